package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;

import java.io.IOException;

/**
 * One playback engine behind VideoPlayer. Subclasses drive the engine and report its events
 * through the notify methods, which hand them to the listeners VideoPlayer set, with the
 * VideoPlayer as the player.
 */
public abstract class BasePlayer {
    public final PlayerListener playerListener;
    public MediaPlayer2 mediaPlayer;
    public String dataSourcePath;
    public OnPreparedListener onPreparedListener;
    public OnBufferingUpdateListener onBufferingUpdateListener;
    public OnCompletionListener onCompletionListener;
    public OnErrorListener onErrorListener;
    public OnInfoListener onInfoListener;

    public BasePlayer(Context context, PlayerListener playerListener) {
        this.playerListener = playerListener;
    }

    public abstract void stop() throws IllegalStateException;

    public abstract long getPosition();

    public abstract long getDuration();

    public abstract boolean isPlaying();

    public abstract void pause() throws IllegalStateException;

    public void prepare() throws IllegalStateException {
    }

    public abstract void release();

    public abstract void seekTo(long position) throws IllegalStateException;

    public abstract void setDataSource(Context context, Uri uri) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

    public abstract void setSpeed(float playBackSpeed);

    public abstract void setSurface(Surface surface);

    public abstract void start() throws IllegalStateException;

    /**
     * Loads the stream at url. Nothing is cached on the device: when the screen asked for loading
     * first, the stream is ready to play from url at once; otherwise loading is refused.
     */
    public void setDataSourcePath(String url) {
        dataSourcePath = url;
        if (onBufferingUpdateListener == null) {
            return;
        }
        if (playerListener != null && playerListener.cacheEnabled) {
            onBufferingUpdateListener.onCacheReady(mediaPlayer, url);
        } else {
            onBufferingUpdateListener.onCacheForbidden(mediaPlayer, url);
        }
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
        // A path set before the listener is reported now, as a loader reports to whoever attaches.
        if (dataSourcePath != null) setDataSourcePath(dataSourcePath);
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void notifyPrepared() {
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared(mediaPlayer);
        }
    }

    public void notifyError(int what, String message) {
        if (onErrorListener != null) {
            onErrorListener.onError(mediaPlayer, what, message);
        }
    }

    public void notifyVideoSizeChanged(int width, int height, int rotation, float pixelRatio, float darRatio) {
        if (onInfoListener != null) {
            onInfoListener.onVideoSizeChanged(mediaPlayer, width, height, rotation, pixelRatio, darRatio);
        }
    }
}
