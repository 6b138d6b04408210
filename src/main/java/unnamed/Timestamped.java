/*
 * Pairs a value with a millisecond timestamp in an immutable holder whose equals, hashCode and
 * toString all cover both parts; two holders are equal when timestamps match and the values are
 * both null or equal by equals.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class Timestamped<T> {
  private final T value;
  private final long timestampMillis;

  public Timestamped(long timestampMillis, T value) {
    this.value = value;
    this.timestampMillis = timestampMillis;
  }

  @Override
  public final boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    if (!(o instanceof Timestamped)) {
      return false;
    }
    Timestamped<?> other = (Timestamped<?>) o;
    return this.timestampMillis == other.timestampMillis
        && (this.value == other.value || (this.value != null && this.value.equals(other.value)));
  }

  public final long getTimestampMillis() {
    return timestampMillis;
  }

  public final T getValue() {
    return value;
  }

  @Override
  public final int hashCode() {
    // Folds the long's high and low halves by XOR before the int cast; for example timestamp 0 and
    // a null value give (0 + 31) * 31 + 0 = 961.
    return ((int) (getTimestampMillis() ^ (getTimestampMillis() >>> 32)) + 31) * 31
        + (getValue() == null ? 0 : getValue().hashCode());
  }

  @Override
  public final String toString() {
    return String.format("Timestamped(timestampMillis = %d, value = %s)",
        getTimestampMillis(), String.valueOf(getValue()));
  }
}
