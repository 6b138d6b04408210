/*
 * Holds one device entry with Hostname, IP, Mac and Sn strings, plus two flags, isSelected and
 * Binded, that both start false.
 */
package com.calravex.bean;

public class ScanDeviceBean {
    /**
     * The fields start with capitals while the accessors use the usual names. Field-based binding
     * therefore sees Hostname, IP, Mac and Sn, whereas getter-based binding sees hostname, IP, mac
     * and sn.
     */
    private String Hostname;
    private String IP;
    private String Mac;
    private String Sn;
    private boolean isSelected = false;

    public String getHostname() {
        return this.Hostname;
    }

    public String getIP() {
        return this.IP;
    }

    public String getMac() {
        return this.Mac;
    }

    public String getSn() {
        return this.Sn;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setHostname(String hostname) {
        this.Hostname = hostname;
    }

    public void setIP(String ip) {
        this.IP = ip;
    }

    public void setMac(String mac) {
        this.Mac = mac;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public void setSn(String sn) {
        this.Sn = sn;
    }

    private boolean Binded;

    public boolean isBinded() {
        return Binded;
    }

    public void setBinded(boolean binded) {
        Binded = binded;
    }
}
