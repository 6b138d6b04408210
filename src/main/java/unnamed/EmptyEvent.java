package unnamed;

/**
 * Carries nothing.
 */
public class EmptyEvent {
}
