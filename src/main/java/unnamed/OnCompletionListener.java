package unnamed;

/**
 * Playback reached the end.
 */
public interface OnCompletionListener {
    void onStateEnded(MediaPlayer2 mp);
}
