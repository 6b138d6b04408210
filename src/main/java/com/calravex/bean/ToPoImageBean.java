/*
 * Holds four strings describing a device for display, the app update address, hardware version,
 * category name and model, each stored and returned exactly as set with no validation.
 */
package com.calravex.bean;

import java.io.Serializable;

public class ToPoImageBean implements Serializable {


    /**
     * appUrl : app的APP的更新下载地址
     * hardwareVersion : 硬件版本
     * productCategoryName : 设备分类
     * productModel : 设备型号
     */

    private String appUrl;
    /**
     * Text, not a number, so comparing two hardware versions here is a string comparison unless
     * the reader parses them.
     */
    private String hardwareVersion;
    private String productCategoryName;
    private String productModel;

    public String getAppUrl() {
        return appUrl;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public String getProductCategoryName() {
        return productCategoryName;
    }

    public String getProductModel() {
        return productModel;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public void setProductCategoryName(String productCategoryName) {
        this.productCategoryName = productCategoryName;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }
}
