package unnamed;

/**
 * Online exam list page callbacks.
 */
public interface OnlineView extends LoadingView {
    void deviceInfoSuccessful();
}
