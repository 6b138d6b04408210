/*
 * Keeps a started/stopped/destroyed state and passes each change on to every registered
 * LifecycleListener. A listener added later at once receives the callback for the current state.
 */
package unnamed;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public class LifecycleManager implements Lifecycle {
    /**
     * The set is backed by a WeakHashMap, so a listener with no other strong references can be
     * garbage collected and drops out without a call to removeListener.
     */
    public final Set<LifecycleListener> listeners = Collections.newSetFromMap(new WeakHashMap<LifecycleListener, Boolean>());
    public boolean started;
    public boolean destroyed;

    @Override
    public void addListener(LifecycleListener listener) {
        // Destroyed takes priority over started, so a listener added after destroy() receives only
        // onDestroy.
        this.listeners.add(listener);
        if (this.destroyed) {
            listener.onDestroy();
        } else if (this.started) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public void removeListener(LifecycleListener listener) {
        this.listeners.remove(listener);
    }

    public void destroy() {
        this.destroyed = true;
        // Callbacks run over a snapshot copy, so a listener can add or remove listeners during its
        // callback without disturbing the loop.
        Iterator iterator = Util.getSnapshot(this.listeners).iterator();

        while (iterator.hasNext()) {
            LifecycleListener lifecycleListener = (LifecycleListener) iterator.next();
            lifecycleListener.onDestroy();
        }

    }

    public void start() {
        this.started = true;
        Iterator iterator = Util.getSnapshot(this.listeners).iterator();

        while (iterator.hasNext()) {
            LifecycleListener lifecycleListener = (LifecycleListener) iterator.next();
            lifecycleListener.onStart();
        }

    }

    public void stop() {
        // This clears only started; destroyed, once set, is never cleared by any method here.
        this.started = false;
        Iterator iterator = Util.getSnapshot(this.listeners).iterator();

        while (iterator.hasNext()) {
            LifecycleListener lifecycleListener = (LifecycleListener) iterator.next();
            lifecycleListener.onStop();
        }

    }
}
