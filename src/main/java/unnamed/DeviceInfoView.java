package unnamed;

import com.calravex.bean.DeviceDetailsListBean;
import com.calravex.bean.DeviceInfoBean;

import java.util.List;

/**
 * Callbacks through which device info and device detail results are delivered.
 */
public interface DeviceInfoView extends LoadingView {

    void resultData(DeviceInfoBean object);

    void resultDevicesConfigOnt(Object object);

    void resultDeviceDetailsList(List<DeviceDetailsListBean> deviceDetailsList,String ipType);

}
