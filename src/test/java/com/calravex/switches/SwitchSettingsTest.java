/*
 * Exercises the switch and OLT settings screens against the switch store. setUp seeds one device
 * with two ports, storm limits on port 1, two line profiles, one ONT auto-configuration rule, and
 * ONT 3 on port 1. Each test launches a screen, interacts with it, and checks the store's JSON
 * along with the screen's toasts and lists. Some screens also consume a device list from an
 * endpoint outside the store; those tests call the screen's resultDeviceDetailsList callback
 * directly with hand-built beans. The helpers launch, row and device are shared by all tests, and
 * row lays a list out before fetching a row, so that holders exist.
 */
package com.calravex.switches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.NumberPicker;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.DeviceDetailsListBean;
import com.calravex.bean.DeviceInfoBean;
import com.calravex.bean.PortStatusBean;
import com.calravex.chart.optionsModel.activity.LoopPreventionActivity;
import com.calravex.chart.optionsModel.activity.OntAutoConfigurationActivity;
import com.calravex.chart.optionsModel.activity.OntAutoConfigurationAddActivity;
import com.calravex.chart.optionsModel.activity.OntListActivity;
import com.calravex.chart.optionsModel.activity.PortInfoMoreActivity;
import com.calravex.chart.optionsModel.activity.SdLanConfigActivity;
import com.calravex.chart.optionsModel.activity.StormControlListActivity;
import com.calravex.chart.optionsModel.activity.VLanConfigActivity;
import com.calravex.chart.optionsModel.activity.VlanConfigurationActivity;
import com.calravex.cloud.R;
import com.calravex.ui.fragment.PortInfoFragment;
import com.calravex.ui.fragment.PortSettingFragment;
import com.calravex.ui.fragment.VLanListFragment;
import com.calravex.StubTest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.KeyValueStore;

/**
 * Loop prevention, storm control, the ONT screens, VLAN, SD-LAN and port screens, launched by their
 * intents against the stand-in holding one switch/OLT.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchSettingsTest extends StubTest {
    /**
     * Serial of the one device; intents carry it as sn, and device() looks it up.
     */
    private static final String SN = "SW0001";

    /**
     * Port 1 alone has storm control enabled, with limits 100, 200 and 300 for broadcast, unknown
     * multicast and unknown unicast, so the storm list shows a single row. The auto-config rule at
     * index 5 points at line profile 1, which resolves to sfu. autocfgEnable starts at 1 so that a
     * test can switch it off.
     */
    @Before
    public void setUp() throws Exception {
        // Port 1 has storm control on; gpon0/1 carries ONT 3 on line profile 1.
        stub.switches.devices.put(SN, JsonParser.parseString("{\"sn\":\"" + SN + "\",\"hostname\":\"olt\",\"stormmode\":0,"
                + "\"ports\":[{\"port\":1,\"logicname\":\"gpon0/1\",\"media\":\"gpon\",\"linkstatus\":1,\"speed\":1000,"
                + "\"onts\":[{\"id\":3,\"sn\":\"ONT3\",\"lineProfileId\":1}]},{\"port\":2,\"logicname\":\"ge2\",\"media\":\"copper\",\"linkstatus\":0}],"
                + "\"configs\":[{\"port\":1,\"mode\":\"access\",\"storm\":{\"enabled\":true,\"broadcast\":100,\"multicast_unknown\":200,\"unicast_unknown\":300}},"
                + "{\"port\":2,\"mode\":\"access\",\"storm\":{\"enabled\":false}}],\"vlans\":[{\"vlan\":1,\"desc\":\"default\"}],"
                + "\"profiles\":[{\"profileId\":1,\"name\":\"sfu\"},{\"profileId\":2,\"name\":\"hgu\"}],\"autocfgEnable\":1,"
                + "\"autocfg\":[{\"index\":5,\"name\":\"cams\",\"matchType\":\"all-ont\",\"lineProfileId\":1,\"scopePort\":0,\"profileType\":0}],"
                + "\"lags\":[],\"protectGroup\":[],\"linestate\":[],\"features\":[10]}").getAsJsonObject());
    }

    /**
     * Sets the intent's component to the given class and runs setup(), so the activity is created,
     * started and resumed before it is returned. Extras already on the intent are kept.
     */
    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /**
     * Measures the list into a box exactly 1080 wide and at most 1920 tall and lays it out,
     * because an unlaid-out RecyclerView has no holders. It then returns the bound row's view, and
     * throws NullPointerException if that position was not bound.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the device from the store on every call, so conditions and assertions see changes the
     * screens have written.
     */
    private JsonObject device() {
        return stub.switches.devices.get(SN);
    }

    @Test
    public void loopPreventionSwitchIsStoredOnTheDevice() throws Exception {
        // The screen takes a project id of 4, the serial and a host name; the host name appears in
        // the project title checked below.
        LoopPreventionActivity activity = launch(LoopPreventionActivity.class,
                new Intent().putExtra("id", 4).putExtra("sn", SN).putExtra("hostName", "site"));
        assertEquals(activity.getString(R.string.project_name) + ": site", text(activity.getWindow().getDecorView(), R.id.tv_project_name));
        // The project's device list is another part's endpoint: the answer is handed over as it arrives.
        DeviceDetailsListBean other = new Gson().fromJson("{\"sn\":\"SW0002\",\"product\":\"S8\",\"type\":\"Switch\",\"features\":[10]}", DeviceDetailsListBean.class);
        // Only this bean carries the screen's serial. Its preventLoop is 0, and the toggle below
        // is expected to store enable 1.
        DeviceDetailsListBean mine = new Gson().fromJson("{\"sn\":\"" + SN + "\",\"product\":\"S8\",\"type\":\"Switch\",\"features\":[10],\"preventLoop\":0}", DeviceDetailsListBean.class);
        // Runs the launch tasks before the callback is invoked, so the screen's own startup work
        // does not overwrite the handed-over list.
        ShadowLooper.idleMainLooper();
        // The product image list the project screen saves once signed in (none here).
        KeyValueStore.put("saveToPoImageBean", "ToPoImageBean", "[]");
        // Two devices are handed over and the list is expected to hold one row, the one matching
        // the screen's serial.
        activity.resultDeviceDetailsList(Arrays.asList(other, mine), "Switch");
        RecyclerView list = activity.findViewById(R.id.rv_line_profile);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = row(list, 0);
        assertEquals(activity.getString(R.string.loop_prevention_), text(row, R.id.product_name_text));
        // Clicking the switch sends the change; the first wait sees the preventloop object appear,
        // then its value is checked.
        row.findViewById(R.id.prevent_loop_switch).performClick();
        await(() -> device().has("preventloop"));
        assertEquals(1, device().getAsJsonObject("preventloop").get("enable").getAsInt());
        await(() -> activity.getString(R.string.configured_successfully2).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void stormControlDisablesAPort() throws Exception {
        StormControlListActivity activity = launch(StormControlListActivity.class, new Intent().putExtra("sn", SN));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 1);
        View row = row(list, 0);
        // Port 1 is labelled gi1 rather than by its logic name gpon0/1.
        assertEquals("gi1", text(row, R.id.port_text));
        // The broadcast limit 100 is shown with the unit on a second line.
        assertEquals("100\n(PPS)", text(row, R.id.broadcast_text));
        row.findViewById(R.id.disable_button).performClick();
        // Waits until port 1's stored storm flag is false, which confirms the disable request was
        // applied.
        await(() -> !device().getAsJsonArray("configs").get(0).getAsJsonObject().getAsJsonObject("storm").get("enabled").getAsBoolean());
        // The screen polls the device until the port has left the list.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() > 0; i++) {
            // Sleeps 10 ms of real time, then advances the looper 500 ms per round, for at most
            // 100 rounds.
            Thread.sleep(10);
            Shadows.shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertEquals(0, list.getAdapter().getItemCount());
        // An empty list reveals the placeholder view.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void ontAutoConfigurationTurnsOffAndEditsARule() throws Exception {
        OntAutoConfigurationActivity activity = launch(OntAutoConfigurationActivity.class, new Intent().putExtra("sn", SN));
        RecyclerView list = activity.findViewById(R.id.auto_config_list);
        await(() -> list.getAdapter().getItemCount() == 1);
        View row = row(list, 0);
        assertEquals("cams", text(row, R.id.name_text));
        // The profile column combines the rule's lineProfileId, 1, with that profile's name from
        // the device's profiles.
        assertEquals("line-profile 1 : sfu", text(row, R.id.profile_text));
        // The header switch asks for confirmation, and the dialog's sure button sends
        // autocfgEnable 0.
        activity.findViewById(R.id.auto_config_image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        await(() -> device().get("autocfgEnable").getAsInt() == 0);
        // Once auto-configuration is off, the rule list is hidden.
        assertEquals(View.GONE, list.getVisibility());

        // The rule opened for editing: a taken index is refused, the new name is stored and the
        // rule keeps its profile type.
        device().getAsJsonArray("autocfg").get(0).getAsJsonObject().addProperty("profileType", 1);
        // Passing index 5 opens the existing rule for editing, not a blank one.
        OntAutoConfigurationAddActivity edit = launch(OntAutoConfigurationAddActivity.class,
                new Intent().putExtra("sn", SN).putExtra("index", 5));
        EditText name = edit.findViewById(R.id.et_name);
        // The form is filled asynchronously from the store, so the test waits for the stored name
        // before changing it.
        await(() -> "cams".equals(name.getText().toString()));
        name.setText("doors");
        edit.findViewById(R.id.save).performClick();
        await(() -> "doors".equals(device().getAsJsonArray("autocfg").get(0).getAsJsonObject().get("name").getAsString()));
        // The profileType 1 written before the screen opened survives the save, so the edit sends
        // back the value it loaded.
        assertEquals(1, device().getAsJsonArray("autocfg").get(0).getAsJsonObject().get("profileType").getAsInt());
        // Without an index extra the screen is in add mode.
        OntAutoConfigurationAddActivity add = launch(OntAutoConfigurationAddActivity.class, new Intent().putExtra("sn", SN));
        ShadowLooper.idleMainLooper();
        // Index 5 is taken, so the duplicate toast is expected once the rules have loaded. Setting
        // the text inside the condition re-triggers the check on each evaluation.
        await(() -> {
            ((EditText) add.findViewById(R.id.et_index)).setText("5");
            return add.getString(R.string.the_index_already_exists).equals(ShadowToast.getTextOfLatestToast());
        });
    }

    @Test
    public void vlanListAddsAVlanAndTheVlanScreenDeletesIt() throws Exception {
        VLanConfigActivity activity = launch(VLanConfigActivity.class, new Intent().putExtra("sn", SN));
        // The VLAN list tab attaches asynchronously, so the wait requires both the fragment and
        // its view.
        await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof VLanListFragment && f.getView() != null));
        View tab = activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof VLanListFragment).findFirst().get().getView();
        // The seeded default VLAN 1 is shown in the tab.
        assertEquals("1", text(tab, R.id.vlan_number));
        tab.findViewById(R.id.add).performClick();
        // Saving with no VLAN id entered shows the add_vlan_id prompt and sends nothing.
        tab.findViewById(R.id.save).performClick();
        assertEquals(activity.getString(R.string.add_vlan_id), ShadowToast.getTextOfLatestToast());
        ((EditText) tab.findViewById(R.id.vlan_id)).setText("30");
        ((EditText) tab.findViewById(R.id.description)).setText("voice");
        tab.findViewById(R.id.save).performClick();
        // A successful save finishes the activity; only after that is the store checked.
        await(activity::isFinishing);
        // VLAN 30 is appended after VLAN 1, at index 1.
        assertEquals("voice", device().getAsJsonArray("vlans").get(1).getAsJsonObject().get("desc").getAsString());

        VlanConfigurationActivity vlans = launch(VlanConfigurationActivity.class, new Intent().putExtra("sn", SN));
        RecyclerView list = vlans.findViewById(R.id.vlan_list);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Row 1 is VLAN 30; deleting it and confirming should leave only VLAN 1.
        View row = row(list, 1);
        assertEquals("30", text(row, R.id.tv_vlan_id));
        row.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        await(() -> device().getAsJsonArray("vlans").size() == 1);
    }

    @Test
    public void portSettingTabSendsTheChosenPortsWithTheirVlan() throws Exception {
        VLanConfigActivity activity = launch(VLanConfigActivity.class, new Intent().putExtra("sn", SN));
        RecyclerView down = activity.findViewById(R.id.down_port_recycler);
        // The down-port list holds one item, port 1 (gpon0/1), once the device has loaded.
        await(() -> down.getAdapter() != null && down.getAdapter().getItemCount() == 1);
        View tab = activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PortSettingFragment).findFirst().get().getView();
        // Confirm stays disabled until a port is chosen.
        assertTrue(!tab.findViewById(R.id.confirm_button).isEnabled());
        row(down, 0).findViewById(R.id.row_layout).performClick();
        ShadowLooper.idleMainLooper();
        // The chosen port is listed by logic name inside brackets.
        assertEquals("[gpon0/1]", text(tab, R.id.trunk_ports_text));
        tab.findViewById(R.id.confirm_button).performClick();
        await(activity::isFinishing);
        assertEquals(activity.getString(R.string.vlan_set_successful), ShadowToast.getTextOfLatestToast());
        JsonObject port = device().getAsJsonArray("configs").get(0).getAsJsonObject();
        assertEquals("access", port.get("mode").getAsString());
        // Port 1 is stored in access mode with pvid 1, the VLAN the tab had selected.
        assertEquals(1, port.get("pvid").getAsInt());
    }

    @Test
    public void portInfoOpensAPortWhoseSwitchOffIsStored() throws Exception {
        // Marks port 2's config as enabled, so toggling it below should store 0.
        device().getAsJsonArray("configs").get(1).getAsJsonObject().addProperty("enable", 1);
        // Gson maps the device JSON straight onto the bean, which supplies the ports, configs,
        // profiles, lags and features the fragment takes.
        DeviceInfoBean info = new Gson().fromJson(device(), DeviceInfoBean.class);
        // Its host, DeviceInfoActivity, waits for the core screens; a bare activity holds it as that one does.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // up holds port 2 (ge2) and down holds port 1. They are passed in the order down, up, and
        // the row clicked in rv_down_ports is ge2, as the title check shows.
        List<PortStatusBean> up = Collections.singletonList(info.getPorts().get(1));
        List<PortStatusBean> down = Collections.singletonList(info.getPorts().get(0));
        // commitNow attaches the fragment synchronously, so its lists can be found right away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, PortInfoFragment.newInstance(SN, info.getPorts(),
                info.getConfigs(), false, down, up, 4, "Switch", info.getProfiles(), info.getLags(), new ArrayList<>(info.getFeatures()))).commitNow();
        row(host.findViewById(R.id.rv_down_ports), 0).findViewById(R.id.item_layout).performClick();
        // Takes the intent the row click queued; it carries the port's data to the detail screen.
        Intent opened = Shadows.shadowOf(host).getNextStartedActivity();
        PortInfoMoreActivity more = launch(PortInfoMoreActivity.class, opened);
        ShadowLooper.idleMainLooper();
        assertEquals("ge2", text(more.findViewById(android.R.id.content), R.id.tv_title_center));
        // Toggles the port's enable switch from its stored 1 to off, then saves.
        more.findViewById(R.id.im_port_enable).performClick();
        more.findViewById(R.id.save).performClick();
        await(() -> device().getAsJsonArray("configs").get(1).getAsJsonObject().get("enable").getAsInt() == 0);
        await(() -> more.getString(R.string.configured_successfully2).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void portInfoSaveKeepsTheStoredAutoNegotiation() throws Exception {
        // Auto-negotiation is stored as 1 on port 2; a save with no edits must send it back
        // unchanged.
        device().getAsJsonArray("configs").get(1).getAsJsonObject().addProperty("autonego", 1);
        DeviceInfoBean info = new Gson().fromJson(device(), DeviceInfoBean.class);
        // Builds the detail intent directly, with the port's status and config beans as extras,
        // instead of going through the port list.
        PortInfoMoreActivity more = launch(PortInfoMoreActivity.class, new Intent().putExtra("pro_name", "ge2").putExtra("sn", SN)
                .putExtra("portStatus", info.getPorts().get(1)).putExtra("configsPort", info.getConfigs().get(1)).putExtra("type", "Switch").putExtra("id", 4));
        more.findViewById(R.id.save).performClick();
        await(() -> more.getString(R.string.configured_successfully2).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, device().getAsJsonArray("configs").get(1).getAsJsonObject().get("autonego").getAsInt());
    }

    @Test
    public void portInfoMarksADeviceOnThePort() throws Exception {
        DeviceInfoBean info = new Gson().fromJson(device(), DeviceInfoBean.class);
        PortInfoMoreActivity more = launch(PortInfoMoreActivity.class, new Intent().putExtra("pro_name", "ge2").putExtra("sn", SN)
                .putExtra("portStatus", info.getPorts().get(1)).putExtra("configsPort", info.getConfigs().get(1)).putExtra("type", "Switch").putExtra("id", 4));
        // Mark device opens a popup window. Robolectric records it on the application, which is
        // where the test finds its content.
        more.findViewById(R.id.mark_device).performClick();
        View popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.ed_sn)).setText("AP-9");
        popup.findViewById(R.id.add).performClick();
        await(() -> more.findViewById(R.id.ll_device_info).getVisibility() == View.VISIBLE);
        // The serial line is the sns label followed by the entered serial.
        assertEquals(more.getString(R.string.sns) + "AP-9", text(more.findViewById(android.R.id.content), R.id.tv_sn));
        // Exactly one port-device record is added to the store.
        assertEquals(1, stub.switches.portDevices.size());
    }

    @Test
    public void ontListChangesTheLineProfileOfAnOnt() throws Exception {
        OntListActivity activity = launch(OntListActivity.class, new Intent().putExtra("sn", SN).putExtra("id", 4));
        // Advances the looper 600 ms so the startup work, including anything posted that far
        // ahead, runs before the device list is handed over.
        Shadows.shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The project's device list is another part's endpoint: its answer, a device whose MAC
        // tail is longer than the ONT's serial, is handed over.
        DeviceDetailsListBean gateway = new DeviceDetailsListBean();
        gateway.setMac("00:11:22:33:44:55");
        gateway.setSn("GW-1");
        // The gateway is passed with a null type.
        activity.resultDeviceDetailsList(new ArrayList<>(List.of(gateway)), null);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits until the ONT row shows its line profile name, sfu for profile 1; the name arrives
        // after the row itself.
        await(() -> list.getAdapter().getItemCount() == 1 && "sfu".equals(text(row(list, 0), R.id.line_profile)));
        View row = row(list, 0);
        assertEquals("3", text(row, R.id.ont_id));
        row.findViewById(R.id.line_profile_layout).performClick();
        View picker = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((NumberPicker) picker.findViewById(R.id.picker)).setValue(1);
        picker.findViewById(R.id.sure).performClick();
        JsonObject ont = device().getAsJsonArray("ports").get(0).getAsJsonObject().getAsJsonArray("onts").get(0).getAsJsonObject();
        await(() -> ont.get("lineProfileId").getAsInt() == 2);
        await(() -> activity.getString(R.string.configured_successfully2).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void sdLanConfigAddsAMeshOfTwoDevices() throws Exception {
        for (int id = 1; id <= 2; id++) {
            stub.switches.sdLanDevices.add(JsonParser.parseString("{\"ID\":" + id + ",\"Hostname\":\"gw" + id + "\",\"Sn\":\"GW" + id
                    + "\",\"HasIPv6\":true,\"Netif\":[{\"ifname\":\"lan\",\"ip\":\"10.0." + id + ".1\",\"netmask\":24}]}").getAsJsonObject());
        }
        SdLanConfigActivity activity = launch(SdLanConfigActivity.class, new Intent());
        // The mode spinner's first selection, made on its first layout, loads the devices.
        Shadows.shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(100));
        View next = activity.findViewById(R.id.next_button);
        // Next stays disabled until a name has been entered.
        assertTrue(!next.isEnabled());
        ((EditText) activity.findViewById(R.id.name_edit)).setText("office");
        next.performClick();
        RecyclerView nodes = activity.findViewById(R.id.node_recycler);
        await(() -> nodes.getAdapter().getItemCount() == 2);
        // With only one node chosen next stays disabled; it is enabled once both are chosen.
        row(nodes, 0).findViewById(R.id.optimization_button).performClick();
        assertTrue(!next.isEnabled());
        row(nodes, 1).findViewById(R.id.optimization_button).performClick();
        assertTrue(next.isEnabled());
        // The next two clicks go through the remaining steps and submit the network.
        next.performClick();
        next.performClick();
        await(() -> stub.switches.sdLans.size() == 1);
        JsonObject lan = stub.switches.sdLans.get(0);
        assertEquals("office", lan.get("Name").getAsString());
        // Both chosen device IDs are stored in DevID.
        assertEquals(2, lan.getAsJsonArray("DevID").size());
        await(activity::isFinishing);
    }

    @Test
    public void sdLanEditKeepsOnlyItsSavedMembers() throws Exception {
        for (int id = 1; id <= 3; id++) {
            stub.switches.sdLanDevices.add(JsonParser.parseString("{\"ID\":" + id + ",\"Hostname\":\"gw" + id + "\",\"Sn\":\"GW" + id
                    + "\",\"Netif\":[]}").getAsJsonObject());
        }
        // A saved network with ID 9 whose members are devices 1 and 2, out of the three available.
        JsonObject lan = JsonParser.parseString("{\"ID\":9,\"Name\":\"office\",\"NetType\":1,\"DevID\":[1,2]}").getAsJsonObject();
        stub.switches.sdLans.add(lan);
        com.calravex.bean.SdLanListBean bean = new com.calravex.bean.SdLanListBean();
        bean.setID(9);
        bean.setName("office");
        bean.setNetType(1);
        // The bean is passed under its class name, which puts the screen in edit mode for network
        // 9.
        SdLanConfigActivity activity = launch(SdLanConfigActivity.class, new Intent().putExtra(com.calravex.bean.SdLanListBean.class.getName(), bean));
        Shadows.shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView nodes = activity.findViewById(R.id.node_recycler);
        // All three devices are listed, including device 3, which is not a member.
        await(() -> nodes.getAdapter().getItemCount() == 3);
        View next = activity.findViewById(R.id.next_button);
        // Three next clicks step through to the save without changing the selection.
        next.performClick();
        next.performClick();
        next.performClick();
        // The save is recognised by a command mentioning sdlans/9 in the store's log.
        await(() -> stub.switches.commands.stream().anyMatch(c -> c.contains("sdlans/9")));
        // DevID still holds only the two saved members; device 3 was not added by being listed.
        assertEquals(2, lan.getAsJsonArray("DevID").size());
    }

    @Test
    public void sdLanStarModeDrawsItsCenterNodeChoices() throws Exception {
        stub.switches.sdLanDevices.add(JsonParser.parseString("{\"ID\":1,\"Hostname\":\"gw1\",\"Sn\":\"GW1\"}").getAsJsonObject());
        SdLanConfigActivity activity = launch(SdLanConfigActivity.class, new Intent());
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(1);
        ((EditText) activity.findViewById(R.id.name_edit)).setText("office");
        awaitTicking(() -> activity.findViewById(R.id.next_button).isEnabled());
        activity.findViewById(R.id.next_button).performClick();
        RecyclerView center = activity.findViewById(R.id.center_node_recycler);
        // The center-node list appears on the next page and offers the one device.
        await(() -> center.getVisibility() == View.VISIBLE && center.getAdapter().getItemCount() == 1);
        assertEquals("GW1", text(row(center, 0), R.id.serial_number));
    }
}
