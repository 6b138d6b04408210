/*
 * Presents one MediaPlayer2 interface over three playback engines. The constructor picks an
 * AndroidMediaPlayer, ExoPlayerImpl or IjkPlayerImpl from the PlayerType and gives it a
 * back-reference to this wrapper; every other method forwards to that engine without adding state
 * of its own.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;

import java.io.IOException;

public class VideoPlayer implements MediaPlayer2{
    public PlayerType playerType;

    public BasePlayer player;

    /**
     * A PlayerType matching none of the three branches, or null, leaves player null, and the
     * assignment below then throws NullPointerException.
     */
    public VideoPlayer(Context context, PlayerType playerType, PlayerListener listener) {
        this.playerType = playerType;
        if (playerType == PlayerType.MEDIA_PLAYER) {
            player = new AndroidMediaPlayer(context,listener);
        } else if (playerType == PlayerType.EXO_PLAYER) {
            player = new ExoPlayerImpl(context,listener);
        }else if (playerType == PlayerType.IJK_PLAYER) {
            player = new IjkPlayerImpl(context,listener);
        }
        // Links the engine back to this wrapper; the engine's field is set only after its
        // constructor has run.
        player.mediaPlayer = this;
    }
    @Override
    public long getDuration() {
        return player.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        return player.getPosition();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public void start() throws IllegalStateException {
        player.start();
    }

    @Override
    public void pause() throws IllegalStateException {
        player.pause();
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void seekTo(long position) throws IllegalStateException {
        player.seekTo(position);
    }

    @Override
    public void setDataSource(Context context, Uri uri) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        player.setDataSource(context, uri);
    }

    ////////// listener//////////////
    @Override
    public void setOnPreparedListener(OnPreparedListener onPreparedListener) {
        // Listeners go to the engine only; the wrapper keeps no copy of them.
        player.setOnPreparedListener(onPreparedListener);
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener onBufferingUpdateListener) {
        player.setOnBufferingUpdateListener(onBufferingUpdateListener);
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener onCompletionListener) {
        player.setOnCompletionListener(onCompletionListener);
    }

    @Override
    public void setOnErrorListener(OnErrorListener onErrorListener) {
        player.setOnErrorListener(onErrorListener);
    }

    @Override
    public void setOnInfoListener(OnInfoListener onInfoListener) {
        player.setOnInfoListener(onInfoListener);
    }

    public void setVolume(float rate) {
        player.setSpeed(rate);
    }

    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    public void prepare() throws IllegalStateException{
        player.prepare();
    }

    public void setDataSourcePath(String url) {
        player.setDataSourcePath(url);
    }

    /**
     * release is forwarded like the other calls; player is kept, so calls made after it still
     * reach the released engine.
     */
    public void release() throws IllegalStateException{
        player.release();
    }
}
