/*
 * Maps one wireless interface section onto Java fields, with Gson @SerializedName annotations
 * binding JSON keys that are not legal Java names to band5g, index, name, type and anonymous. Most
 * settings are held as Strings exactly as received, while vlan, band5g and index are ints; the
 * class has only getters and setters and does no checking.
 */
package com.calravex.bean;

import com.google.gson.annotations.SerializedName;

public class WifiBean {
    private String bssid;
    private String device;
    /**
     * A Java identifier cannot start with a digit, so the JSON key "5g" is bound to band5g here;
     * the field can be renamed freely, but changing the annotation stops that key from being read
     * into it.
     */
    @SerializedName("5g")
    private int band5g;
    /**
     * Flags such as disabled, hidden, isolate, wds and wmm are Strings rather than booleans, so
     * callers compare their text, and a missing key leaves them null.
     */
    private String disabled;
    private String encryption;
    private String hidden;
    private String ifname;
    private String isolate;
    private String key;
    private String mode;
    private String network;
    private String ssid;
    private int vlan;
    private String wds;
    private String wmm;
    /**
     * Keys starting with a dot cannot be Java field names, so each of these four fields carries
     * its exact JSON key; if a key is absent, the int stays 0, the String stays null and the
     * boolean stays false.
     */
    @SerializedName(".index")
    private int index;
    @SerializedName(".name")
    private String name;
    @SerializedName(".type")
    private String type;

    @SerializedName(".anonymous")
    private  boolean anonymous;

    public String getBssid() {
        return bssid;
    }

    public String getDevice() {
        return device;
    }

    public String getDisabled() {
        return disabled;
    }

    public String getEncryption() {
        return encryption;
    }

    public String getHidden() {
        return hidden;
    }

    public String getIfname() {
        return ifname;
    }

    public String getIsolate() {
        return isolate;
    }

    public String getKey() {
        return key;
    }

    public String getMode() {
        return mode;
    }

    public String getNetwork() {
        return network;
    }

    public String getSsid() {
        return ssid;
    }

    public int getVlan() {
        return vlan;
    }

    public String getWds() {
        return wds;
    }

    public String getWmm() {
        return wmm;
    }

    public int getBand5g() {
        return band5g;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDisabled(String disabled) {
        this.disabled = disabled;
    }

    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    public void setHidden(String hidden) {
        this.hidden = hidden;
    }

    public void setIfname(String ifname) {
        this.ifname = ifname;
    }

    public void setIsolate(String isolate) {
        this.isolate = isolate;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setVlan(int vlan) {
        this.vlan = vlan;
    }

    public void setWds(String wds) {
        this.wds = wds;
    }

    public void setWmm(String wmm) {
        this.wmm = wmm;
    }

    public void setBand5g(int band5g) {
        this.band5g = band5g;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
