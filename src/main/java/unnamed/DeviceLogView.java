package unnamed;

import com.calravex.bean.AlarmListBean;
import java.util.List;

/**
 * Callbacks through which DeviceLogPre reports to its screen.
 */
public interface DeviceLogView extends LoadingView {
    void resultData(int code, List<AlarmListBean> data);
}
