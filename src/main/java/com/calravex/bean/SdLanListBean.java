/*
 * Serializable summary of one sdlan. It holds its ID and UserID, Name, NetType, StarDevid, Token,
 * SdLanConfigBean, the CreatedAt and UpdatedAt strings, and the Online, Offline and Total
 * counters.
 */
package com.calravex.bean;

import java.io.Serializable;

public class SdLanListBean implements Serializable {
    private SdLanConfigBean Config;
    private String CreatedAt;
    private int ID;
    private String Name;
    private int NetType;
    /**
     * Online, Offline and Total are set independently, and nothing checks that Online plus Offline
     * equals Total. For example, 3 online, 1 offline and a Total of 5 is accepted as is.
     */
    private int Offline;
    private int Online;
    private int StarDevid;
    /**
     * Token is a String that is stored and returned unchanged.
     */
    private String Token;
    private int Total;
    private String UpdatedAt;
    private int UserID;

    public SdLanConfigBean getConfig() {

        return Config;
    }

    public String getCreatedAt() {
        return CreatedAt;
    }

    public int getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public int getNetType() {
        return NetType;
    }

    public int getOffline() {
        return Offline;
    }

    public int getOnline() {
        return Online;
    }

    public int getStarDevid() {
        return StarDevid;
    }

    public String getToken() {
        return Token;
    }

    public int getTotal() {
        return Total;
    }

    public String getUpdatedAt() {
        return UpdatedAt;
    }

    public int getUserID() {
        return UserID;
    }

    public void setConfig(SdLanConfigBean config) {
        Config = config;
    }

    public void setCreatedAt(String createdAt) {
        CreatedAt = createdAt;
    }

    /**
     * The parameter has the same name as the field ID, so the this. prefix is required. Without it
     * the assignment would write the parameter to itself and leave the field at 0. The other
     * setters need no prefix only because their parameter names start in lower case.
     */
    public void setID(int ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNetType(int netType) {
        NetType = netType;
    }

    public void setOffline(int offline) {
        Offline = offline;
    }

    public void setOnline(int online) {
        Online = online;
    }

    public void setStarDevid(int starDevid) {
        StarDevid = starDevid;
    }

    public void setToken(String token) {
        Token = token;
    }

    public void setTotal(int total) {
        Total = total;
    }

    public void setUpdatedAt(String updatedAt) {
        UpdatedAt = updatedAt;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }
}
