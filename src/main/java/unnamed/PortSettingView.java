package unnamed;

/**
 * Callbacks the presenter delivers its results through.
 */
public interface PortSettingView extends LoadingView {
    void vlanSettingSuccessful();

    void showToast(String msg);
}
