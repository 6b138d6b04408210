package unnamed;

/**
 * Closes the wireless set-up screens.
 */
public class CloseEvent {
}
