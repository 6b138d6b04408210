package com.calravex.bean;

import java.io.Serializable;

/**
 * A product and its quantity as a BOM is sent to the server.
 */
public class BomProductBean implements Serializable {
    private int productId;
    private int quantity;

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
