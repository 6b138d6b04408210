/*
 * Inflates activity_project_map_guide and holds its root LinearLayout and its single project map
 * text view. bind looks the text view up and fails fast through missing if it is absent, so
 * callers receive either a complete binding or an exception. getRoot and getRootView return the
 * same root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.calravex.cloud.R;

/**
 * View binding of the activity_project_map_guide layout: its root and the views the screen uses.
 */
public final class ProjectMapGuideBinding {
    private final LinearLayout rootView;
    public final TextView projectMapText;

    /**
     * Private, so instances come only from bind, which has already checked the text view.
     */
    private ProjectMapGuideBinding(LinearLayout rootView, TextView projectMapText) {
        this.rootView = rootView;
        this.projectMapText = projectMapText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static ProjectMapGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProjectMapGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false means inflation uses parent for layout params only. When attachToParent is
        // true the view is added here, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_project_map_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks each view up by id; the first one missing is named in the exception. */
    public static ProjectMapGuideBinding bind(View rootView) {
        TextView projectMapText = ViewBindings.findChildViewById(rootView, R.id.project_map_text);
        if (projectMapText == null) {
            throw missing(rootView, R.id.project_map_text);
        }
        // The cast throws ClassCastException if the layout root is not a LinearLayout.
        return new ProjectMapGuideBinding((LinearLayout) rootView, projectMapText);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
