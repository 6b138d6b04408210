/*
 * Binds the optimize-now screen's two optimisation buttons, save button and sync spinner to the
 * layout's root. bind checks the views in field order and reports the first missing one by
 * resource name. The class does not implement ViewBinding, so it cannot be passed where that
 * interface is expected.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.viewbinding.ViewBindings;

import com.calravex.cloud.R;

/**
 * View binding of the fragment_optimize_now layout: its root and the views the screen uses.
 */
public final class OptimizeNowBinding {
    private final LinearLayout rootView;
    public final Button deepButton;
    public final Button generalButton;
    public final Button saveButton;
    public final Spinner syncSpinner;

    private OptimizeNowBinding(LinearLayout rootView, Button deepButton, Button generalButton, Button saveButton, Spinner syncSpinner) {
        this.rootView = rootView;
        this.deepButton = deepButton;
        this.generalButton = generalButton;
        this.saveButton = saveButton;
        this.syncSpinner = syncSpinner;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the same root as getRoot; both accessors give the same object.
     */
    public LinearLayout getRootView() {
        return rootView;
    }

    public static OptimizeNowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OptimizeNowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view afterwards, so bind receives the layout's own root
        // and not the parent. attachToParent true with a null parent throws in addView.
        View root = inflater.inflate(R.layout.fragment_optimize_now, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks each view up by id; the first one missing is named in the exception. */
    public static OptimizeNowBinding bind(View rootView) {
        // Checks run in the order deep, general, save, spinner, so when several views are absent,
        // only the first of these is named.
        Button deepButton = ViewBindings.findChildViewById(rootView, R.id.deep_button);
        if (deepButton == null) {
            throw missing(rootView, R.id.deep_button);
        }
        Button generalButton = ViewBindings.findChildViewById(rootView, R.id.general_button);
        if (generalButton == null) {
            throw missing(rootView, R.id.general_button);
        }
        Button saveButton = ViewBindings.findChildViewById(rootView, R.id.save_button);
        if (saveButton == null) {
            throw missing(rootView, R.id.save_button);
        }
        Spinner syncSpinner = ViewBindings.findChildViewById(rootView, R.id.sync_spinner);
        if (syncSpinner == null) {
            throw missing(rootView, R.id.sync_spinner);
        }
        // The cast requires the layout root to be a LinearLayout; any other root type fails here
        // with a ClassCastException.
        return new OptimizeNowBinding((LinearLayout) rootView, deepButton, generalButton, saveButton, syncSpinner);
    }

    /**
     * Returns the exception instead of throwing it, so each call site can write throw. That way
     * the compiler knows the branch ends and the local variable is definitely non-null after each
     * check.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
