package unnamed;

import com.calravex.bean.AddDeviceBean;

/**
 * Callback through which SelectDevicePre reports to its screen.
 */
public interface SelectDeviceView extends LoadingView {
    void resultData(AddDeviceBean addDeviceBean);
}
