/*
 * Groups three nested holders behind plain getters and setters on the outer object: one string
 * under SystemBean, four strings under WanBean and two booleans under InternetBean. Values are
 * stored without checks, so an unset holder reads as null and an unset boolean reads as false.
 */
package com.calravex.bean;

import java.io.Serializable;

/**
 * Only WanBean implements Serializable. Java serialization of this outer object, or of a
 * SystemBean or InternetBean, throws NotSerializableException, while a WanBean on its own
 * serializes.
 */
public class MeshSystemStatusInformationBean {


    private SystemBean system;
    private WanBean wan;
    private InternetBean internet;

    public SystemBean getSystem() {
        return system;
    }

    public WanBean getWan() {
        return wan;
    }

    public InternetBean getInternet() {
        return internet;
    }

    public void setSystem(SystemBean system) {
        this.system = system;
    }

    public void setWan(WanBean wan) {
        this.wan = wan;
    }

    public void setInternet(InternetBean internet) {
        this.internet = internet;
    }

    public static class SystemBean {

        private String sn;

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }
    }

    public static class WanBean implements Serializable {

        private String ipaddr;
        private String netmask;
        private String gateway;
        private String dns;

        public String getIpaddr() {
            return ipaddr;
        }

        public void setIpaddr(String ipaddr) {
            this.ipaddr = ipaddr;
        }

        public String getNetmask() {
            return netmask;
        }

        public void setNetmask(String netmask) {
            this.netmask = netmask;
        }

        public String getGateway() {
            return gateway;
        }

        public void setGateway(String gateway) {
            this.gateway = gateway;
        }

        public String getDns() {
            return dns;
        }

        public void setDns(String dns) {
            this.dns = dns;
        }
    }

    public static class InternetBean {

        /**
         * Primitive flags default to false. A holder whose setters were never called therefore
         * reports both flags as false, which looks the same as an explicit false.
         */
        private boolean dnsok;
        private boolean wanok;

        public boolean isDnsok() {
            return dnsok;
        }

        public void setDnsok(boolean dnsok) {
            this.dnsok = dnsok;
        }

        public boolean isWanok() {
            return wanok;
        }

        public void setWanok(boolean wanok) {
            this.wanok = wanok;
        }
    }
}
