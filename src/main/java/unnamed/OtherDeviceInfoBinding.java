/*
 * Binds the activity_other_device_info layout to typed fields. inflate builds the tree and passes
 * its root to bind, which looks up sixteen views by id and returns them with the LinearLayout
 * root. The views are text labels and edit fields for host, IP and MAC, two spinners with their
 * labels, two image views, a View field named line, a RelativeLayout and two buttons. Lookups run
 * in a fixed order and stop at the first missing id, which is reported in a NullPointerException,
 * so a returned binding has no null field.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calravex.cloud.R;

public final class OtherDeviceInfoBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button delete;

  @NonNull
  public final TextView host;

  @NonNull
  public final EditText hostName;

  @NonNull
  public final TextView ip;

  @NonNull
  public final EditText ipAddress;

  /**
   * Typed as plain View, so the lookup accepts any view class for this id and only View methods
   * are available.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView mac;

  @NonNull
  public final EditText macAddress;

  @NonNull
  public final Button save;

  @NonNull
  public final ImageView select;

  @NonNull
  public final ImageView select1;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUpper;

  @NonNull
  public final RelativeLayout typeLayout;

  @NonNull
  public final Spinner typeSpinner;

  @NonNull
  public final Spinner upperSpinner;

  /**
   * Stores the views as given without checks, and bind is the path that makes sure none is null.
   */
  public OtherDeviceInfoBinding(@NonNull LinearLayout rootView, @NonNull Button delete,
      @NonNull TextView host, @NonNull EditText hostName, @NonNull TextView ip,
      @NonNull EditText ipAddress, @NonNull View line, @NonNull TextView mac,
      @NonNull EditText macAddress, @NonNull Button save, @NonNull ImageView select,
      @NonNull ImageView select1, @NonNull TextView tvType, @NonNull TextView tvUpper,
      @NonNull RelativeLayout typeLayout, @NonNull Spinner typeSpinner,
      @NonNull Spinner upperSpinner) {
    this.rootView = rootView;
    this.delete = delete;
    this.host = host;
    this.hostName = hostName;
    this.ip = ip;
    this.ipAddress = ipAddress;
    this.line = line;
    this.mac = mac;
    this.macAddress = macAddress;
    this.save = save;
    this.select = select;
    this.select1 = select1;
    this.tvType = tvType;
    this.tvUpper = tvUpper;
    this.typeLayout = typeLayout;
    this.typeSpinner = typeSpinner;
    this.upperSpinner = upperSpinner;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no LayoutParams from a
    // container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so bind always receives this layout's
    // root. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_other_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherDeviceInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.delete;
      // Each assignment casts the generic result to the local's type, so a view of the wrong class
      // under this id throws ClassCastException instead of being reported missing.
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.host;
      TextView host = ViewBindings.findChildViewById(rootView, id);
      if (host == null) {
        break missingId;
      }

      id = R.id.host_name;
      EditText hostName = ViewBindings.findChildViewById(rootView, id);
      if (hostName == null) {
        break missingId;
      }

      id = R.id.ip;
      TextView ip = ViewBindings.findChildViewById(rootView, id);
      if (ip == null) {
        break missingId;
      }

      id = R.id.ip_address;
      EditText ipAddress = ViewBindings.findChildViewById(rootView, id);
      if (ipAddress == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mac;
      TextView mac = ViewBindings.findChildViewById(rootView, id);
      if (mac == null) {
        break missingId;
      }

      id = R.id.mac_address;
      EditText macAddress = ViewBindings.findChildViewById(rootView, id);
      if (macAddress == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.select1;
      ImageView select1 = ViewBindings.findChildViewById(rootView, id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_upper;
      TextView tvUpper = ViewBindings.findChildViewById(rootView, id);
      if (tvUpper == null) {
        break missingId;
      }

      id = R.id.type_layout;
      RelativeLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.type_spinner;
      // This binding only finds the two spinners and sets no adapter or listener on them.
      Spinner typeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (typeSpinner == null) {
        break missingId;
      }

      id = R.id.upper_spinner;
      Spinner upperSpinner = ViewBindings.findChildViewById(rootView, id);
      if (upperSpinner == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups pass, so a root that is not a LinearLayout
      // throws ClassCastException at this point.
      return new OtherDeviceInfoBinding((LinearLayout) rootView, delete, host, hostName, ip,
          ipAddress, line, mac, macAddress, save, select, select1, tvType, tvUpper, typeLayout,
          typeSpinner, upperSpinner);
    }
    // Turns the numeric id into its resource name so the exception text says which layout view was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
