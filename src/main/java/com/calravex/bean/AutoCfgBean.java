/*
 * Holds one auto-configuration entry with equipment and vendor id strings, a match type, a name,
 * and a numeric index, profile type, line profile id and scope port. It is Serializable and
 * contains only strings and numbers, so it serializes with no further requirements on other types.
 */
package com.calravex.bean;

import java.io.Serializable;

public class AutoCfgBean implements Serializable {

    private String equipmentId;
    /**
     * index and profileType are int and read as 0 when unset, whereas lineProfileId and scopePort
     * are Integer and may be null.
     */
    private int index;
    private Integer lineProfileId;
    private String matchType;
    private String name;
    private int profileType;
    private Integer scopePort;
    private String vendorId;

    public String getEquipmentId() {
        return equipmentId;
    }

    public int getIndex() {
        return index;
    }

    public Integer getLineProfileId() {
        return lineProfileId;
    }

    public String getMatchType() {
        return matchType;
    }

    public String getName() {
        return name;
    }

    public int getProfileType() {
        return profileType;
    }

    /**
     * Can return null, and unboxing it to int without a check throws NullPointerException.
     */
    public Integer getScopePort() {
        return scopePort;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLineProfileId(Integer lineProfileId) {
        this.lineProfileId = lineProfileId;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfileType(int profileType) {
        this.profileType = profileType;
    }

    public void setScopePort(Integer scopePort) {
        this.scopePort = scopePort;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }
}
