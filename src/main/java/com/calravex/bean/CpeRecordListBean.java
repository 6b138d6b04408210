/*
 * Holds one saved record: an int id and band value, and strings cpe, createTime, d2, height,
 * result and shareUrl. Every field is set and read directly with no parsing, so height stays text
 * and createTime is never checked as a date. The class is Serializable.
 */
package com.calravex.bean;

import java.io.Serializable;

public class CpeRecordListBean implements Serializable {

    /**
     * bandVal is an int, so an unset value reads 0, the same as an explicit 0.
     */
    private int bandVal;
    private String cpe;
    private String createTime;
    private String d2;
    private String height;
    private int id;
    private String result;
    private String shareUrl;

    public int getBandVal() {
        return bandVal;
    }

    public String getCpe() {
        return cpe;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getD2() {
        return d2;
    }

    public String getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public String getResult() {
        return result;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setBandVal(int bandVal) {
        this.bandVal = bandVal;
    }

    public void setCpe(String cpe) {
        this.cpe = cpe;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setD2(String d2) {
        this.d2 = d2;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
