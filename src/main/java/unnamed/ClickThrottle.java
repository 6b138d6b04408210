/*
 * Treats a click as fast when it comes within 600 ms of the last accepted click; only accepted
 * clicks move the shared timestamp forward.
 */
package unnamed;

import android.os.SystemClock;

public class ClickThrottle {
    public static long lastClickTime;

    public static boolean isFastClick() {
        long currentClickTime = SystemClock.elapsedRealtime();
        long elapsedTime = currentClickTime - lastClickTime;
        if ( elapsedTime < 600){
        // 快速点击
            return true;
        }
        lastClickTime = currentClickTime;
        return false;
    }
}
