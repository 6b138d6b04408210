package unnamed;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An {@link ResourceTranscoder} that converts {@link BitmapDrawable BitmapDrawables} into byte arrays by obtaining the
 * underlying {@link Bitmap Bitmaps} and delegating to
 * a wrapped {@link ResourceTranscoder} for {@link Bitmap Bitmaps} to supply the final
 * byte array, and converts {@link GifDrawable GifDrawables} into byte arrays by delegating to
 * a wrapped {@link ResourceTranscoder} for {@link GifDrawable GifDrawables}.
 *
 */
public final class DrawableToBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    /**
     * Pool handed to every BitmapResource this transcoder creates.
     */
    public final BitmapPool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableToBytesTranscoder(BitmapPool bitmapPool, ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
                              ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    /**
     * Returns a {@link Resource} containing bytes if the given {@link Resource} contains a
     * {@link BitmapDrawable} or a {@link GifDrawable}, otherwise returns null.
     *
     * @param toTranscode A non-null {@link Resource}.
     * @return A Resource with bytes, or null.
     */
    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Drawable> toTranscode, @NonNull Options options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // The bitmap is wrapped so that recycling the wrapper returns it to bitmapPool.
            BitmapResource bitmapResource = BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool);
            return bitmapTranscoder.transcode(bitmapResource, options);
        } else if (drawable instanceof GifDrawable) {
            // The cast inside toGifResource is only valid because of the instanceof check on this
            // line.
            return gifTranscoder.transcode(toGifResource(toTranscode), options);
        }
        // Any other drawable type, including a null drawable, yields null.
        return null;
    }

    // Reinterprets a resource already known to hold a GifDrawable.
    @SuppressWarnings("unchecked")
    public static Resource<GifDrawable> toGifResource(Resource<Drawable> resource) {
        // The double cast through a wildcard type is needed because generics forbid a direct cast.
        // Nothing is checked at run time, so callers must already know the drawable is a
        // GifDrawable.
        return (Resource<GifDrawable>) (Resource<?>) resource;
    }
}
