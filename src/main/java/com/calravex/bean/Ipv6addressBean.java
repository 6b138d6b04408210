/*
 * Holds an address string and three int values (mask, preferred and valid), each read and written
 * by a plain accessor with no checks.
 */
package com.calravex.bean;

import java.io.Serializable;

public class Ipv6addressBean implements Serializable {

    private String address;
    /**
     * The three ints are primitives, so each reads 0 until it is set, and no range is enforced on
     * any of them.
     */
    private int mask;
    private int preferred;
    private int valid;

    public String getAddress() {
        return address;
    }

    public int getMask() {
        return mask;
    }

    public int getPreferred() {
        return preferred;
    }

    public int getValid() {
        return valid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setMask(int mask) {
        this.mask = mask;
    }

    public void setPreferred(int preferred) {
        this.preferred = preferred;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }
}
