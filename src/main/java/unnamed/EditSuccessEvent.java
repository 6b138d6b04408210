package unnamed;

/**
 * A project was edited.
 */
public class EditSuccessEvent {
}
