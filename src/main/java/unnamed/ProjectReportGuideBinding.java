/*
 * Inflates activity_project_report_guide and keeps its root and its two step text views. bind
 * checks step1 before step2, so if both are absent the exception names project_report_step1. Once
 * both are found, the root is cast to LinearLayout. getRoot and getRootView return the same root.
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
 * View binding of the activity_project_report_guide layout: its root and the views the screen uses.
 */
public final class ProjectReportGuideBinding {
    private final LinearLayout rootView;
    public final TextView projectReportStep1;
    public final TextView projectReportStep2;

    /**
     * Private, so the only way to get a binding is through bind, after both views have been
     * checked.
     */
    private ProjectReportGuideBinding(LinearLayout rootView, TextView projectReportStep1, TextView projectReportStep2) {
        this.rootView = rootView;
        this.projectReportStep1 = projectReportStep1;
        this.projectReportStep2 = projectReportStep2;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static ProjectReportGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProjectReportGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation. A true attachToParent adds
        // the root afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_project_report_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks each view up by id; the first one missing is named in the exception. */
    public static ProjectReportGuideBinding bind(View rootView) {
        TextView projectReportStep1 = ViewBindings.findChildViewById(rootView, R.id.project_report_step1);
        if (projectReportStep1 == null) {
            throw missing(rootView, R.id.project_report_step1);
        }
        TextView projectReportStep2 = ViewBindings.findChildViewById(rootView, R.id.project_report_step2);
        if (projectReportStep2 == null) {
            throw missing(rootView, R.id.project_report_step2);
        }
        return new ProjectReportGuideBinding((LinearLayout) rootView, projectReportStep1, projectReportStep2);
    }

    /**
     * Builds the exception but does not throw it; bind throws the result, which lets each check
     * end in a single statement.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
