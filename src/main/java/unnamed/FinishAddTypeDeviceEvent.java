package unnamed;

/**
 * Closes the add-device screens.
 */
public class FinishAddTypeDeviceEvent {
}
