package unnamed;

/**
 * Resets the main screen.
 */
public class ResetEvent {
}
