package unnamed;

import com.calravex.bean.EmployeeInfoBean;
import com.calravex.bean.ScanInfoBean;

/**
 * Binding to a superior distributor: the current employee, a scanned code's company and the outcome.
 */
public interface BindSuperiorMasterDView extends LoadingView {
    void certificationSuccessful(Object obj);
    void resultData(EmployeeInfoBean data);
    void resultScanInfo(ScanInfoBean data);
}
