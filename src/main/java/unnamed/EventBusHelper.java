package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus hooks of BaseActivity; unregister drops a screen still registered when it ends.
 */
public class EventBusHelper {

    /**
     * Leaves registration to the screen: every screen with @Subscribe methods registers itself in
     * its own onCreate, after BaseActivity's, and EventBus throws on a second registration.
     */
    public static void register(Object subscriber) {
    }

    public static void unregister(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        if (bus.isRegistered(subscriber)) {
            bus.unregister(subscriber);
        }
    }
}
