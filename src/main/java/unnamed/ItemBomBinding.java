/*
 * Holds one item_recommend_bom_item_layout row as typed fields: its LinearLayout root plus nine
 * children, among them a number input and increase and remove views. Either inflate overload
 * builds the tree and passes it to bind, which looks each child up by ID in a fixed order. bind
 * constructs the holder only when all nine are present. The constructor is public, so code that
 * already has these views can also build a holder without any lookup.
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
 * Holds the views of item_recommend_bom_item_layout, one product row of a BOM.
 */
public final class ItemBomBinding {
  /**
   * Public as well as returned by getRoot; both give the same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View increaseView;

  @NonNull
  public final TextView num;

  @NonNull
  public final EditText numberInput;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productTag;

  @NonNull
  public final View removeView;

  /**
   * Stores the arguments as given. The NonNull annotations are not checked at run time, so a
   * direct caller passing null gets a holder with a null field rather than an error.
   */
  public ItemBomBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIcon, @NonNull LinearLayout contentLayout, @NonNull View increaseView, @NonNull TextView num, @NonNull EditText numberInput, @NonNull ImageView productImage, @NonNull TextView productName, @NonNull TextView productTag, @NonNull View removeView) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.contentLayout = contentLayout;
    this.increaseView = increaseView;
    this.num = num;
    this.numberInput = numberInput;
    this.productImage = productImage;
    this.productName = productName;
    this.productTag = productTag;
    this.removeView = removeView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches afterwards if asked, so the return value is always the row
    // root; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_recommend_bom_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBomBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID before its lookup, so a break leaves id pointing at the missing
    // view. For example, if number_input is absent, arrow_icon through num have passed and the
    // error names number_input.
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.increase_view;
      View increaseView = ViewBindings.findChildViewById(rootView, id);
      if (increaseView == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.number_input;
      EditText numberInput = ViewBindings.findChildViewById(rootView, id);
      if (numberInput == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_tag;
      TextView productTag = ViewBindings.findChildViewById(rootView, id);
      if (productTag == null) {
        break missingId;
      }

      id = R.id.remove_view;
      View removeView = ViewBindings.findChildViewById(rootView, id);
      if (removeView == null) {
        break missingId;
      }

      return new ItemBomBinding((LinearLayout) rootView, arrowIcon, contentLayout, increaseView, num, numberInput, productImage, productName, productTag, removeView);
    }
    // getResourceName turns the int ID into its full resource name, of the form package:id/entry,
    // so the message shows which view was missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
