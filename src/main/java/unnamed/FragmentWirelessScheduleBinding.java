/*
 * Binds the fragment_wireless_schedule layout. inflate builds the tree and hands its root to bind,
 * which finds twenty required views: two scan options, a save button, a start time text, a
 * spinner, a time layout, and a check box with a label for each weekday. Each lookup either yields
 * a non-null view or throws through missing, which names the id, so a returned binding has every
 * field set. The root is exposed through both getRoot and getRootView, and no nullability
 * annotations are used.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.calravex.cloud.R;

/**
 * View binding of the fragment_wireless_schedule layout: its root and the views the screen uses.
 */
public final class FragmentWirelessScheduleBinding {
    /**
     * bind casts the given view to LinearLayout, so the layout's top element must be one.
     */
    private final LinearLayout rootView;
    /**
     * Typed as plain View, so whatever widget the layout puts under deep_scan is accepted. Callers
     * need a cast for widget-specific calls; the same holds for genericScanRadio.
     */
    public final View deepScanRadio;
    public final View genericScanRadio;
    public final Button saveButton;
    public final TextView startTimeText;
    public final Spinner syncSpinner;
    public final LinearLayout timeLayout;
    /**
     * Each weekday has a check box (check_<day>) and a label (tv_<day>). They are stored as pairs
     * from Monday to Sunday, in bind's lookup order.
     */
    public final CheckBox mondayCheck;
    public final TextView mondayLabel;
    public final CheckBox tuesdayCheck;
    public final TextView tuesdayLabel;
    public final CheckBox wednesdayCheck;
    public final TextView wednesdayLabel;
    public final CheckBox thursdayCheck;
    public final TextView thursdayLabel;
    public final CheckBox fridayCheck;
    public final TextView fridayLabel;
    public final CheckBox saturdayCheck;
    public final TextView saturdayLabel;
    public final CheckBox sundayCheck;
    public final TextView sundayLabel;

    /**
     * Private, so instances come only from bind, after every view has been found non-null.
     */
    private FragmentWirelessScheduleBinding(LinearLayout rootView, View deepScanRadio, View genericScanRadio, Button saveButton, TextView startTimeText, Spinner syncSpinner, LinearLayout timeLayout, CheckBox mondayCheck, TextView mondayLabel, CheckBox tuesdayCheck, TextView tuesdayLabel, CheckBox wednesdayCheck, TextView wednesdayLabel, CheckBox thursdayCheck, TextView thursdayLabel, CheckBox fridayCheck, TextView fridayLabel, CheckBox saturdayCheck, TextView saturdayLabel, CheckBox sundayCheck, TextView sundayLabel) {
        this.rootView = rootView;
        this.deepScanRadio = deepScanRadio;
        this.genericScanRadio = genericScanRadio;
        this.saveButton = saveButton;
        this.startTimeText = startTimeText;
        this.syncSpinner = syncSpinner;
        this.timeLayout = timeLayout;
        this.mondayCheck = mondayCheck;
        this.mondayLabel = mondayLabel;
        this.tuesdayCheck = tuesdayCheck;
        this.tuesdayLabel = tuesdayLabel;
        this.wednesdayCheck = wednesdayCheck;
        this.wednesdayLabel = wednesdayLabel;
        this.thursdayCheck = thursdayCheck;
        this.thursdayLabel = thursdayLabel;
        this.fridayCheck = fridayCheck;
        this.fridayLabel = fridayLabel;
        this.saturdayCheck = saturdayCheck;
        this.saturdayLabel = saturdayLabel;
        this.sundayCheck = sundayCheck;
        this.sundayLabel = sundayLabel;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as getRoot. The binding is not a View, so this is a plain accessor
     * and not View.getRootView.
     */
    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no container LayoutParams and is not attached.
     */
    public static FragmentWirelessScheduleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentWirelessScheduleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed so the root's layout_ attributes become LayoutParams, but attach is
        // false. The addView below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_wireless_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks each view up by id; the first one missing is named in the exception. */
    public static FragmentWirelessScheduleBinding bind(View rootView) {
        // findChildViewById searches rootView's descendants, and a null result throws at once. If
        // both deep_scan and save are absent, only deep_scan is reported, because it is checked
        // first.
        View deepScanRadio = ViewBindings.findChildViewById(rootView, R.id.deep_scan);
        if (deepScanRadio == null) {
            throw missing(rootView, R.id.deep_scan);
        }
        View genericScanRadio = ViewBindings.findChildViewById(rootView, R.id.generic_scan);
        if (genericScanRadio == null) {
            throw missing(rootView, R.id.generic_scan);
        }
        // The generic result takes the variable's type. A view under id save that is not a Button
        // therefore fails with ClassCastException, not the missing-view exception.
        Button saveButton = ViewBindings.findChildViewById(rootView, R.id.save);
        if (saveButton == null) {
            throw missing(rootView, R.id.save);
        }
        TextView startTimeText = ViewBindings.findChildViewById(rootView, R.id.start_time_text);
        if (startTimeText == null) {
            throw missing(rootView, R.id.start_time_text);
        }
        Spinner syncSpinner = ViewBindings.findChildViewById(rootView, R.id.sync_spinner);
        if (syncSpinner == null) {
            throw missing(rootView, R.id.sync_spinner);
        }
        LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, R.id.time_layout);
        if (timeLayout == null) {
            throw missing(rootView, R.id.time_layout);
        }
        // The ids differ from the field names (check_monday, tv_monday), so renaming a field does
        // not change which view is looked up.
        CheckBox mondayCheck = ViewBindings.findChildViewById(rootView, R.id.check_monday);
        if (mondayCheck == null) {
            throw missing(rootView, R.id.check_monday);
        }
        TextView mondayLabel = ViewBindings.findChildViewById(rootView, R.id.tv_monday);
        if (mondayLabel == null) {
            throw missing(rootView, R.id.tv_monday);
        }
        CheckBox tuesdayCheck = ViewBindings.findChildViewById(rootView, R.id.check_tuesday);
        if (tuesdayCheck == null) {
            throw missing(rootView, R.id.check_tuesday);
        }
        TextView tuesdayLabel = ViewBindings.findChildViewById(rootView, R.id.tv_tuesday);
        if (tuesdayLabel == null) {
            throw missing(rootView, R.id.tv_tuesday);
        }
        CheckBox wednesdayCheck = ViewBindings.findChildViewById(rootView, R.id.check_wednesday);
        if (wednesdayCheck == null) {
            throw missing(rootView, R.id.check_wednesday);
        }
        TextView wednesdayLabel = ViewBindings.findChildViewById(rootView, R.id.tv_wednesday);
        if (wednesdayLabel == null) {
            throw missing(rootView, R.id.tv_wednesday);
        }
        CheckBox thursdayCheck = ViewBindings.findChildViewById(rootView, R.id.check_thursday);
        if (thursdayCheck == null) {
            throw missing(rootView, R.id.check_thursday);
        }
        TextView thursdayLabel = ViewBindings.findChildViewById(rootView, R.id.tv_thursday);
        if (thursdayLabel == null) {
            throw missing(rootView, R.id.tv_thursday);
        }
        CheckBox fridayCheck = ViewBindings.findChildViewById(rootView, R.id.check_friday);
        if (fridayCheck == null) {
            throw missing(rootView, R.id.check_friday);
        }
        TextView fridayLabel = ViewBindings.findChildViewById(rootView, R.id.tv_friday);
        if (fridayLabel == null) {
            throw missing(rootView, R.id.tv_friday);
        }
        CheckBox saturdayCheck = ViewBindings.findChildViewById(rootView, R.id.check_saturday);
        if (saturdayCheck == null) {
            throw missing(rootView, R.id.check_saturday);
        }
        TextView saturdayLabel = ViewBindings.findChildViewById(rootView, R.id.tv_saturday);
        if (saturdayLabel == null) {
            throw missing(rootView, R.id.tv_saturday);
        }
        CheckBox sundayCheck = ViewBindings.findChildViewById(rootView, R.id.check_sunday);
        if (sundayCheck == null) {
            throw missing(rootView, R.id.check_sunday);
        }
        TextView sundayLabel = ViewBindings.findChildViewById(rootView, R.id.tv_sunday);
        if (sundayLabel == null) {
            throw missing(rootView, R.id.tv_sunday);
        }
        // Reached only after all twenty lookups returned non-null; the cast requires a
        // LinearLayout root.
        return new FragmentWirelessScheduleBinding((LinearLayout) rootView, deepScanRadio, genericScanRadio, saveButton, startTimeText, syncSpinner, timeLayout, mondayCheck, mondayLabel, tuesdayCheck, tuesdayLabel, wednesdayCheck, wednesdayLabel, thursdayCheck, thursdayLabel, fridayCheck, fridayLabel, saturdayCheck, saturdayLabel, sundayCheck, sundayLabel);
    }

    /**
     * Builds the exception rather than throwing it, so each call site is a throw statement. The
     * message appends getResourceName's package:type/entry form, for example one ending in
     * id/tv_sunday for R.id.tv_sunday.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
