/*
 * Holds the settings of one port entry: numeric settings, VLAN values as strings and ints, a
 * single port number and a list of port numbers, and nested groups named policy, ratelimit and
 * storm. The outer class and its two nested classes implement Serializable, so Java serialization
 * of an instance also needs whatever object sits in policy at runtime to be serializable. All
 * accessors store and return values directly, with no validation or copying.
 */
package com.calravex.bean;

import java.io.Serializable;
import java.util.List;

public class ConfigsPortBean implements Serializable{

    /**
     * autonego, duplex, enable, extend, poeenable and speed are plain ints; one that was never set
     * reads 0, the same as an explicit 0.
     */
    private int autonego;
    private int duplex;
    private int enable;
    private int extend;
    private String mode;
    private int poeenable;
    /**
     * policy, ratelimit and storm stay null until set, so readers must null-check before reaching
     * into them.
     */
    private PolicyBean policy;
    /**
     * port holds one number while ports holds a list; both can be set at once and nothing here
     * keeps them consistent.
     */
    private int port;
    private String portdesc;
    private List<Integer> ports;
    private int pvid;
    private RatelimitBean ratelimit;
    private int speed;
    private StormBean storm;
    /**
     * tag_vlan and untag_vlan are strings while vlan and pvid are ints; the class neither parses
     * the strings nor compares them with the int values.
     */
    private String tag_vlan;
    private String untag_vlan;
    private int vlan;

    public int getAutonego() {
        return autonego;
    }

    public int getDuplex() {
        return duplex;
    }

    public int getEnable() {
        return enable;
    }

    public int getExtend() {
        return extend;
    }

    public String getMode() {
        return mode;
    }

    public int getPoeenable() {
        return poeenable;
    }

    public PolicyBean getPolicy() {
        return policy;
    }

    public int getPort() {
        return port;
    }

    public String getPortdesc() {
        return portdesc;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this bean.
     */
    public List<Integer> getPorts() {
        return ports;
    }

    public int getPvid() {
        return pvid;
    }

    public RatelimitBean getRatelimit() {
        return ratelimit;
    }

    public int getSpeed() {
        return speed;
    }

    public StormBean getStorm() {
        return storm;
    }

    public String getTag_vlan() {
        return tag_vlan;
    }

    public String getUntag_vlan() {
        return untag_vlan;
    }

    public int getVlan() {
        return vlan;
    }

    public void setAutonego(int autonego) {
        this.autonego = autonego;
    }

    public void setDuplex(int duplex) {
        this.duplex = duplex;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setExtend(int extend) {
        this.extend = extend;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setPoeenable(int poeenable) {
        this.poeenable = poeenable;
    }

    public void setPolicy(PolicyBean policy) {
        this.policy = policy;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setPortdesc(String portdesc) {
        this.portdesc = portdesc;
    }

    /**
     * Keeps the caller's list by reference rather than copying it; passing null leaves ports null.
     */
    public void setPorts(List<Integer> ports) {
        this.ports = ports;
    }

    public void setPvid(int pvid) {
        this.pvid = pvid;
    }

    public void setRatelimit(RatelimitBean ratelimit) {
        this.ratelimit = ratelimit;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setStorm(StormBean storm) {
        this.storm = storm;
    }

    public void setTag_vlan(String tag_vlan) {
        this.tag_vlan = tag_vlan;
    }

    public void setUntag_vlan(String untag_vlan) {
        this.untag_vlan = untag_vlan;
    }

    public void setVlan(int vlan) {
        this.vlan = vlan;
    }

    /**
     * Two int limits with no unit fixed here; a limit that was never set reads 0.
     */
    public static class RatelimitBean implements Serializable{
        private int inlimit;
        private int outlimit;

        public int getInlimit() {
            return inlimit;
        }

        public int getOutlimit() {
            return outlimit;
        }

        public void setInlimit(int inlimit) {
            this.inlimit = inlimit;
        }

        public void setOutlimit(int outlimit) {
            this.outlimit = outlimit;
        }
    }

    /**
     * Three int values and a boolean that the class does not tie together, so a group with enabled
     * false can still carry nonzero values.
     */
    public static class StormBean implements Serializable{

        private int broadcast;
        private boolean enabled;
        private int multicast_unknown;
        private int unicast_unknown;

        public int getBroadcast() {
            return broadcast;
        }

        public int getMulticast_unknown() {
            return multicast_unknown;
        }

        public int getUnicast_unknown() {
            return unicast_unknown;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setBroadcast(int broadcast) {
            this.broadcast = broadcast;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setMulticast_unknown(int multicast_unknown) {
            this.multicast_unknown = multicast_unknown;
        }

        public void setUnicast_unknown(int unicast_unknown) {
            this.unicast_unknown = unicast_unknown;
        }
    }
}
