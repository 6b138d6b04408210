/*
 * Drives the Training tab of the main screen through the stub server. The first test signs in with
 * 320 points and seeds two grades, one event and one video. It switches to the tab and polls the
 * fragment manager until the TrainingFragment's lists hold exactly those counts. It then reads the
 * grade card, the video row and the event row, and follows the clicks that start the event
 * details, event list and my-events screens. The second test gives the user two projects and
 * delays the first project's topology reply. It collects the sync posts and checks that each post
 * carries its own project's device, not the device of whichever reply came first.
 */
package com.calravex.training;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.StubTest;
import com.calravex.chart.optionsModel.activity.EventInformationActivity;
import com.calravex.chart.optionsModel.activity.EventListActivity;
import com.calravex.chart.optionsModel.activity.MainActivity;
import com.calravex.chart.optionsModel.activity.MyEventActivity;
import com.calravex.cloud.R;
import com.calravex.ui.fragment.TrainingFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The Training tab: the points grade cards measured against the user's points, the events and the
 * videos from the stand-in, an event opening its details, and the way to the event lists.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainingTabTest extends StubTest {

    /**
     * Takes alternating key and value arguments. A Number value is stored as a JSON number, and
     * any other value is cast to String. So a value of another type throws ClassCastException, and
     * an odd count of arguments throws ArrayIndexOutOfBoundsException on the missing value. For
     * example, json("id", 3, "title", "x") gives {"id":3,"title":"x"}.
     */
    private static JsonObject json(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] instanceof Number) o.addProperty((String) pairs[i], (Number) pairs[i + 1]);
            else o.addProperty((String) pairs[i], (String) pairs[i + 1]);
        }
        return o;
    }

    /**
     * Lays the list out at 1080 by up to 1920 px so that its visible rows are bound, then returns
     * the row at the given position. A position outside the laid-out rows has no view holder, and
     * reading it throws NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Signs in a user of grade 1 with that many points. */
    private void signInWithPoints(int points) throws Exception {
        // Goes into the stub's account profile for the signed-in email. The fragment is expected
        // to read integral as the user's points.
        Map<String, Object> profile = new HashMap<>();
        profile.put("integral", points);
        profile.put("integralGrade", 1);
        Session.signIn(stub, profile);
    }

    @Test
    public void tabShowsGradesEventsAndVideosAndOpensEvents() throws Exception {
        signInWithPoints(320);
        // Bronze starts at 0 points and Silver at 500, so 320 points falls in Bronze, and Silver
        // is the next grade.
        stub.training.grades.add(json("id", 1, "grade", 1, "gradeName", "Bronze", "gradeIntegral", 0));
        stub.training.grades.add(json("id", 2, "grade", 2, "gradeName", "Silver", "gradeIntegral", 500));
        // isApply 1 is the case the test expects to show the sign_ups status text.
        stub.training.homeEvents.add(json("id", 3, "title", "Mesh installers day", "isApply", 1,
                "startTime", "2030-05-20 09:30:00", "endTime", "2030-05-20 17:00:00"));
        stub.training.videos.add(json("id", 12, "title", "PoE budgeting webinar", "createTime", "2026-04-02 15:00:00"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        // Switches the main screen to the Training tab, which creates the fragment and starts its
        // loads.
        main.findViewById(R.id.ll_training).performClick();
        // A one-element array, because the lambda below may only assign into a variable that is
        // effectively final.
        TrainingFragment[] tab = new TrainingFragment[1];
        awaitTicking(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof TrainingFragment) tab[0] = (TrainingFragment) f;
            }
            // Each list and the points value arrive from separate requests. Waiting for all of
            // them keeps the reads below from seeing a half-filled tab.
            return tab[0] != null && tab[0].videoAdapter != null && tab[0].gradeList.size() == 2
                    && tab[0].homeList.size() == 1 && tab[0].videoList.size() == 1 && tab[0].integral == 320;
        });
        TrainingFragment training = tab[0];

        // The current grade's card counts the points still needed for the next grade: 500 - 320.
        View card = row(training.binding.gradeRecycler, 0);
        assertEquals("Bronze", text(card, R.id.tv_gradeName));
        assertEquals("320", text(card, R.id.tv_current_score));
        assertEquals("180", text(card, R.id.tv_need_points));
        // The video section is shown once the video list has an entry.
        assertEquals(View.VISIBLE, training.binding.videoLayout.getVisibility());
        assertEquals("PoE budgeting webinar", text(row(training.binding.videoRecycler, 0), R.id.title_text));

        View event = row(training.binding.homeRecycler, 0);
        assertEquals("Mesh installers day", text(event, R.id.title));
        assertEquals(main.getString(R.string.sign_ups), text(event, R.id.status));
        // The click must start the details screen with the event's id, 3, as the activityId extra.
        // The default of 0 in the check would expose a missing extra.
        event.findViewById(R.id.item_layout).performClick();
        Intent details = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EventInformationActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(3, details.getIntExtra("activityId", 0));

        // Robolectric only records started intents, so the event list is built from the captured
        // intent in order to test its own button.
        training.binding.layoutEventList.performClick();
        Intent list = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EventListActivity.class.getName(), list.getComponent().getClassName());
        EventListActivity events = Robolectric.buildActivity(EventListActivity.class, list).setup().get();
        events.findViewById(R.id.layout_my_event).performClick();
        assertEquals(MyEventActivity.class.getName(), started(events));
    }

    @Test
    public void eachProjectIsSyncedWithItsOwnDevicesWhicheverTopologyArrivesFirst() throws Exception {
        // Zero points, because only the signed-in session matters here. Both projects below are
        // owned by the signed-in email.
        signInWithPoints(0);
        stub.mesh.projects.put(5, json("ID", 5, "Name", "Depot", "Owner", Session.EMAIL));
        stub.mesh.projects.put(6, json("ID", 6, "Name", "Office", "Owner", Session.EMAIL));
        // Project 6's topology is served straight from the stub's data, with a single switch whose
        // serial is SW-OFFICE.
        stub.projects.topology.put(6, new ArrayList<>(List.of(json("ID", 2, "Sn", "SW-OFFICE", "Hostname", "core", "Type", "Switch"))));
        // The depot's topology, asked for first, answers last.
        stub.route("GET", "groups/5/topo", call -> {
            try {
                // Holding project 5's reply for 300 ms makes the replies arrive in the opposite
                // order from the requests. This exposes any matching of a reply to the most recent
                // request rather than to its own project.
                Thread.sleep(300);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            JsonArray devices = new JsonArray();
            devices.add(json("ID", 3, "Sn", "SW-DEPOT", "Hostname", "edge", "Type", "Switch"));
            JsonObject topo = new JsonObject();
            topo.add("Device", devices);
            return topo;
        });
        // Appended from the stub's route handler and read by the polling lambda and the loop
        // below. A copy-on-write list lets both sides do this without locking.
        List<JsonObject> synced = new CopyOnWriteArrayList<>();
        stub.route("POST", "third/project/syncProject", call -> {
            // Keeps the whole body of each sync request for the per-project checks.
            synced.add(call.body.getAsJsonObject());
            return null;
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        main.findViewById(R.id.ll_training).performClick();
        // One sync per project is expected, so the wait ends only when both have been posted.
        awaitTicking(() -> synced.size() == 2);
        for (JsonObject project : synced) {
            String sn = project.getAsJsonArray("devices").get(0).getAsJsonObject().get("deviceSn").getAsString();
            // Project 5 must carry SW-DEPOT and any other project SW-OFFICE. A late reply applied
            // to the wrong project fails here.
            assertEquals(project.get("projectId").getAsString().equals("5") ? "SW-DEPOT" : "SW-OFFICE", sn);
        }
    }
}
