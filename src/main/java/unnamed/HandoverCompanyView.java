package unnamed;

import com.calravex.bean.EmployeeListBean;

import java.util.List;

/**
 * Handover: pages of employees to choose from and the outcome.
 */
public interface HandoverCompanyView extends LoadingView {
    void handoverSuccessful();
    void resultData(int flag, List<EmployeeListBean> listBeans);
}
