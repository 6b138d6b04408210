package unnamed;

import com.calravex.bean.AddDeviceBean;

/**
 * Callbacks through which AutoDetectDevicePre reports to its screen.
 */
public interface AutoDetectDeviceView extends LoadingView {
    void bindSuccessful();
    void resultData(AddDeviceBean addDeviceBeans);
}
