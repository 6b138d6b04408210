/*
 * Wraps fragment_device_list, exposing its device RecyclerView and an empty placeholder. bind
 * finds both by id or throws with the name of the one that is missing.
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
 * Holds the views of fragment_device_list.
 */
public final class AllDevicesBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView deviceRecycler;

  /**
   * Typed as a plain View, so any view class with this id fits. Showing or hiding it against the
   * list contents is left to the caller.
   */
  @NonNull
  public final View emptyView;

  public AllDevicesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView deviceRecycler, @NonNull View emptyView) {
    this.rootView = rootView;
    this.deviceRecycler = deviceRecycler;
    this.emptyView = emptyView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached. addView below attaches it only
    // when asked.
    View root = inflater.inflate(R.layout.fragment_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllDevicesBinding bind(@NonNull View rootView) {
    // Keeps the last id tried so the error below names the view that failed.
    int id;
    missingId: {
      id = R.id.device_recycler;
      RecyclerView deviceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (deviceRecycler == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new AllDevicesBinding((LinearLayout) rootView, deviceRecycler, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
