package unnamed;

import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * {@link DeferredSurface}的实现，它提供了一个{@link Surface}。
 */
public final class SurfaceProvider extends DeferredSurface {

    public Surface surface;

    /**
     * surface is read at each call, so the future holds the current value.
     */
    @Override
    public ListenableFuture<Surface> getSurfaceFuture() {
        return Futures.immediateFuture(surface);
    }
}
