/*
 * Adds to LoadingView a single callback that hands over a list of FirstCategoryBean results.
 */
package unnamed;

import com.calravex.bean.FirstCategoryBean;
import java.util.List;

/**
 * Callbacks AddBomProductPre reports to AddBomProductActivity.
 */
public interface AddBomProductView extends LoadingView {
    void resultFirstCategory(List<FirstCategoryBean> firstCategoryBeanList);
}
