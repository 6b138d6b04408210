/*
 * Keeps no bitmaps: each request creates a new Bitmap, and each released one is recycled at once.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * A pool that keeps nothing: it allocates new bitmaps and recycles released ones.
 */
public class SimpleBitmapPool implements BitmapPool {

    @Override
    public long getMaxSize() {
        // A maximum size of zero means nothing is ever held, so trimming and clearing have nothing
        // to do.
        return 0;
    }

    @Override
    public void setSizeMultiplier(float sizeMultiplier) {
    }

    @Override
    public void put(Bitmap bitmap) {
        // The bitmap is recycled at once, so the caller must not use it after putting it here.
        bitmap.recycle();
    }

    @Override
    public void trimMemory(int level) {

    }

    @Override
    public void clearMemory() {

    }

    @NonNull
    @Override
    public Bitmap get(int width, int height, @NonNull Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @NonNull
    @Override
    public Bitmap getDirty(int width, int height, @NonNull Bitmap.Config config) {
        // A fresh bitmap is created for both calls, so a dirty request gets a bitmap made by
        // createBitmap.
        return get(width, height, config);
    }
}
