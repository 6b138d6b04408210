/*
 * Drives the device-adding screens under Robolectric against the cloud stub inherited from
 * StubTest, whose projects store holds known devices, bindings, topology and other devices. Each
 * test seeds that store with known or the ProjectTabTest helpers, opens an activity with the
 * intent extras it reads, then types and clicks. It waits for the store to change before
 * asserting. The first test follows a chain of screens, each built by next from the one before it,
 * so its steps must run in that order.
 */
package com.calravex.projectdevices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calravex.StubTest;
import com.calravex.chart.optionsModel.activity.AddDeviceActivity;
import com.calravex.chart.optionsModel.activity.AddTypeDeviceActivity;
import com.calravex.chart.optionsModel.activity.AutoDetectDeviceActivity;
import com.calravex.chart.optionsModel.activity.MainActivity;
import com.calravex.chart.optionsModel.activity.VerifyDeviceActivity;
import com.calravex.cloud.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stubs.CloudStub;

/** Adding devices to a project: by serial, proved by the MAC's last six characters, then those found beside it. */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceTest extends StubTest {
    /**
     * Seventeen characters long; the serial refused in serialOfWrongLengthIsRefused is one
     * character shorter at sixteen.
     */
    static final String AP = "CXAP0000000000001";

    /** A device the cloud knows, unbound, on one network with the others. */
    static void known(CloudStub stub, String sn, String type, boolean online, String mac) {
        JsonObject device = new JsonObject();
        device.addProperty("Sn", sn);
        device.addProperty("Mac", mac);
        device.addProperty("Hostname", type.toLowerCase());
        device.addProperty("IP", "10.0.0." + stub.projects.known.size());
        device.addProperty("Type", type);
        device.addProperty("Product", type + "-1");
        device.addProperty("Online", online);
        device.addProperty("Network", "lan-1");
        // Group 0 is the unbound state; the first test treats the verify step as done once this
        // becomes the project id.
        device.addProperty("Group", 0);
        // Keyed by serial, so a second call with the same serial replaces the earlier entry.
        stub.projects.known.put(sn, device);
    }

    /**
     * Opens the typed-device screen for one project with an empty list under the online-devices
     * extra; setup() takes it through create, start and resume so its views can be typed into.
     */
    private AddTypeDeviceActivity addTypeDevice(int project) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddTypeDeviceActivity.class)
                .putExtra("id", project).putExtra("com.calravex.bean.OnlineDevicesBean", new ArrayList<>());
        return Robolectric.buildActivity(AddTypeDeviceActivity.class, intent).setup().get();
    }

    @Test
    public void serialIsVerifiedByMacThenDevicesBesideItAreBound() throws Exception {
        ProjectTabTest.signIn(stub, ProjectTabTest.ME);
        // project stores a project for the signed-in user and returns its id, which the Group and
        // topology checks below compare against.
        int id = ProjectTabTest.project(stub, ProjectTabTest.ME, "Warehouse", 4);
        known(stub, AP, "AP", true, "aa:bb:cc:12:34:56");
        // A second device on the same lan-1 network, which the auto-detect screen later offers
        // beside the AP.
        known(stub, "CXSW0000000000002", "Switch", true, "aa:bb:cc:00:00:02");
        AddTypeDeviceActivity addType = addTypeDevice(id);
        type(addType, R.id.sn_input, AP);
        addType.findViewById(R.id.submit_button).performClick();

        Activity verify = next(addType);
        assertEquals(VerifyDeviceActivity.class, verify.getClass());
        // 999999 does not match 123456, the last six characters of the AP's MAC without colons, so
        // a failure toast is expected first.
        type(verify, R.id.mac_input_view, "999999");
        verify.findViewById(R.id.tv_confirm).performClick();
        await(() -> verify.getString(R.string.verified_failure).equals(ShadowToast.getTextOfLatestToast()));
        type(verify, R.id.mac_input_view, "123456");
        verify.findViewById(R.id.tv_confirm).performClick();
        // Binding is seen in the store: the AP's Group moves from 0 to the project id.
        await(() -> stub.projects.known.get(AP).get("Group").getAsInt() == id);

        // Waits until the verify screen has started another activity, which next then builds.
        awaitTicking(() -> org.robolectric.Shadows.shadowOf(verify).peekNextStartedActivity() != null);
        Activity detect = next(verify);
        assertEquals(AutoDetectDeviceActivity.class, detect.getClass());
        RecyclerView found = detect.findViewById(R.id.recyclerView);
        // Results arrive asynchronously, so at least one row must be present before select-all is
        // pressed.
        await(() -> found.getAdapter().getItemCount() > 0);
        detect.findViewById(R.id.select_all_button).performClick();
        awaitTicking(() -> detect.findViewById(R.id.select_all_check).isSelected());
        detect.findViewById(R.id.bind_button).performClick();
        await(detect::isFinishing);
        // Both seeded devices, the AP and the switch, end up in the project's topology.
        assertEquals(2, stub.projects.topology.get(id).size());
        assertEquals(MainActivity.class.getName(), started(detect));
    }

    @Test
    public void serialOfWrongLengthIsRefused() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddDeviceActivity.class).putExtra("id", 4);
        AddDeviceActivity activity = Robolectric.buildActivity(AddDeviceActivity.class, intent).setup().get();
        // Sixteen characters; the refusal toast follows and no next screen is started.
        type(activity, R.id.sn_edit_text, "CXAP000000000001");
        activity.findViewById(R.id.confirm_button).performClick();
        assertEquals(activity.getString(R.string.enter_pro_vaild_sn), ShadowToast.getTextOfLatestToast());
        assertFalse(org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity() != null);
    }

    @Test
    public void otherDeviceIsAddedBelowTheDeviceItHangsFrom() throws Exception {
        ProjectTabTest.signIn(stub, ProjectTabTest.ME);
        known(stub, AP, "AP", true, "aa:bb:cc:12:34:56");
        // Binds the AP to project 4 straight in the store, so the upper-device spinner on the
        // second tab has exactly one entry.
        stub.projects.bind(JsonParser.parseString("{\"ID\":4,\"Device\":[{\"Sn\":\"" + AP + "\"}]}"));
        AddTypeDeviceActivity addType = addTypeDevice(4);
        ((ViewPager) addType.findViewById(R.id.viewPager)).setCurrentItem(1);
        Spinner upper = addType.findViewById(R.id.upper_spinner);
        await(() -> upper.getAdapter() != null && upper.getAdapter().getCount() == 1);
        // Laid out, the spinner reports its first selection (ignored); the user's pick follows.
        android.view.View root = addType.getWindow().getDecorView();
        // An exact 1080 by 1920 measure and layout give the views a size, and idling the main
        // looper then delivers the spinner's first selection before the pick below.
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // Calls the listener directly with position 0 to stand for the user choosing the AP.
        upper.getOnItemSelectedListener().onItemSelected(upper, upper.getSelectedView(), 0, 0);
        type(addType, R.id.host_name, "camera");
        addType.findViewById(R.id.add).performClick();
        // otherDevices is keyed by project id; an entry for 4 means the add request reached the
        // store.
        await(() -> stub.projects.otherDevices.containsKey(4));
        JsonObject added = stub.projects.otherDevices.get(4).get(0);
        assertEquals("camera", added.get("Hostname").getAsString());
        // TopoPID must equal the ID of the first topology node, the AP bound above, which is how
        // the device hangs below it.
        assertEquals(stub.projects.topology.get(4).get(0).get("ID").getAsInt(), added.get("TopoPID").getAsInt());
    }
}
