package unnamed;

import com.calravex.bean.DeviceInfoBean;

/**
 * Callbacks the presenter delivers its results through.
 */
public interface VlanConfigurationView extends LoadingView {
    void vlanSettingSuccessful();
    void resultData(DeviceInfoBean deviceInfoBeans, int type);
}
