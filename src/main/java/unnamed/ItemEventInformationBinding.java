/*
 * Wraps item_event_information, exposing two ImageViews, image and ivPicture, under a LinearLayout
 * root. Both inflate overloads build the tree and pass it to bind. bind looks up both images and
 * only then calls the private constructor; a missing one ends binding with an exception naming it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binds item_event_information.
 */
public final class ItemEventInformationBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivPicture;

  private ItemEventInformationBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull ImageView ivPicture) {
    this.rootView = rootView;
    this.image = image;
    this.ivPicture = ivPicture;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventInformationBinding bind(@NonNull View rootView) {
    int id;
    // Exits the block on the first null result. A complete pass returns from inside it, so the
    // lines after it run only when a child is missing.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      return new ItemEventInformationBinding((LinearLayout) rootView, image, ivPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
