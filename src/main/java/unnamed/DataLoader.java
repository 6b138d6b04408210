/*
 * Declares a loader over Glide keys and resources, with trimming, resetting and a nested callback
 * receiving a loaded resource.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public interface DataLoader {
    void trim(int level);

    Resource<?> load(Key cacheMode);

    void reset();

    void setListener(Listener listener);

    Resource<?> loadWith(Key cacheMode, Resource<?> loadedResource);

    /**
     * 接口内的回调接口，接收一个 Resource<?>。
     */
    interface Listener {
        void onLoaded(Resource<?> result);
    }
}
