/*
 * Exposes the view tree of R.layout.activity_ups_wizard through typed fields covering thirty-five
 * children. These include a LoopAnimationView and loading overlay, two RecyclerViews, several
 * next, previous and add buttons, yes/no images, day and time spinner views with their labels, and
 * four step layouts with lines, circles and labels, plus two bottom views. inflate creates the
 * tree and passes it to bind, which resolves the children by id one after another and only then
 * constructs the binding. A single missing id aborts binding with an exception naming it, so every
 * field of a returned instance is non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;
import unnamed.LoopAnimationView;

/** View binding for activity_ups_wizard. */
public final class ActivityUpsWizardBinding {
    /**
     * The inflated root, cast to LinearLayout in bind. Both getRoot and getRootView return this
     * same object.
     */
    public final LinearLayout rootView;
    /**
     * The view found under loading_view is cast to LoopAnimationView, so a view of any other type
     * there makes bind throw ClassCastException.
     */
    public final LoopAnimationView loadingView;
    public final RecyclerView rvProducts;
    public final RecyclerView rvIpCameras;
    public final Button btnAddIpCamera;
    /**
     * Bound from R.id.bt_next, while btnNexts comes from R.id.bt_nexts. Both are typed TextView,
     * so either id may hold a Button or any other TextView subclass.
     */
    public final TextView btnNext;
    public final Button btnPrevious;
    public final TextView btnNexts;
    /**
     * Bound from R.id.add_devices, an id whose name differs from the field's.
     */
    public final Button btnAddDevices;
    public final Button btnPreviousStep;
    /**
     * Typed Button, so the view under ll_yes_button must be a Button for bind to succeed.
     */
    public final Button llYesButton;
    public final ImageView imYesButton;
    public final ImageView imNoButton;
    public final TextView textBatteryHint;
    /**
     * loadingOverlay, spinnerDays, spinnerTimes, bottomBar and bottomButtons are held as plain
     * View. bind does not check their concrete types, and type-specific calls need a cast.
     */
    public final View loadingOverlay;
    public final View spinnerDays;
    public final TextView textDays;
    public final TextView textTimes;
    public final View spinnerTimes;
    /**
     * There are four step layouts, four circles and four labels, but only three line images, line1
     * to line3.
     */
    public final LinearLayout step1Layout;
    public final LinearLayout step2Layout;
    public final LinearLayout step3Layout;
    public final LinearLayout step4Layout;
    public final ImageView line1;
    public final ImageView line2;
    public final ImageView line3;
    public final View stepOneCircle;
    public final View stepTwoCircle;
    public final View stepThreeCircle;
    public final View stepFourCircle;
    public final TextView stepOneLabel;
    public final TextView stepTwoLabel;
    public final TextView stepThreeLabel;
    public final TextView stepFourLabel;
    public final View bottomBar;
    public final View bottomButtons;

    /**
     * Stores each argument as given, with no null checks. The non-null guarantee comes only from
     * bind, which calls this after every lookup has succeeded.
     */
    public ActivityUpsWizardBinding(LinearLayout rootView, LoopAnimationView loadingView, RecyclerView rvProducts, RecyclerView rvIpCameras, Button btnAddIpCamera, TextView btnNext, Button btnPrevious, TextView btnNexts, Button btnAddDevices, Button btnPreviousStep, Button llYesButton, ImageView imYesButton, ImageView imNoButton, TextView textBatteryHint, View loadingOverlay, View spinnerDays, TextView textDays, TextView textTimes, View spinnerTimes, LinearLayout step1Layout, LinearLayout step2Layout, LinearLayout step3Layout, LinearLayout step4Layout, ImageView line1, ImageView line2, ImageView line3, View stepOneCircle, View stepTwoCircle, View stepThreeCircle, View stepFourCircle, TextView stepOneLabel, TextView stepTwoLabel, TextView stepThreeLabel, TextView stepFourLabel, View bottomBar, View bottomButtons) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.rvProducts = rvProducts;
        this.rvIpCameras = rvIpCameras;
        this.btnAddIpCamera = btnAddIpCamera;
        this.btnNext = btnNext;
        this.btnPrevious = btnPrevious;
        this.btnNexts = btnNexts;
        this.btnAddDevices = btnAddDevices;
        this.btnPreviousStep = btnPreviousStep;
        this.llYesButton = llYesButton;
        this.imYesButton = imYesButton;
        this.imNoButton = imNoButton;
        this.textBatteryHint = textBatteryHint;
        this.loadingOverlay = loadingOverlay;
        this.spinnerDays = spinnerDays;
        this.textDays = textDays;
        this.textTimes = textTimes;
        this.spinnerTimes = spinnerTimes;
        this.step1Layout = step1Layout;
        this.step2Layout = step2Layout;
        this.step3Layout = step3Layout;
        this.step4Layout = step4Layout;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.stepOneCircle = stepOneCircle;
        this.stepTwoCircle = stepTwoCircle;
        this.stepThreeCircle = stepThreeCircle;
        this.stepFourCircle = stepFourCircle;
        this.stepOneLabel = stepOneLabel;
        this.stepTwoLabel = stepTwoLabel;
        this.stepThreeLabel = stepThreeLabel;
        this.stepFourLabel = stepFourLabel;
        this.bottomBar = bottomBar;
        this.bottomButtons = bottomButtons;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the same field as getRoot, so both methods give the identical object.
     */
    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root receives no parent layout parameters and is attached
     * nowhere.
     */
    public static ActivityUpsWizardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false so that parent only contributes layout parameters, and the root is
     * attached by hand afterwards. A null parent with attachToParent true makes addView throw
     * NullPointerException, and because attaching happens before bind, a binding failure leaves
     * the root already added.
     */
    public static ActivityUpsWizardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ups_wizard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityUpsWizardBinding bind(View rootView) {
        // Kept outside the labeled block so that, after a break, it still names the lookup that
        // failed.
        int id;
        // Each failed lookup breaks out of this block, skipping the constructor call and reaching
        // the exception. Order matters: if rv_ip_cameras and step1_layout are both missing, the
        // message names rv_ip_cameras, which is looked up first.
        missingId: {
            id = R.id.loading_view;
            LoopAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.rv_products;
            RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
            if (rvProducts == null) {
                break missingId;
            }
            id = R.id.rv_ip_cameras;
            RecyclerView rvIpCameras = ViewBindings.findChildViewById(rootView, id);
            if (rvIpCameras == null) {
                break missingId;
            }
            id = R.id.btn_add_ip_camera;
            Button btnAddIpCamera = ViewBindings.findChildViewById(rootView, id);
            if (btnAddIpCamera == null) {
                break missingId;
            }
            id = R.id.bt_next;
            // Declared TextView, so a Button under bt_next satisfies it, since Button extends
            // TextView.
            TextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }
            id = R.id.bt_previous;
            Button btnPrevious = ViewBindings.findChildViewById(rootView, id);
            if (btnPrevious == null) {
                break missingId;
            }
            id = R.id.bt_nexts;
            TextView btnNexts = ViewBindings.findChildViewById(rootView, id);
            if (btnNexts == null) {
                break missingId;
            }
            id = R.id.add_devices;
            Button btnAddDevices = ViewBindings.findChildViewById(rootView, id);
            if (btnAddDevices == null) {
                break missingId;
            }
            id = R.id.btn_previous_step;
            Button btnPreviousStep = ViewBindings.findChildViewById(rootView, id);
            if (btnPreviousStep == null) {
                break missingId;
            }
            id = R.id.ll_yes_button;
            // Unlike the image lookups around it, this one requires a Button, so an ImageView or
            // LinearLayout under ll_yes_button throws ClassCastException rather than being
            // reported as missing.
            Button llYesButton = ViewBindings.findChildViewById(rootView, id);
            if (llYesButton == null) {
                break missingId;
            }
            id = R.id.im_yes_button;
            ImageView imYesButton = ViewBindings.findChildViewById(rootView, id);
            if (imYesButton == null) {
                break missingId;
            }
            id = R.id.im_no_button;
            ImageView imNoButton = ViewBindings.findChildViewById(rootView, id);
            if (imNoButton == null) {
                break missingId;
            }
            id = R.id.text_battery_hint;
            TextView textBatteryHint = ViewBindings.findChildViewById(rootView, id);
            if (textBatteryHint == null) {
                break missingId;
            }
            id = R.id.loading_overlay;
            // Declared as plain View, so any view type under loading_overlay is accepted; only its
            // absence stops binding.
            View loadingOverlay = ViewBindings.findChildViewById(rootView, id);
            if (loadingOverlay == null) {
                break missingId;
            }
            id = R.id.spinner_days;
            View spinnerDays = ViewBindings.findChildViewById(rootView, id);
            if (spinnerDays == null) {
                break missingId;
            }
            id = R.id.text_days;
            TextView textDays = ViewBindings.findChildViewById(rootView, id);
            if (textDays == null) {
                break missingId;
            }
            id = R.id.text_times;
            TextView textTimes = ViewBindings.findChildViewById(rootView, id);
            if (textTimes == null) {
                break missingId;
            }
            id = R.id.spinner_times;
            View spinnerTimes = ViewBindings.findChildViewById(rootView, id);
            if (spinnerTimes == null) {
                break missingId;
            }
            id = R.id.step1_layout;
            // The step layouts, lines, circles and labels are fetched group by group, so all four
            // step layouts are checked before any line image.
            LinearLayout step1Layout = ViewBindings.findChildViewById(rootView, id);
            if (step1Layout == null) {
                break missingId;
            }
            id = R.id.step2_layout;
            LinearLayout step2Layout = ViewBindings.findChildViewById(rootView, id);
            if (step2Layout == null) {
                break missingId;
            }
            id = R.id.step3_layout;
            LinearLayout step3Layout = ViewBindings.findChildViewById(rootView, id);
            if (step3Layout == null) {
                break missingId;
            }
            id = R.id.step4_layout;
            LinearLayout step4Layout = ViewBindings.findChildViewById(rootView, id);
            if (step4Layout == null) {
                break missingId;
            }
            id = R.id.line1;
            ImageView line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }
            id = R.id.line2;
            ImageView line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }
            id = R.id.line3;
            ImageView line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }
            id = R.id.step_one_circle;
            View stepOneCircle = ViewBindings.findChildViewById(rootView, id);
            if (stepOneCircle == null) {
                break missingId;
            }
            id = R.id.step_two_circle;
            View stepTwoCircle = ViewBindings.findChildViewById(rootView, id);
            if (stepTwoCircle == null) {
                break missingId;
            }
            id = R.id.step_three_circle;
            View stepThreeCircle = ViewBindings.findChildViewById(rootView, id);
            if (stepThreeCircle == null) {
                break missingId;
            }
            id = R.id.step_four_circle;
            View stepFourCircle = ViewBindings.findChildViewById(rootView, id);
            if (stepFourCircle == null) {
                break missingId;
            }
            id = R.id.step_one_label;
            TextView stepOneLabel = ViewBindings.findChildViewById(rootView, id);
            if (stepOneLabel == null) {
                break missingId;
            }
            id = R.id.step_two_label;
            TextView stepTwoLabel = ViewBindings.findChildViewById(rootView, id);
            if (stepTwoLabel == null) {
                break missingId;
            }
            id = R.id.step_three_label;
            TextView stepThreeLabel = ViewBindings.findChildViewById(rootView, id);
            if (stepThreeLabel == null) {
                break missingId;
            }
            id = R.id.step_four_label;
            TextView stepFourLabel = ViewBindings.findChildViewById(rootView, id);
            if (stepFourLabel == null) {
                break missingId;
            }
            id = R.id.bottom_bar;
            View bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }
            id = R.id.bottom_buttons;
            // Final lookup, so the binding is built only after bottom_buttons, like every earlier
            // id, has been found.
            View bottomButtons = ViewBindings.findChildViewById(rootView, id);
            if (bottomButtons == null) {
                break missingId;
            }
            // Reached only when all thirty-five lookups returned non-null. The cast of rootView to
            // LinearLayout can still throw ClassCastException if the root has another type.
            return new ActivityUpsWizardBinding((LinearLayout) rootView, loadingView, rvProducts, rvIpCameras, btnAddIpCamera, btnNext, btnPrevious, btnNexts, btnAddDevices, btnPreviousStep, llYesButton, imYesButton, imNoButton, textBatteryHint, loadingOverlay, spinnerDays, textDays, textTimes, spinnerTimes, step1Layout, step2Layout, step3Layout, step4Layout, line1, line2, line3, stepOneCircle, stepTwoCircle, stepThreeCircle, stepFourCircle, stepOneLabel, stepTwoLabel, stepThreeLabel, stepFourLabel, bottomBar, bottomButtons);
        }
        // Resolves the numeric id left in id to its package:type/entry resource name; this runs
        // only when a lookup has failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers of bind and inflate never receive a partly
        // bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
