package unnamed;

import com.calravex.bean.AlarmConfigBean;

/**
 * Callbacks through which AlarmConfigurationPre reports to its screen.
 */
public interface AlarmConfigurationView extends LoadingView {
    void resultData(AlarmConfigBean alarmConfigBean);
    void settingAlarmSuccessful();
}
