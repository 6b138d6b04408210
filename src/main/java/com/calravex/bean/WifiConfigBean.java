/*
 * Groups the settings for one wireless network (VLAN, SSID, encryption and password, the auth
 * server, port and secret, a client cap, option flags and a radio list) plus a nested per-SSID up
 * and down limit. Both the outer class and SSIDLimit are Serializable, and every accessor simply
 * stores or returns a field.
 */
package com.calravex.bean;

import java.io.Serializable;
import java.util.List;

public class WifiConfigBean implements Serializable {

    /**
     * vlan and authPort are boxed Integers, so unlike the int maxClient they can be null to mean
     * no value; unboxing them without a null check throws NullPointerException.
     */
    private Integer vlan;
    private String ssid;
    private SSIDLimit ssidlimit;
    private String encryption;
    private String authSecret;
    private String authServer;
    private boolean hasIsolate;
    private int maxClient;
    private boolean hidden;
    private Integer authPort;
    private boolean hasWmm;
    private boolean hasGbk;
    private String password;
    /**
     * radio keeps the caller's list reference, and getRadio hands back that same list, not a copy.
     */
    private List<String> radio;

    public Integer getAuthPort() {
        return authPort;
    }

    public String getAuthSecret() {
        return authSecret;
    }

    public String getAuthServer() {
        return authServer;
    }

    public String getEncryption() {
        return encryption;
    }

    public int getMaxClient() {
        return maxClient;
    }

    public String getPassword() {
        return password;
    }

    public List<String> getRadio() {
        return radio;
    }

    /**
     * JavaBeans introspection derives the property name SSIDLimit from this accessor pair, because
     * the first two letters are capitals, while the field itself is named ssidlimit.
     */
    public SSIDLimit getSSIDLimit() {
        return ssidlimit;
    }

    public String getSsid() {
        return ssid;
    }

    public Integer getVlan() {
        return vlan;
    }

    public boolean isHasGbk() {
        return hasGbk;
    }

    public boolean isHasIsolate() {
        return hasIsolate;
    }

    public boolean isHasWmm() {
        return hasWmm;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setAuthPort(Integer authPort) {
        this.authPort = authPort;
    }

    public void setAuthSecret(String authSecret) {
        this.authSecret = authSecret;
    }

    public void setAuthServer(String authServer) {
        this.authServer = authServer;
    }

    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    public void setHasGbk(boolean hasGbk) {
        this.hasGbk = hasGbk;
    }

    public void setHasIsolate(boolean hasIsolate) {
        this.hasIsolate = hasIsolate;
    }

    public void setHasWmm(boolean hasWmm) {
        this.hasWmm = hasWmm;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setMaxClient(int maxClient) {
        this.maxClient = maxClient;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRadio(List<String> radio) {
        this.radio = radio;
    }

    public void setSSIDLimit(SSIDLimit ssidlimit) {
        this.ssidlimit = ssidlimit;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setVlan(Integer vlan) {
        this.vlan = vlan;
    }

    /**
     * Holds a downlimit, an uplimit and an enable flag; the ints default to 0 and enable to false
     * when unset, and nothing ties the limits to the flag or checks that they are non-negative.
     */
    public static class SSIDLimit implements Serializable{

        private int downlimit;
        private boolean enable;
        private int uplimit;

        public int getDownlimit() {
            return downlimit;
        }

        public int getUplimit() {
            return uplimit;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setDownlimit(int downlimit) {
            this.downlimit = downlimit;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public void setUplimit(int uplimit) {
            this.uplimit = uplimit;
        }
    }
}
