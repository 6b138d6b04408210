package unnamed;

/**
 * Posted when an employee was changed, so employee lists reload.
 */
public class BusEvent {
}
