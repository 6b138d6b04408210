/*
 * Carries a replacement as a group index, a position within that group and one product, all fixed
 * at construction. The event holds only that single product, not both sides of the swap.
 */
package unnamed;

import com.calravex.bean.AtUseProductBean;

/**
 * A product in a BOM group was replaced by another.
 */
public class ProductReplaceEvent {
    private int groupIndex;
    private int position;
    private AtUseProductBean product;

    public ProductReplaceEvent(int groupIndex, int position, AtUseProductBean product) {
        this.groupIndex = groupIndex;
        this.position = position;
        this.product = product;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public int getPosition() {
        return position;
    }

    public AtUseProductBean getProduct() {
        return product;
    }
}
