/*
 * Builds a square QR code bitmap with ZXing and can draw a logo over its centre. generateQrCode
 * encodes the text into a bit matrix, turns it into black and white pixels, then passes the bitmap
 * to overlayCenter when a logo is given. Both methods return null on failure rather than throwing.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class QrCodeUtils {
    /**
     * Returns null for a null or zero-sized background and returns the background itself for a
     * null or zero-sized logo; otherwise it draws into a new ARGB_8888 bitmap of the background's
     * size.
     */
    public static Bitmap overlayCenter(Bitmap bitmap, Bitmap logo) {
        if (bitmap == null) {
            return null;
        }
        if (logo == null) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        if (width == 0 || height == 0) {
            return null;
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return bitmap;
        }
        // Scale the logo to a fifth of the background width, around the centre.
        float scale = 1.0f * width / 5.0f / logoWidth;
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
            // Scaling pivots on the centre, so a logo drawn at its unscaled centred position stays
            // centred: with width 600 and logo width 200, scale is 0.6 and the logo covers 120
            // pixels in the middle.
            canvas.scale(scale, scale, width / 2, height / 2);
            canvas.drawBitmap(logo, (width - logoWidth) / 2, (height - logoHeight) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            result = null;
        }
        return result;
    }

    public static Bitmap generateQrCode(String content, Bitmap bitmap) {
        try {
            if (content == null || "".equals(content)) {
                return null;
            }
            // Size is three fifths of the screen width, divided first in integers: 1080 gives 216
            // times 3, so 648 pixels.
            int size = (Resources.getSystem().getDisplayMetrics().widthPixels / 5) * 3;
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H lets roughly 30 percent of the code be lost and still decode, which leaves
            // room for a centred logo.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // A margin of 0 means the bitmap has no blank border around the modules.
            hints.put(EncodeHintType.MARGIN, 0);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // Set modules become opaque black (0xFF000000) and the rest opaque white; the
                    // index is row-major with stride size, matching the setPixels call.
                    if (matrix.get(x, y)) {
                        pixels[(y * size) + x] = -16777216;
                    } else {
                        pixels[(y * size) + x] = -1;
                    }
                }
            }
            Bitmap qrBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            qrBitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            return bitmap != null ? overlayCenter(qrBitmap, bitmap) : qrBitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
