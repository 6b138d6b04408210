package unnamed;

/**
 * Closes the CPE selection screens.
 */
public class CpeSelectionEvent {
}
