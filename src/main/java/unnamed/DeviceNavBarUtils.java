/*
 * Reports whether full-screen gesture navigation is on, and the navigation bar height.
 * isFullScreenEnabled reads a Settings.Global flag whose key getNavBarSettingKey picks from
 * Build.BRAND, and getNavBarHeightIfNotFullScreen returns the height only when that flag is on.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;

public class DeviceNavBarUtils {
    public static String getNavBarSettingKey() {
        String name = "navigationbar_is_min";
        String brand = Build.BRAND;
        LogUtils.log("-----brand-----:" + brand);
        // An empty brand, like any brand not listed, falls back to "navigationbar_is_min";
        // matching ignores case, so "xiaomi" and "XIAOMI" both map to "force_fsg_nav_bar".
        if (TextUtils.isEmpty(brand))
            return name;

        if (brand.equalsIgnoreCase("HUAWEI")) {
            name = "navigationbar_is_min";
        } else if (brand.equalsIgnoreCase("XIAOMI")) {
            name = "force_fsg_nav_bar";
        } else if (brand.equalsIgnoreCase("Redmi")) {
            name = "force_fsg_nav_bar";
        } else if (brand.equalsIgnoreCase("VIVO")) {
            name = "navigation_gesture_on";
        } else if (brand.equalsIgnoreCase("OPPO")) {
            name = "navigation_gesture_on";
        } else {
            name = "navigationbar_is_min";
        }
        return name;
    }


    @SuppressLint("HandlerLeak")
    public static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    public static int getNavBarHeightIfNotFullScreen(Context context) {
        LogUtils.log("----是全面屏----:" + isFullScreenEnabled(context));
        if (isFullScreenEnabled(context))
            return getNavigationBarHeight(context);

        return 0;
    }

    public static int getNavigationBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the dimension doesn't exist, and the method then returns 0
        // as well.
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    public static boolean isFullScreenEnabled(Context context) {
        String settingKey = getNavBarSettingKey();
        // A missing setting reads as the default 0 and so counts as off; any nonzero value counts
        // as on.
        return Settings.Global.getInt(context.getContentResolver(), settingKey, 0) != 0;
    }
}
