package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks on activities: whether one can still be used, and which are open. Open activities are
 * tracked from the moment {@link #register(Application)} runs, once for each application.
 */
public class ActivityUtils {

    private static final List<Activity> OPEN = new ArrayList<>();
    private static Application registered;

    public static synchronized void register(Application application) {
        if (registered == application) {
            return;
        }
        registered = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                OPEN.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                OPEN.remove(activity);
            }
        });
    }

    /**
     * True when an activity of that simple class name is open and not finishing.
     */
    public static boolean isActivityOpen(String simpleName) {
        for (Activity activity : OPEN) {
            if (activity.getClass().getSimpleName().equals(simpleName) && isAlive(activity)) {
                return true;
            }
        }
        return false;
    }

    /**
     * False for null and for an activity (or a context wrapping one) that is finishing or
     * destroyed; true for any other context.
     */
    public static boolean isActivityAlive(Context context) {
        if (context == null) {
            return false;
        }
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == null || base == context) {
                break;
            }
            context = base;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    public static boolean isAlive(Activity activity) {
        return isActivityAlive(activity);
    }

    public static boolean isValidContext(Context context) {
        return isActivityAlive(context);
    }
}
