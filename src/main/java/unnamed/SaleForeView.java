/*
 * Extends BaseView with the results a presenter delivers: a banner list, battle categories and one
 * poster bean, plus a message to show as a toast.
 */
package unnamed;

import com.calravex.bean.BattleCategoryBean;
import com.calravex.bean.SaleForeBannerBean;
import com.calravex.bean.SaleForePosterBean;
import java.util.List;

/**
 * Callbacks SaleForePre reports to SaleForeFragment.
 */
public interface SaleForeView extends BaseView {
    void resultBannerList(List<SaleForeBannerBean> beans);
    void resultBattleCategory(List<BattleCategoryBean> categoryBeans);
    void resultPoster(SaleForePosterBean posterBeans);
    void showToast(String msg);
}
