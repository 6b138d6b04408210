package unnamed;

import com.calravex.bean.CompanyInfoBean;

import java.util.List;

/**
 * Sub-distributors: pages of companies and the outcome of removing one.
 */
public interface SubDSiManagerView extends LoadingView {
    void resultData(int status, List<CompanyInfoBean> companyInfoBeans);
    void removeSuccessful();
}
