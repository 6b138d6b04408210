package unnamed;

import com.calravex.bean.DeviceDetailsListBean;
import com.calravex.bean.DeviceInfoBean;
import com.calravex.bean.GroupApListBean;
import com.calravex.bean.TopoPrarentInfoBean;
import com.calravex.bean.WifiConfigBean;

import java.util.List;

/**
 * Callbacks through which device info and device detail results are delivered.
 */
public interface DeviceInfoView extends LoadingView {

    void resultData(DeviceInfoBean object);

    // The ONT list answers these two; the device details screen has no use for them.
    default void resultDevicesConfigOnt(Object object) {
    }

    default void resultDeviceDetailsList(List<DeviceDetailsListBean> deviceDetailsList,String ipType) {
    }

    // The device details screen's answers (DeviceInfoPre); the ONT list has no use for them.
    default void resultDeviceDetailsList(List<DeviceDetailsListBean> deviceDetailsList) {
    }

    default void deviceUnbindSuccessful() {
    }

    default void deviceInfoSuccessful() {
    }

    default void resultRadio() {
    }

    default void resultDeviceCPERadio(Object object) {
    }

    default void resultTopoData(TopoPrarentInfoBean bean) {
    }

    default void resultRadioData(List<GroupApListBean> data) {
    }

    default void resultWifiListData(List<WifiConfigBean> data) {
    }
}
