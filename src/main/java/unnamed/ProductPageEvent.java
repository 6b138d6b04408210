/*
 * Pairs a list of products with the page number it was loaded for; both values are fixed at
 * construction.
 */
package unnamed;

import com.calravex.bean.AtUseProductBean;
import java.util.List;

/**
 * One page of a category's products.
 */
public class ProductPageEvent {
    private List<AtUseProductBean> list;
    private int page;

    public ProductPageEvent(List<AtUseProductBean> list, int page) {
        this.list = list;
        this.page = page;
    }

    public List<AtUseProductBean> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }
}
