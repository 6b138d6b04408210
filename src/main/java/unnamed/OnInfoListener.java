package unnamed;

/**
 * The video's size is known or changed.
 */
public interface OnInfoListener {
    void onVideoSizeChanged(MediaPlayer2 mp, int width, int height, int rotation, float pixelRatio, float darRatio);
}
