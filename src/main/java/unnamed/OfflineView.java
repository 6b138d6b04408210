package unnamed;

/**
 * Offline exam list page callbacks.
 */
public interface OfflineView extends LoadingView {
    void deviceInfoSuccessful();
}
