/*
 * Drives two screens against data put into the stub. The history of saved roaming tests must list
 * the one seeded record, and tapping it must open the roaming test screen with its report visible
 * and its roaming count shown. The SD-LAN latency screen must fill its spinner with the members of
 * the SD-LAN whose ID is the intent's id, and list the latency rows stored under the selected
 * member's serial number. Views are laid out by hand, and the conditions the assertions need are
 * handed to awaitTicking.
 */
package com.calravex.wireless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.chart.optionsModel.activity.HistoryRoamingTestActivity;
import com.calravex.chart.optionsModel.activity.LanTencyActivity;
import com.calravex.chart.optionsModel.activity.RoamingTestActivity;
import com.calravex.cloud.R;
import com.calravex.StubTest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/**
 * Saved roaming tests (listed, opened as a report) and the latency between SD-LAN members.
 */
@RunWith(RobolectricTestRunner.class)
public class RoamingRecordsTest extends StubTest {

    /**
     * Lays a view out at 1080 by up to 1920 pixels so that a RecyclerView binds its visible rows;
     * without a layout, findViewHolderForAdapterPosition finds no holder.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void savedTestOpensAsReport() throws Exception {
        // The record has empty apRecordReqVOS and latencyLogReqVOS lists, so the report is checked
        // only for its visibility and for the roamingCount "3", shown as text.
        JsonObject record = JsonParser.parseString("{\"id\":4,\"title\":\"Office\",\"recordTime\":\"2026-01-02T03:04:05\","
                + "\"roamingCount\":\"3\",\"wirelessName\":\"Office\",\"apRecordReqVOS\":[],\"latencyLogReqVOS\":[]}").getAsJsonObject();
        stub.wireless.roamingRecords.add(record);
        // The list loads on the refresh layout's auto refresh, which needs a header; the app
        // installs no default header yet, so the test gives it a plain one.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new RefreshHeaderWrapper(new View(context)));
        HistoryRoamingTestActivity history = Robolectric.buildActivity(HistoryRoamingTestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HistoryRoamingTestActivity.class)).setup().get();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // The whole window is laid out before waiting, and the list is laid out again once it
        // holds the record, so that its new row is bound.
        layout(history.getWindow().getDecorView());
        awaitTicking(() -> list.getAdapter().getItemCount() == 1);
        layout(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Office", ((TextView) row.findViewById(R.id.title_text)).getText().toString());

        row.findViewById(R.id.item_layout).performClick();
        Intent[] next = new Intent[1];
        // A one-element array lets the lambda keep the intent it peeked, since a lambda may only
        // capture effectively final locals. peekNextStartedActivity leaves the intent queued, so
        // polling it repeatedly loses nothing.
        awaitTicking(() -> (next[0] = Shadows.shadowOf(history).peekNextStartedActivity()) != null);
        assertEquals(RoamingTestActivity.class.getName(), next[0].getComponent().getClassName());
        Activity report = Robolectric.buildActivity(RoamingTestActivity.class, next[0]).setup().get();
        assertEquals(View.VISIBLE, report.findViewById(R.id.report_layout).getVisibility());
        assertEquals("3", ((TextView) report.findViewById(R.id.roaming_count_text)).getText().toString());
    }

    @Test
    public void latencyOfTheChosenMemberIsListed() throws Exception {
        // The SD-LAN ID 5 must match the "id" extra given to the activity below. The member's Sn
        // "SN5" is the key under which the latency rows are stored, and the row keys must stay
        // spelled exactly as written.
        stub.switches.sdLans.add(JsonParser.parseString("{\"ID\":5,\"Name\":\"branch\"}").getAsJsonObject());
        stub.switches.sdLanMembers.put(5, JsonParser.parseString("[{\"Hostname\":\"edge\",\"Sn\":\"SN5\"}]").getAsJsonArray());
        stub.wireless.sdLanLatency.put("SN5", new ArrayList<>(List.of(
                JsonParser.parseString("{\"ip\":\"10.8.0.6\",\"lantency\":\"12ms\",\"sn\":\"SN6\"}").getAsJsonObject())));
        LanTencyActivity activity = Robolectric.buildActivity(LanTencyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LanTencyActivity.class).putExtra("id", 5)).setup().get();
        Spinner spinner = activity.findViewById(R.id.spinner);
        awaitTicking(() -> spinner.getCount() == 1);
        layout(activity.getWindow().getDecorView());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        awaitTicking(() -> list.getAdapter().getItemCount() >= 1);
        layout(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("12ms", ((TextView) row.findViewById(R.id.tv_lan_latency)).getText().toString());
        // The selected member's spinner text ends in "-SN5", which ties the listed latency to the
        // member chosen from SD-LAN 5.
        assertTrue(spinner.getSelectedItem().toString().endsWith("-SN5"));
    }
}
