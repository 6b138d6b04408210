package unnamed;

/**
 * Pairs a PrimaryProvider with an ItemProvider.
 */
public interface HolderProvider {

    PrimaryProvider getPrimary();

    ItemProvider getSecondary();
}
