package unnamed;

/**
 * The port selection was reset.
 */
public class PortsChangedEvent {
}
