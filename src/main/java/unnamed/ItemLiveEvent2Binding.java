/*
 * Binds item_live_event2: inflate creates the tree, and bind finds three TextViews and three
 * ImageViews by id in a fixed order. Bind returns a binding only when all six are present and
 * otherwise throws with the name of the first missing id. The private constructor leaves bind as
 * the only way to create one.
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
 * Binds item_live_event2.
 */
public final class ItemLiveEvent2Binding {
  /**
   * Private and reached only through getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final ImageView signInImage;

  @NonNull
  public final ImageView indicatorImage;

  /**
   * Three ImageViews sit next to each other in the parameter list, so the order statusImage,
   * signInImage, indicatorImage must match the call in bind or the fields point at the wrong
   * views.
   */
  private ItemLiveEvent2Binding(@NonNull LinearLayout rootView, @NonNull TextView dateText, @NonNull TextView titleText, @NonNull TextView statusText, @NonNull ImageView statusImage, @NonNull ImageView signInImage, @NonNull ImageView indicatorImage) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.titleText = titleText;
    this.statusText = statusText;
    this.statusImage = statusImage;
    this.signInImage = signInImage;
    this.indicatorImage = indicatorImage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveEvent2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveEvent2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent informs the root's layout params without attaching it; addView below attaches only
    // when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_live_event2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveEvent2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is date, title and status text, then the three images; if title_text is
      // absent the message names title_text even when later ids are missing too.
      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.status_image;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.sign_in_image;
      ImageView signInImage = ViewBindings.findChildViewById(rootView, id);
      if (signInImage == null) {
        break missingId;
      }

      id = R.id.indicator_image;
      ImageView indicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemLiveEvent2Binding((LinearLayout) rootView, dateText, titleText, statusText, statusImage, signInImage, indicatorImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
