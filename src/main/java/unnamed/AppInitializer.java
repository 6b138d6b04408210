/*
 * Discovers startup Initializer classes listed in the meta-data of the app's
 * InitializationProvider and runs each one once, depth-first through its declared dependencies,
 * caching every result by class. discoverAndInitialize reads the provider's meta-data and hands it
 * to discover, which fills the discovered set and then initializes each entry. getOrInit and get
 * serve on-demand lookups under the shared LOCK. Every path ends in doInitialize, which uses the
 * initialized map as its cache and a per-pass initializing set to detect cycles.
 */
package unnamed;

import androidx.startup.Initializer;
import androidx.startup.StartupException;
import androidx.tracing.Trace;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.startup.InitializationProvider;
import androidx.startup.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppInitializer {
    /**
     * Published through double-checked locking in getInstance; volatile makes the fully built
     * object visible to threads that skip the lock.
     */
    public static volatile AppInitializer instance;
    public static final Object LOCK = new Object();

    public final Context context;
    public final Set<Class<? extends Initializer<?>>> discovered;
    public final Map<Class<?>, Object> initialized;

    public AppInitializer(Context context) {
        // Keeps the application context rather than the one passed in, and that context is what
        // every Initializer.create receives.
        this.context = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    /**
     * Only the first call's context is used; later calls return the same instance whatever context
     * they pass.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized(LOCK) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }

        return instance;
    }

    public void discoverAndInitialize() {
        try {
            Trace.beginSection("Startup");
            ComponentName provider = new ComponentName(this.context.getPackageName(), InitializationProvider.class.getName());
            // A missing provider component raises NameNotFoundException, which is rethrown as
            // StartupException; a null metaData bundle makes discover do nothing.
            Bundle metadata = this.context.getPackageManager().getProviderInfo(provider, 128).metaData;
            this.discover(metadata);
        } catch (PackageManager.NameNotFoundException exception) {
            throw new StartupException(exception);
        } finally {
            Trace.endSection();
        }

    }

    public void discover(Bundle metadata) {
        String startup = this.context.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                Set<Class<?>> initializing = new HashSet();
                Iterator iterator = metadata.keySet().iterator();

                while(iterator.hasNext()) {
                    String key = (String)iterator.next();
                    String value = metadata.getString(key, (String)null);
                    // Only keys whose value equals the androidx_startup string count; a loaded
                    // class that is not an Initializer is skipped silently, while a name that
                    // cannot be loaded aborts with StartupException.
                    if (startup.equals(value)) {
                        Class<?> clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            Class<? extends Initializer<?>> component = (Class<? extends Initializer<?>>)clazz;
                            this.discovered.add(component);
                        }
                    }
                }

                // Walks the whole discovered set, including entries from earlier calls; classes
                // already initialized just return their cached result, and one initializing set is
                // shared across the loop.
                iterator = this.discovered.iterator();

                while(iterator.hasNext()) {
                    Class<? extends Initializer<?>> component = (Class)iterator.next();
                    this.doInitialize(component, initializing);
                }
            } catch (ClassNotFoundException exception) {
                throw new StartupException(exception);
            }
        }

    }

    @SuppressWarnings("unchecked")
    public <T> T getOrInit(Class<? extends Initializer<?>> component) {
        // Holding LOCK serializes on-demand initialization, and a fresh initializing set starts
        // cycle detection from this component.
        synchronized(LOCK) {
            Object initialized = this.initialized.get(component);
            if (initialized == null) {
                initialized = this.doInitialize(component, new HashSet());
            }

            return (T)initialized;
        }
    }

    @SuppressWarnings("unchecked")
    public final <T> T doInitialize(Class<? extends Initializer<?>> component, Set<Class<?>> initializing) {
        boolean traceEnabled = Trace.isEnabled();

        Object resolved;
        try {
            if (traceEnabled) {
                Trace.beginSection(component.getSimpleName());
            }

            // A class still in the initializing set is on the current dependency path. Example: A
            // depends on B and B on A; initializing A adds A, recurses into B, B recurses into A,
            // and this check throws, which B's catch and then A's catch wrap as StartupException.
            if (initializing.contains(component)) {
                String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
                throw new IllegalStateException(message);
            }

            Object result;
            if (!this.initialized.containsKey(component)) {
                // Marked before its dependencies run so a path leading back to it is caught above;
                // it is removed only after create succeeds.
                initializing.add(component);

                Initializer initializer;
                try {
                    initializer = (Initializer)component.getDeclaredConstructor().newInstance();
                    List<Class<? extends Initializer<?>>> dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator iterator = dependencies.iterator();

                        while(iterator.hasNext()) {
                            Class<? extends Initializer<?>> clazz = (Class)iterator.next();
                            // Dependencies are initialized first, in list order, so create runs
                            // only after each of them is in the initialized map.
                            if (!this.initialized.containsKey(clazz)) {
                                this.doInitialize(clazz, initializing);
                            }
                        }
                    }

                    result = initializer.create(this.context);
                    initializing.remove(component);
                    this.initialized.put(component, result);
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            } else {
                result = this.initialized.get(component);
            }

            resolved = result;
        } finally {
            Trace.endSection();
        }

        return (T)resolved;
    }

    public <T> T get(Class<? extends Initializer<T>> component) {
        return (T)this.getOrInit(component);
    }

    public boolean isDiscovered(Class<? extends Initializer<?>> component) {
        return this.discovered.contains(component);
    }
}
