package unnamed;

/**
 * Represents an action that take four parameters and return no value.
 */
public interface Action4<T1, T2, T3, T4> {
  /**
   * Arguments arrive in declaration order; any result must go back through side effects.
   */
  void call(T1 t1, T2 t2, T3 t3, T4 t4);
}
