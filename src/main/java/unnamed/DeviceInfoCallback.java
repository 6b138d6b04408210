/*
 * Loading-view callback that is also told when device information has loaded successfully.
 */
package unnamed;

public interface DeviceInfoCallback extends LoadingView {
    void deviceInfoSuccessful();
}
