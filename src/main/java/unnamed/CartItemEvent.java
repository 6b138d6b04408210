package unnamed;

import com.calravex.bean.AtUseProductBean;

/**
 * A product's count changed on the BOM list; action is "add", "reduce" or empty.
 */
public class CartItemEvent {
    private String action;
    private AtUseProductBean product;

    public CartItemEvent(String action, AtUseProductBean product) {
        this.action = action;
        this.product = product;
    }

    public AtUseProductBean getProduct() {
        return product;
    }

    public AtUseProductBean getBean() {
        return product;
    }
}
