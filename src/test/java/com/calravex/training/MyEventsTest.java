package com.calravex.training;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.chart.optionsModel.activity.MyEventActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.ui.fragment.LiveEventFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.CloudStub;

/**
 * My events: the live events tab lists the events the stand-in holds for the user, with the
 * state of the user's sign-up.
 */
@RunWith(RobolectricTestRunner.class)
public class MyEventsTest {
    private CloudStub stub;

    @Before
    public void setUp() throws Exception {
        stub = new CloudStub();
        ConfigServer.API_BASE_DOMAIN = stub.start();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    private static RecyclerView liveList(MyEventActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveEventFragment && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.rv_live_event);
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                list.layout(0, 0, 1080, 1920);
                return list;
            }
        }
        return null;
    }

    @Test
    public void liveEventsShowTheirDateTitleAndSignUpState() throws Exception {
        JsonObject event = new JsonObject();
        event.addProperty("id", 3);
        event.addProperty("title", "Mesh installers day");
        event.addProperty("startTime", "2026-05-20 09:30:00");
        event.addProperty("endTime", "2026-05-20 17:00:00");
        event.addProperty("isApply", 1);
        event.addProperty("activityStatus", 0);
        stub.training.liveEvents.add(event);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyEventActivity.class);
        MyEventActivity activity = Robolectric.buildActivity(MyEventActivity.class, intent).setup().get();
        ExamTest.await(() -> liveList(activity) != null && liveList(activity).getAdapter() != null
                && liveList(activity).getAdapter().getItemCount() == 1);

        View row = liveList(activity).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("2026-05-20 ", ((TextView) row.findViewById(R.id.date_text)).getText().toString());
        assertEquals("Mesh installers day", ((TextView) row.findViewById(R.id.title_text)).getText().toString());
        assertEquals(activity.getString(R.string.registered_successfully),
                ((TextView) row.findViewById(R.id.status_text)).getText().toString());
    }
}
