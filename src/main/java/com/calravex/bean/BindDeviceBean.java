/*
 * Holds one device entry with Mac, Sn and Note strings and plain getters and setters. As in
 * AutoDeviceBean, the field names start with capitals.
 */
package com.calravex.bean;

public class BindDeviceBean {

    private String Mac;
    private String Note;
    private String Sn;

    public String getMac() {
        return Mac;
    }

    public String getNote() {
        return Note;
    }

    public String getSn() {
        return Sn;
    }

    public void setMac(String Mac) {
        this.Mac = Mac;
    }

    public void setNote(String Note) {
        this.Note = Note;
    }

    public void setSn(String Sn) {
        this.Sn = Sn;
    }
}
