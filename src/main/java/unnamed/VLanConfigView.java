package unnamed;

import com.calravex.bean.AddPortDeviceBean;
import com.calravex.bean.DeviceInfoBean;
import java.util.List;

/**
 * Callbacks the presenter delivers its results through.
 */
public interface VLanConfigView extends LoadingView {
    void resultData(DeviceInfoBean deviceInfoBean);
    void resultPortDeviceList(List<AddPortDeviceBean> addPortDeviceBeanList);
}
