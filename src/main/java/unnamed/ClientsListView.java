package unnamed;

import com.calravex.bean.DeviceDetailsListBean;
import java.util.List;

/**
 * Callbacks through which ClientsListPre reports to its screen.
 */
public interface ClientsListView extends LoadingView {
    void resultDeviceDetailsList(List<DeviceDetailsListBean> deviceDetailsListBeans);
}
