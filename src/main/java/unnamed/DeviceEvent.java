package unnamed;

/**
 * A device changed.
 */
public class DeviceEvent {
}
