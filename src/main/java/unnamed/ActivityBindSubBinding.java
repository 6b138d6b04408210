/*
 * Gives the sub-binding screen typed fields for its bind and scan buttons, email input, error text
 * and two option texts, plus the root. Both inflate paths create the root and call bind. bind
 * searches for six ids in a fixed order and builds the holder only when every one is present. A
 * missing id stops the search and becomes a NullPointerException that names it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binding for activity_bind_sub: the root and the views its screen uses.
 */
public final class ActivityBindSubBinding {
    /**
     * The same object getRoot returns; it is public, so it is also reachable directly.
     */
    public final LinearLayout rootView;
    public final Button bindButton;
    public final EditText emailInput;
    public final TextView errorText;
    public final TextView option1Text;
    public final TextView option2Text;
    public final Button scanButton;

    /**
     * Public and unchecked, so only instances from bind are sure to hold non-null views.
     */
    public ActivityBindSubBinding(LinearLayout rootView, Button bindButton, EditText emailInput, TextView errorText, TextView option1Text, TextView option2Text, Button scanButton) {
        this.rootView = rootView;
        this.bindButton = bindButton;
        this.emailInput = emailInput;
        this.errorText = errorText;
        this.option1Text = option1Text;
        this.option2Text = option2Text;
        this.scanButton = scanButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityBindSubBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching, so the root comes back detached, with no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    public static ActivityBindSubBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the root. The parent is used only for layout
        // params and must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_bind_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that is absent.
     */
    public static ActivityBindSubBinding bind(View rootView) {
        // Holds the id of the current lookup so the failure path below can name it.
        int id;
        missingId: {
            id = R.id.bind_button;
            Button bindButton = ViewBindings.findChildViewById(rootView, id);
            if (bindButton == null) {
                break missingId;
            }
            id = R.id.email_input;
            EditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }
            id = R.id.error_text;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }
            id = R.id.option1_text;
            TextView option1Text = ViewBindings.findChildViewById(rootView, id);
            if (option1Text == null) {
                break missingId;
            }
            id = R.id.option2_text;
            TextView option2Text = ViewBindings.findChildViewById(rootView, id);
            if (option2Text == null) {
                break missingId;
            }
            id = R.id.scan_button;
            Button scanButton = ViewBindings.findChildViewById(rootView, id);
            if (scanButton == null) {
                break missingId;
            }
            // The cast requires the layout's top element to be a LinearLayout.
            return new ActivityBindSubBinding((LinearLayout) rootView, bindButton, emailInput, errorText, option1Text, option2Text, scanButton);
        }
        // For example, if email_input is absent, bind_button has already been found, the lookups
        // stop, and the message names email_input.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
