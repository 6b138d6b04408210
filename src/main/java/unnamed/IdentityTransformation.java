package unnamed;

import androidx.annotation.NonNull;

/**
 * A transcoder that returns the received resource unchanged.
 *
 * @param <Z> the type of resource that will be transcoded.
 */
public class IdentityTransformation<Z> implements cg3<Z, Z> {
  /**
   * A single shared instance is enough because it holds no state. The unchecked cast in
   * getInstance holds for any Z, since a returns its argument as it is.
   */
  public static final IdentityTransformation<?> INSTANCE = new IdentityTransformation<>();

  public static <Z> cg3<Z, Z> getInstance() {
    return (cg3<Z, Z>) INSTANCE;
  }

  @Override
  public of3<Z> a(@NonNull of3<Z> toTranscode, @NonNull ys2 options) {
    // Returns the same object it was given. options is not used.
    return toTranscode;
  }
}
