/*
 * Callbacks a view implements to receive employee data, user info, unread counts and the
 * black-list check result.
 */
package unnamed;

import com.calravex.bean.EmployeeInfoBean;
import com.calravex.bean.UnreadNumBean;
import com.calravex.bean.UserInfoBean;

public interface UserInfoView extends LoadingView {

    void resultData(EmployeeInfoBean  object);

    void resultUserInfo(UserInfoBean  object);

    void resultUnreadNum(UnreadNumBean  object);

    void resultIsBlack(Object  object);

}
