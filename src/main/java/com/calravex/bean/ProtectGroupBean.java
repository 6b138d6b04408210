/*
 * Groups a name and a vlan number with two integer lists, ports and lags, through plain accessors.
 */
package com.calravex.bean;

import java.io.Serializable;
import java.util.List;

public class ProtectGroupBean implements Serializable {

    /**
     * lags : [4,5,6,7]
     * name : 111
     * ports : [0,1,2,3]
     * vlan : 0
     */

    private List<Integer> lags;
    private String name;
    /**
     * Both lists hold boxed Integer values and are kept by reference. Nothing checks that a number
     * doesn't appear in both lags and ports.
     */
    private List<Integer> ports;
    /**
     * vlan is an int, so it reads 0 when never set.
     */
    private int vlan;

    public List<Integer> getLags() {
        return lags;
    }

    public String getName() {
        return name;
    }

    public List<Integer> getPorts() {
        return ports;
    }

    public int getVlan() {
        return vlan;
    }

    public void setLags(List<Integer> lags) {
        this.lags = lags;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPorts(List<Integer> ports) {
        this.ports = ports;
    }

    public void setVlan(int vlan) {
        this.vlan = vlan;
    }


}
