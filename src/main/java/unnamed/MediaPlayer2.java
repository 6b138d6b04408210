package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;

/**
 * The player the video screens drive, and the callbacks it reports through. Each nested listener
 * is the screens' name for one of the On*Listener callbacks, so it can be handed to the matching
 * setter.
 */
public interface MediaPlayer2 {
    long getDuration();

    long getCurrentPosition();

    boolean isPlaying();

    void start() throws IllegalStateException;

    void pause() throws IllegalStateException;

    void stop();

    void seekTo(long position) throws IllegalStateException;

    void setDataSource(Context context, Uri uri) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

    void setOnPreparedListener(OnPreparedListener onPreparedListener);

    void setOnBufferingUpdateListener(OnBufferingUpdateListener onBufferingUpdateListener);

    void setOnCompletionListener(OnCompletionListener onCompletionListener);

    void setOnErrorListener(OnErrorListener onErrorListener);

    void setOnInfoListener(OnInfoListener onInfoListener);

    interface PreparedListener extends OnPreparedListener {
    }

    interface ErrorListener extends OnErrorListener {
    }

    interface StateListener extends OnCompletionListener {
    }

    interface VideoSizeListener extends OnInfoListener {
    }

    interface CacheListener extends OnBufferingUpdateListener {
    }
}
