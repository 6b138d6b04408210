package unnamed;

import com.calravex.bean.DeviceInfoBean;

/**
 * Callbacks the presenter delivers its results through.
 */
public interface PortProtectionGroupView extends LoadingView {
    void resultConfigProtect(Object o);
    void resultData(DeviceInfoBean deviceInfoBeans, int type);
}
