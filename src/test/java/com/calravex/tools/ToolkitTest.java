/*
 * Opens the toolkit from a plain host activity, the way a caller starts it, and checks where each
 * entry leads. Tools can be reached by tapping their tiles or by tapping their visible labels. The
 * UPS wizard list opens a step-by-step guide for a model picked in a dialog. For two models the
 * test ticks every box and checks that each next button stays disabled until its step's boxes are
 * ticked. The two models need different numbers of boxes at the first step.
 */
package com.calravex.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.calravex.StubTest;
import com.calravex.chart.optionsModel.activity.CameraBandwidthActivity;
import com.calravex.chart.optionsModel.activity.CloudManagementActivity;
import com.calravex.chart.optionsModel.activity.CpeToolActivity;
import com.calravex.chart.optionsModel.activity.PoeCalculatorActivity;
import com.calravex.chart.optionsModel.activity.SdLanActivity;
import com.calravex.chart.optionsModel.activity.ToolkitActivity;
import com.calravex.chart.optionsModel.activity.UpsWizardListActivity;
import com.calravex.cloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * The toolkit, opened as the project tab opens it, and the UPS installation guides its UPS
 * wizard list leads to.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolkitTest extends StubTest {

    @Test
    public void toolkitOpensEachTool() throws Exception {
        // A bare Activity serves as the screen that starts the toolkit.
        Activity project = Robolectric.buildActivity(Activity.class).setup().get();
        ToolkitActivity.startActivity(project);
        Activity toolkit = next(project);
        // items and tools are parallel arrays: tapping the i-th tile must start the i-th class.
        // Adding a tool means adding to both at the same index.
        int[] items = {R.id.sd_lan_item, R.id.poe_calculator_item, R.id.cpe_tool_item, R.id.camera_bandwidth_item, R.id.ups_wizard_item};
        Class<?>[] tools = {SdLanActivity.class, PoeCalculatorActivity.class, CpeToolActivity.class, CameraBandwidthActivity.class, UpsWizardListActivity.class};
        for (int i = 0; i < items.length; i++) {
            toolkit.findViewById(items[i]).performClick();
            assertEquals(tools[i].getName(), started(toolkit));
        }
    }

    @Test
    public void tappingAToolsLabelOpensIt() throws Exception {
        Activity project = Robolectric.buildActivity(Activity.class).setup().get();
        ToolkitActivity.startActivity(project);
        Activity toolkit = next(project);
        int[] labels = {R.string.sd_lan, R.string.ups_wizard};
        Class<?>[] tools = {SdLanActivity.class, UpsWizardListActivity.class};
        for (int i = 0; i < labels.length; i++) {
            ArrayList<View> label = new ArrayList<>();
            // findViewsWithText finds every view whose text contains the label, ignoring case.
            // Only the first match is tapped.
            toolkit.getWindow().getDecorView().findViewsWithText(label, toolkit.getString(labels[i]), View.FIND_VIEWS_WITH_TEXT);
            // If the label is not on screen the list is empty and get(0) throws, which fails the
            // test.
            tap(label.get(0));
            assertEquals(tools[i].getName(), started(toolkit));
        }
    }

    @Test
    public void upsGuidesStepOnOnlyOnceEachStepIsTicked() throws Exception {
        Activity toolkit = Robolectric.buildActivity(Activity.class).setup().get();
        UpsWizardListActivity.startActivity(toolkit);
        Activity list = next(toolkit);
        list.findViewById(R.id.ll_select_ups_model).performClick();
        // The model is picked from the dialog that the select row opens. Picking it starts the
        // guide for that model.
        ShadowDialog.getLatestDialog().findViewById(R.id.wi_ups306gf_ups_15a).performClick();
        Activity guide = next(list);
        // The guide's title is the chosen model's name string.
        assertEquals(guide.getString(R.string.wi_ups306gf_ups_15a), text(guide.getWindow().getDecorView(), R.id.tv_title_center));
        View nexts = guide.findViewById(R.id.bt_nexts);
        View next = guide.findViewById(R.id.bt_next);
        // With only the first of step 1's two boxes ticked, the step cannot go on.
        guide.findViewById(R.id.ll_check1).performClick();
        // Step 1 has two boxes to tick.
        assertFalse(nexts.isEnabled());
        guide.findViewById(R.id.ll_check2).performClick();
        nexts.performClick();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.ll_step2_type15a).getVisibility());
        // Each of step 2's three boxes gates its own next. The button is disabled again before
        // every box, and one tick followed by next moves to the following box.
        for (int box : new int[]{R.id.ll_check3, R.id.ll_check4, R.id.ll_check5}) {
            assertFalse(next.isEnabled());
            guide.findViewById(box).performClick();
            next.performClick();
        }
        // Finished: asked whether to go on to cloud management, and yes opens it.
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        assertTrue(guide.isFinishing());
        assertEquals(CloudManagementActivity.class.getName(), started(guide));

        // The list is still usable after the first guide finished. Here the _i model is chosen
        // instead.
        list.findViewById(R.id.ll_select_ups_model).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.wi_ups306gf_ups_i).performClick();
        Activity upsi = next(list);
        // For this model step 1 needs one box, not two.
        upsi.findViewById(R.id.ll_check1).performClick();
        upsi.findViewById(R.id.bt_nexts).performClick();
        for (int box : new int[]{R.id.ll_check2, R.id.ll_check3, R.id.ll_check4}) {
            assertFalse(upsi.findViewById(R.id.bt_next).isEnabled());
            upsi.findViewById(box).performClick();
            upsi.findViewById(R.id.bt_next).performClick();
        }
        // The last next finishes this guide with no dialog tapped.
        assertTrue(upsi.isFinishing());
    }
}
