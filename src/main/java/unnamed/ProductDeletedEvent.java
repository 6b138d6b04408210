/*
 * Carries the position a product was deleted from and that product, both set once at construction
 * and read through getters.
 */
package unnamed;

import com.calravex.bean.AtUseProductBean;

/**
 * A product was deleted from a BOM group.
 */
public class ProductDeletedEvent {
    private int position;
    private AtUseProductBean product;

    public ProductDeletedEvent(int position, AtUseProductBean product) {
        this.position = position;
        this.product = product;
    }

    public int getPosition() {
        return position;
    }

    public AtUseProductBean getProduct() {
        return product;
    }
}
