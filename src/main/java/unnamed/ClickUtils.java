package unnamed;

import android.os.SystemClock;

/**
 * Guards buttons against repeated taps.
 */
public class ClickUtils {

    private static final long MIN_CLICK_INTERVAL = 500;
    private static long lastClickTime;

    /**
     * False when called again within 500 ms of the last accepted click.
     */
    public static synchronized boolean isValidClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    /**
     * True when the screen of that name is already open, so the tap should go back to it rather
     * than open another one.
     */
    public static boolean isFastClick(String activityName) {
        return ActivityUtils.isActivityOpen(activityName);
    }
}
