/*
 * Holds a data rate, a type code and a quantity as three primitive ints, each with a plain getter
 * and setter.
 */
package com.calravex.bean;

import java.io.Serializable;

public class IpCameraCpeBean implements Serializable {

    private int dataRate;
    /**
     * ipcType is a primitive int here, so it reads 0 when never set, whereas IpCameraBean keeps it
     * as a nullable Integer.
     */
    private int ipcType;
    private int quantity;

    public int getDataRate() {
        return dataRate;
    }

    public int getIpcType() {
        return ipcType;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setDataRate(int dataRate) {
        this.dataRate = dataRate;
    }

    public void setIpcType(int ipcType) {
        this.ipcType = ipcType;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
