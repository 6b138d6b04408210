package unnamed;

import com.airbnb.lottie.LottieImageAsset;
import android.graphics.Bitmap;

/**
 * Turns a LottieImageAsset into a Bitmap.
 */
public interface BitmapDecoder {

    Bitmap decode(LottieImageAsset imageSource);
}
