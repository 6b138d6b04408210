/*
 * Checks three alarm screens against the stub: a switch screen reading and writing the projects
 * store's alarmConfig, and two screens reached through a device's details. Those two keep their
 * data in the stub's switches store. openAlarms seeds a device, opens DeviceInfoActivity, moves to
 * the second tab, lays the grid out by hand and clicks its alarm entry. Which screen opens differs
 * with the fields passed in and with ConfigServer.SOLAR_PANEL_ADDRESS. That static is shared
 * between tests, so each device test sets it before opening.
 */
package com.calravex.projectdevices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calravex.chart.optionsModel.activity.AlarmConfigurationActivity;
import com.calravex.chart.optionsModel.activity.AlarmConfigurationActivity2;
import com.calravex.chart.optionsModel.activity.AlarmConfigurationActivity3;
import com.calravex.chart.optionsModel.activity.DeviceInfoActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.StubTest;
import com.calravex.ui.fragment.BasicInfoFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The alarm settings: each alarm kind's on and e-mail switches, loaded from and saved to the
 * stand-in back end; a solar device's and a sensor device's alarms, opened from the configuration
 * tab of the device's details.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmSettingsTest extends StubTest {

    @Test
    public void switchesShowAndSaveTheStoredSettings() throws Exception {
        // Only reboot detection is switched on beforehand, so a checked reboot switch shows stored
        // values were loaded, while the CPU e-mail switch starts off.
        stub.projects.alarmConfig.getAsJsonObject("REBOOT_DETECT").addProperty("Enable", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlarmConfigurationActivity.class);
        AlarmConfigurationActivity activity = Robolectric.buildActivity(AlarmConfigurationActivity.class, intent).setup().get();
        Checkable reboot = activity.findViewById(R.id.reboot_enable_btn);
        // Loading is asynchronous; the CPU switch is read only after the reboot switch shows the
        // stored value.
        await(reboot::isChecked);
        Checkable cpuMail = activity.findViewById(R.id.cpu_email_btn);
        assertFalse(cpuMail.isChecked());

        cpuMail.setChecked(true);
        await(cpuMail::isChecked);
        // The title bar's right icon saves, and the screen finishes after the store has taken the
        // settings.
        activity.findViewById(R.id.iv_title_right1).performClick();
        await(activity::isFinishing);
        assertEquals(activity.getString(R.string.saved_successfully), ShadowToast.getTextOfLatestToast());
        assertTrue(stub.projects.alarmConfig.getAsJsonObject("CPU_USE_HIGH_DETECT").get("Email").getAsBoolean());
        // The untouched reboot setting is still on after the save.
        assertTrue(stub.projects.alarmConfig.getAsJsonObject("REBOOT_DETECT").get("Enable").getAsBoolean());
    }

    /**
     * Picks the BasicInfoFragment out of the activity's fragments, or null while none is attached
     * yet; openAlarms waits on that.
     */
    private static BasicInfoFragment basic(DeviceInfoActivity info) {
        return (BasicInfoFragment) info.getSupportFragmentManager().getFragments().stream()
                .filter(BasicInfoFragment.class::isInstance).findFirst().orElse(null);
    }

    /** Stores the device, opens its details as the topology does and taps the configuration tab's alarm entry. */
    private Activity openAlarms(String sn, String type, String extra) throws Exception {
        // The device JSON is built by concatenation: a comma already precedes extra, so extra must
        // hold one or more complete top-level fields such as features with solar or sensors.
        stub.switches.devices.put(sn, JsonParser.parseString("{\"sn\":\"" + sn + "\",\"hostname\":\"dev\",\"type\":\"" + type
                + "\",\"uptime\":\"1d\",\"ports\":[{\"port\":1}],\"configs\":[{\"port\":1}]," + extra + "}").getAsJsonObject());
        // The extras mirror what the topology passes: project 5, the serial, host name, online,
        // type 0 and no clients.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceInfoActivity.class).putExtra("id", 5).putExtra("sn", sn)
                .putExtra("host_name", "dev").putExtra("isOnline", true).putExtra("type", 0).putExtra("client_size", 0);
        DeviceInfoActivity info = Robolectric.buildActivity(DeviceInfoActivity.class, intent).setup().get();
        // The port tab reads the solar controller's address first (IOT).
        await(() -> basic(info) != null && !ConfigServer.SOLAR_PANEL_ADDRESS.isEmpty());
        ((ViewPager) info.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Runs the main-thread work left by the page change before the grid is looked up.
        ShadowLooper.idleMainLooper();
        BasicInfoFragment basic = basic(info);
        RecyclerView items = basic.getView().findViewById(R.id.recyclerView);
        // The grid gets no height from the wrapping pager here: give it a screen's room.
        int size = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        items.measure(size, size);
        items.layout(0, 0, 1000, 1000);
        // Position 1 of the grid must be the alarm configuration entry;
        // findViewHolderForAdapterPosition finds nothing until the manual measure and layout above
        // have run.
        View alarm = items.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(info.getString(R.string.alarm_configuration), text(alarm, R.id.tv_name));
        alarm.findViewById(R.id.item_layout).performClick();
        // next builds the activity that the click started and hands it to the caller.
        return next(info);
    }

    @Test
    public void solarAlarmThresholdsShowAndSaveFromTheDeviceConfiguration() throws Exception {
        // An empty address keeps the wait in openAlarms going until the details screen fills it
        // in.
        ConfigServer.SOLAR_PANEL_ADDRESS = "";
        Activity settings = openAlarms("IOT-1", "IOT", "\"features\":[3],\"solar\":{\"addr\":2,\"status\":{\"online\":true},"
                + "\"setting\":{\"alarm\":{\"enable\":true,\"capacity_low\":[10],\"charge_status\":[\"on\"]},\"config\":{}}}");
        assertTrue(settings instanceof AlarmConfigurationActivity2);
        TextView low10 = settings.findViewById(R.id.tv_10);
        int selected = settings.getColor(R.color.color_ff8217);
        // The 10 button is drawn in color_ff8217 once the stored capacity_low of [10] has been
        // loaded.
        await(() -> low10.getCurrentTextColor() == selected);

        // Tapping 10 drops it and tapping 20 adds it, turning capacity_low from [10] into [20];
        // the e-mail button then turns email on.
        low10.performClick();
        settings.findViewById(R.id.tv_20).performClick();
        settings.findViewById(R.id.im_email_notify_button).performClick();
        settings.findViewById(R.id.save).performClick();
        await(settings::isFinishing);
        assertEquals(settings.getString(R.string.configured_successfully), ShadowToast.getTextOfLatestToast());
        JsonObject setting = stub.switches.devices.get("IOT-1").getAsJsonObject("solar").getAsJsonObject("setting");
        assertEquals(2, setting.get("addr").getAsInt());
        // The saved alarm keeps enable and charge_status and gains an empty capacity_high list,
        // while setting also carries the controller's addr 2.
        assertEquals(JsonParser.parseString("{\"enable\":true,\"email\":true,\"capacity_high\":[],\"capacity_low\":[20],\"charge_status\":[\"on\"]}"),
                setting.get("alarm"));
    }

    /**
     * Two sensors: temperature with a status of 23 and bounds -10 to 60, and humidity with bounds
     * 20 to 90 and no status.
     */
    private static final String SENSORS = "\"features\":[],\"sensors\":[{\"name\":\"temperature\",\"status\":\"23\",\"lower\":-10,\"upper\":60},"
            + "{\"name\":\"humidity\",\"lower\":20,\"upper\":90}]";

    @Test
    public void sensorBoundsShowAndSaveFromTheDeviceConfiguration() throws Exception {
        // A non-empty address lets the wait in openAlarms pass as soon as the fragment exists.
        ConfigServer.SOLAR_PANEL_ADDRESS = "0";
        Activity settings = openAlarms("ENV-1", "Switch", SENSORS);
        assertTrue(settings instanceof AlarmConfigurationActivity3);
        View screen = settings.getWindow().getDecorView();
        // The screen shows the raw status 23 with ℃ appended.
        await(() -> "23℃".equals(text(screen, R.id.tv_temperature_status)));
        assertEquals("-10", text(screen, R.id.et_temperature_lower));

        type(settings, R.id.et_temperature_upper, "70");
        settings.findViewById(R.id.save).performClick();
        await(settings::isFinishing);
        assertEquals(settings.getString(R.string.configured_successfully), ShadowToast.getTextOfLatestToast());
        // The first sensor is temperature; only its upper bound changes, from 60 to 70.
        JsonObject temperature = stub.switches.devices.get("ENV-1").getAsJsonArray("sensors").get(0).getAsJsonObject();
        assertEquals(70, temperature.get("upper").getAsInt());
        assertEquals(-10, temperature.get("lower").getAsInt());
    }

    @Test
    public void aMinusTypedAfterDigitsIsDropped() throws Exception {
        ConfigServer.SOLAR_PANEL_ADDRESS = "0";
        Activity settings = openAlarms("ENV-1", "Switch", SENSORS);
        await(() -> "60".equals(text(settings.getWindow().getDecorView(), R.id.et_temperature_upper)));
        // The minus after the digit is dropped as it is typed, leaving 5.
        type(settings, R.id.et_temperature_upper, "5-");
        assertEquals("5", text(settings.getWindow().getDecorView(), R.id.et_temperature_upper));
    }

    @Test
    public void humidityBelowTwentyIsRefusedAtSave() throws Exception {
        ConfigServer.SOLAR_PANEL_ADDRESS = "0";
        Activity settings = openAlarms("ENV-1", "Switch", SENSORS);
        // Waiting for the stored upper bound of 90 makes sure loading is finished before typing.
        await(() -> "90".equals(text(settings.getWindow().getDecorView(), R.id.et_humidity_upper)));
        // Typing lets 10 through (the first digit of 25 is typed alone); saving holds to 20..100.
        type(settings, R.id.et_humidity_lower, "10");
        // At save, 10 is below the humidity range of 20 to 100: an out-of-range toast, the screen
        // stays open and no command is sent.
        settings.findViewById(R.id.save).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(settings.getString(R.string.the_value_you_entered_is_out_of_range), ShadowToast.getTextOfLatestToast());
        assertFalse(settings.isFinishing());
        assertTrue(stub.switches.commands.isEmpty());
    }
}
