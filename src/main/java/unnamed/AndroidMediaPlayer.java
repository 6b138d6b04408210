/*
 * Wraps an Android MediaPlayer behind the BasePlayer interface. The constructor creates the player
 * and registers this object for all seven MediaPlayer callbacks. Control calls such as start,
 * pause, seekTo and setSpeed are passed straight to the player. Preparation is asynchronous:
 * prepare() starts it, and readiness comes back later through onPrepared, which calls
 * notifyPrepared. Error and video-size callbacks are turned into BasePlayer notify calls, while
 * the buffering, completion, info and seek-complete callbacks take no action.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.view.Surface;

import java.io.IOException;

/**
 * Android MediaPlayer Play video
 */
public class AndroidMediaPlayer extends BasePlayer implements
        MediaPlayer.OnPreparedListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener, MediaPlayer.OnVideoSizeChangedListener, MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnCompletionListener {
    /**
     * Static lock object shared by every instance; the constructor creates its MediaPlayer while
     * holding it, so two instances never create their players at the same moment.
     */
    public static byte[] playerLock = new byte[0];
    public MediaPlayer player = null;
    /**
     * While true, setSurface ignores every call and leaves the player's current surface in place.
     */
    public boolean surfaceSuppressed = false;
    public Context context;
    public final Object stateLock = new Object();

    public AndroidMediaPlayer(Context context, PlayerListener playerListener) {
        super(context, playerListener);
        synchronized (AndroidMediaPlayer.playerLock) {
            player = new MediaPlayer();
        }
        // Only the application context is stored, so this object does not keep a reference to a
        // shorter-lived context such as an activity.
        this.context = context.getApplicationContext();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);

        // Routing every player event to this object is what lets the callback methods below
        // forward events to the BasePlayer notify methods.
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        player.setOnInfoListener(this);
        player.setOnPreparedListener(this);
        player.setOnSeekCompleteListener(this);
        player.setOnVideoSizeChangedListener(this);
        player.setOnBufferingUpdateListener(this);
    }

    @Override
    public void stop() throws IllegalStateException {
        player.stop();
    }

    @Override
    public long getPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return player.getDuration();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public void pause() throws IllegalStateException {
        player.pause();
    }

    @Override
    public void prepare() throws IllegalStateException {
        // super.prepare runs first; prepareAsync then returns at once, and onPrepared reports when
        // the player is actually ready.
        super.prepare();
        player.prepareAsync();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // The extra code is turned into text and passed with the what code. Returning true marks
        // the error as handled, so MediaPlayer does not go on to call onCompletion.
        notifyError(what, "" + extra);
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        notifyPrepared();
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // MediaPlayer reports only width and height, so the remaining three arguments are the
        // fixed values 0, 1.0 and 1.0.
        notifyVideoSizeChanged(width, height, 0, 1.0F, 1.0F);
    }

    @Override
    public void release() {
        player.release();
    }

    @Override
    public void seekTo(long position) throws IllegalStateException {
        player.seekTo((int)position);
    }

    @Override
    public void setDataSource(Context context, Uri uri) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        // Only the path part of the URI is stored in dataSourcePath, while the player receives the
        // full URI.
        dataSourcePath = uri.getPath();

        player.setDataSource(context, uri);
    }

    @Override
    public void setSpeed(float playBackSpeed) {
        // A new PlaybackParams object sets only the speed; any other settings are left at their
        // defaults.
        PlaybackParams params = new PlaybackParams();
        params.setSpeed(playBackSpeed);
        player.setPlaybackParams(params);
    }

    @Override
    public void setSurface(Surface surface) {
        if (!surfaceSuppressed) {
            try {
                player.setSurface(surface);
            } catch (Exception e) {
                // A failure is logged and not rethrown, so setSurface never throws to its caller.
                Logger.info("setSurface failed, exception = " + e.getMessage());
            }
        }
    }

    @Override
    public void start() throws IllegalStateException {
        player.start();
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Returning false reports every info event as not handled.
        return false;
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
    }
}
