package unnamed;

/**
 * Closes the quick provision screen.
 */
public class ProvisionEvent extends CloseEvent {
}
