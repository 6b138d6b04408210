/*
 * Links one bom id with one product id and adds a type, a nullable Integer quantity, a BigDecimal
 * price and a snapshot string. All of these sit in a mutable Serializable record with plain
 * accessors.
 */
package com.calravex.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Bom与Product的关系bean
 */
public class OneBomWithOneKindProductBean implements Serializable {

    private int bomId;
    private int productId;
    private int type;
    /**
     * Boxed, unlike the int ids, so it can be null. Unboxing a null quantity into an int throws
     * NullPointerException.
     */
    private Integer quantity;
    private BigDecimal price;

    private String productSnapshoot;

    public OneBomWithOneKindProductBean() {
    }

    public int getBomId() {
        return bomId;
    }

    public void setBomId(int bomId) {
        this.bomId = bomId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getProductSnapshoot() {
        return productSnapshoot;
    }

    public void setProductSnapshoot(String productSnapshoot) {
        this.productSnapshoot = productSnapshoot;
    }

    @Override
    public String toString() {
        // Prints only the snapshot. With productSnapshoot set to "abc" the result is
        // BomProductListBean{, productSnapshoot='abc'}, and a null snapshot prints as 'null'.
        return "BomProductListBean{" +
                ", productSnapshoot='" + productSnapshoot + '\'' +
                '}';
    }
}
