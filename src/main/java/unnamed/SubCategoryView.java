/*
 * Carries two results to the screen, a product list and a sub-category list, along with
 * LoadingView's loading state.
 */
package unnamed;

import com.calravex.bean.AtUseProductBean;
import com.calravex.bean.SubCategoryBean;
import java.util.List;

/**
 * Callbacks ProductFragmentPre reports to ProductInnerFragment, BomProductFragment.
 */
public interface SubCategoryView extends LoadingView {
    void resultData(List<AtUseProductBean> v);
    void showSubCategories(List<SubCategoryBean> v);
}
