package unnamed;

/**
 * Callbacks of WifiConfigPre: a Wi-Fi configuration was added, changed or deleted.
 */
public interface WifiConfigView extends LoadingView {
    void upDataWifiConfig();
}
