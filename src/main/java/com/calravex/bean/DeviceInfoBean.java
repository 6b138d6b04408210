/*
 * Holds a device's state as a flat set of strings, int and float readings, and lists of nested
 * beans, each with a getter and setter that store or return the field unchanged. Two accessor
 * pairs, getAutocfg/setAutocfg and getAutoCfgBeans/setAutoCfgBeans, read and write the same
 * autocfg list, so a value set through either is seen through both. toString prints only a chosen
 * subset of the fields.
 */
package com.calravex.bean;

import java.io.Serializable;
import java.util.List;

public class DeviceInfoBean implements Serializable {


    /**
     * Backs both autocfg accessor pairs below; autocfgEnable is a separate int and is not changed
     * when this list is set.
     */
    private List<AutoCfgBean> autocfg;
    private String mac;
    private int usedpower;
    /**
     * List fields start as null, not empty, and setters keep the caller's reference, so changes to
     * a passed list later show through the getter.
     */
    private List<ClientBean> client;
    private int session;
    private List<LagsBean> lags;
    private String updated;
    private List<ProfilesBean> profiles;
    private List<ProtectGroupBean> protectGroup;
    private int maxProtectGroup;
    private List<RadioBean> radio;
    private List<LinestateBean> linestate;
    private String uptime;
    private List<InterfaceBean> lan;
    private String config;
    /**
     * mem and cpu are float here, while DeviceDetailsListBean holds them as double, so copying
     * from that class needs a narrowing cast.
     */
    private float mem;
    private int maxpower;
    private List<VlansBean> vlans;
    private String sn;
    private String hostname;
    private String type;
    private float cpu;
    private List<SensorsBean> sensors;
    private String version;
    private List<InterfaceBean> wan;
    /**
     * Boxed Integer elements: unboxing a null element into an int throws NullPointerException.
     */
    private List<Integer> features;
    private String product;
    private int stormmode;
    private List<PortStatusBean> ports;
    private int autocfgEnable;
    private List<ConfigsPortBean> configs;
    private int user;

    /**
     * Reads the same field as getAutocfg, so both getters return the same reference.
     */
    public List<AutoCfgBean> getAutoCfgBeans() {
        return autocfg;
    }

    /**
     * Writes the same field as setAutocfg, so whichever of the two setters runs last decides the
     * value.
     */
    public void setAutoCfgBeans(List<AutoCfgBean> autoCfgBeans) {
        autocfg = autoCfgBeans;
    }



    public int getAutocfgEnable() {
        return autocfgEnable;
    }

    public void setAutocfgEnable(int autocfgEnable) {
        this.autocfgEnable = autocfgEnable;
    }

    public List<AutoCfgBean> getAutocfg() {
        return autocfg;
    }

    public void setAutocfg(List<AutoCfgBean> autocfg) {
        this.autocfg = autocfg;
    }

    public List<SensorsBean> getSensors() {
        return sensors;
    }

    public void setSensors(List<SensorsBean> sensors) {
        this.sensors = sensors;
    }

    public List<ProtectGroupBean> getProtectGroup() {
        return protectGroup;
    }

    public void setProtectGroup(List<ProtectGroupBean> protectGroup) {
        this.protectGroup = protectGroup;
    }

    public String getMac() {
        return mac;
    }

    public int getUsedpower() {
        return usedpower;
    }

    public List<ClientBean> getClient() {
        return client;
    }

    public int getSession() {
        return session;
    }

    public List<LagsBean> getLags() {
        return lags;
    }

    public String getUpdated() {
        return updated;
    }

    public List<ProfilesBean> getProfiles() {
        return profiles;
    }

    public int getMaxProtectGroup() {
        return maxProtectGroup;
    }

    public List<RadioBean> getRadio() {
        return radio;
    }

    public List<LinestateBean> getLinestate() {
        return linestate;
    }

    public String getUptime() {
        return uptime;
    }

    public List<InterfaceBean> getLan() {
        return lan;
    }

    public String getConfig() {
        return config;
    }

    public float getMem() {
        return mem;
    }

    public int getMaxpower() {
        return maxpower;
    }

    public List<VlansBean> getVlans() {
        return vlans;
    }

    public String getSn() {
        return sn;
    }

    public String getHostname() {
        return hostname;
    }

    public String getType() {
        return type;
    }

    public float getCpu() {
        return cpu;
    }

    public String getVersion() {
        return version;
    }

    public List<InterfaceBean> getWan() {
        return wan;
    }

    public List<Integer> getFeatures() {
        return features;
    }

    public String getProduct() {
        return product;
    }

    public int getStormmode() {
        return stormmode;
    }

    public List<PortStatusBean> getPorts() {
        return ports;
    }

    public List<ConfigsPortBean> getConfigs() {
        return configs;
    }

    public int getUser() {
        return user;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setUsedpower(int usedpower) {
        this.usedpower = usedpower;
    }

    public void setClient(List<ClientBean> client) {
        this.client = client;
    }

    public void setSession(int session) {
        this.session = session;
    }

    public void setLags(List<LagsBean> lags) {
        this.lags = lags;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setProfiles(List<ProfilesBean> profiles) {
        this.profiles = profiles;
    }

    public void setMaxProtectGroup(int maxProtectGroup) {
        this.maxProtectGroup = maxProtectGroup;
    }

    public void setRadio(List<RadioBean> radio) {
        this.radio = radio;
    }

    public void setLinestate(List<LinestateBean> linestate) {
        this.linestate = linestate;
    }

    public void setUptime(String uptime) {
        this.uptime = uptime;
    }

    public void setLan(List<InterfaceBean> lan) {
        this.lan = lan;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public void setMem(float mem) {
        this.mem = mem;
    }

    public void setMaxpower(int maxpower) {
        this.maxpower = maxpower;
    }

    public void setVlans(List<VlansBean> vlans) {
        this.vlans = vlans;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCpu(float cpu) {
        this.cpu = cpu;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWan(List<InterfaceBean> wan) {
        this.wan = wan;
    }

    public void setFeatures(List<Integer> features) {
        this.features = features;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setStormmode(int stormmode) {
        this.stormmode = stormmode;
    }

    public void setPorts(List<PortStatusBean> ports) {
        this.ports = ports;
    }

    public void setConfigs(List<ConfigsPortBean> configs) {
        this.configs = configs;
    }



    public void setUser(int user) {
        this.user = user;
    }

    /**
     * Builds the text by concatenation, so unset strings show as 'null' inside quotes, and each
     * list prints through its own toString as bracketed elements. Fields such as autocfg,
     * autocfgEnable, lags, profiles, protectGroup, linestate, sensors, features, stormmode,
     * usedpower, maxpower, maxProtectGroup, updated and config are left out. For example, with sn
     * "A1", cpu 12.5 and nothing else set, the output begins DeviceInfoBean{sn='A1', type='null',
     * ... and later shows cpu=12.5, mem=0.0, user=0, session=0, lan=null.
     */
    @Override
    public String toString() {
        return "DeviceInfoBean{" +
                "sn='" + sn + '\'' +
                ", type='" + type + '\'' +
                ", product='" + product + '\'' +
                ", mac='" + mac + '\'' +
                ", version='" + version + '\'' +
                ", hostname='" + hostname + '\'' +
                ", uptime='" + uptime + '\'' +
                ", cpu=" + cpu +
                ", mem=" + mem +
                ", user=" + user +
                ", session=" + session +
                ", lan=" + lan +
                ", wan=" + wan +
                ", radio=" + radio +
                ", client=" + client +
                ", configs=" + configs +
                ", ports=" + ports +
                ", vlans=" + vlans +
                '}';
    }
}
