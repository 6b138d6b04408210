/*
 * Carries one product selection as a plain value object: the constructor fills all five fields,
 * and only getters read them back, so the class's own methods never change an instance once it is
 * built. It holds the fragment position, the device type number, the type code and name, and the
 * chosen products.
 */
package unnamed;

import com.calravex.bean.AtUseProductBean;
import java.util.List;

/**
 * The products chosen for a device type of a recommended BOM.
 */
public class ProductsSelectedEvent {
    private int fragmentPosition;
    private int currentDeviceTypeNumber;
    private String deviceType;
    private String deviceTypeName;
    private List<AtUseProductBean> productList;

    public ProductsSelectedEvent(int fragmentPosition, int currentDeviceTypeNumber, String deviceType, String deviceTypeName, List<AtUseProductBean> productList) {
        this.fragmentPosition = fragmentPosition;
        this.currentDeviceTypeNumber = currentDeviceTypeNumber;
        this.deviceType = deviceType;
        this.deviceTypeName = deviceTypeName;
        // The list reference is stored as passed.
        this.productList = productList;
    }

    public int getFragmentPosition() {
        return fragmentPosition;
    }

    public int getCurrentDeviceTypeNumber() {
        return currentDeviceTypeNumber;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public List<AtUseProductBean> getProductList() {
        return productList;
    }
}
