package unnamed;

/**
 * Callbacks the presenter delivers its results through.
 */
public interface VLanListView extends LoadingView {
    void vlanSettingSuccessful();
    void deleteSuccessful();
}
