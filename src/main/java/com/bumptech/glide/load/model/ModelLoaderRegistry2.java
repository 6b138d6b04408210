/*
 * Keeps model-loader factories in a MultiModelLoaderFactory and caches the loaders built from
 * them, keyed by model class. register appends a factory and empties the whole cache, so the next
 * lookup rebuilds with the new factory included. getOrBuildLoaders returns the cached unmodifiable
 * list for a class, or builds and stores one. getModelLoaders maps a model instance to its runtime
 * class, takes those loaders and keeps only the ones whose handles accepts that particular model,
 * throwing when there are no loaders or none accept. register and getOrBuildLoaders both lock on
 * this registry, so cache reads and clears through them do not interleave.
 */
package com.bumptech.glide.load.model;

import androidx.core.util.Pools;
import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelLoaderRegistry2 {

    /**
     * Caches the loaders built for each model class.
     */
    public static class LoaderCache {
        /**
         * Keyed by the exact model class and emptied on every register call, so a cached entry
         * never misses a factory registered after it was built.
         */
        public final Map<Class<?>, CacheEntry<?>> cachedModelLoaders = new HashMap<>();

        @SuppressWarnings("unchecked")
        public <Model> List<ModelLoader<Model, ?>> get(Class<Model> modelClass) {
            CacheEntry<?> entry = cachedModelLoaders.get(modelClass);
            if (entry == null)
                return null;
            return (List<ModelLoader<Model, ?>>) (List<?>) entry.loaders;
        }

        public <Model> void put(Class<Model> modelClass, List<ModelLoader<Model, ?>> loaders) {
            // put rejects a class that is already cached; getOrBuildLoaders only calls it after
            // get returned null, while holding the registry lock.
            CacheEntry<?> previous = cachedModelLoaders.put(modelClass, new CacheEntry<>(loaders));
            if (previous != null) {
                throw new IllegalStateException("Already cached loaders for model: " + modelClass);
            }
        }

        public void clear() {
            cachedModelLoaders.clear();
        }

        public static class CacheEntry<Model> {
            public final List<ModelLoader<Model, ?>> loaders;

            public CacheEntry(List<ModelLoader<Model, ?>> loaders) {
                this.loaders = loaders;
            }
        }

    }

    public final MultiModelLoaderFactory multiModelLoaderFactory;

    public final LoaderCache loaderCache = new LoaderCache();

    public ModelLoaderRegistry2(Pools.Pool<List<Throwable>> throwableListPool) {
        this(new MultiModelLoaderFactory(throwableListPool));
    }

    public ModelLoaderRegistry2(
            MultiModelLoaderFactory multiModelLoaderFactory) {
        this.multiModelLoaderFactory = multiModelLoaderFactory;
    }


    public synchronized <Model, Data> void register(Class<Model> modelClass, Class<Data> dataClass,
                                                    ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        multiModelLoaderFactory.append(modelClass, dataClass, factory);
        // Without this clear, a class looked up before the registration would keep returning its
        // old loader list that lacks the new factory.
        loaderCache.clear();
    }

    public synchronized List<Class<?>> getDataClasses(
            Class<?> modelClass) {
        return multiModelLoaderFactory.getDataClasses(modelClass);
    }

    @SuppressWarnings("unchecked")
    public static <A> Class<A> getModelClass(A model) {
        return (Class<A>) model.getClass();
    }

    public <A> List<ModelLoader<A, ?>> getModelLoaders(A model) {
        // Lookup uses the model's exact runtime class, so a String model gets the String.class
        // loaders; a null model throws in getModelClass.
        List<ModelLoader<A, ?>> loaders = getOrBuildLoaders(getModelClass(model));
        if (loaders.isEmpty()) {
            throw new Registry.NoModelLoaderAvailableException(model);
        }

        List<ModelLoader<A, ?>> filteredLoaders = Collections.emptyList();
        boolean isEmpty = true;
        //filter out all those that can't handle cases
        for (int index = 0, size = loaders.size(); index < size; index++) {
            ModelLoader<A, ?> loader = loaders.get(index);
            // Allocate the filtered list only once a loader handles the model
            if (loader.handles(model)) {
                if (isEmpty) {
                    // Capacity is the number of loaders not yet checked, the most that can still
                    // match: with size 5 and the first match at index 2, the list gets room for 3.
                    filteredLoaders = new ArrayList<>(size - index);
                    isEmpty = false;
                }
                filteredLoaders.add(loader);
            }
        }

        if (filteredLoaders.isEmpty()) {
            // Passes the full unfiltered list so the exception can report which loaders were tried
            // and all declined this model.
            throw new Registry.NoModelLoaderAvailableException(model, loaders);
        }
        return filteredLoaders;
    }

    public final synchronized <A> List<ModelLoader<A, ?>> getOrBuildLoaders(Class<A> modelClass) {
        List<ModelLoader<A, ?>> loaders = loaderCache.get(modelClass);
        if (loaders == null) {
            // Wrapped unmodifiable because the same list is handed to every caller of this class
            // until the cache is cleared.
            loaders = Collections.unmodifiableList(multiModelLoaderFactory.build(modelClass));
            loaderCache.put(modelClass, loaders);
        }
        return loaders;
    }

}
