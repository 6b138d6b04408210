/*
 * Callbacks for a message screen's presenter, one per result kind: message list, alarm total,
 * employee info, box count, test info found by QR code, and unread count.
 */
package unnamed;

import com.calravex.bean.EmployeeInfoBean;
import com.calravex.bean.RequestMessageBean;
import com.calravex.bean.TestInfoByQrCodeBean;
import com.calravex.bean.UnreadNumBean;

/**
 * Callbacks through which RequestMessagePre reports to its screen.
 */
public interface RequestMessageView extends LoadingView {
    void resultData(RequestMessageBean bean);
    void resultAlarmTotal(Object bean);
    void resultEmployeeInfo(EmployeeInfoBean bean);
    void resultBoxCount(Double t);
    void resultTestInfoByQrCode(TestInfoByQrCodeBean bean);
    void resultUnreadNum(UnreadNumBean bean);
}
