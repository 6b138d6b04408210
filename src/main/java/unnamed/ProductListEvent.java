/*
 * Carries a list of products, optionally tagged with a group index; the list is stored as given,
 * without a copy.
 */
package unnamed;

import com.calravex.bean.AtUseProductBean;
import java.util.List;

/**
 * The products chosen for a BOM group.
 */
public class ProductListEvent {
    private int groupIndex;
    private List<AtUseProductBean> products;

    /**
     * Leaves groupIndex at its default of 0, which readers cannot tell apart from group 0.
     */
    public ProductListEvent(List<AtUseProductBean> products) {
        this.products = products;
    }

    public ProductListEvent(int groupIndex, List<AtUseProductBean> products) {
        this.groupIndex = groupIndex;
        this.products = products;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public List<AtUseProductBean> getProducts() {
        return products;
    }

    /**
     * Returns the same list as getProducts.
     */
    public List<AtUseProductBean> getProductList() {
        return products;
    }
}
