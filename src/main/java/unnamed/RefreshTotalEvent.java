package unnamed;

/**
 * Asks the BOM group page to recalculate its total.
 */
public class RefreshTotalEvent {
}
