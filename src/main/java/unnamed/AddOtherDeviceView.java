package unnamed;

import com.calravex.bean.TopoInfoBean;

/**
 * Callbacks through which AddOtherDevicePre reports to its screen.
 */
public interface AddOtherDeviceView extends LoadingView {
    void resultData(TopoInfoBean topoInfoBean);
    void onAddSuccess();
}
