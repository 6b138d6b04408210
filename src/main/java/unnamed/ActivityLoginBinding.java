/*
 * Holds typed references to the login screen's root RelativeLayout and the ten views inside it.
 * The binding is built either from a fresh inflation of the activity_login layout or from an
 * existing view tree. Both inflate overloads end in bind, which looks up the children by ID in a
 * fixed order and stops at the first one that is absent. That ID's resource name is then put into
 * a NullPointerException, so a returned binding never holds a null view.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.airbnb.lottie.LottieAnimationView;
import com.calravex.cloud.R;

public final class ActivityLoginBinding {
  public final RelativeLayout rootView;

  public final CheckBox check;

  public final EditText email;

  public final TextView emailLogin;

  public final LottieAnimationView lavLogins;

  public final Button login;

  public final EditText password;

  public final TextView privacyPolicy;

  public final ToggleButton pwdEye;

  public final TextView register;

  public final TextView tvCheck;

  /**
   * Stores the views exactly as passed, with no null checks; bind only calls it after every lookup
   * has found its view.
   */
  public ActivityLoginBinding(RelativeLayout rootView, CheckBox check,
      EditText email, TextView emailLogin,
      LottieAnimationView lavLogins, Button login,
      EditText password, TextView privacyPolicy,
      ToggleButton pwdEye, TextView register, TextView tvCheck) {
    this.rootView = rootView;
    this.check = check;
    this.email = email;
    this.emailLogin = emailLogin;
    this.lavLogins = lavLogins;
    this.login = login;
    this.password = password;
    this.privacyPolicy = privacyPolicy;
    this.pwdEye = pwdEye;
    this.register = register;
    this.tvCheck = tvCheck;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout params declared on the root in XML
   * are not applied.
   */
  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand only when asked; passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginBinding bind(View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing;
    // for example, if the email field is absent, id is still R.id.email when the block is left.
    int id;
    // Each break jumps past the return to the exception below; only a run where all ten lookups
    // succeed reaches the constructor.
    missingId: {
      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_login;
      TextView emailLogin = ViewBindings.findChildViewById(rootView, id);
      if (emailLogin == null) {
        break missingId;
      }

      id = R.id.lav_logins;
      LottieAnimationView lavLogins = ViewBindings.findChildViewById(rootView, id);
      if (lavLogins == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.pwdEye;
      ToggleButton pwdEye = ViewBindings.findChildViewById(rootView, id);
      if (pwdEye == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, check, email, emailLogin,
          lavLogins, login, password, privacyPolicy, pwdEye, register, tvCheck);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message shows
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
