package unnamed;

import com.calravex.bean.AddDeviceBean;

/**
 * Callbacks through which VerifyDevicePre reports to its screen.
 */
public interface VerifyDeviceView extends LoadingView {
    void deviceOffline();
    void resultData(AddDeviceBean addDeviceBean);
    void bindSuccessful();
}
