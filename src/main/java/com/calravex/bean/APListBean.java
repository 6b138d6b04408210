/*
 * Holds one product entry as a count, a power string and a product name, read and written through
 * plain accessors.
 */
package com.calravex.bean;

public class APListBean {
    private int num;
    public String power;
    public String productName;

    public int getNum() {
        return num;
    }

    public String getPower() {
        return power;
    }

    public String getProductName() {
        return productName;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    @Override
    public String toString() {
        // Only productName and power are printed; num is left out of the text.
        return "APListBean{" +
                "productName='" + productName + '\'' +
                ", power='" + power + '\'' +
                '}';
    }
}
