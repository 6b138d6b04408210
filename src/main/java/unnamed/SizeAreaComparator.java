package unnamed;

import android.util.Size;

import java.util.Comparator;

/**
 * Orders sizes by area (width times height), ascending unless descending is set.
 */
public final class SizeAreaComparator implements Comparator<Size> {
    public boolean descending;


    public SizeAreaComparator() {
        this(false);
    }

    public SizeAreaComparator(boolean descending) {
        this.descending = descending;
    }

    /**
     * Compares the areas of the two given sizes
     *
     * @param lhs sizes being compared, the left hand side
     * @param rhs sizes being compared, the right hand side
     * @return -1 if the lhs area is smaller, 0 if both areas are the same, and 1 if the lhs area is bigger;
     * the sign is inverted when descending
     */
    @Override
    public int compare(Size lhs, Size rhs) {
        // We cast here to ensure the multiplications won't overflow
        int result = Long.signum((long) lhs.getWidth() * lhs.getHeight() -
                (long) rhs.getWidth() * rhs.getHeight());
        // result is only -1, 0 or 1, so negating it cannot overflow. Example: 1920x1080
        // (2,073,600) against 1280x720 (921,600) gives 1, or -1 when descending.
        return descending ? result * -1 : result;
    }
}
