package unnamed;

import com.calravex.bean.CertApplicationBean;
import com.calravex.bean.EmployeeInfoBean;

/**
 * My company: the employee and company shown, a certificate application, and leaving the company.
 */
public interface MyCompanyView extends LoadingView {
    void resultData(EmployeeInfoBean data);
    void resultCertApplicationData(CertApplicationBean data);
    void outCompanySuccessful();
}
