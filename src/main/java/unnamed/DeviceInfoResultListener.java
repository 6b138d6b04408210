/*
 * Loading-view callback that receives device information and a raw device-config response.
 */
package unnamed;

import com.calravex.bean.DeviceInfoBean;

/**
 * 功能：获取设备信息的回调
 */

public interface DeviceInfoResultListener extends LoadingView {
    // 设备信息
    void resultData(DeviceInfoBean deviceInfoBean);

    void resultDevicesConfigOntAuto(Object response);
}
