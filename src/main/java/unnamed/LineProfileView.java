package unnamed;

import com.calravex.bean.DeviceInfoBean;

/**
 * Callbacks the presenter delivers its results through.
 */
public interface LineProfileView extends LoadingView {
    void resultDevicesConfigProfile(Object data);
    void resultData(DeviceInfoBean deviceInfoBean);
}
