/*
 * Callback interface through which a live chat form's logic delivers results to its screen. It
 * covers loading state, the last submitted consult form and the outcome of saving one. It also
 * delivers lists of countries, ticket types, product categories and products, plus employee and
 * user info.
 */
package unnamed;

import com.calravex.bean.ConsultFormByLastBean;
import com.calravex.bean.CountryListBeans;
import com.calravex.bean.EmployeeInfoBean;
import com.calravex.bean.TicketProductCategoryBean;
import com.calravex.bean.TicketTypeBean;
import com.calravex.bean.UserInfoBean;
import java.util.List;

/**
 * What LiveChatFormPre tells its screen.
 */
public interface LiveChatFormView extends LoadingView {
    void dismissLoading();
    void resultConsultFormByLast(ConsultFormByLastBean result);
    void resultConsultFormSave(Long result);
    void resultCountryList(List<CountryListBeans> result);
    void resultEmployeeInfo(EmployeeInfoBean result);
    void resultTicketProductCategory(List<TicketProductCategoryBean> result);
    void resultTicketType(List<TicketTypeBean> result);
    void resultTpcProductList(List<String> result, boolean isChecked);
    void resultUserInfo(UserInfoBean result);
    void showLoading();
}
