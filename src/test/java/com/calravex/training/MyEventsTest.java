/*
 * Tests the my-events screen and the events menu against the stub. The my-events screen holds a
 * live tab and an online tab, each a fragment with a list under the same view id, so list finds a
 * tab by fragment class and lays it out. Live rows show date, title and the user's sign-up state.
 * Online rows start the playback screen with the video's id. The events menu's entries are found
 * by the text they show and tapped, and each must start the screen it names.
 */
package com.calravex.training;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.chart.optionsModel.activity.EventListActivity;
import com.calravex.chart.optionsModel.activity.MyEventActivity;
import com.calravex.chart.optionsModel.activity.MyInvitationLetterActivity;
import com.calravex.cloud.R;
import com.calravex.chart.optionsModel.activity.VideoPlaybackActivity;
import com.calravex.ui.fragment.LiveEventFragment;
import com.calravex.ui.fragment.OnlineEventFragment;
import com.calravex.StubTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * My events: the live events tab lists the events the stand-in holds for the user, with the
 * state of the user's sign-up; the online events tab lists the videos, each opening its playback.
 * The events screen's entries open the screens they name.
 */
@RunWith(RobolectricTestRunner.class)
public class MyEventsTest extends StubTest {

    private static RecyclerView liveList(MyEventActivity activity) {
        return list(activity, LiveEventFragment.class);
    }

    /**
     * Returns null until the tab's fragment has a view, so the waits call it again on each poll.
     */
    private static RecyclerView list(MyEventActivity activity, Class<? extends Fragment> tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) {
                // Both tabs use rv_live_event, so the fragment class alone tells them apart.
                RecyclerView list = f.getView().findViewById(R.id.rv_live_event);
                // Measure and layout make the list bind its rows, so
                // findViewHolderForAdapterPosition can return them.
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
        // isApply 1 with activityStatus 0 is the case the status text must show as registered
        // successfully.
        event.addProperty("isApply", 1);
        event.addProperty("activityStatus", 0);
        stub.training.liveEvents.add(event);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyEventActivity.class);
        MyEventActivity activity = Robolectric.buildActivity(MyEventActivity.class, intent).setup().get();
        awaitTicking(() -> liveList(activity) != null && liveList(activity).getAdapter() != null
                && liveList(activity).getAdapter().getItemCount() == 1);

        View row = liveList(activity).findViewHolderForAdapterPosition(0).itemView;
        // Only the date part of startTime is shown, with its trailing space kept and the time
        // dropped.
        assertEquals("2026-05-20 ", ((TextView) row.findViewById(R.id.date_text)).getText().toString());
        assertEquals("Mesh installers day", ((TextView) row.findViewById(R.id.title_text)).getText().toString());
        assertEquals(activity.getString(R.string.registered_successfully),
                ((TextView) row.findViewById(R.id.status_text)).getText().toString());
    }

    @Test
    public void onlineEventsListTheirVideosAndOpenPlayback() throws Exception {
        JsonObject video = new JsonObject();
        video.addProperty("id", 12);
        video.addProperty("title", "PoE budgeting webinar");
        video.addProperty("createTime", "2026-04-02 15:00:00");
        stub.training.onlineEvents.add(video);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyEventActivity.class);
        MyEventActivity activity = Robolectric.buildActivity(MyEventActivity.class, intent).setup().get();
        awaitTicking(() -> list(activity, OnlineEventFragment.class) != null && list(activity, OnlineEventFragment.class).getAdapter() != null
                && list(activity, OnlineEventFragment.class).getAdapter().getItemCount() == 1);

        View row = list(activity, OnlineEventFragment.class).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("PoE budgeting webinar", ((TextView) row.findViewById(R.id.title_text)).getText().toString());
        row.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoPlaybackActivity.class.getName(), next.getComponent().getClassName());
        // The playback screen receives the video's id under "id".
        assertEquals(12, next.getIntExtra("id", 0));
    }

    /** Taps where the screen shows the string, as a user taps the entry they read. */
    private static void tapText(EventListActivity activity, int string) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches views whose text contains the string; the first match is
        // tapped, and get(0) throws if nothing on screen shows it.
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(string), View.FIND_VIEWS_WITH_TEXT);
        tap(found.get(0));
    }

    @Test
    public void eventListEntriesOpenTheScreensTheyName() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventListActivity.class);
        EventListActivity events = Robolectric.buildActivity(EventListActivity.class, intent).setup().get();
        tapText(events, R.string.my_event);
        assertEquals(MyEventActivity.class.getName(), started(events));
        tapText(events, R.string.my_invitation_letter);
        // Both taps are made on the same menu screen, one after the other.
        assertEquals(MyInvitationLetterActivity.class.getName(), started(events));
    }
}
