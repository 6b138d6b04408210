/*
 * Seeds one level with one category, one video, an exam and a play record in the stub, signs in,
 * and opens the course as the certification screen would. The course tab lists the video with the
 * share already watched. Tapping it starts the player, which resumes from the stored record.
 * playVideo builds on openCourse and brings the player up step by step, passing in the video
 * surface by hand between create and start. The shared record object is what the stub stores, so
 * the updates made when the user leaves are read straight from it.
 */
package com.calravex.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.StubTest;
import com.calravex.chart.optionsModel.activity.NetworkCourseActivity;
import com.calravex.chart.optionsModel.activity.VideoCoursesActivity;
import com.calravex.cloud.R;
import com.calravex.ui.fragment.NetworkCourseFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * A certification course: its categories as tabs, a category's videos with the share watched, and
 * a video played on from the furthest point of its play record, the new record stored when the
 * user leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseVideosTest extends StubTest {

    /**
     * The same object is put into the stub's playRecords. The player's later writes show up here,
     * which is how the tests read viewDuration, maxRecord and playStatus.
     */
    private final JsonObject record = new JsonObject();

    /** Opens the course and plays its one video, of the given length, last watched to 20 s. */
    private ActivityController<VideoCoursesActivity> playVideo(int lengthMillis) throws Exception {
        String url = stub.baseUrl() + "/videos/7.mp4";
        // The shadow media player is told the length of the video at this url, so the player sees
        // the length each test passes in.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(lengthMillis, 0));
        // The list always gives the video 120 s, whatever length the player is given.
        NetworkCourseFragment tab = openCourse("120");
        // 30 s watched of 120 s is 25%.
        assertEquals("25%", tab.binding.progressText.getText().toString());
        View row = tab.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Roaming basics", text(row, R.id.title_text));
        row.findViewById(R.id.item_layout).performClick();

        Intent play = Shadows.shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(VideoCoursesActivity.class.getName(), play.getComponent().getClassName());
        // The activity is only created at first, so its TextureView and listener exist before the
        // surface is handed over.
        ActivityController<VideoCoursesActivity> controller = Robolectric.buildActivity(VideoCoursesActivity.class, play).create();
        // The texture the video draws on, as the window gives it once shown.
        TextureView texture = controller.get().findViewById(R.id.texture_view);
        // The TextureView has no real window here, so its listener is called by hand with a new
        // texture before start and resume.
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 607);
        return controller.start().resume().visible();
    }

    /** Opens the course's tab with its one video, of the given length in seconds, watched to 30 s, laid out. */
    private NetworkCourseFragment openCourse(String videoDuration) throws Exception {
        // The loading spinner repeats without end: frames come only as the clock runs.
        ShadowChoreographer.setPaused(true);
        String url = stub.baseUrl() + "/videos/7.mp4";
        JsonObject category = new JsonObject();
        category.addProperty("id", 5);
        category.addProperty("categoryName", "WTCNA-WLAN");
        // The category is stored under 2, the level id the course intent carries, and its own id
        // is 5.
        stub.training.categories.put(2, new ArrayList<>(Arrays.asList(category)));
        JsonObject video = new JsonObject();
        video.addProperty("videoId", 7);
        video.addProperty("videoTitle", "Roaming basics");
        video.addProperty("videoUrl", url);
        video.addProperty("videoDuration", videoDuration);
        video.addProperty("viewDuration", "30");
        // The video and the exam are both stored under category id 5.
        stub.training.courseVideos.put(5, new ArrayList<>(Arrays.asList(video)));
        JsonObject test = new JsonObject();
        test.addProperty("id", 9);
        test.addProperty("testName", "WTCNA-WLAN exam");
        stub.training.tests.put(5, test);
        // The stored record has the video watched to 20 s, which is also its furthest point.
        record.addProperty("viewDuration", "20");
        record.addProperty("maxRecord", "20");
        stub.training.playRecords.put("1:7", record);
        Session.signIn(stub, new HashMap<>());

        // As NetworkCertificationActivity opens a level.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NetworkCourseActivity.class).putExtra("id", 2)
                .putExtra("levelName", "WTCNA").putExtra("levelKeyword", "wtcna")
                .putExtra(com.calravex.bean.MyMedalBean.class.getName(), new ArrayList<>());
        NetworkCourseActivity course = Robolectric.buildActivity(NetworkCourseActivity.class, open).setup().get();
        NetworkCourseFragment[] tab = new NetworkCourseFragment[1];
        // The loop keeps the last NetworkCourseFragment it finds. The wait ends only once that tab
        // has its exam and its one video loaded.
        awaitTicking(() -> {
            for (Fragment f : course.getSupportFragmentManager().getFragments()) {
                if (f instanceof NetworkCourseFragment) tab[0] = (NetworkCourseFragment) f;
            }
            return tab[0] != null && tab[0].test != null && tab[0].videos.size() == 1;
        });
        RecyclerView list = tab[0].binding.recyclerView;
        // Lays out the list so the test can reach row 0's view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return tab[0];
    }

    @Test
    public void courseListsVideosAndPlaysOneFromItsRecord() throws Exception {
        // 120 000 ms of media is the "00:02:00" total shown.
        ActivityController<VideoCoursesActivity> controller = playVideo(120_000);
        VideoCoursesActivity screen = controller.get();
        assertEquals("Roaming basics", text(screen.getWindow().getDecorView(), R.id.video_title_text));
        // Played on from 19.5 s (the furthest point less half a second) for a few seconds.
        awaitTicking(() -> text(screen.getWindow().getDecorView(), R.id.current_time_text).matches("00:00:2[2-9]"));
        assertEquals("00:02:00", text(screen.getWindow().getDecorView(), R.id.total_time_text));
        // Pausing is leaving the screen, and that is what writes the new record.
        controller.pause();
        awaitTicking(() -> record.get("viewDuration").getAsDouble() > 20);
        assertTrue(record.get("maxRecord").getAsDouble() > 20);
        // playStatus 0: the video was left partway.
        assertEquals(0, record.get("playStatus").getAsInt());
    }

    @Test
    public void videoWatchedToItsEndIsRecordedAsFinished() throws Exception {
        // A 24 s video started at 19.5 s plays to its end within the wait.
        VideoCoursesActivity screen = playVideo(24_000).get();
        awaitTicking(() -> record.has("playStatus") && record.get("playStatus").getAsInt() == 1);
        assertEquals("00:00:24", text(screen.getWindow().getDecorView(), R.id.current_time_text));
    }

    @Test
    public void aVideoOfAnHourAndAMinuteShowsItsHours() throws Exception {
        // 3660 s is 1 h 1 min, shown as "01:01:00".
        NetworkCourseFragment tab = openCourse("3660");
        View row = tab.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Roaming basics", text(row, R.id.title_text));
        assertEquals("01:01:00", text(row, R.id.duration_text));
    }
}
