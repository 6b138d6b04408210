/*
 * Plain holder for one interface entry: an interface name, IP and MAC text, and a netmask number,
 * each read and written through a matching accessor with no checks.
 */
package com.calravex.bean;

import java.io.Serializable;

public class InterfaceBean implements Serializable {
    private String ifname;
    private String ip;
    private String mac;
    /**
     * netmask is a primitive int, so it reads 0 until it is set.
     */
    private int netmask;

    public String getIfname() {
        return ifname;
    }

    public String getIp() {
        return ip;
    }

    public String getMac() {
        return mac;
    }

    public int getNetmask() {
        return netmask;
    }

    public void setIfname(String ifname) {
        this.ifname = ifname;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setNetmask(int netmask) {
        this.netmask = netmask;
    }
}
