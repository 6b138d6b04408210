/*
 * Carries one VLAN entry: its number, description strings, tag fields and a list of port numbers,
 * and is Serializable.
 */
package com.calravex.bean;

import java.io.Serializable;
import java.util.List;

public class VlansBean implements Serializable {

    private String desc;
    private String portdesc;
    private String tag;
    private String utag;
    /**
     * ports and vlan are public, so callers can read or write them directly as well as through the
     * accessors, and both routes touch the same fields.
     */
    public List<Integer> ports;
    public int vlan;

    public String getDesc() {
        return desc;
    }

    public String getPortdesc() {
        return portdesc;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this bean.
     */
    public List<Integer> getPorts() {
        return ports;
    }

    public String getTag() {
        return tag;
    }

    public String getUtag() {
        return utag;
    }

    public int getVlan() {
        return vlan;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPortdesc(String portdesc) {
        this.portdesc = portdesc;
    }

    public void setPorts(List<Integer> ports) {
        this.ports = ports;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUtag(String utag) {
        this.utag = utag;
    }

    public void setVlan(int vlan) {
        this.vlan = vlan;
    }

    @Override
    public String toString() {
        // Only desc, vlan and ports appear in the text; portdesc, tag and utag are left out.
        return "VlansBean{" +
                "desc='" + desc + '\'' +
                ", vlan=" + vlan +
                ", ports=" + ports +
                '}';
    }
}
