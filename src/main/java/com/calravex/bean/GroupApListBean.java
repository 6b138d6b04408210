/*
 * Holds six strings and one ManualBean under capitalized field names, with accessors that store
 * and return each value unchanged.
 */
package com.calravex.bean;

import java.io.Serializable;

public class GroupApListBean implements Serializable {


    private String Product;
    private String Radio1;
    private String Radio2;
    /**
     * Starts as null, and setManual keeps the given reference, so getManual returns that same
     * object, not a copy.
     */
    private ManualBean Manual;
    private String Sn;
    private String Hostname;
    private String Mac;

    public String getHostname() {
        return Hostname;
    }

    public String getMac() {
        return Mac;
    }

    /**
     * The parameter is lowercase and the field capitalized, so the assignment needs no this
     * prefix; the same holds for setMac.
     */
    public void setHostname(String hostname) {
        Hostname = hostname;
    }

    public void setMac(String mac) {
        Mac = mac;
    }

    public String getProduct() {
        return Product;
    }

    public String getRadio1() {
        return Radio1;
    }

    public String getRadio2() {
        return Radio2;
    }

    public ManualBean getManual() {
        return Manual;
    }

    public String getSn() {
        return Sn;
    }

    public void setProduct(String Product) {
        this.Product = Product;
    }

    public void setRadio1(String Radio1) {
        this.Radio1 = Radio1;
    }

    public void setRadio2(String Radio2) {
        this.Radio2 = Radio2;
    }

    public void setManual(ManualBean Manual) {
        this.Manual = Manual;
    }

    public void setSn(String Sn) {
        this.Sn = Sn;
    }

}
