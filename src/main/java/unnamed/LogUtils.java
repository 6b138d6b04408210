/*
 * Static helpers that write to Android's log, most under one fixed tag, with format-style variants
 * that format using Locale.US.
 */
package unnamed;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class LogUtils {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    public static void log(String text) {
        if (text.length() > 2024) {
            int start = 0;
            // Drops leading chunks until the text fits a single log line
            while (text.length() > 2024) {
                // For example, a 3000-character text loses its first 2024 characters in one pass,
                // leaving 976, which is then logged.
                text = text.replace(text.substring(start, 2024), "");
            }
        }
        Log.d("csaj_22t", text);
    }

    public static void log(String tag, String text) {
        Log.d(tag, text);
    }

    public static void e(String text) {
        Log.e("csaj_22t", text);
    }

    public static void debug(String text) {
        log(text);
    }

    public static void warn(String format, Object... args) {
        Log.w("csaj_22t", String.format(Locale.US, format, args));
    }

    public static void error(String format, Object... args) {
        Log.e("csaj_22t", String.format(Locale.US, format, args));
    }
}
