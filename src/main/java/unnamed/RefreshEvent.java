package unnamed;

/**
 * Asks the listening screens to reload.
 */
public class RefreshEvent extends RefreshMeshStateEvent {
}
