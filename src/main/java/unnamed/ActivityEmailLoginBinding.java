/*
 * Holds typed references to the ten child views of the email-login layout, whose root is a
 * RelativeLayout. Callers either call inflate, which creates the layout and then calls bind, or
 * pass an already inflated view straight to bind. bind looks up every child by ID and builds the
 * object only when all of them are present. Otherwise it throws, so an instance returned by bind
 * never holds a null view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.calravex.cloud.R;

public final class ActivityEmailLoginBinding {
    public final CheckBox check;
    public final EditText email;
    public final Button getCode;
    public final LottieAnimationView lavLogins;
    public final Button login;
    public final TextView passwordLogin;
    public final TextView privacyPolicy;
    public final TextView register;
    /**
     * This is the view passed to bind itself, not one of its children, and getRoot returns it.
     */
    public final RelativeLayout root;
    public final EditText verifyCode;
    public final TextView verifyRequired;

    public ActivityEmailLoginBinding(RelativeLayout root, CheckBox check, EditText email, Button getCode, LottieAnimationView lavLogins, Button login, TextView passwordLogin, TextView privacyPolicy, TextView register, EditText verifyCode, TextView verifyRequired) {
        this.root = root;
        this.check = check;
        this.email = email;
        this.getCode = getCode;
        this.lavLogins = lavLogins;
        this.login = login;
        this.passwordLogin = passwordLogin;
        this.privacyPolicy = privacyPolicy;
        this.register = register;
        this.verifyCode = verifyCode;
        this.verifyRequired = verifyRequired;
    }

    /**
     * Looks up the children in a fixed order, nesting each check inside the one before it. The
     * first lookup that returns null ends the chain, and no later view is searched. The view
     * passed in must itself be a RelativeLayout, or the cast on success throws ClassCastException.
     */
    public static ActivityEmailLoginBinding bind(View view) {
        // missingId is set to each ID just before that ID is looked up, so after a failed lookup
        // it names the view that was absent. For example, if check and email are found but
        // get_code is not, the exception reports get_code.
        int missingId = R.id.check;
        CheckBox check = ViewBindings.findChildViewById(view, R.id.check);
        if (check != null) {
            missingId = R.id.email;
            EditText email = ViewBindings.findChildViewById(view, R.id.email);
            if (email != null) {
                missingId = R.id.get_code;
                Button getCode = ViewBindings.findChildViewById(view, R.id.get_code);
                if (getCode != null) {
                    missingId = R.id.lav_logins;
                    LottieAnimationView lavLogins = ViewBindings.findChildViewById(view, R.id.lav_logins);
                    if (lavLogins != null) {
                        missingId = R.id.login;
                        Button login = ViewBindings.findChildViewById(view, R.id.login);
                        if (login != null) {
                            missingId = R.id.password_login;
                            TextView passwordLogin = ViewBindings.findChildViewById(view, R.id.password_login);
                            if (passwordLogin != null) {
                                missingId = R.id.privacy_policy;
                                TextView privacyPolicy = ViewBindings.findChildViewById(view, R.id.privacy_policy);
                                if (privacyPolicy != null) {
                                    missingId = R.id.register;
                                    TextView register = ViewBindings.findChildViewById(view, R.id.register);
                                    if (register != null) {
                                        missingId = R.id.verify_code;
                                        EditText verifyCode = ViewBindings.findChildViewById(view, R.id.verify_code);
                                        if (verifyCode != null) {
                                            missingId = R.id.verify_required;
                                            TextView verifyRequired = ViewBindings.findChildViewById(view, R.id.verify_required);
                                            if (verifyRequired != null) {
                                                return new ActivityEmailLoginBinding((RelativeLayout) view, check, email, getCode, lavLogins, login, passwordLogin, privacyPolicy, register, verifyCode, verifyRequired);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup failed; getResourceName turns the numeric ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ActivityEmailLoginBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the root's layout parameters are not generated against one, and
        // the view stays detached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and then adds the view by hand. That way bind
     * receives the layout root rather than the parent that an attaching inflate would return.
     * viewGroup must be non-null whenever attachToParent is true.
     */
    public static ActivityEmailLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_email_login, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public RelativeLayout getRoot() {
        return this.root;
    }
}
