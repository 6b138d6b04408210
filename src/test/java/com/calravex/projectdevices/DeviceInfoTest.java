/*
 * Robolectric tests of the device details screen, run against the stub object that StubTest
 * provides. Each test first puts a device's JSON into stub.switches.devices with store, then opens
 * the screen through open, which builds the launch intent and waits for the basic-info fragment to
 * attach. The helpers fragment and list pull a fragment out of the activity's fragment manager and
 * a RecyclerView out of that fragment's view. configuration moves the pager to its second page and
 * lays that page's list out so its rows can be read. Tests then check the screen's text and the
 * commands or topology the stub recorded.
 */
package com.calravex.projectdevices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calravex.StubTest;
import com.calravex.chart.optionsModel.activity.BatteryConfigurationActivity;
import com.calravex.chart.optionsModel.activity.DeviceInfoActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.ui.fragment.BasicInfoFragment;
import com.calravex.ui.fragment.PortInfoFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import unnamed.RemarkDialog;

/**
 * A device's details as the topology opens them: what the screen shows, its port list after a
 * refresh, a rename, and the configuration tab (an IOT device's battery settings).
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest extends StubTest {

    /**
     * Builds a device record with a fixed hostname, product, version, CPU, memory, uptime, two
     * ports and two port configs, and registers it under its serial in stub.switches.devices. The
     * extra text is spliced in after a trailing comma as more JSON members, so every caller passes
     * at least one member; each passes a features array. The same object is returned so a test can
     * change it later, as the refresh test does by appending a port.
     */
    private JsonObject store(String sn, String type, String extra) {
        JsonObject device = JsonParser.parseString("{\"sn\":\"" + sn + "\",\"hostname\":\"core\",\"type\":\"" + type + "\",\"product\":\"ES-P2400\","
                + "\"mac\":\"00:11:22:33:44:55\",\"version\":\"1.2\",\"cpu\":0.4567,\"mem\":0.25,\"uptime\":\"1d2h3m4s\","
                + "\"ports\":[{\"port\":1,\"logicname\":\"ge1\",\"linkstatus\":1},{\"port\":2,\"logicname\":\"ge2\"}],"
                + "\"configs\":[{\"port\":1},{\"port\":2}]," + extra + "}").getAsJsonObject();
        stub.switches.devices.put(sn, device);
        return device;
    }

    /** Opens the device the way the topology's device menu does. */
    private DeviceInfoActivity open(String sn) throws Exception {
        // These are the extras the topology menu passes: project id 5, the serial, host name, PoE
        // and online flags, type 0 and no clients. setup() then runs the activity through create,
        // start and resume.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceInfoActivity.class).putExtra("id", 5).putExtra("sn", sn)
                .putExtra("host_name", "core").putExtra("isPoE", true).putExtra("isOnline", true).putExtra("type", 0).putExtra("client_size", 0);
        DeviceInfoActivity activity = Robolectric.buildActivity(DeviceInfoActivity.class, intent).setup().get();
        // The wait ends once the content layout is visible and the basic-info fragment is
        // attached. Tests that look up fragments or views right after open rely on both.
        await(() -> activity.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE && fragment(activity, BasicInfoFragment.class) != null);
        return activity;
    }

    /**
     * Returns the first attached fragment of the given class, or null when none is attached yet,
     * which lets the wait in open poll for it.
     */
    private static <T extends Fragment> T fragment(DeviceInfoActivity activity, Class<T> type) {
        return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    /**
     * getView() is null until the fragment has created its view, so call this only after open has
     * returned.
     */
    private static RecyclerView list(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    @Test
    public void switchDetailsShowAndARefreshReachesThePortList() throws Exception {
        // Three feature codes go into the store here, and the assertion below expects four
        // configuration rows from them.
        JsonObject device = store("SW-1", "Switch", "\"features\":[11,12,10]");
        DeviceInfoActivity activity = open("SW-1");
        View screen = activity.getWindow().getDecorView();
        assertEquals("core", text(screen, R.id.center));
        assertEquals(activity.getString(R.string.model) + ": ES-P2400", text(screen, R.id.tv_model));
        // The stored cpu value 0.4567 is shown as a percentage with one decimal: 0.4567 times 100
        // is 45.67, which rounds to 45.7. The expected text starts with a space.
        assertEquals(" 45.7%", text(screen, R.id.tv_cpu));
        // Configuration: VLAN, port protection, cable test and loop prevention.
        assertEquals(4, list(fragment(activity, BasicInfoFragment.class), R.id.recyclerView).getAdapter().getItemCount());
        RecyclerView ports = list(fragment(activity, PortInfoFragment.class), R.id.rv_port_info);
        assertEquals(2, ports.getAdapter().getItemCount());

        // The device reports a third port: after a refresh the port tab lists it.
        device.getAsJsonArray("ports").add(JsonParser.parseString("{\"port\":3,\"logicname\":\"ge3\"}"));
        device.getAsJsonArray("configs").add(JsonParser.parseString("{\"port\":3}"));
        // The new port and its config are added to the stored object before the click, so the port
        // tab can only reach three rows by reading the device again.
        activity.findViewById(R.id.refresh).performClick();
        awaitTicking(() -> ports.getAdapter().getItemCount() == 3);
    }

    @Test
    public void renameNeedsANameAndIsShownOnceSaved() throws Exception {
        store("SW-1", "Switch", "\"features\":[]");
        DeviceInfoActivity activity = open("SW-1");
        // The edit button opens the rename dialog, which the test reaches through RemarkDialog's
        // static alertDialog field.
        activity.findViewById(R.id.edit).performClick();
        Dialog dialog = RemarkDialog.alertDialog;
        EditText name = dialog.findViewById(R.id.edit);
        name.setText("");
        dialog.findViewById(R.id.sure).performClick();
        ShadowLooper.idleMainLooper();
        // An empty name leaves the dialog open and sends no device command. That keeps
        // deviceCommands empty, so get(0) below reads the rename.
        assertTrue(dialog.isShowing());
        assertTrue(stub.projects.deviceCommands.isEmpty());

        name.setText("core-2");
        dialog.findViewById(R.id.sure).performClick();
        await(() -> "core-2".equals(text(activity.getWindow().getDecorView(), R.id.tv_host_name)));
        JsonObject sent = stub.projects.deviceCommands.get(0);
        assertEquals("chhost", sent.get("Action").getAsString());
        assertEquals("SW-1", sent.get("sn").getAsString());
    }

    @Test
    public void upperDeviceSetToAutoMovesTheDeviceToTheTop() throws Exception {
        // Topology for project 5: a gateway with the switch as its only child, whose TopoPID 1
        // points at the gateway's ID.
        List<JsonObject> tree = new ArrayList<>();
        tree.add(JsonParser.parseString("{\"ID\":1,\"Sn\":\"GW-1\",\"Hostname\":\"edge\",\"Type\":\"Gateway\",\"Children\":"
                + "[{\"ID\":2,\"TopoPID\":1,\"Sn\":\"SW-1\",\"Hostname\":\"core\",\"Type\":\"Switch\",\"Children\":[]}]}").getAsJsonObject());
        stub.projects.topology.put(5, tree);
        store("SW-1", "Switch", "\"features\":[]");
        DeviceInfoActivity activity = open("SW-1");
        // The upper-device label joins the parent's serial and host name with a dash, so GW-1 and
        // edge give GW-1-edge.
        await(() -> "GW-1-edge".equals(text(activity.getWindow().getDecorView(), R.id.upper)));
        activity.findViewById(R.id.rl_deviceArray).performClick();
        View picker = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((NumberPicker) picker.findViewById(R.id.picker)).setValue(0);
        // Index 0 on the number picker chooses Auto, as the label check below shows. The confirm
        // dialog that follows must be accepted before the screen closes.
        picker.findViewById(R.id.sure).performClick();
        assertEquals("Auto", text(activity.getWindow().getDecorView(), R.id.upper));
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        await(activity::isFinishing);
        // Saving rewrites the list held in stub.projects.topology. It now has two top-level
        // entries, and the second has TopoPID 0, so the device no longer hangs below the gateway.
        assertEquals(2, tree.size());
        assertEquals(0, tree.get(1).get("TopoPID").getAsInt());
    }

    /**
     * Extra members for an IOT device with a solar controller. %s takes the controller's online
     * flag, true or false. The status values 80, 1.5 and 25 are what the battery screen is checked
     * against.
     */
    private static final String SOLAR = "\"features\":[3],\"solar\":{\"status\":{\"online\":%s,\"battery\":80,\"voltage\":12.5,\"charging_current\":1.5,\"temperature\":25}}";

    /** The configuration tab of an IOT device once shown. */
    private RecyclerView configuration(DeviceInfoActivity activity) throws Exception {
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Idling the main looper lets the page change settle before the list is looked up.
        ShadowLooper.idleMainLooper();
        RecyclerView items = list(fragment(activity, BasicInfoFragment.class), R.id.recyclerView);
        // The page's grid gets no height from the wrapping pager here: give it a screen's room.
        int size = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        // Measuring and laying out at 1000 by 1000 pixels attaches the visible rows, so
        // findViewHolderForAdapterPosition can return a holder rather than null.
        items.measure(size, size);
        items.layout(0, 0, 1000, 1000);
        return items;
    }

    @Test
    public void iotDeviceOpensItsBatterySettingsAndRestoresThem() throws Exception {
        // The static flag starts opposite to the stored status. Waiting for it to flip shows the
        // port tab has read the controller before the configuration tab is checked.
        ConfigServer.IS_SOLAR_ONLINE = false;
        store("IOT-1", "IOT", String.format(SOLAR, true));
        DeviceInfoActivity activity = open("IOT-1");
        // The port tab reads the solar controller first.
        await(() -> ConfigServer.IS_SOLAR_ONLINE);
        RecyclerView items = configuration(activity);
        // With the controller online the configuration tab has two rows, and the first is battery
        // configuration.
        assertEquals(2, items.getAdapter().getItemCount());
        View battery = items.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(activity.getString(R.string.battery_configuration), text(battery, R.id.tv_name));
        battery.findViewById(R.id.item_layout).performClick();
        // The click starts another activity; the test takes it with next and checks that it is the
        // battery settings screen.
        Activity settings = next(activity);
        assertTrue(settings instanceof BatteryConfigurationActivity);
        View screen = settings.getWindow().getDecorView();
        // Each value comes from the stored status: battery 80 is shown as 80%, charging current
        // 1.5 as 1.5A and temperature 25 as 25℃. The voltage is not checked.
        await(() -> "80%".equals(text(screen, R.id.battery_capacity)));
        assertEquals("1.5A", text(screen, R.id.battery_charging_current));
        assertEquals("25℃", text(screen, R.id.battery_temperature));

        settings.findViewById(R.id.restore).performClick();
        await(() -> settings.getString(R.string.configured_successfully).equals(ShadowToast.getTextOfLatestToast()));
        // Restore is checked two ways: by its success toast and by a recorded switch command that
        // starts with solar restore and the device serial.
        assertTrue(stub.switches.commands.stream().anyMatch(c -> c.startsWith("solar restore IOT-1")));
    }

    @Test
    public void offlineSolarControllerHidesTheBatteryAndAlarmSettings() throws Exception {
        // Here the flag starts true and the controller reports offline, so its flip to false marks
        // the read. After that the configuration tab has no rows.
        ConfigServer.IS_SOLAR_ONLINE = true;
        store("IOT-1", "IOT", String.format(SOLAR, false));
        DeviceInfoActivity activity = open("IOT-1");
        await(() -> !ConfigServer.IS_SOLAR_ONLINE);
        assertEquals(0, configuration(activity).getAdapter().getItemCount());
    }
}
