/*
 * Describes one ONT: its ids, serial, run and member state, versions, distance, optical powers and
 * line profile. Most fields are read-only here; only port and logicname have setters.
 */
package com.calravex.bean;

import java.io.Serializable;

/**
 * An ONT on a PON port. runState and memberState 0 mean offline and not a member.
 */
public class OntsBean implements Serializable {
    private int id;
    private int port;
    private String logicname;
    private String sn;
    /**
     * Both states are ints, so a missing value reads as 0, and the ONT then shows as offline and
     * not a member.
     */
    private int runState;
    private int memberState;
    private String duration;
    private String vendor;
    private String equipment;
    private String mainVersion;
    private String secVersion;
    private String firmwareVersion;
    /**
     * This is an int that reads 0 when absent; its unit is not fixed by this class.
     */
    private int distance;
    /**
     * The optical powers are kept as Strings, so any numeric use needs parsing, and parsing fails
     * on null or non-numeric text.
     */
    private String rxOptPower;
    private String txOptPower;
    private int lineProfileId;

    public int getId() {
        return id;
    }

    public int getPort() {
        return port;
    }

    public String getLogicname() {
        return logicname;
    }

    public String getSn() {
        return sn;
    }

    public int getRunState() {
        return runState;
    }

    public int getMemberState() {
        return memberState;
    }

    public String getDuration() {
        return duration;
    }

    public String getVendor() {
        return vendor;
    }

    public String getEquipment() {
        return equipment;
    }

    public String getMainVersion() {
        return mainVersion;
    }

    public String getSecVersion() {
        return secVersion;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public int getDistance() {
        return distance;
    }

    public String getRxOptPower() {
        return rxOptPower;
    }

    public String getTxOptPower() {
        return txOptPower;
    }

    public int getLineProfileId() {
        return lineProfileId;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setLogicname(String logicname) {
        this.logicname = logicname;
    }
}
