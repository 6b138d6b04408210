package com.calravex.projectdevices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Checkable;

import com.calravex.chart.optionsModel.activity.AlarmConfigurationActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.CloudStub;
import unnamed.DeviceApiClient;

/**
 * The alarm settings: each alarm kind's on and e-mail switches, loaded from and saved to the
 * stand-in back end.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmSettingsTest {
    private CloudStub stub;

    @Before
    public void setUp() throws Exception {
        stub = new CloudStub();
        ConfigServer.API_BASE_DOMAIN = stub.start();
        DeviceApiClient.instance = null;
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    @Test
    public void switchesShowAndSaveTheStoredSettings() throws Exception {
        stub.projects.alarmConfig.getAsJsonObject("REBOOT_DETECT").addProperty("Enable", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlarmConfigurationActivity.class);
        AlarmConfigurationActivity activity = Robolectric.buildActivity(AlarmConfigurationActivity.class, intent).setup().get();
        Checkable reboot = activity.findViewById(R.id.reboot_enable_btn);
        FirmwareUpgradeTest.await(reboot::isChecked);
        Checkable cpuMail = activity.findViewById(R.id.cpu_email_btn);
        assertFalse(cpuMail.isChecked());

        cpuMail.setChecked(true);
        FirmwareUpgradeTest.await(cpuMail::isChecked);
        activity.findViewById(R.id.iv_title_right1).performClick();
        FirmwareUpgradeTest.await(activity::isFinishing);
        assertEquals(activity.getString(R.string.saved_successfully), ShadowToast.getTextOfLatestToast());
        assertTrue(stub.projects.alarmConfig.getAsJsonObject("CPU_USE_HIGH_DETECT").get("Email").getAsBoolean());
        assertTrue(stub.projects.alarmConfig.getAsJsonObject("REBOOT_DETECT").get("Enable").getAsBoolean());
    }
}
