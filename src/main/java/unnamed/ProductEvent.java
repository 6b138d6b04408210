/*
 * Wraps a list of BOM-with-products entries in one event; the list is stored and returned as
 * given, not copied.
 */
package unnamed;

import com.calravex.bean.BomWithProductsBean;
import java.util.List;

/**
 * The recommended BOM groups.
 */
public class ProductEvent {
    private List<BomWithProductsBean> products;

    public ProductEvent(List<BomWithProductsBean> products) {
        this.products = products;
    }

    public List<BomWithProductsBean> getProducts() {
        return products;
    }
}
