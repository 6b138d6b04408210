package com.calravex.projectdevices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;

import com.calravex.chart.optionsModel.activity.OtherDeviceInfoActivity;
import com.calravex.cloud.R;
import com.calravex.StubTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * A device without cloud management in a project: its details edited and saved.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherDeviceTest extends StubTest {

    @Test
    public void renamedDeviceIsSaved() throws Exception {
        JsonObject core = new JsonObject();
        core.addProperty("ID", 2);
        core.addProperty("Sn", "SW-1");
        core.addProperty("Hostname", "core");
        core.addProperty("Type", "Switch");
        List<JsonObject> devices = new ArrayList<>();
        devices.add(core);
        stub.projects.topology.put(5, devices);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherDeviceInfoActivity.class)
                .putExtra("host_name", "printer").putExtra("id", 5).putExtra("dev_id", 21)
                .putExtra("mac", "00:11:22:33:44:55").putExtra("ip", "10.0.0.9").putExtra("model", "Printer");
        OtherDeviceInfoActivity activity = Robolectric.buildActivity(OtherDeviceInfoActivity.class, intent).setup().get();
        EditText name = activity.findViewById(R.id.host_name);

        // No host name: nothing can be saved.
        name.setText("");
        assertFalse(activity.findViewById(R.id.save).isEnabled());

        name.setText("printer 2");
        activity.findViewById(R.id.save).performClick();
        await(activity::isFinishing);
        assertEquals(activity.getString(R.string.set_successful), ShadowToast.getTextOfLatestToast());
        JsonObject saved = stub.projects.otherDevices.get(5).get(0);
        assertEquals(21, saved.get("ID").getAsInt());
        assertEquals("printer 2", saved.get("Hostname").getAsString());
        assertEquals("Printer", saved.get("Model").getAsString());
    }
}
