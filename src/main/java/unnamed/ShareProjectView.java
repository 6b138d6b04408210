package unnamed;

/**
 * Callbacks through which ShareProjectPre reports to its screen.
 */
public interface ShareProjectView extends LoadingView {
    void showToast(String msg);
    void onShareSuccess();
}
