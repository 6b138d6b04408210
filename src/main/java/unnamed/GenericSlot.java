/*
 * An empty generic class with type parameter D and no members of its own.
 */
package unnamed;

public class GenericSlot<D> {}
