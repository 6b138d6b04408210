package unnamed;

/**
 * Posted when an AI BOM has been added.
 */
public class AddBomSuccessEvent {
}
