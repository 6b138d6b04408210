/*
 * View callbacks delivering typed company lists and confirming a removal.
 */
package unnamed;

import com.calravex.bean.CompanyInfoBean;

import java.util.List;

public interface CompanyListView extends LoadingView {
    void resultData(int type, List<CompanyInfoBean> data);

    void removeSuccessful();
}
