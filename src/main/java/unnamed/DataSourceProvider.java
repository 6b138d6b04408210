package unnamed;

/**
 * Provides a {@link DataSource}.
 */
public interface DataSourceProvider {
    /**
     * The wildcard means callers receive a DataSource of unknown element type.
     */
    DataSource<?> getDataSource();
}
