/*
 * Shows short toasts through one shared static Toast. Each call cancels the previous toast before
 * showing the new one, and a null context or an empty message is ignored.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts. Each new toast replaces the one still showing, so quick repeats don't queue up.
 */
public class ToastUtils {

    private static Toast sToast;

    public static void showToast(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        // The application context keeps the static field from holding an Activity after that
        // Activity closes.
        sToast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        sToast.show();
    }

    public static void show(Context context, String msg) {
        showToast(context, msg);
    }

    public static void showResourceToast(Context context, int resId) {
        if (context == null) {
            return;
        }
        showToast(context, context.getString(resId));
    }
}
