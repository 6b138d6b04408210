/*
 * Describes one port of a line profile with its VLAN mode and its outer and inner VLAN ids.
 */
package com.calravex.bean;

import java.io.Serializable;

/**
 * A port of a PON line profile. vlanMode 0 is transparent; 0 VLANs are unset.
 */
public class PortAttrBean implements Serializable {
    /**
     * index can be set but has no getter here.
     */
    private int index;
    private int port;
    private int vlanMode;
    private int svlan;
    /**
     * cvlan has a getter but no setter, unlike svlan.
     */
    private int cvlan;

    public int getPort() {
        return port;
    }

    public int getVlanMode() {
        return vlanMode;
    }

    public int getSvlan() {
        return svlan;
    }

    public int getCvlan() {
        return cvlan;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setVlanMode(int vlanMode) {
        this.vlanMode = vlanMode;
    }

    public void setSvlan(int svlan) {
        this.svlan = svlan;
    }
}
