/*
 * Names the replacement product for one item of a BOM group. The group and item indexes and the
 * chosen bean are set in the constructor and read through getters; no setters are shown.
 */
package unnamed;

import com.calravex.bean.AtUseProductBean;

/**
 * The product chosen to replace one item of a BOM group.
 */
public class BomChangeSingleEvent {
    private int fatherItemPosition;
    private int sonItemPosition;
    private AtUseProductBean product;

    public BomChangeSingleEvent(int fatherItemPosition, int sonItemPosition, AtUseProductBean product) {
        this.fatherItemPosition = fatherItemPosition;
        this.sonItemPosition = sonItemPosition;
        this.product = product;
    }

    public int getFatherItemPosition() {
        return fatherItemPosition;
    }

    public int getSonItemPosition() {
        return sonItemPosition;
    }

    public AtUseProductBean getProduct() {
        return product;
    }
}
