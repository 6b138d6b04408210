package unnamed;

import android.media.Image;
import android.media.ImageWriter;
import android.os.Build;
import android.view.Surface;

/**
 * Compatibility shim for the {@link ImageWriter} class.
 *
 */
public final class ImageWriterCompat {

    /**
     * @param surface   the destination surface
     * @param maxImages the maximum number of outstanding input images
     */
    public static ImageWriter newInstance(Surface surface, int maxImages) {
        // Delegates with no version check, unlike the overload that takes a format.
        return yj1.c(surface, maxImages);
    }

    /**
     * @param surface   the destination surface
     * @param maxImages the maximum number of outstanding input images
     * @param format    the image format of the writer
     */
    public static ImageWriter newInstance(Surface surface, int maxImages, int format) {
        // Q and later use one path and O through P use another. Below O there is no overload that
        // takes a format, so the call throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return bk1.a(surface, maxImages, format);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return zj1.a(surface, maxImages, format);
        } else {
            // Version 26 in the message is the API level of Build.VERSION_CODES.O.
            throw new RuntimeException("Unable to call newInstance(Surface, int, int) on API "
                    + Build.VERSION.SDK_INT + ". Version 26 or higher required.");
        }
    }

    /**
     * @param writer the target writer.
     * @return an Image from the pool of images cycled by writer.
     */
    public static Image getImage(ImageWriter writer) {
        return yj1.b(writer);
    }

    /**
     * @param writer the target writer.
     * @param image  the image to be queued to writer.
     */
    public static void queueInputImage(ImageWriter writer, Image image) {
        yj1.d(writer, image);
    }

    /**
     * @param writer the object that will be closed.
     */
    public static void close(ImageWriter writer) {
        yj1.a(writer);
    }
}
