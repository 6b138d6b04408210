package unnamed;

import com.calravex.bean.EmployeeInfoBean;

/**
 * Company form: the employee info that prefills it, and when the company was created.
 */
public interface AddCompanyView extends LoadingView {
    void createSuccessful();
    void resultData(EmployeeInfoBean employeeInfoBean);
}
