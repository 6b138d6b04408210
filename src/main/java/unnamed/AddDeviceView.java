package unnamed;

import com.calravex.bean.AddDeviceBean;
import com.calravex.bean.GroupBean;
import java.util.List;

/**
 * Callbacks through which AddDevicePre reports to its screen.
 */
public interface AddDeviceView extends LoadingView {
    void bindSuccessful();
    void resultGroupList(List<GroupBean> groupBeanList);
    void resultData(AddDeviceBean addDeviceBean);
    void deviceOffline();
}
