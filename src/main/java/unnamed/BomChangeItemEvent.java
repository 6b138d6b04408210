/*
 * Carries one quantity change from the change-model screen: the product bean together with its
 * device type, pager position, position and sub-item position, and a single flag.
 */
package unnamed;

import com.calravex.bean.AtUseProductBean;

/**
 * One product's quantity changed on the change-model screen; action is "add" or "reduce".
 */
public class BomChangeItemEvent {
    private AtUseProductBean product;
    private String action;
    private int deviceType;
    private int pagerPosition;
    private int position;
    private int sonItemPosition;
    private boolean single;

    public BomChangeItemEvent(AtUseProductBean product, String action, int deviceType, int pagerPosition, int position, int sonItemPosition, boolean single) {
        // The bean reference is stored as given, so later changes to that same object are seen
        // through the event.
        this.product = product;
        this.action = action;
        this.deviceType = deviceType;
        this.pagerPosition = pagerPosition;
        this.position = position;
        this.sonItemPosition = sonItemPosition;
        this.single = single;
    }
}
