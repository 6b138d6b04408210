package unnamed;

/**
 * Asks the project pages to reload.
 */
public class RefreshPageEvent extends ReloadEvent {
}
