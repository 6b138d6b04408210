/*
 * Drives the upgrade screen for project 7 against upgradable devices put into the stub, then
 * follows the started intent into the upgrade log screen. The first test checks the
 * empty-selection toast, picks one row, and checks both the log entry the stub recorded and the
 * row the log screen shows. The second uses select-all and checks that both devices were logged.
 * row is shared with the other tests in this package and lays a list out so its view holders can
 * be read.
 */
package com.calravex.projectdevices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.chart.optionsModel.activity.UpgradeActivity;
import com.calravex.chart.optionsModel.activity.UpgradeLogActivity;
import com.calravex.cloud.R;
import com.calravex.StubTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import stubs.ProjectDevicesEndpoints;
import unnamed.KeyValueStore;

/**
 * Firmware upgrade of a project's devices: the list of devices with newer firmware, the upgrade
 * sent for the picked ones, and the upgrade log it leads to.
 */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpgradeTest extends StubTest {

    @Before
    public void setUp() throws Exception {
        // The Project tab keeps the product images it fetched; the device rows look models up there.
        KeyValueStore.put("saveToPoImageBean", "ToPoImageBean", "[]");
    }

    /**
     * Measures the list at exactly 1080 pixels wide and at most 1920 high, then lays it out, so
     * the rows in that area get view holders. A position outside the laid-out rows has no holder,
     * so findViewHolderForAdapterPosition returns null and reading itemView throws a
     * NullPointerException.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void pickedDeviceIsUpgradedAndLogged() throws Exception {
        // One upgradable device whose host name is lobby and whose new version is 1.1, keyed by
        // project id 7 to match the launch intent.
        stub.projects.upgradable.put(7, Collections.singletonList(
                new ProjectDevicesEndpoints.Upgradable(11, "SN-A", "AP-1", "1.0", "lobby", "1.1")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpgradeActivity.class).putExtra("id", 7);
        UpgradeActivity activity = Robolectric.buildActivity(UpgradeActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("lobby", ((TextView) row(list, 0).findViewById(R.id.tv_hostname)).getText().toString());

        // Nothing picked: the screen asks for a device and sends nothing.
        activity.findViewById(R.id.upgrade).performClick();
        assertEquals(activity.getString(R.string.select_upgrade_device), ShadowToast.getTextOfLatestToast());

        // Tapping the row's item layout selects it. The second upgrade click then records the
        // upgrade and starts the log screen.
        row(list, 0).findViewById(R.id.item_layout).performClick();
        activity.findViewById(R.id.upgrade).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("SN-A", stub.projects.upgradeLogs.get(7).get(0).Sn);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpgradeLogActivity.class.getName(), started.getComponent().getClassName());

        // The log screen is built from the exact intent the upgrade screen started, so it gets the
        // same extras.
        Activity log = Robolectric.buildActivity(UpgradeLogActivity.class, started).setup().get();
        RecyclerView logs = log.findViewById(R.id.recyclerView);
        // The wait checks that the row view exists before reading its serial, since the list may
        // still be empty or not yet laid out on early polls.
        await(() -> logs.getAdapter().getItemCount() >= 1 && row(logs, 0).findViewById(R.id.sn_text) != null
                && "SN-A".equals(((TextView) row(logs, 0).findViewById(R.id.sn_text)).getText().toString()));
        View entry = row(logs, 0);
        assertEquals("1.1", ((TextView) entry.findViewById(R.id.new_version_text)).getText().toString());
        assertEquals(log.getString(R.string.upgrading), ((TextView) entry.findViewById(R.id.status_text)).getText().toString());
    }

    @Test
    public void selectAllUpgradesEveryDevice() throws Exception {
        stub.projects.upgradable.put(7, java.util.Arrays.asList(
                new ProjectDevicesEndpoints.Upgradable(11, "SN-A", "AP-1", "1.0", "lobby", "1.1"),
                new ProjectDevicesEndpoints.Upgradable(12, "SN-B", "AP-1", "1.0", "hall", "1.1")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpgradeActivity.class).putExtra("id", 7);
        UpgradeActivity activity = Robolectric.buildActivity(UpgradeActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        activity.findViewById(R.id.select_all).performClick();
        activity.findViewById(R.id.upgrade).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // Both devices are selected, so the stub logs one upgrade entry for each of them.
        assertEquals(2, stub.projects.upgradeLogs.get(7).size());
    }
}
