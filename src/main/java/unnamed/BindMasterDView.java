package unnamed;

import com.calravex.bean.CompanyInfoBean;
import com.calravex.bean.EmployeeInfoBean;

import java.util.List;

/**
 * Distributor binding: company and employee search results, and the outcome of the binding request.
 */
public interface BindMasterDView extends LoadingView {
    void resultData(List<CompanyInfoBean> infoBeanList);
    void resultEmpList(List<EmployeeInfoBean> infoBeanList);
    void certificationFail(int errorCode, String errorContent);
    void certificationSuccessful(Object result);
}
