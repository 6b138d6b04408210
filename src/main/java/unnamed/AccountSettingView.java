/*
 * View callbacks that deliver employee info and an end-type result, extending LoadingView.
 */
package unnamed;

import com.calravex.bean.EmployeeInfoBean;

public interface AccountSettingView  extends LoadingView {
    void resultEmployeeInfo(EmployeeInfoBean employeeInfoBean);
    void resultEndType();

}
