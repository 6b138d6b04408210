package unnamed;

/**
 * CPE install height screen; saving a record only shows and dismisses loading.
 */
public interface CpeInstallView extends LoadingView {
}
