package unnamed;

/**
 * Asks the mesh project page to read the mesh state again.
 */
public class RefreshMeshStateEvent {
}
