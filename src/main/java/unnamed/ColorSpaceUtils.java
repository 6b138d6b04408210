package unnamed;

import android.graphics.Color;

public final class ColorSpaceUtils {

    /**
     * One scratch array per thread, so luminance allocates nothing after the first call and
     * threads never share an array.
     */
    public static final ThreadLocal<double[]> scratchXyz = new ThreadLocal<>();

    /**
     * Converts an RGB color to CIE XYZ.
     * This method assumes the sRGB color space.
     *
     * @param r     sRGB red, in {@code [0 - 255]}.
     * @param g     sRGB green, in {@code [0 - 255]}.
     * @param b     sRGB blue, in {@code [0 - 255]}.
     * @param outXyz the resulting XYZ array; its length must be 3.
     */
    public static void rgbToXyz(int r, int g, int b, double[] outXyz) {
        if (outXyz.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        }
        // Undoes the sRGB gamma; below 0.04045 the curve is linear. White (255, 255, 255) gives
        // 1.0 per channel, so Y = 100, X = 95.05 and Z = 108.9.
        double sr = r / 255.0;
        sr = sr < 0.04045 ? sr / 12.92 : Math.pow((sr + 0.055) / 1.055, 2.4);
        double sg = g / 255.0;
        sg = sg < 0.04045 ? sg / 12.92 : Math.pow((sg + 0.055) / 1.055, 2.4);
        double sb = b / 255.0;
        sb = sb < 0.04045 ? sb / 12.92 : Math.pow((sb + 0.055) / 1.055, 2.4);
        outXyz[0] = 100 * (sr * 0.4124 + sg * 0.3576 + sb * 0.1805);
        outXyz[1] = 100 * (sr * 0.2126 + sg * 0.7152 + sb * 0.0722);
        outXyz[2] = 100 * (sr * 0.0193 + sg * 0.1192 + sb * 0.9505);
    }

    /**
     * Converts XYZ to an RGB color.
     *
     * @param x the X component.
     * @param y the Y component.
     * @param z the Z component.
     * @return the resulting RGB color.
     */
    public static int xyzToRgb(double x, double y, double z) {
        // Inverse of the matrix in rgbToXyz; in-gamut colors come out in 0..1.
        double clrR = (x * 3.2406 + y * -1.5372 + z * -0.4986) / 100;
        double clrG = (x * -0.9689 + y * 1.8758 + z * 0.0415) / 100;
        double clrB = (x * 0.0557 + y * -0.2040 + z * 1.0570) / 100;

        // 0.4166666666666667 is 1/2.4, reversing the exponent used in rgbToXyz.
        clrR = clrR > 0.0031308 ? 1.055 * Math.pow(clrR, 0.4166666666666667) - 0.055 : 12.92 * clrR;
        clrG = clrG > 0.0031308 ? 1.055 * Math.pow(clrG, 0.4166666666666667) - 0.055 : 12.92 * clrG;
        clrB = clrB > 0.0031308 ? 1.055 * Math.pow(clrB, 0.4166666666666667) - 0.055 : 12.92 * clrB;

        // Out-of-gamut XYZ can give values below 0 or above 1, so channels are clamped after
        // rounding.
        return Color.rgb(clamp((int) Math.round(clrR * 255), 0, 255),
                clamp((int) Math.round(clrG * 255), 0, 255),
                clamp((int) Math.round(clrB * 255), 0, 255));
    }

    /**
     * Blends two colors channel by channel.
     *
     * @param color       the color returned at ratio 0
     * @param targetColor the color returned at ratio 1
     * @param alpha       the blend ratio
     * @return new intermediate color
     */
    public static int blendColors(int color, int targetColor, float alpha) {
        // The casts truncate, so blending 0 and 255 at 0.5 gives 127, not 128.
        final float inverseAlpha = 1.0f - alpha;
        return Color.argb((int) (Color.alpha(color) * inverseAlpha + Color.alpha(targetColor) * alpha),
                (int) (Color.red(color) * inverseAlpha + Color.red(targetColor) * alpha),
                (int) (Color.green(color) * inverseAlpha + Color.green(targetColor) * alpha),
                (int) (Color.blue(color) * inverseAlpha + Color.blue(targetColor) * alpha));
    }

    /**
     * Calculate the (relative) luminance, in the sRGB colorspace.
     *
     * @param color an RGB color; its alpha is ignored.
     * @return the luminance in range of [0f, 1f].
     */
    public static double luminance(int color) {
        // The scratch array is overwritten by the next call on this thread, so its contents are
        // not kept.
        double[] xyz = getScratchXyz();
        colorToXyz(color, xyz);
        return xyz[1] / 100;
    }

    public static double[] getScratchXyz() {
        double[] xyz = scratchXyz.get();
        if (xyz == null) {
            xyz = new double[3];
            scratchXyz.set(xyz);
        }
        return xyz;
    }

    /**
     * Convert RGB color to CIE XYZ.
     *
     * @param colorValue an RGB color.
     * @param outXyz     the resulting XYZ color. The array's length must be 3.
     */
    public static void colorToXyz(int colorValue, double[] outXyz) {
        rgbToXyz(Color.red(colorValue), Color.green(colorValue), Color.blue(colorValue), outXyz);
    }

    /**
     * Combines two alpha values: 255 - (255 - alpha1) * (255 - alpha2) / 255.
     */
    public static int screenChannel(int alpha1, int alpha2) {
        // Example: 128 and 128 give 255 - 127 * 127 / 255 = 255 - 63 = 192. The integer division
        // rounds down.
        return 0xFF - (((0xFF - alpha1) * (0xFF - alpha2)) / 0xFF);
    }

    /**
     * Composites {@code color} over {@code bgColor}.
     *
     * @param color   foreground color
     * @param bgColor background color
     * @return the composited color
     */
    public static int alphaCompositeColors(int color, int bgColor) {
        int fAlpha = Color.alpha(color);
        int bAlpha = Color.alpha(bgColor);
        // Result alpha. compositeChannel divides by it, so it must be computed first.
        int aAlpha = screenChannel(fAlpha, bAlpha);
        int r = compositeChannel(Color.red(color), fAlpha, Color.red(bgColor), bAlpha, aAlpha);
        int g = compositeChannel(Color.green(color), fAlpha, Color.green(bgColor), bAlpha, aAlpha);
        int b = compositeChannel(Color.blue(color), fAlpha, Color.blue(bgColor), bAlpha, aAlpha);
        return Color.argb(aAlpha, r, g, b);
    }

    public static int compositeChannel(int f, int fAlpha, int b, int bAlpha, int aAlpha) {
        // A fully transparent result returns early, which avoids dividing by zero.
        if (aAlpha == 0) {
            return 0;
        } else {
            // The largest value is about 2 * 255^3, roughly 33 million, which fits in an int. An
            // opaque foreground (fAlpha 255) gives f * 255 * 255 / (255 * 255) = f.
            int value = f * 255 * fAlpha + b * bAlpha * (255 - fAlpha);
            return value / (aAlpha * 255);
        }
    }


    public static int clamp(int x, int min, int max) {
        return x >= min ? Math.min(x, max) : min;
    }

    /**
     * Set the alpha component of {@code color} to be {@code alpha}.
     */
    public static int withAlpha(int color, int alpha) {
        // The mask keeps the RGB bits and the new alpha replaces the top byte.
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        return color & 0x00ffffff | (alpha << 24);
    }


}
