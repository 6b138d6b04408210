/*
 * Wraps item_project_comparison_pram_layout, which holds two RecyclerViews, one for info and one
 * for products, under a LinearLayout root. Both inflate overloads create the tree and pass it to
 * bind. bind finds both lists by ID and builds the holder through the private constructor. The
 * lists are exposed as they are; this holder sets no adapter or layout manager on them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binds item_project_comparison_pram_layout.
 */
public final class ItemComparisonParamBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView infoRecyclerView;

  @NonNull
  public final RecyclerView productRecyclerView;

  private ItemComparisonParamBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView infoRecyclerView, @NonNull RecyclerView productRecyclerView) {
    this.rootView = rootView;
    this.infoRecyclerView = infoRecyclerView;
    this.productRecyclerView = productRecyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComparisonParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComparisonParamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach off so the layout root, not the parent, is returned; with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_project_comparison_pram_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComparisonParamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.info_recycler_view;
      RecyclerView infoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (infoRecyclerView == null) {
        break missingId;
      }

      // Checked only after the info list was found; if both are absent, the error names
      // info_recycler_view.
      id = R.id.product_recycler_view;
      RecyclerView productRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerView == null) {
        break missingId;
      }

      return new ItemComparisonParamBinding((LinearLayout) rootView, infoRecyclerView, productRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
