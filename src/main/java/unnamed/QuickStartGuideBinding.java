/*
 * Inflates activity_quick_start_guide and keeps its root LinearLayout and its RecyclerView. bind
 * requires the RecyclerView and throws a NullPointerException naming R.id.recyclerView if it is
 * absent. getRoot and getRootView both return the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.calravex.cloud.R;

/**
 * View binding of the activity_quick_start_guide layout: its root and the views the screen uses.
 */
public final class QuickStartGuideBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;

    /**
     * Private; bind is the only caller, and it calls this only after the RecyclerView has been
     * found.
     */
    private QuickStartGuideBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static QuickStartGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QuickStartGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. A true attachToParent adds the root
        // afterwards and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_quick_start_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks each view up by id; the first one missing is named in the exception. */
    public static QuickStartGuideBinding bind(View rootView) {
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView == null) {
            throw missing(rootView, R.id.recyclerView);
        }
        return new QuickStartGuideBinding((LinearLayout) rootView, recyclerView);
    }

    /**
     * Returns the exception rather than throwing it, so the throw statement in bind is the exit
     * point.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
