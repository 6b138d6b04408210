package unnamed;

import com.calravex.bean.TopoInfoBean;

/**
 * Callbacks through which OnvifDevicePre reports to its screen.
 */
public interface OnvifDeviceView extends LoadingView {
    void ebSuccessful(String url);
    void ebCreating();
    void resultData(TopoInfoBean topoInfoBean);
    void deviceSaveSuccessful();
}
