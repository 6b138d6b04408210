/*
 * Binds the password setting form, with email, verification code, password and confirmation
 * fields, two eye toggles, a get-code button and a save button, to typed fields. inflate builds
 * the view tree and passes it to bind, which looks up all eight children in a fixed order and
 * fails on the first one not found. Callers then use the fields directly; the class keeps no other
 * state.
 */
package unnamed;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.calravex.cloud.R;

public final class ActivityPasswordSettingBinding {
  public final LinearLayout rootView;

  public final EditText confirmPassword;

  public final ToggleButton cpwdEye;

  public final EditText email;

  public final Button getCode;

  public final EditText password;

  public final ToggleButton pwdEye;

  public final Button save;

  public final EditText verifyCode;

  public ActivityPasswordSettingBinding(LinearLayout rootView,
      EditText confirmPassword, ToggleButton cpwdEye, EditText email,
      Button getCode, EditText password, ToggleButton pwdEye, Button save,
      EditText verifyCode) {
    this.rootView = rootView;
    this.confirmPassword = confirmPassword;
    this.cpwdEye = cpwdEye;
    this.email = email;
    this.getCode = getCode;
    this.password = password;
    this.pwdEye = pwdEye;
    this.save = save;
    this.verifyCode = verifyCode;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPasswordSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPasswordSettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the addView below does it only on
    // request; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_password_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPasswordSettingBinding bind(View rootView) {
    int id;
    // Every id assignment precedes its lookup, so if confirm_password is present but cpwdEye is
    // not, the break leaves id at cpwdEye and the message names that resource.
    missingId: {
      id = R.id.confirm_password;
      EditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.cpwdEye;
      ToggleButton cpwdEye = ViewBindings.findChildViewById(rootView, id);
      if (cpwdEye == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.get_code;
      Button getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.pwdEye;
      ToggleButton pwdEye = ViewBindings.findChildViewById(rootView, id);
      if (pwdEye == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.verify_code;
      EditText verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout with another root type throws
      // ClassCastException even when all children exist.
      return new ActivityPasswordSettingBinding((LinearLayout) rootView, confirmPassword, cpwdEye,
          email, getCode, password, pwdEye, save, verifyCode);
    }
    // getResourceName converts the numeric id into its full resource name, so the exception tells
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
