/*
 * Carries a product whose count changed and its position, both set at construction; the event has
 * no count field of its own, so readers take the count from the product.
 */
package unnamed;

import com.calravex.bean.AtUseProductBean;

/**
 * A product's count changed in a BOM group.
 */
public class ProductNumChangedEvent {
    private int position;
    private AtUseProductBean product;

    public ProductNumChangedEvent(int position, AtUseProductBean product) {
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
