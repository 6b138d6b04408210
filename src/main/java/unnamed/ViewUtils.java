package unnamed;

import android.view.ViewConfiguration;

public class ViewUtils {

    /**
     * The smallest velocity, in pixels per second, that starts a fling on this display.
     */
    public static int getFlingVelocity(ViewConfiguration configuration) {
        return configuration.getScaledMinimumFlingVelocity();
    }
}
