/*
 * Provides a Surface to the camera as an already completed future, which holds whatever the public
 * surface field contains when provideSurface is called.
 */
package unnamed;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.futures.Futures;

import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * {@link DeferredSurface}的实现，它提供了一个{@link Surface}。
 */
public final class SurfaceProvider extends DeferrableSurface {

    public Surface surface;

    @Override
    public ListenableFuture<Surface> provideSurface() {
        return Futures.immediateFuture(surface);
    }
}
