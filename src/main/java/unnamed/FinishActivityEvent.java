package unnamed;

/**
 * Closes the UPS calculator.
 */
public class FinishActivityEvent {
}
