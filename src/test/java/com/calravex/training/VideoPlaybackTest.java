package com.calravex.training;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.widget.ProgressBar;

import com.calravex.StubTest;
import com.calravex.chart.optionsModel.activity.VideoPlaybackActivity;
import com.calravex.cloud.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.HashMap;

import unnamed.ConfirmDialog;

/**
 * An online event's video: its details, the offer to go on from the last play record, playback
 * from there, the new record sent when the user leaves, and subscribing to the event.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlaybackTest extends StubTest {

    @Test
    public void resumesFromThePlayRecordAndSavesTheNewOne() throws Exception {
        // The loading spinner repeats without end: frames come only as the clock runs.
        ShadowChoreographer.setPaused(true);
        String url = stub.baseUrl() + "/videos/12.mp4";
        JsonObject event = new JsonObject();
        event.addProperty("id", 12);
        event.addProperty("title", "PoE budgeting webinar");
        event.addProperty("createTime", "2026-04-02 15:00:00");
        event.addProperty("detailedPicture", "");
        event.addProperty("tag", "PoE,Webinar");
        event.addProperty("isSubscribe", false);
        event.addProperty("videoUrl", url);
        stub.training.eventDetails.put(12, event);
        JsonObject record = new JsonObject();
        record.addProperty("viewDuration", "42");
        stub.training.playRecords.put("activity:12", record);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(120_000, 0));
        Session.signIn(stub, new HashMap<>());
        // The dialog is kept in a static: one an earlier test left showing is not this screen's.
        ConfirmDialog.alertDialog = null;

        ActivityController<VideoPlaybackActivity> controller = Robolectric.buildActivity(VideoPlaybackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoPlaybackActivity.class).putExtra("id", 12)).setup();
        VideoPlaybackActivity activity = controller.get();
        awaitTicking(() -> "PoE budgeting webinar".equals(text(activity.getWindow().getDecorView(), R.id.tv_title))
                && ConfirmDialog.alertDialog != null && ConfirmDialog.alertDialog.isShowing());
        assertEquals("Webinar", text(activity.getWindow().getDecorView(), R.id.tv_tag2));
        assertEquals(activity.getString(R.string.continue_with_last_watch),
                text(ConfirmDialog.alertDialog.getWindow().getDecorView(), R.id.tv_dialog_content));

        // The texture the video draws on, as the window gives it once shown.
        TextureView texture = activity.findViewById(R.id.texture_view);
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 607);
        ConfirmDialog.alertDialog.findViewById(R.id.sure).performClick();
        // Plays on from 42 s of 120 s, per mille on the bar.
        ProgressBar bar = activity.findViewById(R.id.seek_bar);
        awaitTicking(() -> bar.getProgress() > 360);
        controller.pause();
        awaitTicking(() -> stub.training.playRecords.get("activity:12").get("viewDuration").getAsDouble() > 42);

        activity.findViewById(R.id.iv_collect).performClick();
        awaitTicking(() -> event.get("isSubscribe").getAsBoolean());
    }
}
