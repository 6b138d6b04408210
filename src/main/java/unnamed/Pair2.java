/*
 * A generic interface over two type parameters that declares no members of its own.
 */
package unnamed;

public interface Pair2<T1, T2> {
}
