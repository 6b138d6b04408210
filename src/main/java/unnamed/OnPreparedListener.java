package unnamed;

/**
 * The player is prepared and can start.
 */
public interface OnPreparedListener {
    void onPrepared(MediaPlayer2 mp);
}
