/*
 * Describes one device report as nested beans: the top-level object holds scalar readings and
 * points to a LanBean, a WanBean, a MemoryBean, two Ssid beans and a HostsBean list. When read by
 * Gson, each nested class is filled from the JSON object under the same-named key, with
 * annotations only where keys start with a dot; under Gson's default naming every other key must
 * equal its field name, such as hosts_ipv4. No method computes or checks anything, so a missing
 * key leaves null for objects and 0 or false for primitives.
 */
package com.calravex.bean;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;


/**
 * Status snapshot of one device: load, memory, radios, LAN and WAN settings, and host lists.
 * Because it implements Serializable, every nested type, including JSONObject in WanBean, must be
 * serializable too, or writing fails with NotSerializableException.
 */
public class MeshNetworkBean implements Serializable {
    private String hostname;
    /**
     * Each inner list is one row of strings, and with Gson a number inside a row is kept as its
     * text, so a row ["pc", 5] is read as ["pc", "5"].
     */
    private List<List<String>> hosts_ipv4;
    private LanBean lan;
    /**
     * The three load values are doubles, so fractional numbers such as 0.35 are kept as parsed;
     * the declaration order load1, load15, load5 has no effect, because mapping goes by key.
     */
    private double load1;
    private double load15;
    private double load5;
    /**
     * Kept as the text the device sends, with no time parsing or zone conversion.
     */
    private String localtime;
    /**
     * Nested objects are null when the report lacks their key, so getMemory().getTotal() then
     * throws NullPointerException.
     */
    private MemoryBean memory;
    private String model;
    private int rssi4g;
    private Ssid24Bean ssid24;
    private Ssid5Bean ssid5;
    /**
     * These are primitive ints: Gson fails the whole parse with JsonSyntaxException on a
     * fractional value such as 12.5 or on one above 2147483647, and a missing key leaves 0.
     */
    private int uptime;
    private int usernum;
    private String version;
    private WanBean wan;
    /**
     * Structured host entries, each a HostsBean. This list is separate from hosts_ipv4, which
     * keeps rows as raw string lists, and each of the two is filled from its own JSON key.
     */
    private List<HostsBean> hosts;

    public String getHostname() {
        return hostname;
    }

    public List<HostsBean> getHosts() {
        return hosts;
    }

    public List<List<String>> getHosts_ipv4() {
        return hosts_ipv4;
    }

    public LanBean getLan() {
        return lan;
    }

    public double getLoad1() {
        return load1;
    }

    public double getLoad15() {
        return load15;
    }

    public double getLoad5() {
        return load5;
    }

    public String getLocaltime() {
        return localtime;
    }

    public MemoryBean getMemory() {
        return memory;
    }

    public String getModel() {
        return model;
    }

    public int getRssi4g() {
        return rssi4g;
    }

    public Ssid24Bean getSsid24() {
        return ssid24;
    }

    public Ssid5Bean getSsid5() {
        return ssid5;
    }

    public int getUptime() {
        return uptime;
    }

    public int getUsernum() {
        return usernum;
    }

    public String getVersion() {
        return version;
    }

    public WanBean getWan() {
        return wan;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    /**
     * Setters store the given reference, so the list passed in is the same list later returned by
     * the getter.
     */
    public void setHosts(List<HostsBean> hosts) {
        this.hosts = hosts;
    }

    public void setHosts_ipv4(List<List<String>> hosts_ipv4) {
        this.hosts_ipv4 = hosts_ipv4;
    }

    public void setLan(LanBean lan) {
        this.lan = lan;
    }

    public void setLoad1(double load1) {
        this.load1 = load1;
    }

    public void setLoad15(double load15) {
        this.load15 = load15;
    }

    public void setLoad5(double load5) {
        this.load5 = load5;
    }

    public void setLocaltime(String localtime) {
        this.localtime = localtime;
    }

    public void setMemory(MemoryBean memory) {
        this.memory = memory;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setRssi4g(int rssi4g) {
        this.rssi4g = rssi4g;
    }

    public void setSsid24(Ssid24Bean ssid24) {
        this.ssid24 = ssid24;
    }

    public void setSsid5(Ssid5Bean ssid5) {
        this.ssid5 = ssid5;
    }

    public void setUptime(int uptime) {
        this.uptime = uptime;
    }

    public void setUsernum(int usernum) {
        this.usernum = usernum;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWan(WanBean wan) {
        this.wan = wan;
    }

    public static class Ssid5Bean implements Serializable {
        /**
         * disabled is text, not boolean, so callers must compare strings; a JSON true becomes
         * "true" and a JSON 1 becomes "1".
         */
        private String disabled;
        private String ssid;

        public String getDisabled() {
            return disabled;
        }

        public String getSsid() {
            return ssid;
        }

        public void setDisabled(String disabled) {
            this.disabled = disabled;
        }

        public void setSsid(String ssid) {
            this.ssid = ssid;
        }
    }

    public static class WanBean implements Serializable {
        /**
         * A fastjson JSONObject is a Map of keys to values with no fixed set of entries, so
         * callers read status by key and get null for entries that are absent.
         */
        private JSONObject status;
        // Section metadata keys of the config entry
        @SerializedName(".name")
        private String sectionName;
        @SerializedName(".type")
        private String sectionType;
        @SerializedName(".anonymous")
        private boolean sectionAnonymous;
        /**
         * A missing .anonymous reads as false and a missing .index as 0, the same values an
         * explicit false or 0 gives.
         */
        @SerializedName(".index")
        private int sectionIndex;
        private String password;
        private String username;
        private String dns;
        private String gateway;
        private String ifname;
        private String ipaddr;
        private String netmask;
        private String proto;
        private String reqopts;

        public String getDns() {
            return dns;
        }

        public String getGateway() {
            return gateway;
        }

        public String getIfname() {
            return ifname;
        }

        public String getIpaddr() {
            return ipaddr;
        }

        public String getNetmask() {
            return netmask;
        }

        public String getPassword() {
            return password;
        }

        public String getProto() {
            return proto;
        }

        public String getReqopts() {
            return reqopts;
        }

        public JSONObject getStatus() {
            return status;
        }

        public String getUsername() {
            return username;
        }

        public int get_$Index149() {
            return sectionIndex;
        }

        public String get_$Name62() {
            return sectionName;
        }

        public String get_$Type36() {
            return sectionType;
        }

        public boolean is_$Anonymous52() {
            return sectionAnonymous;
        }

        public void setDns(String dns) {
            this.dns = dns;
        }

        public void setGateway(String gateway) {
            this.gateway = gateway;
        }

        public void setIfname(String ifname) {
            this.ifname = ifname;
        }

        public void setIpaddr(String ipaddr) {
            this.ipaddr = ipaddr;
        }

        public void setNetmask(String netmask) {
            this.netmask = netmask;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setProto(String proto) {
            this.proto = proto;
        }

        public void setReqopts(String reqopts) {
            this.reqopts = reqopts;
        }

        public void setStatus(JSONObject status) {
            this.status = status;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void set_$Anonymous52(boolean sectionAnonymous) {
            this.sectionAnonymous = sectionAnonymous;
        }

        public void set_$Index149(int sectionIndex) {
            this.sectionIndex = sectionIndex;
        }

        public void set_$Name62(String sectionName) {
            this.sectionName = sectionName;
        }

        public void set_$Type36(String sectionType) {
            this.sectionType = sectionType;
        }
    }

    /**
     * Uses the same dotted-key mapping as WanBean, under its own accessor names and without the
     * status, credential or gateway fields. ip6assign is kept as text, so a numeric JSON value
     * arrives as its digits; for example, 60 becomes "60".
     */
    public static class LanBean implements Serializable {
        // Section metadata keys of the config entry
        @SerializedName(".name")
        private String sectionName;
        @SerializedName(".type")
        private String sectionType;
        @SerializedName(".anonymous")
        private boolean sectionAnonymous;
        @SerializedName(".index")
        private int sectionIndex;
        private String ifname;
        private String ip6assign;
        private String ipaddr;
        private String netmask;
        private String proto;
        /**
         * type maps from the plain key "type" and is separate from sectionType, which comes from
         * ".type", so both can be present with different values.
         */
        private String type;

        public String getIfname() {
            return ifname;
        }

        public String getIp6assign() {
            return ip6assign;
        }

        public String getIpaddr() {
            return ipaddr;
        }

        public String getNetmask() {
            return netmask;
        }

        public String getProto() {
            return proto;
        }

        public String getType() {
            return type;
        }

        public int get_$Index102() {
            return sectionIndex;
        }

        public String get_$Name245() {
            return sectionName;
        }

        public String get_$Type180() {
            return sectionType;
        }

        public boolean is_$Anonymous121() {
            return sectionAnonymous;
        }

        public void setIfname(String ifname) {
            this.ifname = ifname;
        }

        public void setIp6assign(String ip6assign) {
            this.ip6assign = ip6assign;
        }

        public void setIpaddr(String ipaddr) {
            this.ipaddr = ipaddr;
        }

        public void setNetmask(String netmask) {
            this.netmask = netmask;
        }

        public void setProto(String proto) {
            this.proto = proto;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void set_$Anonymous121(boolean sectionAnonymous) {
            this.sectionAnonymous = sectionAnonymous;
        }

        public void set_$Index102(int sectionIndex) {
            this.sectionIndex = sectionIndex;
        }

        public void set_$Name245(String sectionName) {
            this.sectionName = sectionName;
        }

        public void set_$Type180(String sectionType) {
            this.sectionType = sectionType;
        }
    }

    /**
     * Has the same fields as Ssid5Bean but is a separate type, so a value of one cannot be passed
     * where the other is expected, and code that reads both must handle each class.
     */
    public static class Ssid24Bean implements Serializable {
        private String disabled;
        private String ssid;

        public String getDisabled() {
            return disabled;
        }

        public String getSsid() {
            return ssid;
        }

        public void setDisabled(String disabled) {
            this.disabled = disabled;
        }

        public void setSsid(String ssid) {
            this.ssid = ssid;
        }
    }

    /**
     * Counters stored as primitive ints: each defaults to 0 when absent, and a value above
     * 2147483647, such as 3000000000, makes Gson throw JsonSyntaxException for the whole report.
     */
    public static class MemoryBean implements Serializable {
        private int available;
        private int buffered;
        private int cached;
        private int free;
        private int shared;
        private int total;

        public int getAvailable() {
            return available;
        }

        public int getBuffered() {
            return buffered;
        }

        public int getCached() {
            return cached;
        }

        public int getFree() {
            return free;
        }

        public int getShared() {
            return shared;
        }

        public int getTotal() {
            return total;
        }

        public void setAvailable(int available) {
            this.available = available;
        }

        public void setBuffered(int buffered) {
            this.buffered = buffered;
        }

        public void setCached(int cached) {
            this.cached = cached;
        }

        public void setFree(int free) {
            this.free = free;
        }

        public void setShared(int shared) {
            this.shared = shared;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * One host row. Every field except live is text, so expires and ipaddr are neither parsed nor
     * validated here.
     */
    public static class HostsBean implements Serializable {

        private String expires;
        private String hostname;
        private String ipaddr;
        /**
         * Primitive boolean: a missing or null live key leaves false, so an absent flag and an
         * explicit false cannot be told apart.
         */
        private boolean live;
        private String macaddr;

        public String getExpires() {
            return expires;
        }

        public String getHostname() {
            return hostname;
        }

        public String getIpaddr() {
            return ipaddr;
        }

        public String getMacaddr() {
            return macaddr;
        }

        /**
         * Named isLive instead of getLive, following the boolean getter convention; the field name
         * live, not this method, decides the JSON key under Gson.
         */
        public boolean isLive() {
            return live;
        }

        public void setExpires(String expires) {
            this.expires = expires;
        }

        public void setHostname(String hostname) {
            this.hostname = hostname;
        }

        public void setIpaddr(String ipaddr) {
            this.ipaddr = ipaddr;
        }

        public void setLive(boolean live) {
            this.live = live;
        }

        public void setMacaddr(String macaddr) {
            this.macaddr = macaddr;
        }
    }
}
