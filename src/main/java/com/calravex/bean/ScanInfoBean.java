/*
 * Holds the isExistAuth and isExistCompany flags with a masterCompanyId and masterCompanyName,
 * each stored as given.
 */
package com.calravex.bean;

public class ScanInfoBean {
    /**
     * The boolean fields keep the is prefix, but their setters are setExistAuth and
     * setExistCompany. Getter-based binding therefore names the properties existAuth and
     * existCompany.
     */
    private boolean isExistAuth;
    private boolean isExistCompany;
    private int masterCompanyId;
    private String masterCompanyName;

    public int getMasterCompanyId() {
        return this.masterCompanyId;
    }

    public String getMasterCompanyName() {
        return this.masterCompanyName;
    }

    public boolean isExistAuth() {
        return this.isExistAuth;
    }

    public boolean isExistCompany() {
        return this.isExistCompany;
    }

    public void setExistAuth(boolean existAuth) {
        this.isExistAuth = existAuth;
    }

    public void setExistCompany(boolean existCompany) {
        this.isExistCompany = existCompany;
    }

    public void setMasterCompanyId(int masterCompanyId) {
        this.masterCompanyId = masterCompanyId;
    }

    public void setMasterCompanyName(String masterCompanyName) {
        this.masterCompanyName = masterCompanyName;
    }
}
