package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Sets the window's system UI flags for StatusBarHelper: content drawn under a transparent status
 * bar, and dark status bar icons when asked.
 */
public class WindowStyleHelper {

    /**
     * @param isActionBar    the window keeps its action bar
     * @param isStatusBar    the status bar stays visible
     * @param isTransparent  the status bar colour is fully transparent
     * @param isDarkFont     dark status bar icons and text
     */
    public static void setStyle(Activity activity, boolean isActionBar, boolean isStatusBar,
                                boolean isTransparent, boolean isDarkFont) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (isTransparent) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (!isActionBar && !isStatusBar) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        if (isDarkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
