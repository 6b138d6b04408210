/*
 * Describes one device by hostname, IP, MAC, model, an ID and a TopoPID, with plain getters and
 * setters and no checks on any value.
 */
package com.calravex.bean;

public class AddOtherDeviceBean {

    private String Hostname;
    /**
     * Primitive ints, so an unset ID or TopoPID reads as 0 rather than null and cannot be told
     * apart from a real 0.
     */
    private int ID;
    private String IP;
    private String Mac;
    private String Model;
    private int TopoPID;

    public String getHostname() {
        return Hostname;
    }

    public int getID() {
        return ID;
    }

    public String getIP() {
        return IP;
    }

    public String getMac() {
        return Mac;
    }

    public String getModel() {
        return Model;
    }

    public int getTopoPID() {
        return TopoPID;
    }

    public void setHostname(String Hostname) {
        this.Hostname = Hostname;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    public void setMac(String Mac) {
        this.Mac = Mac;
    }

    public void setModel(String Model) {
        this.Model = Model;
    }

    public void setTopoPID(int TopoPID) {
        this.TopoPID = TopoPID;
    }
}
