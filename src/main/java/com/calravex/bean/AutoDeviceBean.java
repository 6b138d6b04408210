/*
 * Groups a list of BindDeviceBean entries with an Apmode string and a numeric ID.
 */
package com.calravex.bean;

import java.util.List;

public class AutoDeviceBean {

    /**
     * Field names start with capitals, so a mapper that reads field names uses Apmode, Device and
     * ID as the keys.
     */
    private String Apmode;
    private List<BindDeviceBean> Device;
    private int ID;

    public String getApmode() {
        return Apmode;
    }

    public List<BindDeviceBean> getDevice() {
        return Device;
    }

    public int getID() {
        return ID;
    }

    public void setApmode(String apmode) {
        Apmode = apmode;
    }

    public void setDevice(List<BindDeviceBean> device) {
        Device = device;
    }

    public void setID(int ID) {
        this.ID = ID;
    }
}
