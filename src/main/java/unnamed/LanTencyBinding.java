/*
 * Gives typed access to the activity_lan_tency layout. inflate builds the views and hands the root
 * to bind, which looks up the RecyclerView and Spinner and fails at once if either is absent, so
 * the fields are never null once an instance exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.calravex.cloud.R;

/**
 * View binding of the activity_lan_tency layout: its root and the views the screen uses.
 */
public final class LanTencyBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final Spinner spinner;

    private LanTencyBinding(LinearLayout rootView, RecyclerView recyclerView, Spinner spinner) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the same root as getRoot.
     */
    public LinearLayout getRootView() {
        return rootView;
    }

    public static LanTencyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LanTencyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent only supplies layout params, then added by hand;
        // attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_lan_tency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks each view up by id; the first one missing is named in the exception. */
    public static LanTencyBinding bind(View rootView) {
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView == null) {
            throw missing(rootView, R.id.recyclerView);
        }
        Spinner spinner = ViewBindings.findChildViewById(rootView, R.id.spinner);
        if (spinner == null) {
            throw missing(rootView, R.id.spinner);
        }
        // The root must itself be a LinearLayout, or the cast throws ClassCastException.
        return new LanTencyBinding((LinearLayout) rootView, recyclerView, spinner);
    }

    private static NullPointerException missing(View rootView, int id) {
        // getResourceName yields the package:type/name form of the id.
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
