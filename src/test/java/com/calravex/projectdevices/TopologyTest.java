/*
 * Seeds a four-device topology for project 5, opens its info screen before each test, and checks
 * two trees. On the info screen, access points of one model share a single node; its count shows
 * online over total, and tapping it opens a device list. The topology screen draws one node per
 * device. Picking a node, then the name entry in its popup, opens that device's details with its
 * serial and the project id.
 */
package com.calravex.projectdevices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.calravex.StubTest;
import com.calravex.bean.GroupBean;
import com.calravex.chart.optionsModel.activity.DeviceInfoActivity;
import com.calravex.chart.optionsModel.activity.DeviceListActivity;
import com.calravex.chart.optionsModel.activity.ProjectInfoActivity;
import com.calravex.chart.optionsModel.activity.TopologyActivity;
import com.calravex.cloud.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import unnamed.KeyValueStore;

/**
 * A project's topology: the tree on the project screen (same-type devices merged) and the
 * topology screen it opens, whose nodes open a device's details.
 */
@RunWith(RobolectricTestRunner.class)
public class TopologyTest extends StubTest {
    /**
     * The info screen opened for project 5 in openProject; both tests start from it.
     */
    private ProjectInfoActivity project;

    @Before
    public void openProject() {
        // The Project tab saves the product pictures (none here) before a project is opened.
        KeyValueStore.put("saveToPoImageBean", "ToPoImageBean", "[]");
        // A gateway with a switch and two access points below it.
        List<JsonObject> devices = new ArrayList<>();
        // The gateway is the root device. The switch and both access points are its children, and
        // only AP-2 is offline.
        devices.add(JsonParser.parseString("{\"ID\":1,\"Sn\":\"GW-1\",\"Hostname\":\"edge\",\"Product\":\"GW-R100\",\"Type\":\"Gateway\","
                + "\"Online\":true,\"Children\":[{\"ID\":2,\"Sn\":\"SW-1\",\"Hostname\":\"core\",\"Product\":\"ES-P2400\",\"Type\":\"Switch\","
                + "\"Online\":true,\"Children\":[]},{\"ID\":3,\"Sn\":\"AP-1\",\"Hostname\":\"hall\",\"Product\":\"AP-X1\",\"Type\":\"AP\","
                + "\"Online\":true,\"Children\":[]},{\"ID\":4,\"Sn\":\"AP-2\",\"Hostname\":\"yard\",\"Product\":\"AP-X1\",\"Type\":\"AP\","
                + "\"Online\":false,\"Children\":[]}]}").getAsJsonObject());
        // The stub's topology is keyed by project id, matching the GroupBean's ID of 5.
        stub.projects.topology.put(5, devices);
        // Only ID and name are set; the name becomes the topology screen's title.
        GroupBean group = new GroupBean();
        group.setID(5);
        group.setName("HQ");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectInfoActivity.class)
                .putExtra("groupBean", group).putExtra("type", 0).putExtra("is_mesh", false);
        project = Robolectric.buildActivity(ProjectInfoActivity.class, intent).setup().get();
    }

    /**
     * Only direct children of tree_view count as nodes.
     */
    private static List<View> nodes(Activity activity) {
        ViewGroup tree = activity.findViewById(R.id.tree_view);
        List<View> nodes = new ArrayList<>();
        for (int i = 0; i < tree.getChildCount(); i++) nodes.add(tree.getChildAt(i));
        return nodes;
    }

    private static View node(Activity activity, String name) {
        // Matches on the node's name text. get() throws if no node has that name, which fails the
        // test.
        return nodes(activity).stream().filter(n -> name.equals(text(n, R.id.name))).findFirst().get();
    }

    @Test
    public void projectTreeShowsOneNodePerDeviceTypeThatListsItsDevices() throws Exception {
        // Root, gateway, switch and one node for both access points.
        await(() -> nodes(project).size() == 4);
        // The merged node carries the model's name.
        View aps = node(project, "AP-X1");
        // Of the two AP-X1 devices only AP-1 is online, which gives 1/2.
        assertEquals("1/2", text(aps, R.id.tv_number));
        aps.performClick();
        Intent opened = Shadows.shadowOf(project).getNextStartedActivity();
        assertEquals(DeviceListActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void topologyTreeOpensADevicesDetails() throws Exception {
        // Opens the topology screen for the same project; its title is the project's name.
        project.findViewById(R.id.topology_layout).performClick();
        Activity topology = next(project);
        assertTrue(topology instanceof TopologyActivity);
        assertEquals("HQ", text(topology.getWindow().getDecorView(), R.id.tv_title_center));
        // The tree is drawn a second after the topology arrives: the root and the four devices.
        awaitTicking(() -> nodes(topology).size() == 5);
        // Nodes on this screen show hostnames, so "core" is the switch SW-1. The click goes to its
        // background view, which opens a popup menu.
        node(topology, "core").findViewById(R.id.ll_item_background).performClick();
        View menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("core", text(menu, R.id.tv_title));
        menu.findViewById(R.id.tv_name).performClick();
        Intent opened = Shadows.shadowOf(topology).getNextStartedActivity();
        assertEquals(DeviceInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("SW-1", opened.getStringExtra("sn"));
        // The project id 5 travels along with the serial.
        assertEquals(5, opened.getIntExtra("id", 0));
        // The switch node is expected to open its details with isPoE set.
        assertTrue(opened.getBooleanExtra("isPoE", false));
    }
}
