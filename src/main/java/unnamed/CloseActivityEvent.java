package unnamed;

/**
 * Closes the device list screen.
 */
public class CloseActivityEvent {
}
