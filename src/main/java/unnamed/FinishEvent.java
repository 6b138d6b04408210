package unnamed;

/**
 * Closes the device verification screen.
 */
public class FinishEvent {
}
