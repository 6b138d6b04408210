/*
 * Adds one callback to LoadingView, which delivers a list of device details beans.
 */
package unnamed;

import com.calravex.bean.DeviceDetailsListBean;

import java.util.List;

public interface DeviceDetailsView extends LoadingView {

    void resultDeviceDetailsList(List<DeviceDetailsListBean> deviceDetailsListBean);
}
