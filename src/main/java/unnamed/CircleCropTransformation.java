/*
 * Crops bitmaps into a circle for Glide by delegating to TransformationUtils.circleCrop, with a
 * fixed byte id as its disk cache key. All instances count as equal, since equals accepts any
 * instance of this class and hashCode returns one constant.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * A transformation that crops an image into a circle; its cache key is the id of Glide's
 * CircleCrop.
 */
public class CircleCropTransformation extends BitmapTransformation {
  public static final byte[] ID = "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(CHARSET);

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Only the fixed id is digested, so no per-instance state enters the cache key.
    messageDigest.update(ID);
  }

  @Override
  public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
    return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof CircleCropTransformation;
  }

  @Override
  public int hashCode() {
    return 1101716364;
  }
}
