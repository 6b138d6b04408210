package unnamed;

import com.calravex.bean.AtUseProductBean;

/**
 * Callbacks ProductDetailPre reports to ProductDetailsActivity.
 */
public interface ProductDetailView extends LoadingView {
    void resultData(AtUseProductBean productProductBean);
}
