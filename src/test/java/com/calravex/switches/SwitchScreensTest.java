/*
 * Exercises the switch screens end to end under Robolectric. Each test launches an activity with
 * an intent, usually carrying the device serial, and lets it talk to the switch store seeded in
 * setUp. It then taps views and checks both the screen (toasts, list rows, the next started
 * activity) and the JSON the store holds afterwards. The shared helpers launch, lay out and
 * confirm: a list must be measured before its row holders exist, and a confirmation dialog is
 * accepted through its sure button. Waits alternate short real sleeps with advancing the main
 * looper's clock, so that both background replies and delayed polls get to run.
 */
package com.calravex.switches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.chart.optionsModel.activity.AddVlanIdActivity;
import com.calravex.bean.SolartrendBean;
import com.calravex.chart.chartCreator.AAChartView;
import com.calravex.chart.optionsModel.activity.CableTestResultActivity;
import com.calravex.chart.optionsModel.activity.LineProfileActivity;
import com.calravex.chart.optionsModel.activity.PortProtectionGroupActivity;
import com.calravex.chart.optionsModel.activity.SdLanActivity;
import com.calravex.chart.optionsModel.activity.SolarGraphActivity;
import com.calravex.chart.optionsModel.activity.SwitchConfigurationActivity;
import com.calravex.cloud.R;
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

/**
 * The switch screens, launched by their intents with the stand-in back end holding one switch.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchScreensTest extends StubTest {
    /**
     * Serial of the single switch in the store. Intents pass it as the sn extra, and assertions
     * read the store back under the same key.
     */
    private static final String SN = "SW0001";

    /**
     * Seeds the store before each test. The port template is filled by String.format, so
     * format(port, 2, 2, 0) gives port 2, logicname ge2, linkstatus 0. The empty lags, profiles,
     * protectGroup, autocfg, linestate and features arrays exist so tests can replace them or
     * count their entries.
     */
    @Before
    public void setUp() throws Exception {
        // Port 1 has a link over 35 m of cable, port 2 none; VLAN 1 exists.
        String port = "{\"port\":%d,\"logicname\":\"ge%d\",\"media\":\"copper\",\"linkstatus\":%d,\"speed\":1000,\"length\":35}";
        // Each port's config starts in access mode with storm control off and empty ratelimit and
        // policy objects; only the port number varies.
        String config = "{\"port\":%d,\"mode\":\"access\",\"storm\":{\"enabled\":false},\"ratelimit\":{},\"policy\":{}}";
        stub.switches.devices.put(SN, JsonParser.parseString("{\"sn\":\"" + SN + "\",\"hostname\":\"core\",\"ports\":["
                + String.format(port, 1, 1, 1) + "," + String.format(port, 2, 2, 0) + "],\"configs\":["
                + String.format(config, 1) + "," + String.format(config, 2) + "],\"vlans\":[{\"vlan\":1,\"desc\":\"default\"}],"
                + "\"lags\":[],\"profiles\":[],\"protectGroup\":[],\"autocfg\":[],\"linestate\":[],\"features\":[]}").getAsJsonObject());
    }

    /**
     * Points the intent at the given class in the test application and runs the activity through
     * setup(), which covers create, start and resume. Extras already on the intent are kept,
     * because setClass only sets the component.
     */
    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /**
     * RecyclerView creates no view holders until it is measured and laid out, so without this
     * findViewHolderForAdapterPosition returns null. The box is exactly 1080 wide and at most 1920
     * tall.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
    }

    /**
     * Clicks the sure view of the most recently shown dialog. It then runs the queued main-looper
     * tasks so that work posted by the click has started before the caller goes on.
     */
    private static void confirmLatestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.sure).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void cableTestOfTheSelectedPortsOpensTheirLineStates() throws Exception {
        SwitchConfigurationActivity activity = launch(SwitchConfigurationActivity.class,
                new Intent().putExtra("sn", SN).putExtra("type", 1));
        RecyclerView up = activity.findViewById(R.id.recyclerView_up);
        // The upper port list is filled asynchronously from the store, so the wait checks for both
        // an attached adapter and its single item.
        await(() -> up.getAdapter() != null && up.getAdapter().getItemCount() == 1);

        // No port chosen: nothing is sent.
        activity.findViewById(R.id.save).performClick();
        assertEquals(activity.getString(R.string.please_select_the_port_first), ShadowToast.getTextOfLatestToast());

        // Select all marks every port, so the test writes one line state per port, and the wait
        // below expects two.
        activity.findViewById(R.id.tv_select_all).performClick();
        activity.findViewById(R.id.save).performClick();
        confirmLatestDialog();
        await(() -> stub.switches.devices.get(SN).getAsJsonArray("linestate").size() == 2);
        // The first poll of the result comes 2 s after the test started.
        Intent result = null;
        // Polls up to 300 times. Each round sleeps 10 ms of real time and advances the looper 100
        // ms, for at most 30 s of looper time, and stops once an activity start is queued. If none
        // arrives, result stays null and the assertion below throws.
        for (int i = 0; i < 300 && result == null; i++) {
            Thread.sleep(10);
            Shadows.shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(100));
            // peek leaves the intent in the queue; it is only read here.
            result = Shadows.shadowOf(activity).peekNextStartedActivity();
        }
        assertEquals(CableTestResultActivity.class.getName(), result.getComponent().getClassName());
        // Robolectric only records the start, so the recorded intent is launched as a real
        // activity to inspect its rows.
        CableTestResultActivity shown = launch(CableTestResultActivity.class, result);
        RecyclerView rows = shown.findViewById(R.id.recyclerView);
        layout(rows);
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        // Port 1, linked over the seeded 35 m cable, reads normal and 35m; port 2, with linkstatus
        // 0, reads open.
        assertEquals("normal", ((TextView) first.findViewById(R.id.tv_state)).getText().toString());
        assertEquals("35m", ((TextView) first.findViewById(R.id.tv_length)).getText().toString());
        assertEquals("open", ((TextView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_state)).getText().toString());
    }

    @Test
    public void addedVlanIsWaitedForUntilTheDeviceReportsIt() throws Exception {
        AddVlanIdActivity activity = launch(AddVlanIdActivity.class, new Intent().putExtra("sn", SN));
        // Runs the startup tasks so the screen's request for the existing VLANs is issued before
        // the checks below.
        ShadowLooper.idleMainLooper();
        EditText id = activity.findViewById(R.id.vlan_id_et);
        // VLAN 1 is seeded, so entering 1 should produce the already-exists toast once the list
        // has loaded. The text is set inside the condition, so every evaluation re-enters it and
        // triggers the check again.
        await(() -> {
            id.setText("1");
            return activity.getString(R.string.the_vlan_id_already_exists).equals(ShadowToast.getTextOfLatestToast());
        });
        id.setText("20");
        // A new id with no description is refused with a toast, and nothing reaches the store.
        activity.findViewById(R.id.confirm_btn).performClick();
        assertEquals(activity.getString(R.string.please_fill_in_the_information_first), ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.port_desc_et)).setText("cameras");
        activity.findViewById(R.id.confirm_btn).performClick();
        await(() -> stub.switches.devices.get(SN).getAsJsonArray("vlans").size() == 2);
        // The VLAN is in the store first, but the screen finishes only after the device reports
        // it. The looper is therefore advanced 100 ms at a time, up to 100 times, until the
        // activity is finishing.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            Shadows.shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.configured_successfully), ShadowToast.getTextOfLatestToast());
        // The new VLAN is appended after the seeded VLAN 1, so it is at index 1.
        JsonObject added = stub.switches.devices.get(SN).getAsJsonArray("vlans").get(1).getAsJsonObject();
        assertEquals(20, added.get("vlan").getAsInt());
        assertEquals("cameras", added.get("desc").getAsString());
    }

    @Test
    public void sdLanListDeletesANetwork() throws Exception {
        // One SD-LAN with ID 7 and NetType 2; the row below is expected to label NetType 2 with
        // the star_net string.
        stub.switches.sdLans.add(JsonParser.parseString("{\"ID\":7,\"Name\":\"branch\",\"NetType\":2,\"Total\":3,\"Online\":2,\"Offline\":1}").getAsJsonObject());
        SdLanActivity activity = launch(SdLanActivity.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 1);
        layout(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("branch", ((TextView) row.findViewById(R.id.name_text)).getText().toString());
        assertEquals(activity.getString(R.string.star_net), ((TextView) row.findViewById(R.id.net_type_text)).getText().toString());
        row.findViewById(R.id.delete_button).performClick();
        // Lets the delete click's posted work run so that the confirmation dialog exists before it
        // is looked up.
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        // Both the store and the on-screen list must drop the entry; checking only one would pass
        // before the list refreshed.
        await(() -> stub.switches.sdLans.isEmpty() && list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void deletedProtectionGroupIsWaitedForUntilTheDeviceDropsIt() throws Exception {
        // Replaces the seeded empty protectGroup array with one group on VLAN 10 covering ports 1
        // and 2.
        stub.switches.devices.get(SN).add("protectGroup", JsonParser.parseString("[{\"name\":\"cams\",\"vlan\":10,\"ports\":[1,2]}]"));
        PortProtectionGroupActivity activity = launch(PortProtectionGroupActivity.class, new Intent().putExtra("sn", SN));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 1);
        layout(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("cams", ((TextView) row.findViewById(R.id.name_text)).getText().toString());
        row.findViewById(R.id.delete_button).performClick();
        confirmLatestDialog();
        await(() -> stub.switches.devices.get(SN).getAsJsonArray("protectGroup").size() == 0);
        // The list is refreshed from the device afterwards, so the looper is advanced in 100 ms
        // steps, up to 100 rounds, until the row is gone.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() > 0; i++) {
            Thread.sleep(10);
            Shadows.shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.configured_successfully), ShadowToast.getTextOfLatestToast());
        // With no groups left, the empty-list placeholder is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_not_list).getVisibility());
    }

    @Test
    public void lineProfileDeleteAndAProfileAlreadyGone() throws Exception {
        stub.switches.devices.get(SN).add("profiles", JsonParser.parseString(
                "[{\"profileId\":1,\"name\":\"sfu\",\"model\":0},{\"profileId\":2,\"name\":\"hgu\",\"model\":1}]"));
        LineProfileActivity activity = launch(LineProfileActivity.class, new Intent().putExtra("sn", SN));
        RecyclerView list = activity.findViewById(R.id.rv_line_profile);
        await(() -> list.getAdapter().getItemCount() == 2);
        layout(list);
        // Deletes the row at position 0, the sfu profile.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        confirmLatestDialog();
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(activity.getString(R.string.delete_successful2), ShadowToast.getTextOfLatestToast());

        // Removed meanwhile from elsewhere: the device's error is shown and the row stays.
        stub.switches.devices.get(SN).getAsJsonArray("profiles").remove(0);
        // The deletion shifted the rows, so the list is laid out again; position 0 now holds hgu.
        layout(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("hgu", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.findViewById(R.id.iv_delete).performClick();
        confirmLatestDialog();
        // The store answers a delete of a missing profile with this error text, and the screen
        // shows it as a toast.
        await(() -> "That entry was not found.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void lineProfileOpensItsDetailWithThePortVlans() throws Exception {
        // One profile with model f0-h210, auto configuration on, and a port attribute for port 1
        // with VLAN mode 1, cvlan 20 and svlan 0.
        stub.switches.devices.get(SN).add("profiles", JsonParser.parseString("[{\"profileId\":3,\"name\":\"cams\",\"model\":\"f0-h210\","
                + "\"enableAutoConfig\":1,\"portAttr\":[{\"index\":1,\"port\":1,\"vlanMode\":1,\"cvlan\":20,\"svlan\":0}]}]"));
        LineProfileActivity activity = launch(LineProfileActivity.class, new Intent().putExtra("sn", SN));
        RecyclerView list = activity.findViewById(R.id.rv_line_profile);
        await(() -> list.getAdapter().getItemCount() == 1);
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_item).performClick();
        Activity detail = next(activity);
        View shown = detail.getWindow().getDecorView();
        // The model string f0-h210 is expected to be displayed as HGU.
        assertEquals("HGU", text(shown, R.id.model_text));
        assertEquals(detail.getString(R.string.enable), text(shown, R.id.auto_config_text));
        RecyclerView ports = detail.findViewById(R.id.recyclerView);
        layout(ports);
        // The port's row is read at adapter position 1, not 0.
        View port = ports.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("eth 1", text(port, R.id.port_text));
        assertEquals(detail.getString(R.string.tag), text(port, R.id.vlan_mode_text));
        assertEquals("20", text(port, R.id.cvlan_text));
        // An svlan of 0 is displayed as a dash, not as the number.
        assertEquals("-", text(port, R.id.svlan_text));
    }

    @Test
    public void solarPowerGraphDrawsConsumptionAndGeneration() {
        // Gson builds the trend: powergen 1500, plus two timestamped points each for consumption
        // and generation.
        SolartrendBean trend = new Gson().fromJson("{\"powergen\":\"1500\",\"consumption\":[[1700000000,10],[1700003600,20]],"
                + "\"generation\":[[1700000000,30],[1700003600,40]]}", SolartrendBean.class);
        SolarGraphActivity activity = launch(SolarGraphActivity.class, new Intent()
                .putExtra(SolartrendBean.class.getName(), trend).putExtra("type", 0).putExtra("mode", 0));
        assertEquals(activity.getString(R.string.power), ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.power_generation_text)).getText().toString().endsWith(" Wh"));
        AAChartView chart = activity.findViewById(R.id.chart_view);
        // Two series, consumption and generation, and the first holds both of its points.
        assertEquals(2, chart.options.chartModel.series.length);
        assertEquals(2, chart.options.chartModel.series[0].data.length);
    }
}
