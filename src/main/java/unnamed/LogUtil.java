/*
 * Static wrappers that send a tagged message to Android's Log at info, error or warning level.
 */
package unnamed;

import android.util.Log;

public class LogUtil {

    public static void logInfo(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void logWarning(String tag, String msg) {
        Log.w(tag, msg);
    }

}
