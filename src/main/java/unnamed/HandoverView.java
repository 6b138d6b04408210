package unnamed;

/**
 * Callbacks through which HandoverGroupPre reports to its screen.
 */
public interface HandoverView extends LoadingView {
    void onHandoverSuccess();
}
