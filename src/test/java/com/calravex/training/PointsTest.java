/*
 * Checks the points history screen against records held by the stub server. The test adds two
 * records to the stub's points list and opens the details screen, which loads them into its
 * RecyclerView. It waits until the adapter holds both, then forces a layout so that rows get
 * bound. It reads each row's points text, source text and serial row, then clicks the title bar's
 * right icon and checks that the rules screen was started.
 */
package com.calravex.training;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.chart.optionsModel.activity.PointsDetailsActivity;
import com.calravex.chart.optionsModel.activity.PointsRulesActivity;
import com.calravex.cloud.R;
import com.calravex.StubTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The points history: the records the stand-in holds, signed and labelled by their source, and
 * the way to the points rules.
 */
@RunWith(RobolectricTestRunner.class)
public class PointsTest extends StubTest {

    /**
     * Builds one record with the fields the stub returns for a points entry: a fixed create time,
     * the signed point count under integralNum, a numeric source type and a target name. For
     * example, record(-3, 7, "SN0042") gives integralNum -3, sourceType 7 and targetName SN0042.
     */
    private static JsonObject record(int points, int source, String target) {
        JsonObject record = new JsonObject();
        record.addProperty("createTime", "2026-03-01 10:00:00");
        record.addProperty("integralNum", points);
        record.addProperty("sourceType", source);
        record.addProperty("targetName", target);
        return record;
    }

    @Test
    public void recordsShowSignedPointsAndTheirSource() throws Exception {
        // A positive record of source type 5 and a negative one of source type 7, so that one test
        // covers both signs and both row layouts.
        stub.training.pointsRecords.add(record(5, 5, "Cable tester"));
        stub.training.pointsRecords.add(record(-3, 7, "SN0042"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PointsDetailsActivity.class);
        PointsDetailsActivity activity = Robolectric.buildActivity(PointsDetailsActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.points_details_list_view);
        // The records arrive asynchronously. Until both are in the adapter, a layout binds fewer
        // rows and findViewHolderForAdapterPosition returns null.
        awaitTicking(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Robolectric runs no layout pass by itself, so the list is measured at an exact 1080 px
        // width and up to 1920 px height, which leaves room for both rows to be bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);

        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // A positive count is shown with an explicit plus sign. The negative one below keeps its
        // minus.
        assertEquals("+5", ((TextView) first.findViewById(R.id.tv_points)).getText().toString());
        assertEquals("Tool Using", ((TextView) first.findViewById(R.id.tv_source)).getText().toString());
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("-3", ((TextView) second.findViewById(R.id.tv_points)).getText().toString());
        // The source type 7 row shows its serial block, filled from the record's targetName.
        assertEquals(View.VISIBLE, second.findViewById(R.id.sn_layout).getVisibility());
        assertEquals("SN0042", ((TextView) second.findViewById(R.id.tv_sn)).getText().toString());

        // getNextStartedActivity removes the intent it returns from the application's queue of
        // started activities.
        activity.findViewById(R.id.iv_title_right1).performClick();
        assertEquals(PointsRulesActivity.class.getName(),
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
