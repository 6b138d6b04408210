package unnamed;

/**
 * Playback failed; what is the engine's error code.
 */
public interface OnErrorListener {
    void onError(MediaPlayer2 mp, int what, String message);
}
