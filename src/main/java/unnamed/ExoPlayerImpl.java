package unnamed;

import android.content.Context;

/**
 * Stand-in for the ExoPlayer engine: plays through the platform MediaPlayer, as AndroidMediaPlayer
 * does.
 */
public class ExoPlayerImpl extends AndroidMediaPlayer {
    public ExoPlayerImpl(Context context, PlayerListener playerListener) {
        super(context, playerListener);
    }
}
