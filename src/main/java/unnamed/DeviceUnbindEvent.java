package unnamed;

/**
 * A device was unbound.
 */
public class DeviceUnbindEvent {
}
