/*
 * Pairs a device type code and a count with a list of product beans. The three-argument
 * constructor pushes that count onto every product in the list before keeping the list, so each
 * product starts with the same num as this bean.
 */
package com.calravex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 设备类型和型号绑定对象<br/>
 */
public class BomWithProductsBean implements Serializable {
    private int deviceType;//设备类型
    private int num;
    private List<AtUseProductBean> productList;//型号列表


    public BomWithProductsBean() {
    }

    public int getDeviceType() {
        return deviceType;
    }

    public int getNum() {
        return num;
    }

    public List<AtUseProductBean> getProductList() {
        return productList;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Unlike the three-argument constructor, this changes only this bean's count and leaves each
     * product's num as it was.
     */
    public void setNum(int num) {
        this.num = num;
    }

    public void setProductList(List<AtUseProductBean> productList) {
        this.productList = productList;
    }

    @Override
    public String toString() {
        return "BomWithProductsBean{" +
                "deviceType=" + deviceType +
                ", num=" + num +
                ", productList=" + productList +
                '}';
    }

    /**
     * The list must not be null, or size() throws NullPointerException, and an empty list is
     * stored with nothing set. The caller's list object itself is kept, and its elements are
     * changed in place.
     */
    public BomWithProductsBean(int deviceType, List<AtUseProductBean> productList, int num) {
        this.deviceType = deviceType;
        this.num = num;
        for (int i = 0; i < productList.size(); i++) {
            productList.get(i).setNum(num);
        }
        this.productList = productList;
    }
}
