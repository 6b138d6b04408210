package unnamed;

import com.calravex.bean.TopoInfoBean;

/**
 * Callbacks through which OtherDevicePre reports to its screen.
 */
public interface OtherDeviceView extends LoadingView {
    void resultData(TopoInfoBean body);
    void deviceSaveSuccessful();
    void deviceDeleteSuccessful();
}
