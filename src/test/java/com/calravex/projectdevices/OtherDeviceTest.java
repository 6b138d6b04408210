/*
 * Tests the screens for devices not managed through the cloud. The first opens the generic device
 * screen with the device's details in the intent, checks that an empty name disables saving, and
 * checks the record the stub stores under the project. The second goes from the topology tree
 * through a node's menu to the camera screen and saves the camera under its only possible upper
 * device. The third drives the camera's eweb flow by calling its callbacks directly. Saved records
 * are read back from stub.projects.otherDevices, keyed by project id.
 */
package com.calravex.projectdevices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.EditText;

import com.calravex.chart.optionsModel.activity.OnvifDeviceInfoActivity;
import com.calravex.chart.optionsModel.activity.OtherDeviceInfoActivity;
import com.calravex.chart.optionsModel.activity.TopologyActivity;
import com.calravex.cloud.R;
import com.calravex.StubTest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import unnamed.KeyValueStore;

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
        // The project's topology holds one switch, while the screen is opened for a separate
        // device with dev_id 21 that is not in this list.
        stub.projects.topology.put(5, devices);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherDeviceInfoActivity.class)
                .putExtra("host_name", "printer").putExtra("id", 5).putExtra("dev_id", 21)
                .putExtra("mac", "00:11:22:33:44:55").putExtra("ip", "10.0.0.9").putExtra("model", "Printer");
        OtherDeviceInfoActivity activity = Robolectric.buildActivity(OtherDeviceInfoActivity.class, intent).setup().get();
        EditText name = activity.findViewById(R.id.host_name);

        // No host name: nothing can be saved.
        name.setText("");
        // The save button follows the name field: clearing the field disables the button, so no
        // save can be clicked with an empty name.
        assertFalse(activity.findViewById(R.id.save).isEnabled());

        name.setText("printer 2");
        activity.findViewById(R.id.save).performClick();
        // Saving closes the screen. The stored record takes its ID from dev_id, its Model from the
        // model extra, and its host name as typed.
        await(activity::isFinishing);
        assertEquals(activity.getString(R.string.set_successful), ShadowToast.getTextOfLatestToast());
        JsonObject saved = stub.projects.otherDevices.get(5).get(0);
        assertEquals(21, saved.get("ID").getAsInt());
        assertEquals("printer 2", saved.get("Hostname").getAsString());
        assertEquals("Printer", saved.get("Model").getAsString());
    }

    @Test
    public void onvifCameraOpenedFromTheTopologyIsSavedBelowItsUpperDevice() throws Exception {
        List<JsonObject> devices = new ArrayList<>();
        // One switch with ID 2 and a single camera child with no Mac member, stored for project 5.
        devices.add(JsonParser.parseString("{\"ID\":2,\"Sn\":\"CXSW0000000000002\",\"Hostname\":\"core\",\"Product\":\"ES-P2400\",\"Type\":\"Switch\","
                + "\"Online\":true,\"Children\":[{\"ID\":7,\"Sn\":\"CAM-1\",\"Hostname\":\"cam\",\"Product\":\"IPC-2\",\"Type\":\"Onvif\","
                + "\"IP\":\"10.0.0.7\",\"Online\":true,\"Children\":[]}]}").getAsJsonObject());
        stub.projects.topology.put(5, devices);
        // The Project tab saves the product pictures (none here) before a project is opened.
        KeyValueStore.put("saveToPoImageBean", "ToPoImageBean", "[]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopologyActivity.class)
                .putExtra("id", 5).putExtra("host_name", "HQ").putExtra("type", 0).putExtra("client_size", 0);
        Activity topology = Robolectric.buildActivity(TopologyActivity.class, intent).setup().get();
        ViewGroup tree = topology.findViewById(R.id.tree_view);
        awaitTicking(() -> tree.getChildCount() == 3);
        // The loop clicks the background of the row whose name is cam. That opens the device menu
        // as a popup window, whose tv_name item leads to the camera screen.
        for (int i = 0; i < tree.getChildCount(); i++) {
            if ("cam".equals(text(tree.getChildAt(i), R.id.name))) tree.getChildAt(i).findViewById(R.id.ll_item_background).performClick();
        }
        View menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.findViewById(R.id.tv_name).performClick();
        Activity camera = next(topology);
        assertEquals(OnvifDeviceInfoActivity.class, camera.getClass());
        // The IP shown comes from the camera's topology record.
        assertEquals("10.0.0.7", text(camera.getWindow().getDecorView(), R.id.ip_address));
        // The camera reported no MAC, which the screen shows as "-".
        assertEquals("-", text(camera.getWindow().getDecorView(), R.id.mac_address));

        // Only the switch can be the camera's upper device.
        Spinner upper = camera.findViewById(R.id.upper_spinner);
        await(() -> upper.getAdapter().getCount() == 1);
        // Calling the spinner's listener directly with position 0 selects the switch, the only
        // entry the adapter holds.
        upper.getOnItemSelectedListener().onItemSelected(upper, null, 0, 0);
        ((EditText) camera.findViewById(R.id.host_name)).setText("gate cam");
        camera.findViewById(R.id.save).performClick();
        await(camera::isFinishing);
        JsonObject saved = stub.projects.otherDevices.get(5).get(0);
        assertEquals(7, saved.get("ID").getAsInt());
        assertEquals("gate cam", saved.get("Hostname").getAsString());
        // TopoPID 2 is the switch's ID, picked in the spinner. IP and Model carry over from the
        // topology record, and no Mac member is written because none was reported.
        assertEquals(2, saved.get("TopoPID").getAsInt());
        assertEquals("IPC-2", saved.get("Model").getAsString());
        assertEquals("10.0.0.7", saved.get("IP").getAsString());
        assertFalse(saved.has("Mac"));
    }

    @Test
    public void ewebChannelStillPendingAtAPollOrAfterAnEarlierOneOpenedKeepsPolling() throws Exception {
        // The camera screen is opened directly for device 7 of project 5, with no topology put in
        // the stub.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnvifDeviceInfoActivity.class)
                .putExtra("host_name", "cam").putExtra("id", 5).putExtra("dev_id", 7).putExtra("ip", "10.0.0.7");
        ActivityController<OnvifDeviceInfoActivity> controller = Robolectric.buildActivity(OnvifDeviceInfoActivity.class, intent).setup();
        OnvifDeviceInfoActivity camera = controller.get();
        // The click's answer and the first poll's answer both report the channel still being made.
        camera.findViewById(R.id.eweb).performClick();
        // The test calls ebCreating and ebSuccessful itself, one after another. It makes no
        // assertions and passes when none of these calls throws.
        camera.ebCreating();
        camera.ebCreating();
        // The channel opens; a later click whose channel is pending again polls anew.
        camera.ebSuccessful("http://127.0.0.1/eweb");
        camera.findViewById(R.id.eweb).performClick();
        camera.ebCreating();
        // Destroying the activity runs its teardown as the last step of the test.
        controller.destroy();
    }
}
