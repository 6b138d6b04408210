/*
 * Holds one product model entry with two battery capacity strings, parameter, image and
 * description text, and an integer product type. Every value passes through its accessor
 * unchanged.
 */
package com.calravex.bean;

import java.io.Serializable;

public class UpsModelSelectionItemBean implements Serializable {
    private String productModel;
    /**
     * Both battery values are strings, so comparing them numerically means parsing them first.
     * Nothing here checks that the high value exceeds the low one.
     */
    private String batteryHighAh;
    private String batteryLowAh;
    private String productParameter;
    private String productImage;
    private String describeContent;
    /**
     * An unset value reads as 0, and this class does not define what each code means.
     */
    private int productType;

    public String getBatteryHighAh() {
        return batteryHighAh;
    }

    public String getBatteryLowAh() {
        return batteryLowAh;
    }

    public String getDescribeContent() {
        return describeContent;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductModel() {
        return productModel;
    }

    public String getProductParameter() {
        return productParameter;
    }

    public int getProductType() {
        return productType;
    }

    public void setBatteryHighAh(String batteryHighAh) {
        this.batteryHighAh = batteryHighAh;
    }

    public void setBatteryLowAh(String batteryLowAh) {
        this.batteryLowAh = batteryLowAh;
    }

    public void setDescribeContent(String describeContent) {
        this.describeContent = describeContent;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public void setProductParameter(String productParameter) {
        this.productParameter = productParameter;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }
}
