/*
 * Binds the activity_toolkit layout to typed fields. inflate creates the layout and passes its
 * root to bind, which looks up two icons and six item rows by id in a fixed order and throws on
 * the first one not found. The binding keeps no other state: each instance wraps one inflated
 * layout, and its fields are final.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/** View binding for activity_toolkit. */
public final class ToolkitBinding {
    public final LinearLayout rootView;
    public final ImageView ivUpsWizard;
    public final ImageView ivCpeTool;
    /**
     * The six item rows are held as plain View, so only View methods such as setOnClickListener
     * are available without a cast.
     */
    public final View sdLanItem;
    public final View poeCalculatorItem;
    public final View cpeToolItem;
    public final View cameraBandwidthItem;
    public final View upsWizardItem;
    public final View roamingTestItem;

    /**
     * Stores the given views unchecked; only bind verifies that each one exists.
     */
    public ToolkitBinding(LinearLayout rootView, ImageView ivUpsWizard, ImageView ivCpeTool, View sdLanItem, View poeCalculatorItem, View cpeToolItem, View cameraBandwidthItem, View upsWizardItem, View roamingTestItem) {
        this.rootView = rootView;
        this.ivUpsWizard = ivUpsWizard;
        this.ivCpeTool = ivCpeTool;
        this.sdLanItem = sdLanItem;
        this.poeCalculatorItem = poeCalculatorItem;
        this.cpeToolItem = cpeToolItem;
        this.cameraBandwidthItem = cameraBandwidthItem;
        this.upsWizardItem = upsWizardItem;
        this.roamingTestItem = roamingTestItem;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ToolkitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolkitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, which bind needs. When
        // attachToParent is true the root is added to parent afterwards, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.activity_toolkit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToolkitBinding bind(View rootView) {
        int id;
        // The labeled block lets every failed lookup break to one shared error path. id always
        // holds the id last searched, so the message names the missing view.
        missingId: {
            id = R.id.iv_ups_wizard;
            ImageView ivUpsWizard = ViewBindings.findChildViewById(rootView, id);
            if (ivUpsWizard == null) {
                break missingId;
            }
            id = R.id.iv_cpe_tool;
            ImageView ivCpeTool = ViewBindings.findChildViewById(rootView, id);
            if (ivCpeTool == null) {
                break missingId;
            }
            id = R.id.sd_lan_item;
            View sdLanItem = ViewBindings.findChildViewById(rootView, id);
            if (sdLanItem == null) {
                break missingId;
            }
            id = R.id.poe_calculator_item;
            View poeCalculatorItem = ViewBindings.findChildViewById(rootView, id);
            if (poeCalculatorItem == null) {
                break missingId;
            }
            id = R.id.cpe_tool_item;
            View cpeToolItem = ViewBindings.findChildViewById(rootView, id);
            if (cpeToolItem == null) {
                break missingId;
            }
            id = R.id.camera_bandwidth_item;
            View cameraBandwidthItem = ViewBindings.findChildViewById(rootView, id);
            if (cameraBandwidthItem == null) {
                break missingId;
            }
            id = R.id.ups_wizard_item;
            View upsWizardItem = ViewBindings.findChildViewById(rootView, id);
            if (upsWizardItem == null) {
                break missingId;
            }
            id = R.id.roaming_test_item;
            View roamingTestItem = ViewBindings.findChildViewById(rootView, id);
            if (roamingTestItem == null) {
                break missingId;
            }
            // Reached only when all eight lookups succeed. The root must be a LinearLayout or the
            // cast throws.
            return new ToolkitBinding((LinearLayout) rootView, ivUpsWizard, ivCpeTool, sdLanItem, poeCalculatorItem, cpeToolItem, cameraBandwidthItem, upsWizardItem, roamingTestItem);
        }
        // For example, if sd_lan_item were absent, id would still be R.id.sd_lan_item and the
        // message would end with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
