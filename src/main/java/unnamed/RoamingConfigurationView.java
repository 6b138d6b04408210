package unnamed;

/**
 * Callbacks of RoamingConfigurationPre: the roam radio settings were saved.
 */
public interface RoamingConfigurationView extends LoadingView {
    void saveSuccessful();
}
