/*
 * Applies a Bitmap transformation to a Drawable by converting it to a pooled Bitmap, transforming
 * that, and wrapping any new result back in a BitmapDrawable resource. Equality, hashing and the
 * disk cache key come only from the wrapped transformation.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

/**
 * A {@link ResourceTransformation} that wraps a {@link Bitmap} based transformations to work with
 * {@link android.graphics.drawable.Drawable}s.
 */
public class DrawableTransformation implements ResourceTransformation<Drawable> {
  public final ResourceTransformation<Bitmap> wrapped;
  /**
   * When true, a drawable that cannot be converted to a Bitmap throws IllegalArgumentException;
   * when false, it is returned untouched.
   */
  public final boolean isRequired;

  public DrawableTransformation(ResourceTransformation<Bitmap> wrapped, boolean isRequired) {
    this.wrapped = wrapped;
    this.isRequired = isRequired;
  }

  @Override
  public Resource<Drawable> transform(Context context, Resource<Drawable> resource, int outWidth,
      int outHeight) {
    BitmapPool bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
    Drawable drawable = resource.get();
    Resource<Bitmap> bitmapResource = DrawableBitmapConverter.convert(bitmapPool, drawable, outWidth, outHeight);

    if (bitmapResource != null) {
      Resource<Bitmap> transformed = wrapped.transform(context, bitmapResource, outWidth, outHeight);
      // An unchanged result is the bitmap resource converted above, so it is recycled to release
      // that intermediate bitmap and the original drawable resource is returned.
      if (!transformed.equals(bitmapResource)) {
        return convertToDrawable(context, transformed);
      } else {
        transformed.recycle();
        return resource;
      }
    } else {
      if (isRequired) {
        throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
      } else {
        return resource;
      }
    }
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    wrapped.updateDiskCacheKey(messageDigest);
  }

  public final Resource<Drawable> convertToDrawable(Context context, Resource<Bitmap> bitmapResource) {
    return (Resource) BitmapDrawableResources.wrap(context.getResources(), bitmapResource);
  }

  @SuppressWarnings("unchecked")
  public ResourceTransformation<BitmapDrawable> asBitmapDrawableTransformation() {
    // The double cast through the raw type compiles because generic types are erased at run time.
    return (ResourceTransformation<BitmapDrawable>) (ResourceTransformation) this;
  }

  @Override
  public boolean equals(Object obj) {
    // isRequired is not compared, so two instances that differ only in that flag are equal.
    if (obj instanceof DrawableTransformation) {
      DrawableTransformation other = (DrawableTransformation) obj;
      return wrapped.equals(other.wrapped);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return wrapped.hashCode();
  }
}
