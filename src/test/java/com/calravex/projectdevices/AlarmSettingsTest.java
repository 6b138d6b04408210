package com.calravex.projectdevices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Checkable;

import com.calravex.chart.optionsModel.activity.AlarmConfigurationActivity;
import com.calravex.cloud.R;
import com.calravex.StubTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The alarm settings: each alarm kind's on and e-mail switches, loaded from and saved to the
 * stand-in back end.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmSettingsTest extends StubTest {

    @Test
    public void switchesShowAndSaveTheStoredSettings() throws Exception {
        stub.projects.alarmConfig.getAsJsonObject("REBOOT_DETECT").addProperty("Enable", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlarmConfigurationActivity.class);
        AlarmConfigurationActivity activity = Robolectric.buildActivity(AlarmConfigurationActivity.class, intent).setup().get();
        Checkable reboot = activity.findViewById(R.id.reboot_enable_btn);
        await(reboot::isChecked);
        Checkable cpuMail = activity.findViewById(R.id.cpu_email_btn);
        assertFalse(cpuMail.isChecked());

        cpuMail.setChecked(true);
        await(cpuMail::isChecked);
        activity.findViewById(R.id.iv_title_right1).performClick();
        await(activity::isFinishing);
        assertEquals(activity.getString(R.string.saved_successfully), ShadowToast.getTextOfLatestToast());
        assertTrue(stub.projects.alarmConfig.getAsJsonObject("CPU_USE_HIGH_DETECT").get("Email").getAsBoolean());
        assertTrue(stub.projects.alarmConfig.getAsJsonObject("REBOOT_DETECT").get("Enable").getAsBoolean());
    }
}
