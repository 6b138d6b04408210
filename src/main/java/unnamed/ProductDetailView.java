package unnamed;

import com.calravex.bean.AtUseProductBean;

/**
 * Callbacks ProductDetailPre reports to ProductDetailsActivity.
 */
public interface ProductDetailView extends BaseView {
    void resultData(AtUseProductBean productProductBean);
}
