/*
 * Wraps the view tree inflated from R.layout.activity_upsactivity so callers get typed references
 * to its root and to thirty-five children: a solar-panel image, five check rows with their images,
 * next and previous controls, four numbered step rows with labels, three dotted-line images, four
 * markers and several container layouts. inflate creates the tree and hands it to bind, and bind
 * can also be called on a tree created elsewhere. bind resolves every child by id in one fixed
 * sequence before calling the constructor. It throws on the first child it cannot find, so a
 * returned binding never holds a null field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/** View binding for activity_upsactivity. */
public final class ActivityUpsUps15aBinding {
    /**
     * The inflated root cast to LinearLayout rather than a child found by id, so it has no entry
     * in bind's lookup sequence. getRoot returns this same object.
     */
    public final LinearLayout rootView;
    public final ImageView imSolarPanelBattery;
    /**
     * llCheck1 through llCheck5 are LinearLayouts, each paired with the ImageView of the same
     * number. bind looks up each container immediately before its image.
     */
    public final LinearLayout llCheck1;
    public final ImageView imCheck1;
    public final LinearLayout llCheck2;
    public final ImageView imCheck2;
    public final LinearLayout llCheck3;
    public final ImageView imCheck3;
    public final LinearLayout llCheck4;
    public final ImageView imCheck4;
    public final LinearLayout llCheck5;
    public final ImageView imCheck5;
    /**
     * Typed Button, while btNexts, bound from the separate id bt_nexts, is only a TextView, so
     * Button-specific calls apply only to this field.
     */
    public final Button btNext;
    public final TextView btNexts;
    public final Button btPrevious;
    public final TextView stripTheInsulation;
    public final ImageView imDipSwitchList;
    public final ImageView imAmplify;
    /**
     * Each step row llStep1 to llStep4 is paired with the tvStep label of the same number, and
     * bind fetches the row before its label.
     */
    public final LinearLayout llStep1;
    public final TextView tvStep1;
    public final LinearLayout llStep2;
    public final TextView tvStep2;
    public final LinearLayout llStep3;
    public final TextView tvStep3;
    public final LinearLayout llStep4;
    public final TextView tvStep4;
    /**
     * Three dotted-line images are bound, one fewer than the four step rows and four markers.
     */
    public final ImageView imDottedLine1;
    public final ImageView imDottedLine2;
    public final ImageView imDottedLine3;
    /**
     * The step markers are kept as plain View, so only View methods are available without a cast.
     */
    public final View stepMarker1;
    public final View stepMarker2;
    public final View stepMarker3;
    public final View stepMarker4;
    public final LinearLayout llStepBar;
    public final LinearLayout llPreviousNext;
    /**
     * The last view bind resolves, so a binding can exist only once this lookup has succeeded.
     */
    public final LinearLayout llStep2Type15a;

    /**
     * Assigns the arguments unchanged, with no null checks. bind calls this only after every
     * lookup has succeeded, so code that calls it directly must pass non-null views to keep that
     * guarantee.
     */
    public ActivityUpsUps15aBinding(LinearLayout rootView, ImageView imSolarPanelBattery, LinearLayout llCheck1, ImageView imCheck1, LinearLayout llCheck2, ImageView imCheck2, LinearLayout llCheck3, ImageView imCheck3, LinearLayout llCheck4, ImageView imCheck4, LinearLayout llCheck5, ImageView imCheck5, Button btNext, TextView btNexts, Button btPrevious, TextView stripTheInsulation, ImageView imDipSwitchList, ImageView imAmplify, LinearLayout llStep1, TextView tvStep1, LinearLayout llStep2, TextView tvStep2, LinearLayout llStep3, TextView tvStep3, LinearLayout llStep4, TextView tvStep4, ImageView imDottedLine1, ImageView imDottedLine2, ImageView imDottedLine3, View stepMarker1, View stepMarker2, View stepMarker3, View stepMarker4, LinearLayout llStepBar, LinearLayout llPreviousNext, LinearLayout llStep2Type15a) {
        this.rootView = rootView;
        this.imSolarPanelBattery = imSolarPanelBattery;
        this.llCheck1 = llCheck1;
        this.imCheck1 = imCheck1;
        this.llCheck2 = llCheck2;
        this.imCheck2 = imCheck2;
        this.llCheck3 = llCheck3;
        this.imCheck3 = imCheck3;
        this.llCheck4 = llCheck4;
        this.imCheck4 = imCheck4;
        this.llCheck5 = llCheck5;
        this.imCheck5 = imCheck5;
        this.btNext = btNext;
        this.btNexts = btNexts;
        this.btPrevious = btPrevious;
        this.stripTheInsulation = stripTheInsulation;
        this.imDipSwitchList = imDipSwitchList;
        this.imAmplify = imAmplify;
        this.llStep1 = llStep1;
        this.tvStep1 = tvStep1;
        this.llStep2 = llStep2;
        this.tvStep2 = tvStep2;
        this.llStep3 = llStep3;
        this.tvStep3 = tvStep3;
        this.llStep4 = llStep4;
        this.tvStep4 = tvStep4;
        this.imDottedLine1 = imDottedLine1;
        this.imDottedLine2 = imDottedLine2;
        this.imDottedLine3 = imDottedLine3;
        this.stepMarker1 = stepMarker1;
        this.stepMarker2 = stepMarker2;
        this.stepMarker3 = stepMarker3;
        this.stepMarker4 = stepMarker4;
        this.llStepBar = llStepBar;
        this.llPreviousNext = llPreviousNext;
        this.llStep2Type15a = llStep2Type15a;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-supplied layout parameters and is
     * attached nowhere.
     */
    public static ActivityUpsUps15aBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes attachToRoot false so that parent only supplies layout parameters, then adds the root
     * by hand when asked. With attachToParent true, parent must not be null or addView throws
     * NullPointerException.
     */
    public static ActivityUpsUps15aBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_upsactivity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional attach, so if a lookup fails and bind throws, the root
        // stays added to parent.
        return bind(root);
    }

    public static ActivityUpsUps15aBinding bind(View rootView) {
        // Declared outside the labeled block so that its value survives the break; the exception
        // below reports whichever id it holds at that point.
        int id;
        // Any failed lookup breaks out of this block, skipping the constructor and falling through
        // to the exception. The lookup order therefore decides which id is reported. For example,
        // if im_check2 and bt_next are both missing, the message names im_check2 because it is
        // requested earlier.
        missingId: {
            id = R.id.im_solar_panel_battery;
            // findChildViewById is generic, so its result is cast to the declared type. A view
            // that exists under this id but has another type throws ClassCastException here
            // instead of taking the break.
            ImageView imSolarPanelBattery = ViewBindings.findChildViewById(rootView, id);
            if (imSolarPanelBattery == null) {
                break missingId;
            }
            id = R.id.ll_check1;
            LinearLayout llCheck1 = ViewBindings.findChildViewById(rootView, id);
            if (llCheck1 == null) {
                break missingId;
            }
            id = R.id.im_check1;
            ImageView imCheck1 = ViewBindings.findChildViewById(rootView, id);
            if (imCheck1 == null) {
                break missingId;
            }
            id = R.id.ll_check2;
            LinearLayout llCheck2 = ViewBindings.findChildViewById(rootView, id);
            if (llCheck2 == null) {
                break missingId;
            }
            id = R.id.im_check2;
            ImageView imCheck2 = ViewBindings.findChildViewById(rootView, id);
            if (imCheck2 == null) {
                break missingId;
            }
            id = R.id.ll_check3;
            LinearLayout llCheck3 = ViewBindings.findChildViewById(rootView, id);
            if (llCheck3 == null) {
                break missingId;
            }
            id = R.id.im_check3;
            ImageView imCheck3 = ViewBindings.findChildViewById(rootView, id);
            if (imCheck3 == null) {
                break missingId;
            }
            id = R.id.ll_check4;
            LinearLayout llCheck4 = ViewBindings.findChildViewById(rootView, id);
            if (llCheck4 == null) {
                break missingId;
            }
            id = R.id.im_check4;
            ImageView imCheck4 = ViewBindings.findChildViewById(rootView, id);
            if (imCheck4 == null) {
                break missingId;
            }
            id = R.id.ll_check5;
            LinearLayout llCheck5 = ViewBindings.findChildViewById(rootView, id);
            if (llCheck5 == null) {
                break missingId;
            }
            id = R.id.im_check5;
            ImageView imCheck5 = ViewBindings.findChildViewById(rootView, id);
            if (imCheck5 == null) {
                break missingId;
            }
            id = R.id.bt_next;
            Button btNext = ViewBindings.findChildViewById(rootView, id);
            if (btNext == null) {
                break missingId;
            }
            id = R.id.bt_nexts;
            // Declared as TextView, so any TextView subclass found under bt_nexts, Button
            // included, passes this lookup.
            TextView btNexts = ViewBindings.findChildViewById(rootView, id);
            if (btNexts == null) {
                break missingId;
            }
            id = R.id.bt_previous;
            Button btPrevious = ViewBindings.findChildViewById(rootView, id);
            if (btPrevious == null) {
                break missingId;
            }
            id = R.id.strip_the_insulation;
            TextView stripTheInsulation = ViewBindings.findChildViewById(rootView, id);
            if (stripTheInsulation == null) {
                break missingId;
            }
            id = R.id.im_dip_switch_list;
            ImageView imDipSwitchList = ViewBindings.findChildViewById(rootView, id);
            if (imDipSwitchList == null) {
                break missingId;
            }
            id = R.id.im_amplify;
            ImageView imAmplify = ViewBindings.findChildViewById(rootView, id);
            if (imAmplify == null) {
                break missingId;
            }
            id = R.id.ll_step1;
            // The four step rows and their labels are fetched alternately, so a missing label is
            // reported before any later row is checked.
            LinearLayout llStep1 = ViewBindings.findChildViewById(rootView, id);
            if (llStep1 == null) {
                break missingId;
            }
            id = R.id.tv_step1;
            TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep1 == null) {
                break missingId;
            }
            id = R.id.ll_step2;
            LinearLayout llStep2 = ViewBindings.findChildViewById(rootView, id);
            if (llStep2 == null) {
                break missingId;
            }
            id = R.id.tv_step2;
            TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep2 == null) {
                break missingId;
            }
            id = R.id.ll_step3;
            LinearLayout llStep3 = ViewBindings.findChildViewById(rootView, id);
            if (llStep3 == null) {
                break missingId;
            }
            id = R.id.tv_step3;
            TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep3 == null) {
                break missingId;
            }
            id = R.id.ll_step4;
            LinearLayout llStep4 = ViewBindings.findChildViewById(rootView, id);
            if (llStep4 == null) {
                break missingId;
            }
            id = R.id.tv_step4;
            TextView tvStep4 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep4 == null) {
                break missingId;
            }
            id = R.id.im_dotted_line1;
            ImageView imDottedLine1 = ViewBindings.findChildViewById(rootView, id);
            if (imDottedLine1 == null) {
                break missingId;
            }
            id = R.id.im_dotted_line2;
            ImageView imDottedLine2 = ViewBindings.findChildViewById(rootView, id);
            if (imDottedLine2 == null) {
                break missingId;
            }
            id = R.id.im_dotted_line3;
            ImageView imDottedLine3 = ViewBindings.findChildViewById(rootView, id);
            if (imDottedLine3 == null) {
                break missingId;
            }
            id = R.id.step_marker1;
            // Declared as plain View, so whatever view type sits under step_marker1 is accepted
            // without a cast failure; only its absence stops binding.
            View stepMarker1 = ViewBindings.findChildViewById(rootView, id);
            if (stepMarker1 == null) {
                break missingId;
            }
            id = R.id.step_marker2;
            View stepMarker2 = ViewBindings.findChildViewById(rootView, id);
            if (stepMarker2 == null) {
                break missingId;
            }
            id = R.id.step_marker3;
            View stepMarker3 = ViewBindings.findChildViewById(rootView, id);
            if (stepMarker3 == null) {
                break missingId;
            }
            id = R.id.step_marker4;
            View stepMarker4 = ViewBindings.findChildViewById(rootView, id);
            if (stepMarker4 == null) {
                break missingId;
            }
            id = R.id.ll_step_bar;
            LinearLayout llStepBar = ViewBindings.findChildViewById(rootView, id);
            if (llStepBar == null) {
                break missingId;
            }
            id = R.id.ll_previous_next;
            LinearLayout llPreviousNext = ViewBindings.findChildViewById(rootView, id);
            if (llPreviousNext == null) {
                break missingId;
            }
            id = R.id.ll_step2_type15a;
            // Final lookup, so a layout lacking only ll_step2_type15a still costs all thirty-four
            // earlier lookups before failing.
            LinearLayout llStep2Type15a = ViewBindings.findChildViewById(rootView, id);
            if (llStep2Type15a == null) {
                break missingId;
            }
            // Reached only when all thirty-five lookups returned non-null. The root is cast to
            // LinearLayout here, so a root of another type throws ClassCastException even though
            // every child was found.
            return new ActivityUpsUps15aBinding((LinearLayout) rootView, imSolarPanelBattery, llCheck1, imCheck1, llCheck2, imCheck2, llCheck3, imCheck3, llCheck4, imCheck4, llCheck5, imCheck5, btNext, btNexts, btPrevious, stripTheInsulation, imDipSwitchList, imAmplify, llStep1, tvStep1, llStep2, tvStep2, llStep3, tvStep3, llStep4, tvStep4, imDottedLine1, imDottedLine2, imDottedLine3, stepMarker1, stepMarker2, stepMarker3, stepMarker4, llStepBar, llPreviousNext, llStep2Type15a);
        }
        // Converts the numeric id left in id into its package:type/entry resource name for the
        // message. This resource lookup happens only on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never need to null-check the binding that
        // bind returns.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
