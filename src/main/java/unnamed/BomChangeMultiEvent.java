package unnamed;

import com.calravex.bean.AtUseProductBean;
import java.util.List;

/**
 * The products chosen for one BOM group in multi-select mode.
 */
public class BomChangeMultiEvent {
    private int fatherItemPosition;
    private List<AtUseProductBean> productList;

    public BomChangeMultiEvent(int fatherItemPosition, List<AtUseProductBean> productList) {
        this.fatherItemPosition = fatherItemPosition;
        this.productList = productList;
    }
}
