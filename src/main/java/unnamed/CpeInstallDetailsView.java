package unnamed;

/**
 * CPE install record details screen callbacks: the share link of the record.
 */
public interface CpeInstallDetailsView extends LoadingView {
    void resultData(Object data);
}
