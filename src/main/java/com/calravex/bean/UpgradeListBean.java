/*
 * Describes one device entry with an id, Sn, Model, Hostname and two version strings, Version and
 * Versionew. Every value passes through its accessor unchanged.
 */
package com.calravex.bean;

public class UpgradeListBean {
    /**
     * ID : 1
     * Sn : SN01
     * Model : HX6000
     * Version : R5F022
     * Hostname : test
     * Versionew : R5F023
     */

    private int ID;
    private String Sn;
    private String Model;
    /**
     * Kept as plain text and never compared with Versionew anywhere in this class, so any ordering
     * of versions has to be worked out elsewhere.
     */
    private String Version;
    private String Hostname;
    private String Versionew;

    public String getHostname() {
        return Hostname;
    }

    public int getID() {
        return ID;
    }

    public String getModel() {
        return Model;
    }

    public String getSn() {
        return Sn;
    }

    public String getVersion() {
        return Version;
    }

    public String getVersionew() {
        return Versionew;
    }

    public void setHostname(String hostname) {
        Hostname = hostname;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setModel(String model) {
        Model = model;
    }

    public void setSn(String sn) {
        Sn = sn;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public void setVersionew(String versionew) {
        Versionew = versionew;
    }
}
