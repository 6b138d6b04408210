/*
 * Binds the views of the activity_onvif_device_info layout to typed final fields: host, IP and MAC
 * text pairs, a spinner with its text, a select icon, and delete, eweb and save buttons. Both
 * inflate overloads end in bind, and a caller that already has an inflated root can call bind
 * directly. bind looks up each child by resource ID in a fixed order and throws on the first one
 * that is absent, so a binding built by bind never holds a null view.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calravex.cloud.R;

public final class ActivityOnvifDeviceInfoBinding {
  /**
   * The layout's top view; bind casts the passed root to LinearLayout, so the layout must start
   * with one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Button ewebButton;

  @NonNull
  public final TextView hostText;

  @NonNull
  public final TextView hostNameText;

  @NonNull
  public final TextView ipText;

  @NonNull
  public final TextView ipAddressText;

  @NonNull
  public final TextView macText;

  @NonNull
  public final TextView macAddressText;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView upperText;

  @NonNull
  public final Spinner upperSpinner;

  /**
   * Only stores the references and checks nothing, so code that calls it directly must supply
   * every view itself.
   */
  public ActivityOnvifDeviceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button deleteButton, @NonNull Button ewebButton, @NonNull TextView hostText,
      @NonNull TextView hostNameText, @NonNull TextView ipText, @NonNull TextView ipAddressText,
      @NonNull TextView macText, @NonNull TextView macAddressText, @NonNull Button saveButton,
      @NonNull ImageView selectIcon, @NonNull TextView upperText, @NonNull Spinner upperSpinner) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.ewebButton = ewebButton;
    this.hostText = hostText;
    this.hostNameText = hostNameText;
    this.ipText = ipText;
    this.ipAddressText = ipAddressText;
    this.macText = macText;
    this.macAddressText = macAddressText;
    this.saveButton = saveButton;
    this.selectIcon = selectIcon;
    this.upperText = upperText;
    this.upperSpinner = upperSpinner;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnvifDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnvifDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the call
    // returns the layout's own top view rather than parent.
    View root = inflater.inflate(R.layout.activity_onvif_device_info, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnvifDeviceInfoBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still holds the ID that was not found.
    int id;
    // A failed lookup breaks out of this block to the error path below; the block returns only
    // when all twelve views are found.
    missingId: {
      id = R.id.delete;
      // The found view is cast to the declared type, so a view with this ID but another class
      // fails with a ClassCastException.
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.eweb;
      Button ewebButton = ViewBindings.findChildViewById(rootView, id);
      if (ewebButton == null) {
        break missingId;
      }

      id = R.id.host;
      TextView hostText = ViewBindings.findChildViewById(rootView, id);
      if (hostText == null) {
        break missingId;
      }

      id = R.id.host_name;
      TextView hostNameText = ViewBindings.findChildViewById(rootView, id);
      if (hostNameText == null) {
        break missingId;
      }

      id = R.id.ip;
      TextView ipText = ViewBindings.findChildViewById(rootView, id);
      if (ipText == null) {
        break missingId;
      }

      id = R.id.ip_address;
      TextView ipAddressText = ViewBindings.findChildViewById(rootView, id);
      if (ipAddressText == null) {
        break missingId;
      }

      id = R.id.mac;
      TextView macText = ViewBindings.findChildViewById(rootView, id);
      if (macText == null) {
        break missingId;
      }

      id = R.id.mac_address;
      TextView macAddressText = ViewBindings.findChildViewById(rootView, id);
      if (macAddressText == null) {
        break missingId;
      }

      id = R.id.save;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.tv_upper;
      TextView upperText = ViewBindings.findChildViewById(rootView, id);
      if (upperText == null) {
        break missingId;
      }

      id = R.id.upper_spinner;
      Spinner upperSpinner = ViewBindings.findChildViewById(rootView, id);
      if (upperSpinner == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; any other root throws a ClassCastException
      // here, after every lookup has succeeded.
      return new ActivityOnvifDeviceInfoBinding((LinearLayout) rootView, deleteButton, ewebButton,
          hostText, hostNameText, ipText, ipAddressText, macText, macAddressText, saveButton,
          selectIcon, upperText, upperSpinner);
    }
    // Turns the failing numeric ID into its resource name; a missing save button, for example,
    // gives a name ending in id/save.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups stop at the first null, so only the first missing view is reported even when
    // several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
