/*
 * Opens the cloud management guide from the UPS wizard and walks its three steps with one shared
 * next button. Step one needs two boxes ticked, one through its row and one through its icon. Step
 * two starts on option one, so the test switches to option two and ticks its boxes 5 and 6. Next
 * on step three finishes the guide.
 */
package com.calravex.projectdevices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.calravex.StubTest;
import com.calravex.chart.optionsModel.activity.CloudManagementActivity;
import com.calravex.chart.optionsModel.activity.UpsWizardListActivity;
import com.calravex.cloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The cloud management guide, opened from the UPS wizard: each step goes on once its boxes are ticked. */
@RunWith(RobolectricTestRunner.class)
public class CloudManagementTest extends StubTest {

    @Test
    public void guideGoesOnOnlyWhenEachStepIsTicked() throws Exception {
        Activity wizard = Robolectric.buildActivity(UpsWizardListActivity.class).setup().get();
        wizard.findViewById(R.id.ll_cloud_management).performClick();
        Activity guide = next(wizard);
        assertTrue(guide instanceof CloudManagementActivity);
        View next = guide.findViewById(R.id.bt_next);

        guide.findViewById(R.id.ll_check1).performClick();
        // One ticked box alone leaves next disabled.
        assertFalse(next.isEnabled());
        guide.findViewById(R.id.im_check2).performClick();
        next.performClick();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.step_two_layout).getVisibility());
        // Step two starts on option one, whose own two boxes are not ticked yet.
        assertFalse(next.isEnabled());
        // Option two's boxes are the ones ticked next, and they enable next.
        guide.findViewById(R.id.bt_option2).performClick();
        guide.findViewById(R.id.ll_check5).performClick();
        guide.findViewById(R.id.ll_check6).performClick();
        next.performClick();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.step_three_layout).getVisibility());
        // Step three needs no ticks; next finishes the guide.
        next.performClick();
        assertTrue(guide.isFinishing());
    }
}
