/*
 * Drives the BOM list screen under Robolectric against three BOMs seeded in setUp, two in scenario
 * 1 and one in scenario 4. open() builds the activity and repeats measure, layout and draw passes
 * through awaitDrawn until the adapter holds at least three items. The tests then read names
 * through row(), which lays the list out before taking a child. One test covers the sort button,
 * name search and the empty layout; the other picks a scenario in the filter popup, then deletes a
 * BOM through two more popups and checks stub.sales.boms.
 */
package com.calravex.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.StubTest;
import com.calravex.chart.optionsModel.activity.FatherBomListActivity;
import com.calravex.cloud.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The user's BOM list: loaded from the stand-in, filtered by name and by scenario, sorted, deleted. */
@RunWith(RobolectricTestRunner.class)
public class BomListTest extends StubTest {

    @Before
    public void setUp() {
        // Insertion order matters: the first test expects Office east on top before sorting, and
        // the delete test expects the hotel BOM, added second, to be stored under key 2.
        bom("Office east", 1);
        bom("Hotel lobby", 4);
        bom("Office west", 1);
    }

    private void bom(String name, int scenario) {
        // Every BOM gets the same second argument 1; only the scenario differs, so the hotel BOM
        // is the single one with scenario 4.
        stub.sales.addBom(name, 1, scenario);
    }

    private static String row(RecyclerView list, int i) {
        // Measuring with zero specs and laying out at 1000 by 3000 makes the RecyclerView create
        // its child views, so getChildAt(i) returns the i-th visible row instead of null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return text(list.getChildAt(i), R.id.bom_name_text);
    }

    /** Awaits the condition while frames are drawn: lists load once their pull-to-refresh header has scrolled into place. */
    static void awaitDrawn(Activity activity, BooleanSupplier condition) throws InterruptedException {
        View decor = activity.getWindow().getDecorView();
        // Each tick re-measures the decor at exactly 1080 by 1920, lays it out and draws it into
        // this offscreen bitmap before testing the condition, so work that runs only during layout
        // or drawing gets its turn.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        awaitTicking(() -> {
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            decor.draw(canvas);
            return condition.getAsBoolean();
        });
    }

    static PopupWindow popup() {
        // Returns the newest popup the application has shown, so callers fetch it right after the
        // click that opens it; a later popup takes its place.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private FatherBomListActivity open() throws Exception {
        FatherBomListActivity activity = Robolectric.buildActivity(FatherBomListActivity.class).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Three is the number of seeded BOMs; at-least is used because the adapter can also count
        // a footer row.
        awaitDrawn(activity, () -> list.getAdapter().getItemCount() >= 3);
        return activity;
    }

    @Test
    public void listsTheBomsFiltersThemByNameAndFlipsTheirOrder() throws Exception {
        FatherBomListActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals("Office east", row(list, 0));
        // One click on sort puts Office west where Office east was; the filtered rows below keep
        // that flipped order.
        activity.findViewById(R.id.sort_button).performClick();
        assertEquals("Office west", row(list, 0));

        type(activity, R.id.search_input, "Office");
        // Idling 300 ms of main-looper time lets any delayed search posted by the typing run
        // before the count is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // Two rows and the "no more" footer.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Office west", row(list, 0));
        assertEquals("Office east", row(list, 1));

        type(activity, R.id.search_input, "Garage");
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // A name matching no BOM leaves the list empty, and the empty layout is shown instead.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_layout).getVisibility());
    }

    @Test
    public void scenarioFilterAsksForTheCheckedScenariosAndDeleteRemovesTheBom() throws Exception {
        FatherBomListActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        activity.findViewById(R.id.filter_button).performClick();
        PopupWindow filter = popup();
        RecyclerView tags = filter.getContentView().findViewById(R.id.recycler_view);
        tags.measure(0, 0);
        // Laying out the tag list creates its children so that getChildAt(4), the fifth tag, is
        // not null.
        tags.layout(0, 0, 1000, 1000);
        tags.getChildAt(4).performClick();   // hotel
        filter.getContentView().findViewById(R.id.btn_sure).performClick();
        // Two items: the single hotel BOM and, as in the first test, the footer.
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Hotel lobby", row(list, 0));

        // The more button opens a menu popup and delete opens a confirm popup; popup() is called
        // anew each time because each click shows a newer one.
        list.getChildAt(0).findViewById(R.id.more_button).performClick();
        popup().getContentView().findViewById(R.id.delete).performClick();
        popup().getContentView().findViewById(R.id.btn_sure).performClick();
        // The deletion completes asynchronously, so the test waits until key 2, the hotel BOM, is
        // gone from the map.
        await(() -> !stub.sales.boms.containsKey(2));
        assertFalse(stub.sales.boms.containsKey(2));
    }
}
