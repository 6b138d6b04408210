/*
 * Opens a project's info screen against the stubbed cloud, with one online access point, one
 * offline switch and one share, and checks the counts it shows. The project, the device records,
 * the bindings and the share are all seeded into the stub before the activity is built, because
 * the screen loads them once it starts. The test then clicks the first row of the tools list. The
 * intent that click starts must carry only the online devices.
 */
package com.calravex.projectdevices;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.StubTest;
import com.calravex.bean.GroupBean;
import com.calravex.bean.OnlineDevicesBean;
import com.calravex.chart.optionsModel.activity.AddTypeDeviceActivity;
import com.calravex.chart.optionsModel.activity.ProjectInfoActivity;
import com.calravex.cloud.R;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.ProjectDevicesEndpoints;

/** Opening one of my projects: its devices online and offline, who it is shared with, and its tools. */
@RunWith(RobolectricTestRunner.class)
public class ProjectInfoTest extends StubTest {

    @Test
    public void projectShowsItsDevicesAndSharesAndOffersAddingDevices() throws Exception {
        ProjectTabTest.signIn(stub, ProjectTabTest.ME);
        int id = ProjectTabTest.project(stub, ProjectTabTest.ME, "Warehouse", 4);
        // Per the assertions below, the AP registered with true ends up counted online and the
        // switch registered with false ends up offline.
        AddDeviceTest.known(stub, "SN-AP-000000000001", "AP", true, "aa:bb:cc:00:00:01");
        AddDeviceTest.known(stub, "SN-SW-000000000002", "Switch", false, "aa:bb:cc:00:00:02");
        stub.projects.bind(JsonParser.parseString("{\"ID\":" + id + ",\"Device\":[{\"Sn\":\"SN-AP-000000000001\"},{\"Sn\":\"SN-SW-000000000002\"}]}"));
        stub.projects.shares.put(id, new CopyOnWriteArrayList<>(List.of(new ProjectDevicesEndpoints.Share(9, null, "ana@example.com", "read"))));
        // Built from the same JSON the stub serves, so the extra matches what the project list
        // would hand over.
        GroupBean group = new Gson().fromJson(stub.mesh.projects.get(id), GroupBean.class);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectInfoActivity.class)
                .putExtra("groupBean", group).putExtra("type", 0).putExtra("is_mesh", false);
        ProjectInfoActivity activity = Robolectric.buildActivity(ProjectInfoActivity.class, intent).setup().get();
        // The online label has a text prefix before its count, hence endsWith. Both counts arrive
        // asynchronously, so both are awaited together.
        await(() -> text(activity.getWindow().getDecorView(), R.id.online).endsWith("1")
                && "1".equals(text(activity.getWindow().getDecorView(), R.id.tv_shared_number)));
        assertEquals(activity.getString(R.string.offline_devices) + 1, text(activity.getWindow().getDecorView(), R.id.offline));

        RecyclerView tools = activity.findViewById(R.id.rv_action_sheet);
        awaitTicking(() -> tools.getAdapter() != null);
        // Row 0 of the tools list is the one that starts AddTypeDeviceActivity.
        FirmwareUpgradeTest.row(tools, 0).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(AddTypeDeviceActivity.class.getName(), next.getComponent().getClassName());
        // The extra is keyed by the bean's class name. The cast is unchecked because
        // getSerializableExtra returns a plain Serializable.
        @SuppressWarnings("unchecked")
        List<OnlineDevicesBean> online = (List<OnlineDevicesBean>) next.getSerializableExtra(OnlineDevicesBean.class.getName());
        assertEquals("SN-AP-000000000001", online.get(0).getSn());
        // The offline switch is left out, so the list holds a single entry.
        assertEquals(1, online.size());
    }
}
