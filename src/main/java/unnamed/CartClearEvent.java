package unnamed;

/**
 * The BOM cart was emptied.
 */
public class CartClearEvent {
}
