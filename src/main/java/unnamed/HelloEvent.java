package unnamed;

/**
 * Closes the screens that listen for it.
 */
public class HelloEvent {
}
