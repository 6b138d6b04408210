/*
 * Wraps one inflated item_project_device_list_layout row showing a device type icon, an online
 * count and a total count inside an item LinearLayout. The inflate overloads build the tree and
 * delegate to bind. bind resolves the four children by id in order and fails on the first one
 * missing.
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
 * Holds the views of item_project_device_list_layout.
 */
public final class ItemProjectDeviceListLayoutBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeviceType;

  @NonNull
  public final TextView tvOnlineCount;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final LinearLayout itemLayout;

  public ItemProjectDeviceListLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDeviceType, @NonNull TextView tvOnlineCount, @NonNull TextView tvTotalCount, @NonNull LinearLayout itemLayout) {
    this.rootView = rootView;
    this.ivDeviceType = ivDeviceType;
    this.tvOnlineCount = tvOnlineCount;
    this.tvTotalCount = tvTotalCount;
    this.itemLayout = itemLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectDeviceListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectDeviceListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns this layout's root. Adding it happens below
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_project_device_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectDeviceListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The id is updated before each search, so a break leaves it on the missing view. If
    // iv_device_type is present but tv_online_count is not, the message names tv_online_count and
    // the remaining two views are not searched.
    missingId: {
      id = R.id.iv_device_type;
      ImageView ivDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_online_count;
      TextView tvOnlineCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCount == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      // The root cast is unchecked and throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new ItemProjectDeviceListLayoutBinding((LinearLayout) rootView, ivDeviceType, tvOnlineCount, tvTotalCount, itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
