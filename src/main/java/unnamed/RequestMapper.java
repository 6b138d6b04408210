package unnamed;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public interface RequestMapper<T, Y> {
    /**
     * Single method, generic over T and Y, which it passes to the returned ModelLoader.
     */
    ModelLoader<T, Y> buildLoader(MultiModelLoaderFactory mr);
}
