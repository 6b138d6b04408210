/*
 * Binds fourteen views of the fragment_inner_product layout to typed final fields, among them a
 * secondary menu bar, a product list in a recycler view, an expandable list, filter and sort
 * controls, and a no-product view. Both inflate overloads end in bind, and a caller with an
 * inflated root can call bind directly. bind looks up each child by resource ID in a fixed order
 * and throws on the first absent one, so a binding built by bind has no null fields.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.cloud.R;

public final class FragmentInnerProductBinding {
  /**
   * bind casts the passed root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView all;

  /**
   * Typed as LinearLayoutCompat rather than LinearLayout, so the view with copperPortsLayout in
   * the layout must be that class or a subclass.
   */
  @NonNull
  public final LinearLayoutCompat copperPorts;

  @NonNull
  public final ExpandableListView expandableList;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final ImageView noProductImage;

  @NonNull
  public final LinearLayout secondaryMenuBarLayout;

  @NonNull
  public final RecyclerView secondaryMenuBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout filterContainer;

  @NonNull
  public final RelativeLayout noProductLayout;

  @NonNull
  public final RelativeLayout recyclerContainer;

  @NonNull
  public final ImageView sort;

  @NonNull
  public final TextView filterText;

  /**
   * Only stores the references without any checks; bind is the path that guarantees every view is
   * present.
   */
  public FragmentInnerProductBinding(@NonNull LinearLayout rootView, @NonNull TextView all,
      @NonNull LinearLayoutCompat copperPorts, @NonNull ExpandableListView expandableList,
      @NonNull ImageView filterIcon, @NonNull LinearLayout filterLayout,
      @NonNull ImageView noProductImage, @NonNull LinearLayout secondaryMenuBarLayout,
      @NonNull RecyclerView secondaryMenuBar, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout filterContainer, @NonNull RelativeLayout noProductLayout,
      @NonNull RelativeLayout recyclerContainer, @NonNull ImageView sort,
      @NonNull TextView filterText) {
    this.rootView = rootView;
    this.all = all;
    this.copperPorts = copperPorts;
    this.expandableList = expandableList;
    this.filterIcon = filterIcon;
    this.filterLayout = filterLayout;
    this.noProductImage = noProductImage;
    this.secondaryMenuBarLayout = secondaryMenuBarLayout;
    this.secondaryMenuBar = secondaryMenuBar;
    this.recyclerView = recyclerView;
    this.filterContainer = filterContainer;
    this.noProductLayout = noProductLayout;
    this.recyclerContainer = recyclerContainer;
    this.sort = sort;
    this.filterText = filterText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot.
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentInnerProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params cannot be built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInnerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own top view; parent only supplies
    // layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.fragment_inner_product, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInnerProductBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it names the view that was missing.
    int id;
    // Every failed lookup leaves this block for the error path; only when all fourteen views are
    // found does it return.
    missingId: {
      id = R.id.all;
      // The result is cast to the declared type, so a view with this ID of another class throws a
      // ClassCastException.
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.copperPortsLayout;
      LinearLayoutCompat copperPorts = ViewBindings.findChildViewById(rootView, id);
      if (copperPorts == null) {
        break missingId;
      }

      id = R.id.expandableListView;
      ExpandableListView expandableList = ViewBindings.findChildViewById(rootView, id);
      if (expandableList == null) {
        break missingId;
      }

      id = R.id.filterIcon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      // Field names differ from the layout IDs here and below, such as noProductImage from
      // im_no_product and filterContainer from rl_filter, so trace a field to the layout by its
      // ID.
      id = R.id.im_no_product;
      ImageView noProductImage = ViewBindings.findChildViewById(rootView, id);
      if (noProductImage == null) {
        break missingId;
      }

      id = R.id.ll_recycler_secondary_menu_bar;
      LinearLayout secondaryMenuBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryMenuBarLayout == null) {
        break missingId;
      }

      id = R.id.recycler_secondary_menu_bar;
      RecyclerView secondaryMenuBar = ViewBindings.findChildViewById(rootView, id);
      if (secondaryMenuBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_filter;
      RelativeLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.rl_no_product;
      RelativeLayout noProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (noProductLayout == null) {
        break missingId;
      }

      id = R.id.rl_recycler_view;
      RelativeLayout recyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContainer == null) {
        break missingId;
      }

      id = R.id.sort;
      ImageView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; another root type throws a ClassCastException even after
      // all lookups succeed.
      return new FragmentInnerProductBinding((LinearLayout) rootView, all, copperPorts,
          expandableList, filterIcon, filterLayout, noProductImage, secondaryMenuBarLayout,
          secondaryMenuBar, recyclerView, filterContainer, noProductLayout, recyclerContainer, sort,
          filterText);
    }
    // Converts the failing numeric ID to its resource name, for example a name ending in
    // id/tv_filter when filterText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first null, so only the first missing view in the order above is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
