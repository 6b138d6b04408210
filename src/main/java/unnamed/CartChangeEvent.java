package unnamed;

import com.calravex.bean.AtUseProductBean;

/**
 * A product's count in the cart changed; action is "add", "reduce" or the new count.
 */
public class CartChangeEvent {
    private String action;
    private AtUseProductBean product;

    public CartChangeEvent(String action, AtUseProductBean product) {
        this.action = action;
        this.product = product;
    }

    public AtUseProductBean getProduct() {
        return product;
    }
}
