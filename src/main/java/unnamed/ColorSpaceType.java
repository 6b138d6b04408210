package unnamed;

/**
 * Lists the two color spaces on offer: standard sRGB and Display P3.
 */
public enum ColorSpaceType {
    SRGB,
    DISPLAY_P3
}
