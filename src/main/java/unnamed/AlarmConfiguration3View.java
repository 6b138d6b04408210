package unnamed;

import com.calravex.bean.DeviceInfoBean;

/**
 * Callbacks through which AlarmConfiguration3Pre reports to its screen.
 */
public interface AlarmConfiguration3View extends LoadingView {
    void resultDevicesConfigSensor(Object object);
    void resultData(DeviceInfoBean deviceInfoBean);
}
