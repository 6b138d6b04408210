/*
 * A function of three typed arguments that returns a result of type R.
 */
package unnamed;

public interface TriFunction<T1, T2, T3, R> {
    R call(T1 t1, T2 t2, T3 t3);
}
