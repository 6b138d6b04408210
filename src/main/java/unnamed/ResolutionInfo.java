package unnamed;

import android.util.Size;

/**
 * Describes a resolution by three sizes; create passes them to AutoResolutionInfo in the order
 * size, preview size, maximum size.
 */
public abstract class ResolutionInfo {
    public abstract Size getMaxSize();

    public abstract Size getPreviewSize();

    public abstract Size getSize();

    public static ResolutionInfo create(Size size, Size previewSize, Size maxSize) {
        return new AutoResolutionInfo(size, previewSize, maxSize);
    }
}
