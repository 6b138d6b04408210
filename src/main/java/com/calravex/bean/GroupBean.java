/*
 * Holds one group's values: a name, times, a location and address, permission and report strings,
 * the int fields ID, Alarm and ShareID, and a list of DeviceBean entries. Each accessor stores or
 * returns its field unchanged, so nothing here checks or derives a value.
 */
package com.calravex.bean;

import java.io.Serializable;
import java.util.List;

public class GroupBean implements Serializable {


    private String CreatedAt;
    private String Name;
    /**
     * Starts as null, not empty; setDevice keeps the caller's list, so changes made to that list
     * afterwards appear through getDevice.
     */
    private List<DeviceBean> Device;
    /**
     * ID, Alarm and ShareID are ints that read 0 until set, so an unset value looks the same as 0.
     */
    private int ID;
    private String Location;
    private int Alarm;
    private String Permission;
    private String Report;
    private String Address;
    private String SharedAt;
    private String Username;
    private int ShareID;

    public String getAddress() {
        return Address;
    }

    /**
     * The lowercase parameter differs from the capitalized field, so the assignment writes Address
     * without a this prefix.
     */
    public void setAddress(String address) {
        Address = address;
    }

    public String getCreatedAt() {
        return CreatedAt;
    }

    public String getName() {
        return Name;
    }

    public List<DeviceBean> getDevice() {
        return Device;
    }

    public int getID() {
        return ID;
    }

    public String getLocation() {
        return Location;
    }

    public int getAlarm() {
        return Alarm;
    }

    public String getPermission() {
        return Permission;
    }

    public String getReport() {
        return Report;
    }

    public String getSharedAt() {
        return SharedAt;
    }

    public String getUsername() {
        return Username;
    }

    public int getShareID() {
        return ShareID;
    }

    public void setCreatedAt(String CreatedAt) {
        this.CreatedAt = CreatedAt;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setDevice(List<DeviceBean> Device) {
        this.Device = Device;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setLocation(String Location) {
        this.Location = Location;
    }

    public void setAlarm(int Alarm) {
        this.Alarm = Alarm;
    }

    public void setPermission(String Permission) {
        this.Permission = Permission;
    }

    public void setReport(String Report) {
        this.Report = Report;
    }

    public void setSharedAt(String SharedAt) {
        this.SharedAt = SharedAt;
    }

    public void setUsername(String Username) {
        this.Username = Username;
    }

    public void setShareID(int ShareID) {
        this.ShareID = ShareID;
    }

}
