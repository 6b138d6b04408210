/*
 * Binds activity_verify_device to final fields: two text views, one PwdEditText and six EditText
 * fields with ids et_mac1 to et_mac6. inflate builds the tree from that layout and passes its root
 * to bind, which resolves all nine child ids before constructing the object and throws naming the
 * first id it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;
import com.calravex.dao.view.PwdEditText;

/**
 * Holds the views of activity_verify_device.
 */
public final class ActivityVerifyDeviceBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Typed as the app's own PwdEditText, so the view with id mac_input_view has to be that class or
   * a subclass of it.
   */
  @NonNull
  public final PwdEditText macInputView;

  /**
   * The six EditText fields from et_mac1 through et_mac6 are each looked up separately, so a
   * layout containing only five of them fails in bind at et_mac6.
   */
  @NonNull
  public final EditText etMac1;

  @NonNull
  public final EditText etMac2;

  @NonNull
  public final EditText etMac3;

  @NonNull
  public final EditText etMac4;

  @NonNull
  public final EditText etMac5;

  @NonNull
  public final EditText etMac6;

  public ActivityVerifyDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTips, @NonNull TextView tvConfirm, @NonNull PwdEditText macInputView, @NonNull EditText etMac1, @NonNull EditText etMac2, @NonNull EditText etMac3, @NonNull EditText etMac4, @NonNull EditText etMac5, @NonNull EditText etMac6) {
    this.rootView = rootView;
    this.tvTips = tvTips;
    this.tvConfirm = tvConfirm;
    this.macInputView = macInputView;
    this.etMac1 = etMac1;
    this.etMac2 = etMac2;
    this.etMac3 = etMac3;
    this.etMac4 = etMac4;
    this.etMac5 = etMac5;
    this.etMac6 = etMac6;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root rather than parent, then
    // attaches by hand. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_verify_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break out of this block leaves id naming
    // the first view that was missing.
    missingId: {
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.mac_input_view;
      PwdEditText macInputView = ViewBindings.findChildViewById(rootView, id);
      if (macInputView == null) {
        break missingId;
      }

      id = R.id.et_mac1;
      EditText etMac1 = ViewBindings.findChildViewById(rootView, id);
      if (etMac1 == null) {
        break missingId;
      }

      id = R.id.et_mac2;
      EditText etMac2 = ViewBindings.findChildViewById(rootView, id);
      if (etMac2 == null) {
        break missingId;
      }

      id = R.id.et_mac3;
      EditText etMac3 = ViewBindings.findChildViewById(rootView, id);
      if (etMac3 == null) {
        break missingId;
      }

      id = R.id.et_mac4;
      EditText etMac4 = ViewBindings.findChildViewById(rootView, id);
      if (etMac4 == null) {
        break missingId;
      }

      id = R.id.et_mac5;
      EditText etMac5 = ViewBindings.findChildViewById(rootView, id);
      if (etMac5 == null) {
        break missingId;
      }

      id = R.id.et_mac6;
      EditText etMac6 = ViewBindings.findChildViewById(rootView, id);
      if (etMac6 == null) {
        break missingId;
      }

      return new ActivityVerifyDeviceBinding((LinearLayout) rootView, tvTips, tvConfirm, macInputView, etMac1, etMac2, etMac3, etMac4, etMac5, etMac6);
    }
    // For instance, when tv_tips and tv_confirm resolve but mac_input_view does not, id is
    // R.id.mac_input_view here, and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
