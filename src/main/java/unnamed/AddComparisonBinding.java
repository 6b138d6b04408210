/*
 * Inflates or wraps the activity_add_comparison_products layout and holds typed references to nine
 * child views plus the LinearLayout root. The inflate overloads create the view tree and pass it
 * to bind. bind fetches every child by id in a fixed order and either builds the instance or
 * throws, naming the first absent id. With a private constructor, bind is the only way to get an
 * instance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binds activity_add_comparison_products.
 */
public final class AddComparisonBinding {
  /**
   * Kept private; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCompare;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView filterLabel;

  @NonNull
  public final View layoutSort;

  @NonNull
  public final View layoutFilter;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final View layoutEmpty;

  /**
   * Private, so every instance comes from bind after all ten references were found non-null.
   */
  private AddComparisonBinding(@NonNull LinearLayout rootView, @NonNull Button btnCompare, @NonNull ImageView ivSort, @NonNull RecyclerView rvProduct, @NonNull TextView tvAll, @NonNull TextView filterLabel, @NonNull View layoutSort, @NonNull View layoutFilter, @NonNull EditText etSearch, @NonNull View layoutEmpty) {
    this.rootView = rootView;
    this.btnCompare = btnCompare;
    this.ivSort = ivSort;
    this.rvProduct = rvProduct;
    this.tvAll = tvAll;
    this.filterLabel = filterLabel;
    this.layoutSort = layoutSort;
    this.layoutFilter = layoutFilter;
    this.etSearch = etSearch;
    this.layoutEmpty = layoutEmpty;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false and adding the view by hand below lets the parent supply layout params while
    // attachment stays under attachToParent; parent must be non-null when attachToParent is true,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_comparison_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddComparisonBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that id. For example,
    // if only et_search is absent, the seven lookups before it succeed, id is R.id.et_search at
    // the break, and layout_empty is never checked.
    missingId: {
      id = R.id.btn_compare;
      Button btnCompare = ViewBindings.findChildViewById(rootView, id);
      if (btnCompare == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.filter_label;
      TextView filterLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterLabel == null) {
        break missingId;
      }

      id = R.id.layout_sort;
      View layoutSort = ViewBindings.findChildViewById(rootView, id);
      if (layoutSort == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      View layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type raises ClassCastException
      // here.
      return new AddComparisonBinding((LinearLayout) rootView, btnCompare, ivSort, rvProduct, tvAll, filterLabel, layoutSort, layoutFilter, etSearch, layoutEmpty);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
