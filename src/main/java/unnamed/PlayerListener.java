package unnamed;

/**
 * Loading settings a player is built with: where the stream would be cached and whether the screen
 * wants it loaded before it plays.
 */
public class PlayerListener {
    public final String cacheDir;
    public boolean cacheEnabled;

    public PlayerListener(String cacheDir) {
        this.cacheDir = cacheDir;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }
}
