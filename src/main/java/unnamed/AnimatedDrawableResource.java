/*
 * Glide resource holding a GifDrawable. initialize prepares the first frame's bitmap for drawing,
 * and recycle stops playback before releasing the drawable. Size and resource class come straight
 * from the drawable.
 */
package unnamed;

import com.bumptech.glide.load.resource.drawable.DrawableResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * Resource wrapping an {@link GifDrawable}.
 */
public class AnimatedDrawableResource extends DrawableResource<GifDrawable> {

    public AnimatedDrawableResource(GifDrawable drawable) {
        super(drawable);
    }

    @Override
    public void initialize() {
        drawable.getFirstFrame().prepareToDraw();
    }

    @Override
    public void recycle() {
        drawable.stop();
        drawable.recycle();
    }

    @Override
    public Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public int getSize() {
        return drawable.getSize();
    }

}
