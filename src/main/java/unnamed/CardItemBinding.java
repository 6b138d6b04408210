/*
 * View binding for a card item whose root is a RelativeLayout. bind looks up the background image,
 * the background layout and three text views under the root, then hands them to the constructor,
 * which stores them as public fields. The root view is stored twice, as rootView and as container.
 * A missing child stops the lookup and throws a NullPointerException naming that view's resource.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.calravex.cloud.R;

public final class CardItemBinding {
    public final RelativeLayout rootView;

    public final SelectableRoundedImageView backgroundImage;

    public final LinearLayout backgroundLayout;

    public final RelativeLayout container;

    public final TextView buttonText;

    public final TextView detailsText;

    public final TextView titleText;

    public CardItemBinding(RelativeLayout rootView, SelectableRoundedImageView backgroundImage, LinearLayout backgroundLayout, RelativeLayout container, TextView buttonText, TextView detailsText, TextView titleText) {
      this.rootView = rootView;
      this.backgroundImage = backgroundImage;
      this.backgroundLayout = backgroundLayout;
      this.container = container;
      this.buttonText = buttonText;
      this.detailsText = detailsText;
      this.titleText = titleText;
    }

    public static CardItemBinding bind(View rootView) {
      // Looks up each required child; the first missing one is reported by its resource name.
      int id;
      // Each failed lookup breaks out of this labelled block with id still holding the id that
      // failed, so the code after the block names exactly that view; for example, if tv_details is
      // absent, the message ends with its resource name and tv_title is never looked up.
      missingId: {
        id = R.id.im_background;
        SelectableRoundedImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
        if (backgroundImage == null) {
          break missingId;
        }

        id = R.id.ll_background;
        LinearLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
        if (backgroundLayout == null) {
          break missingId;
        }

        // The root itself serves as the container field, so this cast throws ClassCastException if
        // rootView is not a RelativeLayout.
        RelativeLayout container = (RelativeLayout) rootView;

        id = R.id.tv_button;
        TextView buttonText = ViewBindings.findChildViewById(rootView, id);
        if (buttonText == null) {
          break missingId;
        }

        id = R.id.tv_details;
        TextView detailsText = ViewBindings.findChildViewById(rootView, id);
        if (detailsText == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
          break missingId;
        }

        return new CardItemBinding((RelativeLayout) rootView, backgroundImage, backgroundLayout,
            container, buttonText, detailsText, titleText);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
