package unnamed;

/**
 * Posted when the BOM being edited changed, so the preview recalculates.
 */
public class BomChangedMessage {
}
