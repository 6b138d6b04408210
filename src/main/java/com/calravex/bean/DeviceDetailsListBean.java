/*
 * Holds one device's details as plain values: strings, int and double readings, and lists of
 * nested beans. Each value has a getter and setter pair that stores or returns the field
 * unchanged, with no checks. Nothing is computed or validated, so each value is exactly what the
 * last setter call, or whatever filled the object, put there. The nested CamsDTO class gives the
 * cams list its element type.
 */
package com.calravex.bean;

import java.io.Serializable;
import java.util.List;

public class DeviceDetailsListBean implements Serializable {

    private String config;
    /**
     * The int fields such as usedpower, supportpoe and maxpower read 0 until set, so an unset
     * value cannot be told apart from a real 0.
     */
    private int usedpower;
    private int supportpoe;
    /**
     * updated, like uptime below, is kept as a String rather than a number or date, so any
     * arithmetic or comparison needs parsing by the caller.
     */
    private String updated;
    private int maxpower;
    /**
     * cpu and mem are double here but float in DeviceInfoBean, so copying them from this class
     * into that one needs an explicit narrowing cast that can lose precision.
     */
    private double cpu;
    private int user;
    /**
     * List fields start as null, not empty, and each setter keeps the caller's list reference
     * rather than a copy, so later changes to that list show through the getter; check for null
     * before iterating.
     */
    private List<ClientBean> client;
    private String mac;
    private List<RadioBean> radio;
    private int session;
    private String sn;
    private String product;
    private String type;
    /**
     * features holds boxed Integer values, so unboxing an element into an int throws
     * NullPointerException if the list contains a null.
     */
    private List<Integer> features;
    private String cpetype;
    private int stormmode;
    private int notunnel;
    /**
     * lan and wan share the element type InterfaceBean, so code written for one list works on the
     * other.
     */
    private List<InterfaceBean> lan;
    private List<VlansBean> vlans;
    private int maxProtectGroup;
    private String uptime;
    private int preventLoop;
    private List<ConfigsPortBean> configs;
    private double mem;
    private int noloopback;
    private List<PortStatusBean> ports;
    private String hostname;
    private List<InterfaceBean> wan;
    private int resetport;
    private String version;
    private List<CamsDTO> cams;

    public List<CamsDTO> getCams() {
        return cams;
    }

    public void setCams(List<CamsDTO> cams) {
        this.cams = cams;
    }

    public String getConfig() {
        return config;
    }

    public int getUsedpower() {
        return usedpower;
    }

    public int getSupportpoe() {
        return supportpoe;
    }

    public String getUpdated() {
        return updated;
    }

    public int getMaxpower() {
        return maxpower;
    }

    public double getCpu() {
        return cpu;
    }

    public int getUser() {
        return user;
    }

    public List<ClientBean> getClient() {
        return client;
    }

    public String getMac() {
        return mac;
    }

    public List<RadioBean> getRadio() {
        return radio;
    }

    public int getSession() {
        return session;
    }

    public String getSn() {
        return sn;
    }

    public String getProduct() {
        return product;
    }

    public String getType() {
        return type;
    }

    public List<Integer> getFeatures() {
        return features;
    }

    public String getCpetype() {
        return cpetype;
    }

    public int getStormmode() {
        return stormmode;
    }

    public int getNotunnel() {
        return notunnel;
    }

    public List<InterfaceBean> getLan() {
        return lan;
    }

    public List<VlansBean> getVlans() {
        return vlans;
    }

    public int getMaxProtectGroup() {
        return maxProtectGroup;
    }

    public String getUptime() {
        return uptime;
    }

    public int getPreventLoop() {
        return preventLoop;
    }

    public List<ConfigsPortBean> getConfigs() {
        return configs;
    }

    public double getMem() {
        return mem;
    }

    public int getNoloopback() {
        return noloopback;
    }

    public List<PortStatusBean> getPorts() {
        return ports;
    }

    public String getHostname() {
        return hostname;
    }

    public List<InterfaceBean> getWan() {
        return wan;
    }

    public int getResetport() {
        return resetport;
    }

    public String getVersion() {
        return version;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public void setUsedpower(int usedpower) {
        this.usedpower = usedpower;
    }

    public void setSupportpoe(int supportpoe) {
        this.supportpoe = supportpoe;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setMaxpower(int maxpower) {
        this.maxpower = maxpower;
    }

    public void setCpu(double cpu) {
        this.cpu = cpu;
    }

    public void setUser(int user) {
        this.user = user;
    }

    public void setClient(List<ClientBean> client) {
        this.client = client;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setRadio(List<RadioBean> radio) {
        this.radio = radio;
    }

    public void setSession(int session) {
        this.session = session;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setFeatures(List<Integer> features) {
        this.features = features;
    }

    public void setCpetype(String cpetype) {
        this.cpetype = cpetype;
    }

    public void setStormmode(int stormmode) {
        this.stormmode = stormmode;
    }

    public void setNotunnel(int notunnel) {
        this.notunnel = notunnel;
    }

    public void setLan(List<InterfaceBean> lan) {
        this.lan = lan;
    }

    public void setVlans(List<VlansBean> vlans) {
        this.vlans = vlans;
    }

    public void setMaxProtectGroup(int maxProtectGroup) {
        this.maxProtectGroup = maxProtectGroup;
    }

    public void setUptime(String uptime) {
        this.uptime = uptime;
    }

    public void setPreventLoop(int preventLoop) {
        this.preventLoop = preventLoop;
    }

    public void setConfigs(List<ConfigsPortBean> configs) {
        this.configs = configs;
    }

    public void setMem(double mem) {
        this.mem = mem;
    }

    public void setNoloopback(int noloopback) {
        this.noloopback = noloopback;
    }

    public void setPorts(List<PortStatusBean> ports) {
        this.ports = ports;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public void setWan(List<InterfaceBean> wan) {
        this.wan = wan;
    }

    public void setResetport(int resetport) {
        this.resetport = resetport;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Static nested class, so it can be created without an outer DeviceDetailsListBean instance.
     * It implements Serializable because Java serialization of the outer object also writes each
     * CamsDTO reached through the cams list.
     */
    public static class CamsDTO implements Serializable{

        private String ip;
        private String model;
        /**
         * vlan and port are ints that read 0 until set; this mac is per entry and separate from
         * the outer class's mac field.
         */
        private int vlan;
        private String mac;
        private int port;

        public String getIp() {
            return ip;
        }

        public String getModel() {
            return model;
        }

        public int getVlan() {
            return vlan;
        }

        public String getMac() {
            return mac;
        }

        public int getPort() {
            return port;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setVlan(int vlan) {
            this.vlan = vlan;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public void setPort(int port) {
            this.port = port;
        }
    }
}
