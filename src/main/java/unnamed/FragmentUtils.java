/*
 * Guards fragment display: an activity counts as gone when it is null, finishing or destroyed, and
 * a fragment may be shown only on a live activity that has no fragment under the same tag.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;

public class FragmentUtils {
    public static boolean isActivityGone(Activity activity) {
        if (activity == null) {
            return true;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean canShowFragment(FragmentActivity baseActivity, String str) {
        if (isActivityGone(baseActivity)) {
            return false;
        }
        return baseActivity.getSupportFragmentManager().findFragmentByTag(str) == null;
    }
}
