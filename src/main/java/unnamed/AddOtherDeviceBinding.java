/*
 * Holds typed references to the views of the fragment_add_other_device layout. inflate builds the
 * view tree from that layout and hands its root to bind, which looks up fourteen required child
 * views by ID in a fixed order. bind returns a binding holding all of them with the root cast to
 * LinearLayout, or throws a NullPointerException naming the first ID it could not find. The public
 * final fields are set once by the constructor and never change afterwards.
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

import com.calravex.cloud.R;

public final class AddOtherDeviceBinding {
  public final LinearLayout rootView;

  public final Button add;

  public final TextView host;

  public final EditText hostName;

  public final TextView ip;

  public final EditText ipAddress;

  public final TextView mac;

  public final EditText macAddress;

  public final ImageView select;

  public final ImageView select1;

  public final TextView tvType;

  public final TextView tvUpper;

  public final RelativeLayout typeLayout;

  public final Spinner typeSpinner;

  public final Spinner upperSpinner;

  public AddOtherDeviceBinding(LinearLayout rootView, Button add,
      TextView host, EditText hostName, TextView ip,
      EditText ipAddress, TextView mac, EditText macAddress,
      ImageView select, ImageView select1, TextView tvType,
      TextView tvUpper, RelativeLayout typeLayout, Spinner typeSpinner,
      Spinner upperSpinner) {
    this.rootView = rootView;
    this.add = add;
    this.host = host;
    this.hostName = hostName;
    this.ip = ip;
    this.ipAddress = ipAddress;
    this.mac = mac;
    this.macAddress = macAddress;
    this.select = select;
    this.select1 = select1;
    this.tvType = tvType;
    this.tvUpper = tvUpper;
    this.typeLayout = typeLayout;
    this.typeSpinner = typeSpinner;
    this.upperSpinner = upperSpinner;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root to a view
   * hierarchy itself.
   */
  public static AddOtherDeviceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AddOtherDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent instead of
    // the layout root; the parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_add_other_device, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AddOtherDeviceBinding bind(View rootView) {
    int id;
    // id always holds the ID being looked up, so after a break it names the view that was missing;
    // lookups stop at the first failure.
    missingId: {
      id = R.id.add;
      Button add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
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
      Spinner typeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (typeSpinner == null) {
        break missingId;
      }

      id = R.id.upper_spinner;
      Spinner upperSpinner = ViewBindings.findChildViewById(rootView, id);
      if (upperSpinner == null) {
        break missingId;
      }

      // The root is cast, so binding a view that is not a LinearLayout throws ClassCastException
      // instead of returning.
      return new AddOtherDeviceBinding((LinearLayout) rootView, add, host, hostName, ip, ipAddress,
          mac, macAddress, select, select1, tvType, tvUpper, typeLayout, typeSpinner, upperSpinner);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
