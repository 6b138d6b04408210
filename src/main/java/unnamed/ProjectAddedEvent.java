package unnamed;

/**
 * A project was added.
 */
public class ProjectAddedEvent extends ProvisionEvent {
}
