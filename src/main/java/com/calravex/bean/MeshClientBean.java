/*
 * Holds one mesh client's serial number, MAC, hostname and time as Strings, with getters and
 * setters that store values without checks.
 */
package com.calravex.bean;

import java.io.Serializable;

/**
 * A client of the mesh network.
 */
public class MeshClientBean implements Serializable {
    private String sn;
    private String mac;
    private String hostname;
    /**
     * This is a String kept as given; its format and unit are not fixed by this class.
     */
    private String time;

    public String getSn() {
        return sn;
    }

    public String getMac() {
        return mac;
    }

    public String getHostname() {
        return hostname;
    }

    public String getTime() {
        return time;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
