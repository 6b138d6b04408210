package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Registers every screen on the default EventBus. Screens that register themselves in onCreate do
 * so right after BaseActivity calls this, so the registration waits until the main thread is
 * free and is skipped when the screen already did it. A screen without @Subscribe methods is
 * left out, since EventBus refuses it.
 */
public class EventBusHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void register(Object subscriber) {
        MAIN.post(() -> {
            EventBus bus = EventBus.getDefault();
            if (bus.isRegistered(subscriber)
                    || subscriber instanceof Activity && ((Activity) subscriber).isDestroyed()) {
                return;
            }
            try {
                bus.register(subscriber);
            } catch (EventBusException e) {
                // no @Subscribe methods: nothing to deliver to this subscriber
            }
        });
    }

    public static void unregister(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        if (bus.isRegistered(subscriber)) {
            bus.unregister(subscriber);
        }
    }
}
