/*
 * Callback that takes three values of independent types and returns nothing.
 */
package unnamed;

public interface TriConsumer<T1, T2, T3> {

    void call(T1 v1, T2 v2, T3 v3);

}
