/*
 * Immutable pair of a millisecond interval and a value, with equals, hashCode and toString all
 * covering both fields.
 */
package unnamed;

public class TimeInterval<T> {

    public TimeInterval(long intervalInMilliseconds, T value) {
        super();
        this.value = value;
        this.intervalInMilliseconds = intervalInMilliseconds;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Comparing getClass means an instance of a subclass never equals a plain TimeInterval,
        // even when both fields match.
        if (getClass() != obj.getClass())
            return false;
        TimeInterval<?> other = (TimeInterval<?>) obj;
        if (intervalInMilliseconds != other.intervalInMilliseconds)
            return false;
        // A null value equals only another null value.
        if (value == null) {
            if (other.value != null)
                return false;
        } else if (!value.equals(other.value))
            return false;
        return true;
    }

    public long getIntervalInMilliseconds() {
        return intervalInMilliseconds;
    }

    public T getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Folds the 64-bit interval into 32 bits by XOR of its halves; an interval of 1000 gives
        // 1000, so result becomes 31 + 1000 = 1031 before the value's hash is mixed in.
        result = prime * result + (int) (intervalInMilliseconds ^ (intervalInMilliseconds >>> 32));
        // A null value adds 0, matching equals, where two nulls are equal.
        result = prime * result + ((value == null) ? 0 : value.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TimeInterval [intervalInMilliseconds=" +
        intervalInMilliseconds + ", value=" + value + "]";
    }

    private final T value;
    private final long intervalInMilliseconds;

}
