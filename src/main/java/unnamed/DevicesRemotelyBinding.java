/*
 * Inflates activity_manage_devices_remotely and looks up its five required TextViews by id,
 * returning them with the root LinearLayout as one holder of final fields. inflate never attaches
 * during inflation; it adds the root itself only when asked, then hands off to bind. bind checks
 * each id in turn and stops at the first missing one, so a layout missing several views reports
 * only the first.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calravex.cloud.R;

public final class DevicesRemotelyBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView devicesRemotelyStp31;

  @NonNull
  public final TextView devicesRemotelyStp311;

  @NonNull
  public final TextView devicesRemotelyStp32;

  @NonNull
  public final TextView devicesRemotelyStp321;

  @NonNull
  public final TextView devicesRemotelyStp4;

  public DevicesRemotelyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView devicesRemotelyStp31, @NonNull TextView devicesRemotelyStp311,
      @NonNull TextView devicesRemotelyStp32, @NonNull TextView devicesRemotelyStp321,
      @NonNull TextView devicesRemotelyStp4) {
    this.rootView = rootView;
    this.devicesRemotelyStp31 = devicesRemotelyStp31;
    this.devicesRemotelyStp311 = devicesRemotelyStp311;
    this.devicesRemotelyStp32 = devicesRemotelyStp32;
    this.devicesRemotelyStp321 = devicesRemotelyStp321;
    this.devicesRemotelyStp4 = devicesRemotelyStp4;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevicesRemotelyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's own layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicesRemotelyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by addView below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_manage_devices_remotely, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicesRemotelyBinding bind(@NonNull View rootView) {
    // Holds the id being checked at each step, so after a break it names the view that was not
    // found.
    int id;
    // Each successful lookup falls through to the return; any null breaks out to the throw below
    // the block.
    missingId: {
      id = R.id.devices_remotely_stp3_1;
      TextView devicesRemotelyStp31 = ViewBindings.findChildViewById(rootView, id);
      if (devicesRemotelyStp31 == null) {
        break missingId;
      }

      id = R.id.devices_remotely_stp3_1_1;
      TextView devicesRemotelyStp311 = ViewBindings.findChildViewById(rootView, id);
      if (devicesRemotelyStp311 == null) {
        break missingId;
      }

      id = R.id.devices_remotely_stp3_2;
      TextView devicesRemotelyStp32 = ViewBindings.findChildViewById(rootView, id);
      if (devicesRemotelyStp32 == null) {
        break missingId;
      }

      id = R.id.devices_remotely_stp3_2_1;
      TextView devicesRemotelyStp321 = ViewBindings.findChildViewById(rootView, id);
      if (devicesRemotelyStp321 == null) {
        break missingId;
      }

      id = R.id.devices_remotely_stp4;
      TextView devicesRemotelyStp4 = ViewBindings.findChildViewById(rootView, id);
      if (devicesRemotelyStp4 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DevicesRemotelyBinding((LinearLayout) rootView, devicesRemotelyStp31,
          devicesRemotelyStp311, devicesRemotelyStp32, devicesRemotelyStp321, devicesRemotelyStp4);
    }
    // getResourceName gives the full package:type/name form used in the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
