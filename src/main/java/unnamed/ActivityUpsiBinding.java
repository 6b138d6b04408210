/*
 * Binds the activity_upsi layout to final fields: four ll_check containers paired with four
 * im_check images, next and previous controls, two more images, a step indicator built from four
 * step layouts, four circles, four texts and three dotted-line images, plus a bottom layout and
 * bar. Either inflate overload builds the tree and delegates to bind, and bind can also be called
 * on a tree made elsewhere. bind searches for all thirty child ids in a fixed order. It constructs
 * the binding only when none is missing, and otherwise throws naming the first absent id.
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

/** View binding for activity_upsi. */
public final class ActivityUpsiBinding {
    /**
     * Holds the object bind received, cast to LinearLayout; getRoot hands back this same instance.
     */
    public final LinearLayout rootView;
    public final LinearLayout llCheck1;
    public final ImageView imCheck1;
    public final LinearLayout llCheck2;
    public final ImageView imCheck2;
    public final LinearLayout llCheck3;
    public final ImageView imCheck3;
    public final LinearLayout llCheck4;
    public final ImageView imCheck4;
    public final Button btNext;
    /**
     * Typed as TextView while bt_next is a Button, so the two ids are resolved and held
     * separately. The bt_nexts element only has to be a TextView or a subclass such as Button.
     */
    public final TextView btNexts;
    public final Button btPrevious;
    public final ImageView imAmplify;
    public final ImageView imDipSwitchList;
    /**
     * The four step layouts and the four step circles are held as plain View, so any view type in
     * the layout satisfies them in bind, and callers must cast to reach type-specific methods.
     */
    public final View layoutStep1;
    public final View layoutStep2;
    public final View layoutStep3;
    public final View layoutStep4;
    /**
     * Only three dotted_line ids are required, against four of each step id; bind looks for
     * exactly these three.
     */
    public final ImageView dottedLine1;
    public final ImageView dottedLine2;
    public final ImageView dottedLine3;
    public final View stepCircle1;
    public final View stepCircle2;
    public final View stepCircle3;
    public final View stepCircle4;
    public final TextView stepText1;
    public final TextView stepText2;
    public final TextView stepText3;
    public final TextView stepText4;
    public final LinearLayout bottomLayout;
    public final View bottomBar;

    /**
     * Public, so a binding can also be assembled from views found some other way. It stores the
     * arguments as given, while bind guarantees every one it passes is non-null.
     */
    public ActivityUpsiBinding(LinearLayout rootView, LinearLayout llCheck1, ImageView imCheck1, LinearLayout llCheck2, ImageView imCheck2, LinearLayout llCheck3, ImageView imCheck3, LinearLayout llCheck4, ImageView imCheck4, Button btNext, TextView btNexts, Button btPrevious, ImageView imAmplify, ImageView imDipSwitchList, View layoutStep1, View layoutStep2, View layoutStep3, View layoutStep4, ImageView dottedLine1, ImageView dottedLine2, ImageView dottedLine3, View stepCircle1, View stepCircle2, View stepCircle3, View stepCircle4, TextView stepText1, TextView stepText2, TextView stepText3, TextView stepText4, LinearLayout bottomLayout, View bottomBar) {
        this.rootView = rootView;
        this.llCheck1 = llCheck1;
        this.imCheck1 = imCheck1;
        this.llCheck2 = llCheck2;
        this.imCheck2 = imCheck2;
        this.llCheck3 = llCheck3;
        this.imCheck3 = imCheck3;
        this.llCheck4 = llCheck4;
        this.imCheck4 = imCheck4;
        this.btNext = btNext;
        this.btNexts = btNexts;
        this.btPrevious = btPrevious;
        this.imAmplify = imAmplify;
        this.imDipSwitchList = imDipSwitchList;
        this.layoutStep1 = layoutStep1;
        this.layoutStep2 = layoutStep2;
        this.layoutStep3 = layoutStep3;
        this.layoutStep4 = layoutStep4;
        this.dottedLine1 = dottedLine1;
        this.dottedLine2 = dottedLine2;
        this.dottedLine3 = dottedLine3;
        this.stepCircle1 = stepCircle1;
        this.stepCircle2 = stepCircle2;
        this.stepCircle3 = stepCircle3;
        this.stepCircle4 = stepCircle4;
        this.stepText1 = stepText1;
        this.stepText2 = stepText2;
        this.stepText3 = stepText3;
        this.stepText4 = stepText4;
        this.bottomLayout = bottomLayout;
        this.bottomBar = bottomBar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the inflated root receives no layout
     * params from a parent.
     */
    public static ActivityUpsiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to LayoutInflater because attaching there would make it return parent rather
     * than the inflated root that bind needs. When attachToParent is true the root is added
     * afterwards, so parent must then be non-null.
     */
    public static ActivityUpsiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_upsi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the thirty child ids one at a time with ViewBindings.findChildViewById, which
     * searches below rootView rather than rootView itself. Each result is kept in a local so the
     * constructor call can receive them all together.
     */
    public static ActivityUpsiBinding bind(View rootView) {
        int id;
        // Every step sets id before its lookup, so a break leaves id naming the view that was not
        // found, and no later lookups run.
        missingId: {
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
            id = R.id.bt_next;
            Button btNext = ViewBindings.findChildViewById(rootView, id);
            if (btNext == null) {
                break missingId;
            }
            id = R.id.bt_nexts;
            TextView btNexts = ViewBindings.findChildViewById(rootView, id);
            if (btNexts == null) {
                break missingId;
            }
            id = R.id.bt_previous;
            Button btPrevious = ViewBindings.findChildViewById(rootView, id);
            if (btPrevious == null) {
                break missingId;
            }
            id = R.id.im_amplify;
            ImageView imAmplify = ViewBindings.findChildViewById(rootView, id);
            if (imAmplify == null) {
                break missingId;
            }
            id = R.id.im_dip_switch_list;
            ImageView imDipSwitchList = ViewBindings.findChildViewById(rootView, id);
            if (imDipSwitchList == null) {
                break missingId;
            }
            id = R.id.layout_step1;
            View layoutStep1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutStep1 == null) {
                break missingId;
            }
            id = R.id.layout_step2;
            View layoutStep2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutStep2 == null) {
                break missingId;
            }
            id = R.id.layout_step3;
            View layoutStep3 = ViewBindings.findChildViewById(rootView, id);
            if (layoutStep3 == null) {
                break missingId;
            }
            id = R.id.layout_step4;
            View layoutStep4 = ViewBindings.findChildViewById(rootView, id);
            if (layoutStep4 == null) {
                break missingId;
            }
            id = R.id.dotted_line1;
            ImageView dottedLine1 = ViewBindings.findChildViewById(rootView, id);
            if (dottedLine1 == null) {
                break missingId;
            }
            id = R.id.dotted_line2;
            ImageView dottedLine2 = ViewBindings.findChildViewById(rootView, id);
            if (dottedLine2 == null) {
                break missingId;
            }
            id = R.id.dotted_line3;
            ImageView dottedLine3 = ViewBindings.findChildViewById(rootView, id);
            if (dottedLine3 == null) {
                break missingId;
            }
            id = R.id.step_circle1;
            View stepCircle1 = ViewBindings.findChildViewById(rootView, id);
            if (stepCircle1 == null) {
                break missingId;
            }
            id = R.id.step_circle2;
            View stepCircle2 = ViewBindings.findChildViewById(rootView, id);
            if (stepCircle2 == null) {
                break missingId;
            }
            id = R.id.step_circle3;
            View stepCircle3 = ViewBindings.findChildViewById(rootView, id);
            if (stepCircle3 == null) {
                break missingId;
            }
            id = R.id.step_circle4;
            View stepCircle4 = ViewBindings.findChildViewById(rootView, id);
            if (stepCircle4 == null) {
                break missingId;
            }
            id = R.id.step_text1;
            TextView stepText1 = ViewBindings.findChildViewById(rootView, id);
            if (stepText1 == null) {
                break missingId;
            }
            id = R.id.step_text2;
            TextView stepText2 = ViewBindings.findChildViewById(rootView, id);
            if (stepText2 == null) {
                break missingId;
            }
            id = R.id.step_text3;
            TextView stepText3 = ViewBindings.findChildViewById(rootView, id);
            if (stepText3 == null) {
                break missingId;
            }
            id = R.id.step_text4;
            TextView stepText4 = ViewBindings.findChildViewById(rootView, id);
            if (stepText4 == null) {
                break missingId;
            }
            id = R.id.bottom_layout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = R.id.bottom_bar;
            View bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }
            // Reached only after every lookup succeeded. The cast runs last, so a root that is not
            // a LinearLayout fails with ClassCastException only after all thirty views were found.
            return new ActivityUpsiBinding((LinearLayout) rootView, llCheck1, imCheck1, llCheck2, imCheck2, llCheck3, imCheck3, llCheck4, imCheck4, btNext, btNexts, btPrevious, imAmplify, imDipSwitchList, layoutStep1, layoutStep2, layoutStep3, layoutStep4, dottedLine1, dottedLine2, dottedLine3, stepCircle1, stepCircle2, stepCircle3, stepCircle4, stepText1, stepText2, stepText3, stepText4, bottomLayout, bottomBar);
        }
        // For example, if the four ll_check and four im_check views and bt_next are found but
        // bt_nexts is not, the break leaves id equal to R.id.bt_nexts. getResourceName turns that
        // into its full resource name, which ends the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
