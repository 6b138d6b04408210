package unnamed;

/**
 * A Resolver that also maps a position to an index through resolveIndex.
 */
public interface IndexedResolver<T> extends Resolver<T> {
    int resolveIndex(int position);
}
