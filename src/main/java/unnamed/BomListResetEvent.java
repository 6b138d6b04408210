package unnamed;

/**
 * Asks the BOM edit screen to reset its lists.
 */
public class BomListResetEvent {
}
