package unnamed;

/**
 * Asks the mesh router screen to read the country list again.
 */
public class ReloadEvent {
}
