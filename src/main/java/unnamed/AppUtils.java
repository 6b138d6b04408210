package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.calravex.base.BaseApplication;

/**
 * App-wide facts. init starts tracking open activities for ActivityUtils.
 */
public class AppUtils {

    public static void init() {
        Context context = BaseApplication.getAppContext();
        if (context instanceof Application) {
            ActivityUtils.register((Application) context);
        }
    }

    /**
     * The versionName of the installed app, or "" when it can't be read.
     */
    public static String getVersionName() {
        Context context = BaseApplication.getAppContext();
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
