/*
 * Drives the wireless optimisation screen of project 4. Its scan schedule is seeded in the stub as
 * general mode, syncap 1, a custom trigger at 02:30 on day 1. The screen's pages are found among
 * its fragments by type. The tests start a deep run with syncap 3 and expect a stored plan, and
 * add Friday to the schedule through its label or its box, expecting days [1,5] saved with the
 * time and mode kept. They also open the history and expect the stored plan results listed per AP.
 * Every test relies on open having built and laid out the activity first.
 */
package com.calravex.wireless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calravex.StubTest;
import com.calravex.chart.optionsModel.activity.OptResultActivity;
import com.calravex.chart.optionsModel.activity.WirelessOptActivity;
import com.calravex.cloud.R;
import com.calravex.ui.fragment.OptimizeNowFragment;
import com.calravex.ui.fragment.WirelessScheduleFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Wireless optimisation of a project: the schedule it has is shown, a run is started now or the
 * schedule changed, and the plans the runs made are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class WirelessOptTest extends StubTest {
    private WirelessOptActivity activity;

    @Before
    public void open() throws Exception {
        stub.wireless.autoRadio.put(4, JsonParser.parseString(
                "{\"scan\":{\"mode\":\"general\",\"syncap\":1,\"trigger\":\"custom\",\"cron\":{\"stime\":\"02:30\",\"aday\":[1]}}}"));
        activity = Robolectric.buildActivity(WirelessOptActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WirelessOptActivity.class).putExtra("id", 4)).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Waiting for the pager adapter before laying out lets page find the fragments and their
        // views.
        awaitTicking(() -> pager.getAdapter() != null);
        layout(activity.getWindow().getDecorView());
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, 1920);
        // Idling the main looper after layout runs the work posted during it, such as spinner
        // selection callbacks, before the caller goes on.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns the root view of the first attached fragment of the given type, and fails the test
     * with an AssertionError if no such fragment is attached.
     */
    private View page(Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + type);
    }

    @Test
    public void deepOptimisationStartsNow() throws Exception {
        View now = page(OptimizeNowFragment.class);
        // The seeded general mode is expected to preselect the general button, which shows that
        // the seeded schedule reached the page.
        assertTrue(now.findViewById(R.id.general_button).isSelected());
        now.findViewById(R.id.deep_button).performClick();
        ((Spinner) now.findViewById(R.id.sync_spinner)).setSelection(3);
        // The window is laid out again after the changes, so that the new spinner selection, which
        // Android reports after layout, applies before save.
        layout(activity.getWindow().getDecorView());
        now.findViewById(R.id.save_button).performClick();
        // The visible mergerStatus view marks the run as started; only then is the first plan
        // stored for project 4 read back.
        awaitTicking(() -> activity.findViewById(R.id.mergerStatus).getVisibility() == View.VISIBLE);
        JsonObject plan = stub.wireless.radioPlans.get(4).get(0).getAsJsonObject();
        assertEquals("deep", plan.get("mode").getAsString());
        assertEquals(3, plan.get("syncap").getAsInt());
    }

    @Test
    public void scheduleKeepsItsTimeAndTakesAnotherDay() throws Exception {
        View schedule = page(WirelessScheduleFragment.class);
        assertEquals("02:30", text(schedule, R.id.start_time_text));
        assertTrue(((CheckBox) schedule.findViewById(R.id.check_monday)).isChecked());
        schedule.findViewById(R.id.tv_friday).performClick();
        schedule.findViewById(R.id.save).performClick();
        awaitTicking(activity::isFinishing);
        assertEquals(activity.getString(R.string.saved_successfully), ShadowToast.getTextOfLatestToast());
        JsonObject scan = stub.wireless.autoRadio.get(4).getAsJsonObject().getAsJsonObject("scan");
        // Monday was seeded as day 1, and tapping Friday's label adds 5. Because the array's JSON
        // text is compared, both the order and the format of [1,5] matter.
        assertEquals("[1,5]", scan.getAsJsonObject("cron").get("aday").toString());
        assertEquals("02:30", scan.getAsJsonObject("cron").get("stime").getAsString());
        assertEquals("general", scan.get("mode").getAsString());
    }

    @Test
    public void scheduleTakesADayTappedOnItsBox() throws Exception {
        View schedule = page(WirelessScheduleFragment.class);
        // Tapping the check box itself must give the same [1,5] as tapping the label.
        schedule.findViewById(R.id.check_friday).performClick();
        assertTrue(((CheckBox) schedule.findViewById(R.id.check_friday)).isChecked());
        schedule.findViewById(R.id.save).performClick();
        awaitTicking(activity::isFinishing);
        JsonObject scan = stub.wireless.autoRadio.get(4).getAsJsonObject().getAsJsonObject("scan");
        assertEquals("[1,5]", scan.getAsJsonObject("cron").get("aday").toString());
    }

    @Test
    public void plansOfEarlierRunsAreListed() throws Exception {
        // One run is seeded with two results: AP1 on 2.4G channel 6, and AP2 on 5G channel 36. The
        // second row is read, so at least two rows must be bound.
        stub.wireless.radioPlans.put(4, new ArrayList<>(List.of(JsonParser.parseString(
                "{\"ID\":1,\"Planresult\":[{\"Sn\":\"AP1\",\"Radio\":\"2.4G\",\"Channel\":6},{\"Sn\":\"AP2\",\"Radio\":\"5G\",\"Channel\":36}]}"))));
        activity.findViewById(R.id.history).performClick();
        OptResultActivity results = (OptResultActivity) next(activity);
        RecyclerView list = results.findViewById(R.id.recyclerView);
        layout(results.getWindow().getDecorView());
        // The list loads once the pull-down header has scrolled into place, as frames are drawn.
        Bitmap frame = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // The same bitmap is reused for every frame, and the row count is read after each draw, so
        // each poll advances the header by one frame before it checks.
        awaitTicking(() -> {
            results.getWindow().getDecorView().draw(new Canvas(frame));
            return list.getAdapter().getItemCount() >= 2;
        });
        layout(list);
        assertEquals("AP2", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tv_plan_sn));
        assertEquals("36", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tv_plan_channel));
    }
}
