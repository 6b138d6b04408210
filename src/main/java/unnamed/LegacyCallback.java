package unnamed;

/**
 * Marked deprecated; it declares no members beyond those it extends.
 */
@Deprecated
public interface LegacyCallback extends dd3,mh {
}
