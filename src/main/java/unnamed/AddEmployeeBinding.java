/*
 * Wraps activity_add_employee. The inflate overloads build the view tree, and bind resolves two
 * Buttons, an EditText and a TextView by id under the LinearLayout root. Lookups stop at the first
 * missing id. All fields and the constructor are public, so an instance can also be built from
 * views already in hand, without any checks.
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
 * Binding for activity_add_employee: the root and the views its screen uses.
 */
public final class AddEmployeeBinding {
    /**
     * Public; getRoot and getRootView return this same reference.
     */
    public final LinearLayout rootView;
    public final Button addButton;
    public final Button clearButton;
    public final EditText emailEditText;
    public final TextView errorTextView;

    /**
     * Stores its arguments as given; only bind checks that they are non-null.
     */
    public AddEmployeeBinding(LinearLayout rootView, Button addButton, Button clearButton, EditText emailEditText, TextView errorTextView) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.clearButton = clearButton;
        this.emailEditText = emailEditText;
        this.errorTextView = errorTextView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static AddEmployeeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddEmployeeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; with attachToParent true, a null parent makes
        // addView throw NullPointerException.
        View root = inflater.inflate(R.layout.activity_add_employee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that is absent.
     */
    public static AddEmployeeBinding bind(View rootView) {
        int id;
        // Lookups run in the order add_button, clear_button, email_edit_text, error_text_view. If
        // clear_button is absent, id holds R.id.clear_button at the break, and email_edit_text and
        // error_text_view are never looked up.
        missingId: {
            id = R.id.add_button;
            Button addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }
            id = R.id.clear_button;
            Button clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }
            id = R.id.email_edit_text;
            EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
            if (emailEditText == null) {
                break missingId;
            }
            id = R.id.error_text_view;
            TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorTextView == null) {
                break missingId;
            }
            // Requires the layout root to be a LinearLayout, otherwise ClassCastException.
            return new AddEmployeeBinding((LinearLayout) rootView, addButton, clearButton, emailEditText, errorTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
