/*
 * Holds only the WAN part of a device report, in a WanBean that differs from
 * MeshNetworkBean.WanBean: it has no status map, adds an ipv6 text field, and types dns as Object.
 * The dotted keys bind to fields through @SerializedName and all other keys bind by field name,
 * while every method only reads or assigns.
 */
package com.calravex.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MeshNetworkBean2 implements Serializable {

    private WanBean wan;


    public WanBean getWan() {
        return wan;
    }

    public void setWan(WanBean wan) {
        this.wan = wan;
    }

    public static class WanBean implements Serializable {
        // Section metadata keys of the config entry
        @SerializedName(".name")
        private String sectionName;
        @SerializedName(".type")
        private String sectionType;
        @SerializedName(".anonymous")
        private boolean sectionAnonymous;
        /**
         * The primitive sectionAnonymous and sectionIndex read false and 0 when their keys are
         * missing, the same as an explicit false and 0.
         */
        @SerializedName(".index")
        private int sectionIndex;
        private String password;
        private String username;
        /**
         * dns as Object accepts either a single string or an array: with Gson, a string arrives as
         * String and an array as a List, so ["a", "b"] becomes a two-item List, and callers must
         * test the type before use.
         */
        private Object dns;
        private String gateway;
        private String ifname;
        private String ipaddr;
        private String netmask;
        private String proto;
        private String reqopts;
        /**
         * Kept as text from the key ipv6; no address parsing happens here.
         */
        private String ipv6;

        public Object getDns() {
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

        public String getIpv6() {
            return ipv6;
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


        public String getUsername() {
            return username;
        }

        /**
         * These accessor names differ from those on MeshNetworkBean.WanBean, so code that works
         * with both types must call each class's own methods; the JSON keys are fixed by the
         * annotations, not by these names.
         */
        public int get_$Index39() {
            return sectionIndex;
        }

        public String get_$Name315() {
            return sectionName;
        }

        public String get_$Type210() {
            return sectionType;
        }

        public boolean is_$Anonymous9() {
            return sectionAnonymous;
        }

        public void setDns(Object dns) {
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

        public void setIpv6(String ipv6) {
            this.ipv6 = ipv6;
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

        public void setUsername(String username) {
            this.username = username;
        }

        public void set_$Anonymous9(boolean sectionAnonymous) {
            this.sectionAnonymous = sectionAnonymous;
        }

        public void set_$Index39(int sectionIndex) {
            this.sectionIndex = sectionIndex;
        }

        public void set_$Name315(String sectionName) {
            this.sectionName = sectionName;
        }

        public void set_$Type210(String sectionType) {
            this.sectionType = sectionType;
        }
    }

}
