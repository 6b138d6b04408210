/*
 * Pairs an address string with an int mask, each with a plain getter and setter. The mask reads 0
 * until it is set.
 */
package com.calravex.bean;

import java.io.Serializable;

public class IpaddrBean implements Serializable {
    private String address;
    private int mask;

    public String getAddress() {
        return address;
    }

    public int getMask() {
        return mask;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setMask(int mask) {
        this.mask = mask;
    }
}
