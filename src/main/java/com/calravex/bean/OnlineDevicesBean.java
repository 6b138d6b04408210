/*
 * Holds a device record of an int ID and four strings: sn, Type, Product and Hostname. Each field
 * has one getter and one setter that store and return values unchanged, and ID reads 0 until set.
 */
package com.calravex.bean;

import java.io.Serializable;

public class OnlineDevicesBean implements Serializable {

    /**
     * sn is lowercase while the other fields are capitalized, but the accessors hide this: getSn,
     * getType and the rest all follow the same pattern.
     */
    private String sn;
    private int ID;
    private String Type;
    private String Product;
    private String Hostname;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getProduct() {
        return Product;
    }

    public void setProduct(String Product) {
        this.Product = Product;
    }

    public String getHostname() {
        return Hostname;
    }

    public void setHostname(String Hostname) {
        this.Hostname = Hostname;
    }
}
