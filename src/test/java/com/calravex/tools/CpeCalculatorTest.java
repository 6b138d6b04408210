/*
 * Walks the CPE link planner under Robolectric through the distance step, the camera step and the
 * calculator screen, each built from the intent the previous one started. It then covers the
 * saved-calculation history, whose rows are renamed, deleted and opened. Tests seed
 * stub.tools.equipment and stub.tools.cpeIpcRecords, then read them back to see what the screens
 * sent. Helpers lay lists out at a fixed size, fetch the latest popup window and build equipment
 * entries as JSON. ConfigServer.CPE_SELECTION_ID is a static field, so it is reset before each
 * test.
 */
package com.calravex.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.chart.optionsModel.activity.CPECalculatorActivity;
import com.calravex.chart.optionsModel.activity.CpeInstallActivity;
import com.calravex.chart.optionsModel.activity.CpeSelectionActivity1;
import com.calravex.chart.optionsModel.activity.CpeToolActivity;
import com.calravex.chart.optionsModel.activity.CpeSelectionActivity2;
import com.calravex.chart.optionsModel.activity.HistoryCPECalculatorActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.StubTest;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.ToolsEndpoints;
import unnamed.AppUtils;
import unnamed.RemarkDialog;

/**
 * CPE link planning: distance and cameras picked, the CPE model the stand-in finds for them, and
 * the saved calculations renamed and deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class CpeCalculatorTest extends StubTest {

    /**
     * Runs before each test so a selection id left by an earlier test cannot carry into the next.
     */
    @Before
    public void setUp() throws Exception {
        ConfigServer.CPE_SELECTION_ID = 0;
    }

    /**
     * RecyclerView creates no view holders until it is measured and laid out; an exact 1080-pixel
     * width and a height of at most 1920 give every test the same frame.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
    }

    /**
     * The history screen's menus and confirmations are reached through the content view of the
     * most recent popup window the application showed.
     */
    private static View latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Builds one equipment entry with the JSON keys productModel, distance and wirelessRate, in
     * the form the tests seed it.
     */
    private static JsonObject cpe(String model, int metres, int mbps) {
        JsonObject o = new JsonObject();
        o.addProperty("productModel", model);
        o.addProperty("distance", metres);
        o.addProperty("wirelessRate", mbps);
        return o;
    }

    @Test
    public void distanceAndCamerasGiveTheCpeThatReachesAndCarriesThem() throws Exception {
        // CPE-1K reaches 1000 m and CPE-5K 5000 m at the same 300 rate, so a 2000 m link should
        // leave only CPE-5K.
        List<JsonObject> cpes = new ArrayList<>();
        cpes.add(cpe("CPE-1K", 1000, 300));
        cpes.add(cpe("CPE-5K", 5000, 300));
        stub.tools.equipment.put(1, cpes);

        Activity first = Robolectric.buildActivity(CpeSelectionActivity1.class,
                new Intent(RuntimeEnvironment.getApplication(), CpeSelectionActivity1.class)).setup().get();
        View next = first.findViewById(R.id.next);
        assertFalse(next.isEnabled());
        // Picking the 2 km option enables next, and the intent it starts carries the distance as
        // the string 2000.
        first.findViewById(R.id.tv_2km).performClick();
        next.performClick();
        Intent toCameras = shadowOf(first).getNextStartedActivity();
        assertEquals("2000", toCameras.getStringExtra("distance"));

        // The camera step is built from the captured intent so it sees the same extras the app
        // passed.
        Activity second = Robolectric.buildActivity(CpeSelectionActivity2.class, toCameras).setup().get();
        RecyclerView cameras = second.findViewById(R.id.recyclerView);
        layout(cameras);
        // No camera counted yet: confirming is not offered.
        assertFalse(second.findViewById(R.id.next).isEnabled());
        // One tap on row 3's add button counts a single camera, which is enough to enable next.
        cameras.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.add).performClick();
        second.findViewById(R.id.next).performClick();
        // The looper is advanced three seconds so any delayed start has run before
        // getNextStartedActivity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent toCalculator = shadowOf(second).getNextStartedActivity();
        assertEquals(CPECalculatorActivity.class.getName(), toCalculator.getComponent().getClassName());

        Activity calculator = Robolectric.buildActivity(CPECalculatorActivity.class, toCalculator).setup().get();
        RecyclerView models = calculator.findViewById(R.id.recyclerView);
        // The models load after launch, so await waits for the single row; one row means CPE-1K,
        // too short for 2000 m, is not listed.
        await(() -> models.getAdapter().getItemCount() == 1);
        layout(models);
        assertEquals("CPE-5K", ((TextView) models.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name_text)).getText().toString());
        // The calculation is also stored: the first saved record carries the same 2000 distance.
        assertEquals("2000", stub.tools.cpeIpcRecords.get(0).distance);
    }

    @Test
    public void cpeToolOpensThePlannerAndTheInstallHeight() {
        Activity tool = Robolectric.buildActivity(CpeToolActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CpeToolActivity.class)).setup().get();
        // getNextStartedActivity removes the intent it returns, so each check sees only the screen
        // started by the tile just tapped.
        tool.findViewById(R.id.ll_choose_the_model).performClick();
        assertEquals(CpeSelectionActivity1.class.getName(), shadowOf(tool).getNextStartedActivity().getComponent().getClassName());
        tool.findViewById(R.id.ll_install_quickly).performClick();
        assertEquals(CpeInstallActivity.class.getName(), shadowOf(tool).getNextStartedActivity().getComponent().getClassName());
        tool.findViewById(R.id.ll_cloud_management).performClick();
        assertEquals(tool.getString(R.string.not_yet_open_stay_tuned), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedCalculationsAreRenamedAndDeleted() throws Exception {
        // Two records are seeded with ids 1 and 2 and the same distance, cameras and result,
        // differing only in title.
        for (String title : new String[]{"Farm", "Gate"}) {
            ToolsEndpoints.CpeIpcRecord r = new ToolsEndpoints.CpeIpcRecord();
            r.id = stub.tools.cpeIpcRecords.size() + 1;
            r.title = title;
            r.distance = "500";
            r.ipcData = "[{\"ipcType\":4,\"dataRate\":6,\"quantity\":10}]";
            r.modelResult = "[{\"productModel\":\"CPE-5K\"}]";
            stub.tools.cpeIpcRecords.add(r);
        }
        // The list loads on the refresh layout's auto refresh, which needs a header; the app
        // installs no default header, so the test gives it a plain one.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new RefreshHeaderWrapper(new View(context)));
        Activity history = Robolectric.buildActivity(HistoryCPECalculatorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HistoryCPECalculatorActivity.class)).setup().get();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        View decor = history.getWindow().getDecorView();
        // The list loads once the pull-to-refresh header has animated into place, frame by frame.
        await(() -> {
            // Each pass advances 50 ms and lays the whole window out at exactly 1080 by 1920 so
            // the header animation can progress; polling stops once both records are listed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            return list.getAdapter().getItemCount() == 2;
        });
        layout(list);
        // Newest first: "Gate" heads the list.
        View gate = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Gate", ((TextView) gate.findViewById(R.id.title_text)).getText().toString());

        // The more button opens a popup whose edit item shows RemarkDialog; the new title is typed
        // into its field and confirmed.
        gate.findViewById(R.id.more_button).performClick();
        latestPopup().findViewById(R.id.edit).performClick();
        ((EditText) RemarkDialog.alertDialog.findViewById(R.id.edit)).setText("North gate");
        RemarkDialog.alertDialog.findViewById(R.id.sure).performClick();
        // Gate was added second, so its record sits at index 1 of stub.tools.cpeIpcRecords even
        // though it is row 0 on screen.
        await(() -> "North gate".equals(stub.tools.cpeIpcRecords.get(1).title));

        // Laid out again after the rename so row 1, which is Farm, has a holder; delete then asks
        // for confirmation in a second popup.
        layout(list);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.more_button).performClick();
        latestPopup().findViewById(R.id.delete).performClick();
        latestPopup().findViewById(R.id.btn_sure).performClick();
        // Both the stored records and the adapter must drop to one, and the record left is the
        // renamed Gate.
        await(() -> stub.tools.cpeIpcRecords.size() == 1 && list.getAdapter().getItemCount() == 1);
        assertEquals("North gate", stub.tools.cpeIpcRecords.get(0).title);

        // A saved calculation opens with its cameras and the CPE found for them.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_layout).performClick();
        // peekNextStartedActivity leaves the intent in place, so next can still build the details
        // screen from it.
        await(() -> shadowOf(history).peekNextStartedActivity() != null);
        Activity details = next(history);
        // The stored distance 500 shows with an m suffix, and the seeded ipcType 4 appears as 4MP
        // IPC in row 1 of the camera list.
        assertEquals("500m", text(details.getWindow().getDecorView(), R.id.distance));
        RecyclerView cameras = details.findViewById(R.id.recyclerView_ipc_type_quantity);
        layout(cameras);
        assertEquals("4MP IPC", text(cameras.findViewHolderForAdapterPosition(1).itemView, R.id.ipc_type));
        RecyclerView cpes = details.findViewById(R.id.recyclerView);
        layout(cpes);
        // The CPE list shows the model stored in the record's modelResult.
        assertEquals("CPE-5K", text(cpes.findViewHolderForAdapterPosition(0).itemView, R.id.name_text));
    }

    @Test
    public void leavingTheDistanceStepOpenedByEditKeepsTheCamerasPicked() throws Exception {
        // The controllers are kept, not just the activities, so each screen's lifecycle can be
        // driven to destroy by hand.
        AppUtils.init();
        ActivityController<CpeSelectionActivity1> first = Robolectric.buildActivity(CpeSelectionActivity1.class,
                new Intent(RuntimeEnvironment.getApplication(), CpeSelectionActivity1.class)).setup();
        first.get().findViewById(R.id.tv_500m).performClick();
        first.get().findViewById(R.id.next).performClick();
        ActivityController<CpeSelectionActivity2> second = Robolectric.buildActivity(CpeSelectionActivity2.class,
                shadowOf(first.get()).getNextStartedActivity()).setup();
        // Edit opens the distance step again; the user leaves it by its back icon.
        second.get().findViewById(R.id.edit_button).performClick();
        ActivityController<CpeSelectionActivity1> again = Robolectric.buildActivity(CpeSelectionActivity1.class,
                shadowOf(second.get()).getNextStartedActivity()).setup();
        again.get().findViewById(R.id.iv_title_left).performClick();
        // The reopened distance step is destroyed while the camera step beneath it stays alive,
        // which is the case under test.
        again.pause().stop().destroy();
        RecyclerView cameras = second.get().findViewById(R.id.recyclerView);
        layout(cameras);
        cameras.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.add).performClick();
        // A camera added after that must still enable next on the camera step.
        assertTrue(second.get().findViewById(R.id.next).isEnabled());
        // Leaving the whole selection empties the shared rows again.
        second.get().finish();
        second.pause().stop().destroy();
        // The distance step is finished and destroyed last, in reverse order of launch.
        first.get().finish();
        first.pause().stop().destroy();
    }
}
