package com.calravex.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A product of a BOM group as the edited BOM is sent to the server.
 */
public class InnerBomPropertyBean implements Serializable {
    private int type;
    private int productId;
    private BigDecimal price;
    private int quantity;

    public void setType(int type) {
        this.type = type;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
