package unnamed;

import android.graphics.Bitmap;

/**
 * Turns an ImageSource into a Bitmap.
 */
public interface BitmapDecoder {

    Bitmap decode(ImageSource imageSource);
}
