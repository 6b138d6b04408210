/*
 * Declares the callbacks a presenter uses to hand categories, a page of posters with its page
 * type, and messages to the screen.
 */
package unnamed;

import com.calravex.bean.ImageCategoryBean;
import com.calravex.bean.SaleForePosterBean;
import java.util.List;

/**
 * Callbacks PosterPre reports to PosterFragment.
 */
public interface PosterView extends BaseView {
    void resultCategory(List<ImageCategoryBean> categoryBeans);
    void resultPosterList(int pageType, SaleForePosterBean saleForePosterBean);
    void showToast(String msg);
}
