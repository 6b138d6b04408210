/*
 * Serializable description of one interface entry with hostname, ifname, ip, netmask and sn. It
 * also has a conflict flag and two flags, isSetting and isDelete, that start false.
 */
package com.calravex.bean;

import java.io.Serializable;

public class SdLanNetifBean implements Serializable {
    /**
     * conflict is stored as given; nothing here compares ip values across entries to work it out.
     */
    private boolean conflict;
    private String hostname;

    private String ifname;
    private String ip;

    /**
     * netmask is held as an int, not as text, and no range is checked on it.
     */
    private int netmask;

    private String sn;
    private boolean isSetting;

    /**
     * The accessors drop the is prefix from these field names, so getter-based binding names the
     * flags setting and delete.
     */
    private boolean isDelete;
    public String getHostname() {
        return this.hostname;
    }

    public String getIfname() {
        return this.ifname;
    }

    public String getIp() {
        return this.ip;
    }

    public int getNetmask() {
        return this.netmask;
    }

    public String getSn() {
        return this.sn;
    }

    public boolean isConflict() {
        return this.conflict;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public boolean isSetting() {
        return this.isSetting;
    }

    public void setConflict(boolean conflict) {
        this.conflict = conflict;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public void setIfname(String ifname) {
        this.ifname = ifname;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setNetmask(int netmask) {
        this.netmask = netmask;
    }

    public void setSetting(boolean setting) {
        this.isSetting = setting;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
