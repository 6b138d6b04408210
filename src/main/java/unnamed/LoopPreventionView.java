package unnamed;

import com.calravex.bean.DeviceDetailsListBean;
import java.util.List;

/**
 * Callbacks the presenter delivers its results through.
 */
public interface LoopPreventionView extends LoadingView {
    void resultDeviceDetailsList(List<DeviceDetailsListBean> deviceDetailsListBeans, String message);
    void resultPreventLoop(Object response);
}
