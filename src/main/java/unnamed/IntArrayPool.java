package unnamed;

/**
 * INT array pool
 *
 */
public final class IntArrayPool implements ArrayPool<int[]> {

    /**
     * Supplies int[] allocation and length lookup for the generic array pool.
     */
    @Override
    public int getLength(int[] array) {
        return array.length;
    }

    @Override
    public int[] newArray(int size) {
        return new int[size];
    }

    @Override
    public int getMaxSize() {
        // A fixed maximum size of 4.
        return 4;
    }

    @Override
    public String getTag() {
        return "IntegerArrayPool";
    }
}
