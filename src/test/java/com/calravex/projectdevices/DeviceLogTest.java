/*
 * Puts two alarms of the same category into the stub, one for the device under test and one for
 * another serial. It then opens the device log for the first and checks that a single row appears,
 * with text built from the alarm's category and parameters. alarm builds each record in the JSON
 * shape the stub holds.
 */
package com.calravex.projectdevices;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.chart.optionsModel.activity.DeviceLogActivity;
import com.calravex.cloud.R;
import com.calravex.StubTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * A device's log: the alarms it raised, each told in words from its category and parameters.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceLogTest extends StubTest {

    /**
     * Each parameter string goes into the Params array in the order given. The creation time is
     * fixed and never checked.
     */
    private static JsonObject alarm(String sn, String category, String... params) {
        JsonObject alarm = new JsonObject();
        alarm.addProperty("Sn", sn);
        alarm.addProperty("Category", category);
        alarm.addProperty("CreatedAt", "2026-12-01T08:00:00");
        JsonArray list = new JsonArray();
        for (String p : params) list.add(p);
        alarm.add("Params", list);
        return alarm;
    }

    @Test
    public void logShowsOnlyThisDevicesAlarmsInWords() throws Exception {
        stub.projects.alarms.add(alarm("SN-9", "FLOW_DETECT", "SW1", "3"));
        stub.projects.alarms.add(alarm("SN-OTHER", "FLOW_DETECT", "SW2", "4"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceLogActivity.class).putExtra("sn", "SN-9");
        Activity activity = Robolectric.buildActivity(DeviceLogActivity.class, intent).setup().get();
        // The screen sets its list up half a second after it opens.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 1);
        TextView content = FirmwareUpgradeTest.row(list, 0).findViewById(R.id.tv_log_content);
        // The two parameters SW1 and 3 fill the switch and port slots, and FLOW_DETECT gives the
        // burst-flow wording at the end. The parts are separated by single spaces.
        assertEquals(activity.getString(R.string.switchs) + " SW1 " + activity.getString(R.string.ports) + " 3 "
                + activity.getString(R.string.burst_flow), content.getText().toString());
    }
}
