/*
 * Identifies a removed product by the group index it was removed from and the product object
 * itself, both fixed at construction.
 */
package unnamed;

import com.calravex.bean.AtUseProductBean;

/**
 * A product was removed from a BOM group.
 */
public class ProductRemoveEvent {
    private int groupIndex;
    private AtUseProductBean product;

    public ProductRemoveEvent(int groupIndex, AtUseProductBean product) {
        this.groupIndex = groupIndex;
        this.product = product;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public AtUseProductBean getProduct() {
        return product;
    }
}
