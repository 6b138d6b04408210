package unnamed;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Stand-in for the ExoPlayer engine: plays through the platform MediaPlayer, as AndroidMediaPlayer
 * does, and reports the end of playback to the completion listener, as ExoPlayer does.
 */
public class ExoPlayerImpl extends AndroidMediaPlayer {
    public ExoPlayerImpl(Context context, PlayerListener playerListener) {
        super(context, playerListener);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (onCompletionListener != null) {
            onCompletionListener.onStateEnded(mediaPlayer);
        }
    }
}
