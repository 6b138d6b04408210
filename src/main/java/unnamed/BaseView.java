package unnamed;

/**
 * Marker for the screens a presenter reports to.
 */
public interface BaseView {
}
