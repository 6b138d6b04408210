/*
 * The screen side of the support request form. It receives the results of the RMA and ticket
 * submissions and of the lookups the form needs, and shows or hides the loading state.
 */
package unnamed;

import com.calravex.bean.TicketProductCategoryBean;
import com.calravex.bean.TicketTypeBean;
import com.calravex.bean.TpcProductModelListBean;
import com.calravex.bean.UserInfoBean;
import java.util.List;

/**
 * What RequestTechSupportPre tells its screen.
 */
public interface RequestTechSupportView extends LoadingView {
    void dismissLoading();
    void resultRmaApply(Object object);
    void resultTicketApply(Object object);
    void resultTicketProductCategory(List<TicketProductCategoryBean> ticketProductCategoryBeans);
    void resultTicketType(List<TicketTypeBean> list);
    /**
     * Product names arrive as bare strings, unlike the model list below.
     */
    void resultTpcProductList(List<String> list);
    void resultTpcProductModelList(List<TpcProductModelListBean> list);
    void resultUserInfo(UserInfoBean userInfoBean);
    void showLoading();
}
