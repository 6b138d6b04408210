package unnamed;

import android.util.Log;

/**
 * Tagged log lines; debug and error take a String.format pattern.
 */
public class Logger {

    private static final String TAG = "Calravex";

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void debug(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }

    public static void error(String format, Object... args) {
        Log.e(TAG, String.format(format, args));
    }
}
