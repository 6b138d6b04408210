package unnamed;

/**
 * Asks the BOM page to recalculate its total price.
 */
public class UpdateTotalPriceEvent {
}
