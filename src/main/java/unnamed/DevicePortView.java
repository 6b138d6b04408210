/*
 * Callback contract for a device-port screen that extends LoadingView. It receives link-check
 * results, indexed device info, protect-config results, VLAN success, port-device lists and
 * errors.
 */
package unnamed;

import com.calravex.bean.AddPortDeviceBean;
import com.calravex.bean.DeviceInfoBean;

import java.util.List;

public interface DevicePortView extends LoadingView {
    void resultCheckLink(Object result);

    void resultData(DeviceInfoBean deviceInfoBean, int index);

    void resultConfigProtect(Object result);

    void vlanSettingSuccessful();

    void resultPortDeviceList(List<AddPortDeviceBean> list);

    void onError();
}
