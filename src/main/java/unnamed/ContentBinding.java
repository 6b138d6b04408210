/*
 * Binds the two children of view_refresh_layout, an AutoLoadRecyclerView and a VRefreshLayout,
 * under a LinearLayout root. inflate passes the inflated root to bind, which returns the binding
 * only when both children are found and otherwise throws, naming the first absent id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;
import com.calravex.dao.view.AutoLoadRecyclerView;
import com.calravex.dao.view.VRefreshLayout;

/**
 * Holds the views of view_refresh_layout, the pull-to-refresh list included by list screens.
 */
public final class ContentBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AutoLoadRecyclerView recyclerView;

  @NonNull
  public final VRefreshLayout refreshLayout;

  public ContentBinding(@NonNull LinearLayout rootView, @NonNull AutoLoadRecyclerView recyclerView, @NonNull VRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root itself. A given parent only
    // supplies layout params, and addView attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_refresh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      // The recyclerView id is also looked up by ClientsListBinding as a plain RecyclerView. Here
      // the typed assignment casts to AutoLoadRecyclerView, so a view of another class fails with
      // ClassCastException.
      AutoLoadRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      VRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the layout root must be a LinearLayout for the
      // cast.
      return new ContentBinding((LinearLayout) rootView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
