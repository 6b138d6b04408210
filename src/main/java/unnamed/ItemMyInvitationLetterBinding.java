/*
 * Gives direct, typed access to the LinearLayout root of the item_my_invitation_letter layout and
 * its five id-bearing child views. Callers either inflate a new tree through one of the inflate
 * overloads or hand an existing tree to bind. Both paths end in bind, which fetches title_text,
 * area_text, date_text, card_layout and background_image in that order and throws on the first one
 * absent. The class does not implement ViewBinding, so getRoot is reachable only through this
 * type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binds item_my_invitation_letter.
 */
public final class ItemMyInvitationLetterBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final ImageView backgroundImage;

  private ItemMyInvitationLetterBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView areaText, @NonNull TextView dateText, @NonNull LinearLayout cardLayout, @NonNull ImageView backgroundImage) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.areaText = areaText;
    this.dateText = dateText;
    this.cardLayout = cardLayout;
    this.backgroundImage = backgroundImage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyInvitationLetterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyInvitationLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached even when attaching, because inflate with true would return parent rather
    // than the new root. A true flag with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_my_invitation_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyInvitationLetterBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for per-view error handling: any null lookup breaks out with id
    // naming that view. Example: if date_text is absent, id equals R.id.date_text and
    // background_image is never searched.
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.area_text;
      TextView areaText = ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.card_layout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // cardLayout is found among the root's descendants, so it is a LinearLayout distinct from
      // the root itself.
      return new ItemMyInvitationLetterBinding((LinearLayout) rootView, titleText, areaText, dateText, cardLayout, backgroundImage);
    }
    // The NullPointerException carries the resource entry name. A layout edit that drops or
    // renames an id therefore fails here at bind time rather than at first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
