package unnamed;

/**
 * A network configuration finished.
 */
public class ConfigSuccessEvent extends ProvisionEvent {
}
