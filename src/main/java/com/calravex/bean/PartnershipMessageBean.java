/*
 * Read-only id, box type, company name and email of one letter; boxType reads 0 when absent, which
 * is not the read value.
 */
package com.calravex.bean;

/**
 * A partnership letter; boxType 2 is read.
 */
public class PartnershipMessageBean {
    private int id;
    private int boxType;
    private String companyName;
    private String email;

    public int getId() {
        return id;
    }

    public int getBoxType() {
        return boxType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getEmail() {
        return email;
    }
}
