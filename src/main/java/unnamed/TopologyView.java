package unnamed;

import com.calravex.bean.DeviceInfoBean;
import com.calravex.bean.GroupBean;
import com.calravex.bean.TopoInfoBean;
import java.util.List;

/**
 * Callbacks through which TopologyPre reports to its screen.
 */
public interface TopologyView extends LoadingView {
    void resultData(TopoInfoBean bean);
    void resultDeviceInfo(DeviceInfoBean bean);
    void resultShareGroupList(List<GroupBean> list);
}
