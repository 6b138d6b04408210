/*
 * Maps the activity_register layout to nine fields: four EditText inputs, two ToggleButtons and
 * two Buttons, plus the LinearLayout root. inflate always ends in bind. bind resolves each id in
 * alphabetical order of the ids and constructs the binding only when all eight children exist, so
 * an instance from bind holds no null field. Unlike a private-constructor binding, the constructor
 * here is public, so an instance can also be assembled directly without those checks.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.calravex.cloud.R;

/** View binding for activity_register; every field holds a required child view and is never null. */
public final class ActivityRegisterBinding {
    /**
     * Public as well as reachable through getRoot, so callers can read the root field directly.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText confirmPassword;

    /**
     * One of two ToggleButtons; with pwdEye below it gives each password field its own toggle
     * view.
     */
    @NonNull
    public final ToggleButton cpwdEye;

    @NonNull
    public final EditText email;

    @NonNull
    public final Button getCode;

    @NonNull
    public final EditText password;

    @NonNull
    public final ToggleButton pwdEye;

    @NonNull
    public final Button register;

    @NonNull
    public final EditText verifyCode;

    /**
     * Public: code that calls this directly skips the lookups in bind, so the NonNull annotations
     * then depend on what the caller passes.
     */
    public ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull EditText confirmPassword, @NonNull ToggleButton cpwdEye, @NonNull EditText email, @NonNull Button getCode, @NonNull EditText password, @NonNull ToggleButton pwdEye, @NonNull Button register, @NonNull EditText verifyCode) {
        this.rootView = rootView;
        this.confirmPassword = confirmPassword;
        this.cpwdEye = cpwdEye;
        this.email = email;
        this.getCode = getCode;
        this.password = password;
        this.pwdEye = pwdEye;
        this.register = register;
        this.verifyCode = verifyCode;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives parent only for layout params; attaching is done by hand below and
     * needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id, looks the view up and breaks on null, so the exception always names
        // the first missing view. Example: with email and verify_code both absent, email is
        // reported because it is checked third and verify_code last.
        missingId: {
            id = R.id.confirm_password;
            EditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (confirmPassword == null) {
                break missingId;
            }

            id = R.id.cpwdEye;
            // The lookup result is cast to ToggleButton here; a view with this id of another type
            // throws ClassCastException instead of breaking.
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

            id = R.id.register;
            Button register = ViewBindings.findChildViewById(rootView, id);
            if (register == null) {
                break missingId;
            }

            id = R.id.verify_code;
            EditText verifyCode = ViewBindings.findChildViewById(rootView, id);
            if (verifyCode == null) {
                break missingId;
            }

            // All eight children were found; a root other than LinearLayout makes this cast throw
            // ClassCastException.
            return new ActivityRegisterBinding((LinearLayout) rootView, confirmPassword, cpwdEye, email, getCode, password, pwdEye, register, verifyCode);
        }
        // getResourceName turns the failed id into its package:id/entry form, which forms the end
        // of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
