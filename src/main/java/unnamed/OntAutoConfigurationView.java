package unnamed;

import com.calravex.bean.DeviceInfoBean;

/**
 * Callbacks the presenter delivers its results through.
 */
public interface OntAutoConfigurationView extends LoadingView {
    void resultDevicesConfigOntAuto(Object object, String type);
    void resultData(DeviceInfoBean bean);
}
