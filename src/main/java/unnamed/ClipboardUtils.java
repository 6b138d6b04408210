/*
 * Copies a string to the system clipboard as plain text; copy and copyToClipboard both delegate to
 * copyText.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts plain text on the system clipboard.
 */
public class ClipboardUtils {

    public static void copyText(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Does nothing when the clipboard service is unavailable; the clip's label is always
        // "text".
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    public static void copy(Context context, String text) {
        copyText(context, text);
    }

    public static void copyToClipboard(Context context, String text) {
        copyText(context, text);
    }
}
