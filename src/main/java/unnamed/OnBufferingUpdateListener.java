package unnamed;

/**
 * Progress of loading the stream before it plays; onCacheReady hands over the address to play.
 */
public interface OnBufferingUpdateListener {
    void onCacheSpeedChanged(MediaPlayer2 mp, float speed);

    void onCacheProgressChanged(MediaPlayer2 mp, int percent, long cachedBytes);

    void onCacheReady(MediaPlayer2 mp, String path);

    void onCacheForbidden(MediaPlayer2 mp, String url);

    void onCacheFinished(MediaPlayer2 mp);
}
