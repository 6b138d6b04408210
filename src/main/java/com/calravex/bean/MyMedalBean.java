/*
 * Holds four strings and one int as a mutable Serializable record. Each setter stores its argument
 * unchanged and each getter returns it as stored, with no checks or conversion. The int testSource
 * reads 0 until set, and the strings read null.
 */
package com.calravex.bean;

import java.io.Serializable;

public class MyMedalBean implements Serializable {

    private String categoryName;
    private String categoryNameIcon;
    /**
     * Kept as a plain string, and nothing here checks its form, so an empty or malformed value is
     * returned exactly as stored.
     */
    private String certificateUrl;
    private String testName;
    private int testSource;

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryNameIcon() {
        return categoryNameIcon;
    }

    public String getCertificateUrl() {
        return certificateUrl;
    }

    public String getTestName() {
        return testName;
    }

    public int getTestSource() {
        return testSource;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryNameIcon(String categoryNameIcon) {
        this.categoryNameIcon = categoryNameIcon;
    }

    public void setCertificateUrl(String certificateUrl) {
        this.certificateUrl = certificateUrl;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public void setTestSource(int testSource) {
        this.testSource = testSource;
    }
}
