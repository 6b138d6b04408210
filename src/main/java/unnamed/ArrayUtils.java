/*
 * Appends at a count the caller tracks, reusing the array while it has room and otherwise copying
 * into a larger one sized by grownCapacity.
 */
package unnamed;

import java.lang.reflect.Array;

public final class ArrayUtils {

    /**
     * Callers must keep the returned array, since it is a new one whenever curCount equals the
     * length of cur.
     */
    public static int[] appendInt(int[] cur, int curCount, int element) {
        final int N = curCount + 1;
        int[] ret = cur;
        if (N > ret.length) {
            ret = new int[grownCapacity(curCount)];
            System.arraycopy(cur, 0, ret, 0, curCount);
        }
        ret[curCount] = element;

        return ret;
    }

    public static <T> T[] appendElement(T[] cur, int curCount, T element) {
        final int N = curCount + 1;
        T[] ret = cur;
        if (N > ret.length) {
            ret = (T[]) Array.newInstance(cur.getClass().getComponentType(), grownCapacity(curCount));
            System.arraycopy(cur, 0, ret, 0, curCount);
        }
        ret[curCount] = element;

        return ret;
    }

    /**
     * Example: a capacity of 3 grows to 8, and 10 grows to 20.
     */
    public static int grownCapacity(int oldCapacity) {
        return (oldCapacity <= 4 ? 8 : (oldCapacity * 2));
    }
}
