package unnamed;

import com.calravex.bean.BomWithProductsBean;
import java.util.List;

/**
 * The BOM groups a level fragment shows.
 */
public class BomGroupsEvent {
    private List<BomWithProductsBean> bomGroups;

    public BomGroupsEvent(List<BomWithProductsBean> bomGroups) {
        this.bomGroups = bomGroups;
    }
}
