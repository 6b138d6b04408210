package unnamed;

import android.content.Context;

/**
 * Stand-in for the ijkplayer engine (not served): plays through the platform MediaPlayer, as
 * AndroidMediaPlayer does.
 */
public class IjkPlayerImpl extends AndroidMediaPlayer {
    public IjkPlayerImpl(Context context, PlayerListener playerListener) {
        super(context, playerListener);
    }
}
