/*
 * Wraps the list of chosen products in one event; the list is stored and returned as passed,
 * without a copy.
 */
package unnamed;

import com.calravex.bean.AtUseProductBean;
import java.util.List;

/**
 * The products chosen on the product picker.
 */
public class ProductSelectedEvent {
    private List<AtUseProductBean> productList;

    public ProductSelectedEvent(List<AtUseProductBean> productList) {
        this.productList = productList;
    }

    public List<AtUseProductBean> getProductList() {
        return productList;
    }
}
