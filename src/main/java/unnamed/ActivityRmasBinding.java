/*
 * Builds a typed holder for the activity_rmas layout, with direct fields for its refresh layout,
 * list, search and filter controls, buttons and two plain views. A caller either inflates the
 * layout through one of the inflate overloads or passes an already inflated root to bind. Both
 * routes end in bind, which looks up each required child by id and hands them to the private
 * constructor. Each field is set once and never reassigned, so the holder stays tied to the one
 * view tree it was built from.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds activity_rmas.
 */
public final class ActivityRmasBinding {
  /**
   * Root of the inflated tree, typed LinearLayout because bind casts the passed root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final Button filterButton;

  @NonNull
  public final Button closeSearchButton;

  @NonNull
  public final Button supportButton;

  /**
   * Typed as plain View, like emptyView, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View filterAnchor;

  @NonNull
  public final View emptyView;

  /**
   * Private, so instances come only from bind, which checks every argument against null before
   * construction.
   */
  private ActivityRmasBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull Button backButton, @NonNull LinearLayout searchLayout, @NonNull Button searchButton, @NonNull EditText searchEditText, @NonNull Button filterButton, @NonNull Button closeSearchButton, @NonNull Button supportButton, @NonNull View filterAnchor, @NonNull View emptyView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.backButton = backButton;
    this.searchLayout = searchLayout;
    this.searchButton = searchButton;
    this.searchEditText = searchEditText;
    this.filterButton = filterButton;
    this.closeSearchButton = closeSearchButton;
    this.supportButton = supportButton;
    this.filterAnchor = filterAnchor;
    this.emptyView = emptyView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRmasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRmasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false even when attachToParent is true, because inflate then returns the layout's own
    // root rather than the parent; parent only supplies layout params here, and the attach happens
    // by hand below.
    View root = inflater.inflate(R.layout.activity_rmas, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRmasBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the id of the first view not found.
    int id;
    // Any failed lookup breaks out of this block to the error path below; control reaches the
    // return inside only when all eleven lookups succeed.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.back_button;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_button;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.filter_button;
      Button filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.close_search_button;
      Button closeSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (closeSearchButton == null) {
        break missingId;
      }

      id = R.id.support_button;
      Button supportButton = ViewBindings.findChildViewById(rootView, id);
      if (supportButton == null) {
        break missingId;
      }

      id = R.id.filter_anchor;
      View filterAnchor = ViewBindings.findChildViewById(rootView, id);
      if (filterAnchor == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The cast requires the root of activity_rmas to be a LinearLayout; any other root type
      // throws a ClassCastException here.
      return new ActivityRmasBinding((LinearLayout) rootView, refreshLayout, recyclerView, backButton, searchLayout, searchButton, searchEditText, filterButton, closeSearchButton, supportButton, filterAnchor, emptyView);
    }
    // The label and this String share a name, which Java allows because labels have their own
    // namespace. getResourceName gives the package:type/entry form, so a missing back button is
    // reported with a name ending in id/back_button rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
