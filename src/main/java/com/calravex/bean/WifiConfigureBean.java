/*
 * Pairs a cpemode string with a list of WifiBean entries; getWifi returns the stored list itself,
 * which is null until setWifi is called.
 */
package com.calravex.bean;

import java.util.List;

public class WifiConfigureBean {

    private String cpemode;
    private List<WifiBean> wifi;

    public String getCpemode() {
        return cpemode;
    }

    public List<WifiBean> getWifi() {
        return wifi;
    }

    public void setCpemode(String cpemode) {
        this.cpemode = cpemode;
    }

    public void setWifi(List<WifiBean> wifi) {
        this.wifi = wifi;
    }

}
