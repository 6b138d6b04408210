package unnamed;

import com.calravex.bean.CompanyInfoBean;

/**
 * Company editing: the company shown, and when it was saved or deleted.
 */
public interface EditCompanyView extends LoadingView {
    void resultData(CompanyInfoBean companyInfoBean);
    void saveSuccessful();
    void delCompanySuccessful();
}
