/*
 * Holds typed references to the views of a LinearLayout row that shows a host name, MAC, network,
 * serial number and an optimization button. bind() looks up each child by id under the given root,
 * in that order, and builds the holder. The root view fills both rootView and container.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calravex.cloud.R;

public final class ItemSdLanCenterNodeLayoutBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView hostNameView;

  @NonNull
  public final TextView macView;

  @NonNull
  public final TextView networkView;

  @NonNull
  public final Button optimizationButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView serialNumberView;

  public ItemSdLanCenterNodeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView hostNameView,
      @NonNull TextView macView, @NonNull TextView networkView,
      @NonNull Button optimizationButton, @NonNull LinearLayout container,
      @NonNull TextView serialNumberView) {
    this.rootView = rootView;
    this.hostNameView = hostNameView;
    this.macView = macView;
    this.networkView = networkView;
    this.optimizationButton = optimizationButton;
    this.container = container;
    this.serialNumberView = serialNumberView;
  }

  @NonNull
  public static ItemSdLanCenterNodeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view and throws if one is missing.
    int id;
    // Each lookup stores its id before searching, so a failed lookup breaks out of this block with
    // id naming the missing view for the error below.
    missingId: {
      id = R.id.host_name;
      TextView hostNameView = ViewBindings.findChildViewById(rootView, id);
      if (hostNameView == null) {
        break missingId;
      }

      id = R.id.mac;
      TextView macView = ViewBindings.findChildViewById(rootView, id);
      if (macView == null) {
        break missingId;
      }

      id = R.id.network;
      TextView networkView = ViewBindings.findChildViewById(rootView, id);
      if (networkView == null) {
        break missingId;
      }

      id = R.id.optimization_btn;
      Button optimizationButton = ViewBindings.findChildViewById(rootView, id);
      if (optimizationButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind() throws ClassCastException here if the
      // root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.serial_number;
      TextView serialNumberView = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberView == null) {
        break missingId;
      }

      return new ItemSdLanCenterNodeLayoutBinding((LinearLayout) rootView, hostNameView, macView, networkView,
          optimizationButton, container, serialNumberView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
