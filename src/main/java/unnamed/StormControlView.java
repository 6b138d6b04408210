package unnamed;

import com.calravex.bean.DeviceInfoBean;

/**
 * Callbacks the presenter delivers its results through.
 */
public interface StormControlView extends LoadingView {
    void vlanSettingSuccessful();
    void resultData(DeviceInfoBean deviceInfoBean, int type);
}
