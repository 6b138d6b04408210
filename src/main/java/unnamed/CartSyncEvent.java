/*
 * Carries a snapshot of the cart as a product list and a separate total. getProducts and getList
 * return the same list reference, and nothing here checks the total against the list's size.
 */
package unnamed;

import com.calravex.bean.AtUseProductBean;
import java.util.List;

/**
 * The whole cart and its total count.
 */
public class CartSyncEvent {
    private List<AtUseProductBean> products;
    private int total;

    public CartSyncEvent(List<AtUseProductBean> products, int total) {
        this.products = products;
        this.total = total;
    }

    public List<AtUseProductBean> getProducts() {
        return products;
    }

    public List<AtUseProductBean> getList() {
        return products;
    }

    public int getTotal() {
        return total;
    }
}
