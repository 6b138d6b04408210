/*
 * Glide bitmap transformation that center-crops images to the requested size, with a fixed cache
 * identity so that every instance shares cached results.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class CenterCropTransformation extends BitmapTransformation {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(Key.CHARSET);

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Feeds the constant identifier bytes into the disk cache key, so cached crops are keyed
        // by this transformation type alone.
        messageDigest.update(ID_BYTES);
    }

    @Override
    public Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int i, int i2) {
        return TransformationUtils.centerCrop(bitmapPool, bitmap, i, i2);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        return obj instanceof CenterCropTransformation;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // One constant for all instances, matching equals, which treats any two instances as
        // equal.
        return -599754482;
    }
}
