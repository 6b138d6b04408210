/*
 * Callbacks through which a port details presenter reports port device lists, device detail lists
 * with an id, link checks, device info with a type, ONT configuration, port setting success and
 * added port devices.
 */
package unnamed;

import com.calravex.bean.AddPortDeviceBean;
import com.calravex.bean.DeviceDetailsListBean;
import com.calravex.bean.DeviceInfoBean;
import java.util.List;

/**
 * Callbacks the presenter delivers its results through.
 */
public interface PortInfoMoreView extends LoadingView {
    void resultPortDeviceList(List<AddPortDeviceBean> addPortDeviceBeans);
    void resultDeviceDetailsList(List<DeviceDetailsListBean> deviceDetailsListBean, String id);
    void resultCheckLink(Object result);
    void resultData(DeviceInfoBean deviceInfoBean, int type);
    void resultDevicesConfigOnt(Object result);
    void portSettingSuccessful();
    void resultAddPortDevice(Object result);
}
