package unnamed;

/**
 * The change-model screen was left without confirming.
 */
public class CloseBomChangeEvent {
}
