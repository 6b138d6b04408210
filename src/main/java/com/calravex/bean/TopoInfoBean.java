/*
 * Carries an offline count and an online count alongside a list of TopoBean devices; the counts
 * are stored separately and never checked against the list.
 */
package com.calravex.bean;

import java.util.List;

public class TopoInfoBean {
    private int Offline;
    private int Online;
    private List<TopoBean> Device;

    public List<TopoBean> getDevice() {
        return Device;
    }

    public int getOffline() {
        return Offline;
    }

    public int getOnline() {
        return Online;
    }

    public void setDevice(List<TopoBean> device) {
        Device = device;
    }

    public void setOffline(int offline) {
        Offline = offline;
    }

    public void setOnline(int online) {
        Online = online;
    }
}
