/*
 * Collects the views of the item_product_layout row under final typed fields, with the
 * LinearLayout root behind getRoot. Either inflate overload ends in bind, which can also wrap an
 * existing tree. bind looks up nine child views in a fixed order and throws a NullPointerException
 * on the first id that is absent. Two of the fields, numEdit and numET, are found by the same id
 * and so reference one EditText. The class does not implement ViewBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binds item_product_layout.
 */
public final class ItemProductBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.numET rather than an id of its own, so it is the same EditText as numET. Text
   * or listeners set through either field act on that one widget.
   */
  @NonNull
  public final EditText numEdit;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tagText;

  /**
   * A plain View found under reduce_view. It is separate from the ImageView found under reduce.
   */
  @NonNull
  public final View reduceView;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final EditText numET;

  @NonNull
  public final ImageView reduce;

  private ItemProductBinding(@NonNull LinearLayout rootView, @NonNull EditText numEdit, @NonNull ImageView badgeImage, @NonNull ImageView previewImage, @NonNull TextView nameText, @NonNull TextView tagText, @NonNull View reduceView, @NonNull ImageView addImage, @NonNull EditText numET, @NonNull ImageView reduce) {
    this.rootView = rootView;
    this.numEdit = numEdit;
    this.badgeImage = badgeImage;
    this.previewImage = previewImage;
    this.nameText = nameText;
    this.tagText = tagText;
    this.reduceView = reduceView;
    this.addImage = addImage;
    this.numET = numET;
    this.reduce = reduce;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so the returned view is the row itself, since inflating with true would
    // return parent. A true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. numET is searched
    // first and again eighth. A layout without it fails on the first search, and nothing after
    // that is checked.
    missingId: {
      id = R.id.numET;
      EditText numEdit = ViewBindings.findChildViewById(rootView, id);
      if (numEdit == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.reduce_view;
      View reduceView = ViewBindings.findChildViewById(rootView, id);
      if (reduceView == null) {
        break missingId;
      }

      id = R.id.add_image;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.numET;
      EditText numET = ViewBindings.findChildViewById(rootView, id);
      if (numET == null) {
        break missingId;
      }

      id = R.id.reduce;
      ImageView reduce = ViewBindings.findChildViewById(rootView, id);
      if (reduce == null) {
        break missingId;
      }

      // numEdit and numET receive the same view here. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemProductBinding((LinearLayout) rootView, numEdit, badgeImage, previewImage, nameText, tagText, reduceView, addImage, numET, reduce);
    }
    // Resolves the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
