/*
 * Carries a group index and a product list for that group, both fixed at construction; the list is
 * kept as passed, not copied.
 */
package unnamed;

import com.calravex.bean.AtUseProductBean;
import java.util.List;

/**
 * New products for a BOM group.
 */
public class ProductListUpdateEvent {
    private int groupIndex;
    private List<AtUseProductBean> products;

    public ProductListUpdateEvent(int groupIndex, List<AtUseProductBean> products) {
        this.groupIndex = groupIndex;
        this.products = products;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public List<AtUseProductBean> getProducts() {
        return products;
    }
}
