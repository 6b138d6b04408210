package unnamed;

/**
 * A project was created.
 */
public class ProjectCreatedEvent {
}
