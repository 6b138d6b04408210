package com.calravex.bean;

/**
 * A partnership letter; boxType 2 is read.
 */
public class PartnershipMessageBean {
    private int id;
    private int boxType;

    public int getId() {
        return id;
    }

    public int getBoxType() {
        return boxType;
    }
}
