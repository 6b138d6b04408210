/*
 * Holds the roaming guide layout's root and four text views, each found once by id. inflate builds
 * the layout and hands its root to bind, which checks each view in turn and throws on the first
 * one absent. An instance therefore always has every field set.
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
 * View binding of the activity_roaming_optimization_guide layout: its root and the views the screen uses.
 */
public final class RoamingOptimizationGuideBinding {
    private final LinearLayout rootView;
    public final TextView roamingConfigure;
    public final TextView roamingNote;
    public final TextView roamingNoteAll;
    public final TextView roamingStep3;

    private RoamingOptimizationGuideBinding(LinearLayout rootView, TextView roamingConfigure, TextView roamingNote, TextView roamingNoteAll, TextView roamingStep3) {
        this.rootView = rootView;
        this.roamingConfigure = roamingConfigure;
        this.roamingNote = roamingNote;
        this.roamingNoteAll = roamingNoteAll;
        this.roamingStep3 = roamingStep3;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as getRoot.
     */
    public LinearLayout getRootView() {
        return rootView;
    }

    public static RoamingOptimizationGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent works only with attachToParent false. The root is attached after inflating so
     * that bind gets the root itself, not the parent that inflate would return when attaching.
     */
    public static RoamingOptimizationGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_roaming_optimization_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks each view up by id; the first one missing is named in the exception. */
    public static RoamingOptimizationGuideBinding bind(View rootView) {
        TextView roamingConfigure = ViewBindings.findChildViewById(rootView, R.id.roaming_configure);
        if (roamingConfigure == null) {
            throw missing(rootView, R.id.roaming_configure);
        }
        TextView roamingNote = ViewBindings.findChildViewById(rootView, R.id.roaming_note);
        if (roamingNote == null) {
            throw missing(rootView, R.id.roaming_note);
        }
        TextView roamingNoteAll = ViewBindings.findChildViewById(rootView, R.id.roaming_note_all);
        if (roamingNoteAll == null) {
            throw missing(rootView, R.id.roaming_note_all);
        }
        TextView roamingStep3 = ViewBindings.findChildViewById(rootView, R.id.roaming_step3);
        if (roamingStep3 == null) {
            throw missing(rootView, R.id.roaming_step3);
        }
        // Reached only after all four views were found; the cast requires the layout's root to be
        // a LinearLayout and throws ClassCastException otherwise.
        return new RoamingOptimizationGuideBinding((LinearLayout) rootView, roamingConfigure, roamingNote, roamingNoteAll, roamingStep3);
    }

    /**
     * Returns the exception rather than throwing it, so each check in bind can write throw and the
     * compiler sees that branch end.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
