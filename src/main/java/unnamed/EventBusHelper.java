package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Registers every screen on the default EventBus. A screen without @Subscribe methods is left
 * out, since EventBus refuses it. BaseActivity calls this before the screen's own onCreate body,
 * where the screens with @Subscribe methods register themselves (EventBus throws on a second
 * register), so the helper registers on the next main-loop turn, only a screen still unregistered.
 */
public class EventBusHelper {

    public static void register(Object subscriber) {
        new Handler(Looper.getMainLooper()).post(() -> registerNow(subscriber));
    }

    private static void registerNow(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        // A screen closed within its first turn has already run unregister.
        if (bus.isRegistered(subscriber)
                || (subscriber instanceof Activity && ((Activity) subscriber).isDestroyed())) {
            return;
        }
        try {
            bus.register(subscriber);
        } catch (EventBusException e) {
            // no @Subscribe methods: nothing to deliver to this subscriber
        }
    }

    public static void unregister(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        if (bus.isRegistered(subscriber)) {
            bus.unregister(subscriber);
        }
    }
}
