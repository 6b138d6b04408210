package unnamed;

import com.calravex.bean.AlarmListBean;
import java.util.List;

/**
 * Callbacks through which AlarmPre reports to its screen.
 */
public interface AlarmView extends LoadingView {
    void resultData(int code, List<AlarmListBean> list);
    void onError();

    // Only the unread list marks alarms read; the read list has nothing to refresh.
    default void settingAlarmReadSuccessful() {
    }
}
