/*
 * Drives the CPE install screen, the record list and the details screen through Robolectric,
 * checking them against the stub's tools store. The first test follows one height from input
 * checks to the saved record, the list row, the details and the share link. The second repeats the
 * calculation under a comma-decimal locale. The third seeds 25 records and scrolls the list to
 * make it load a second page. The list tests move time forward by hand: they idle the main looper,
 * then measure, lay out and draw the window as frames.
 */
package com.calravex.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.TokenBean;
import com.calravex.chart.optionsModel.activity.CpeInstallActivity;
import com.calravex.chart.optionsModel.activity.CpeInstallDetailsActivity;
import com.calravex.cloud.R;
import com.calravex.StubTest;
import com.calravex.chart.optionsModel.activity.CpeRecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;

import stubs.ToolsEndpoints;
import unnamed.UserSessionStore;

/**
 * CPE install height: the clearance the screen computes, the record the stand-in keeps for the
 * account, its listing, its details and share link.
 */
@RunWith(RobolectricTestRunner.class)
public class CpeInstallTest extends StubTest {

    /**
     * Runs before each test and stores a token for this account. Records saved by the screen then
     * carry the account's email, which the first test checks on the stored record.
     */
    @Before
    public void setUp() throws Exception {
        TokenBean token = new TokenBean();
        token.setAccount("ann@example.com");
        UserSessionStore.saveToken(token);
    }

    @Test
    public void heightIsComputedSavedListedAndShared() throws Exception {
        Activity install = Robolectric.buildActivity(CpeInstallActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CpeInstallActivity.class)).setup().get();
        View start = install.findViewById(R.id.start);
        // Both install tests tap start once before typing anything. Only a later tap with the
        // fields still empty is checked for the d1 tip.
        start.performClick();
        // Empty first distance: the screen asks for it.
        start.performClick();
        assertEquals(install.getString(R.string.distance_between_cpe_d1_tip), ShadowToast.getTextOfLatestToast());
        type(install, R.id.distance_d1, "1000");
        type(install, R.id.distance_d2, "1500");
        type(install, R.id.highest, "10");
        start.performClick();
        // A d2 of 1500 against a d1 of 1000 is refused with the input_than_d1d2 message and
        // nothing is computed. Changing d2 to 500 lets the next tap through.
        assertEquals(install.getString(R.string.input_than_d1d2), ShadowToast.getTextOfLatestToast());
        type(install, R.id.distance_d2, "500");
        start.performClick();
        // 10 m + 0.8 x sqrt(0.124 x 500 x 500 / 1000) = 14.45 m, shown to one decimal.
        assertEquals("14.5", ((TextView) install.findViewById(R.id.meter)).getText().toString());
        // The saved record is waited for, not checked at once, because it reaches the stub's list
        // only after the height is shown.
        await(() -> stub.tools.cpeRecords.size() == 1);
        assertEquals("ann@example.com", stub.tools.cpeRecords.get(0).email);

        install.findViewById(R.id.iv_title_right_right).performClick();
        // The records screen is whatever class the install screen's title icon starts, loaded by
        // name. That keeps the test on the real navigation path.
        Activity records = Robolectric.buildActivity(Class.forName(shadowOf(install).getNextStartedActivity().getComponent().getClassName()).asSubclass(Activity.class)).setup().get();
        View decor = records.getWindow().getDecorView();
        // The bitmap is the same 1080 x 1920 as the measure specs, so each draw covers the whole
        // laid-out window.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        // The list loads once the pull-to-refresh header has scrolled into place, frame by frame.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            decor.draw(canvas);
            return decor.findViewById(R.id.root) != null;
        });
        // The list row shows the same rounded height as the install screen, with "m" appended.
        assertEquals("14.5m", ((TextView) decor.findViewById(R.id.result_text)).getText().toString());
        decor.findViewById(R.id.root).performClick();

        Intent toDetails = shadowOf(records).getNextStartedActivity();
        assertEquals(CpeInstallDetailsActivity.class.getName(), toDetails.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(CpeInstallDetailsActivity.class, toDetails).setup().get();
        // The details screen shows 10, the highest value typed in, not the computed 14.5.
        assertEquals("10", ((TextView) details.findViewById(R.id.height_text)).getText().toString());
        // The share link is filled into the stored record only after the details screen opens, so
        // it is awaited.
        await(() -> stub.tools.cpeRecords.get(0).shareUrl != null);
    }

    @Test
    public void heightIsShownWhereTheDecimalSeparatorIsAComma() {
        // Locale.setDefault changes the whole JVM. The old default is kept here and put back in
        // finally so later tests run under their usual locale.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            Activity install = Robolectric.buildActivity(CpeInstallActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), CpeInstallActivity.class)).setup().get();
            View start = install.findViewById(R.id.start);
            start.performClick();
            type(install, R.id.distance_d1, "1000");
            type(install, R.id.distance_d2, "500");
            type(install, R.id.highest, "10");
            start.performClick();
            // Under GERMANY the same inputs still show "14.5" with a point, so the height text
            // does not use the locale's comma.
            assertEquals("14.5", ((TextView) install.findViewById(R.id.meter)).getText().toString());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void recordsPastTheFirstPageLoadAtTheEndOfTheList() throws Exception {
        // Ids run from 1 to 25, all under the signed-in email, and each result is its own id as
        // text. A full first page of 20 leaves 5 rows for the second page.
        for (int i = 1; i <= 25; i++) {
            ToolsEndpoints.CpeRecord r = new ToolsEndpoints.CpeRecord();
            r.id = i;
            r.email = "ann@example.com";
            r.result = String.valueOf(i);
            r.createTime = "2024-05-01 10:00:00";
            stub.tools.cpeRecords.add(r);
        }
        Activity records = Robolectric.buildActivity(CpeRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CpeRecordActivity.class)).setup().get();
        View decor = records.getWindow().getDecorView();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        // One frame idles the main looper 50 ms, then measures, lays out and draws the window. The
        // waits and the loop below share it so time and layout move together.
        Runnable frame = () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            decor.draw(canvas);
        };
        // The first page has 20 of the 25 rows.
        await(() -> { frame.run(); return list.getAdapter().getItemCount() == 20; });
        // The refresh header goes back 800 ms after the first page, as a user would wait before scrolling.
        for (int i = 0; i < 20; i++) frame.run();
        // Scrolled to the last row: the second page's 5 records are appended, then the "no more" footer.
        list.smoothScrollToPosition(19);
        // The adapter count of 26 is 20 first-page rows, plus 5 from the second page, plus the
        // footer.
        await(() -> { frame.run(); return list.getAdapter().getItemCount() == 26; });
    }
}
