/*
 * Binds the activity_topology layout to typed fields: the tree view, two buttons, an anchor view
 * and the device statistics list. inflate creates the layout and passes its root to bind, which
 * finds each child by id in order and throws NullPointerException naming the first one missing.
 * The fields are final and set once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;
import com.dorvalin.treeview.GysoTreeView;

/**
 * Holds the views of activity_topology.
 */
public final class TopologyBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GysoTreeView treeView;

  @NonNull
  public final Button locateButton;

  @NonNull
  public final Button switchLayoutButton;

  /**
   * anchorView is held as a plain View, so it offers only View methods without a cast.
   */
  @NonNull
  public final View anchorView;

  @NonNull
  public final RecyclerView rvDeviceStatistics;

  public TopologyBinding(@NonNull LinearLayout rootView, @NonNull GysoTreeView treeView, @NonNull Button locateButton, @NonNull Button switchLayoutButton, @NonNull View anchorView, @NonNull RecyclerView rvDeviceStatistics) {
    this.rootView = rootView;
    this.treeView = treeView;
    this.locateButton = locateButton;
    this.switchLayoutButton = switchLayoutButton;
    this.anchorView = anchorView;
    this.rvDeviceStatistics = rvDeviceStatistics;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopologyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the returned view is the layout root, not
    // parent. Attaching happens below, and only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_topology, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopologyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so breaking out leaves the id of the missing view for the
    // message.
    missingId: {
      id = R.id.tree_view;
      // The generic result is assigned straight to GysoTreeView; a view of another class under
      // this id would fail here with ClassCastException.
      GysoTreeView treeView = ViewBindings.findChildViewById(rootView, id);
      if (treeView == null) {
        break missingId;
      }

      id = R.id.locate_button;
      Button locateButton = ViewBindings.findChildViewById(rootView, id);
      if (locateButton == null) {
        break missingId;
      }

      id = R.id.switch_layout_button;
      Button switchLayoutButton = ViewBindings.findChildViewById(rootView, id);
      if (switchLayoutButton == null) {
        break missingId;
      }

      id = R.id.anchor_view;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.rv_device_statistics;
      RecyclerView rvDeviceStatistics = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceStatistics == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new TopologyBinding((LinearLayout) rootView, treeView, locateButton, switchLayoutButton, anchorView, rvDeviceStatistics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
