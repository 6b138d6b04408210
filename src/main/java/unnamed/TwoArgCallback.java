package unnamed;

/** Simple interface representing a function with two arguments */
public interface TwoArgCallback<T1, T2, R> {
  /**
   * Invoked with both arguments at once, returning the result as type R.
   */
  R call(T1 arg1, T2 arg2);
}
