/*
 * Array helpers: shared empty arrays, capacity sizing, binary search over the sorted prefix of int
 * or long arrays, and null-aware equality.
 */
package unnamed;

public class ArrayUtils2 {
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];

    public ArrayUtils2() {
    }

    /**
     * Scales the count to bytes and back; for example 6 ints are 24 bytes, which round up to 52,
     * giving 13.
     */
    public static int idealIntArraySize(int need) {
        return idealByteArraySize(need * 4) / 4;
    }

    public static int idealLongArraySize(int need) {
        return idealByteArraySize(need * 8) / 8;
    }

    /**
     * Returns the smallest power of two from 16 upward, minus 12, that holds need, or need itself
     * when none does.
     */
    public static int idealByteArraySize(int need) {
        for (int i = 4; i < 32; ++i) {
            if (need <= (1 << i) - 12) {
                return (1 << i) - 12;
            }
        }

        return need;
    }

    /**
     * Searches only the first size elements, which must be ascending; a miss returns the
     * complement of the insertion point, e.g. 4 in {1,3,5} gives ~2 = -3.
     */
    static public int binarySearchInt(int[] array, int size, int value) {
        int lo = 0;
        int hi = size - 1;

        while (lo <= hi) {
            final int mid = (lo + hi) >>> 1;
            final int midVal = array[mid];

            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~(lo);
    }

    static public int binarySearchLong(long[] array, int size, long value) {
        int lo = 0;
        int hi = size - 1;

        while (lo <= hi) {
            final int mid = (lo + hi) >>> 1;
            final long midVal = array[mid];

            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~(lo);
    }

    static public boolean equalsNullable(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
