/*
 * Adapts a View's platform ViewOverlay to ViewOverlayImpl, passing each Drawable add and remove
 * straight to the overlay taken once from the view in the constructor.
 */
package androidx.transition;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

import androidx.annotation.NonNull;

public class ViewOverlayWrapper implements ViewOverlayImpl {
    public final ViewOverlay overlay;

    public ViewOverlayWrapper(View view) {
        this.overlay = view.getOverlay();
    }

    @Override
    public void add(@NonNull Drawable drawable) {
        overlay.add(drawable);
    }

    @Override
    public void remove(@NonNull Drawable drawable) {
        overlay.remove(drawable);
    }
}
