/*
 * Wraps one inflated item_project_comparison_layout whose LinearLayout root holds a compare view,
 * a product image and a product name. Both inflate overloads funnel into bind, which resolves each
 * child by id and hands the views to the constructor. bind can also be called on a root that was
 * inflated elsewhere. The holder keeps no other state, so callers fill the row through the public
 * fields.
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
 * Holds the views of item_project_comparison_layout, one product in a comparison.
 */
public final class ItemProjectComparisonBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View compareView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  public ItemProjectComparisonBinding(@NonNull LinearLayout rootView, @NonNull View compareView, @NonNull ImageView productImage, @NonNull TextView productName) {
    this.rootView = rootView;
    this.compareView = compareView;
    this.productImage = productImage;
    this.productName = productName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attachment is always false
    // here so the call returns the new root instead of the parent. Attaching is then done by hand,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_project_comparison_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectComparisonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id on the first missing view
    // in this order.
    missingId: {
      id = R.id.compare_view;
      View compareView = ViewBindings.findChildViewById(rootView, id);
      if (compareView == null) {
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

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here after all three children were found.
      return new ItemProjectComparisonBinding((LinearLayout) rootView, compareView, productImage, productName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
