package unnamed;

import com.calravex.bean.EmployeeInfoBean;
import com.calravex.bean.QueryVersionBean;
import com.calravex.bean.UnreadNumBean;

/**
 * Mine tab callbacks: the employee profile, unread counts, the letter box count and the latest
 * version.
 */
public interface MineView extends LoadingView {
    void resultData(EmployeeInfoBean employeeInfoBean);

    void resultUnreadNum(UnreadNumBean bean);

    void resultBoxCount(Double count);

    void resultQueryVersion(QueryVersionBean bean);
}
