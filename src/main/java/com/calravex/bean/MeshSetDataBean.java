/*
 * Holds a config string, a section string and a nested ValuesBean of five strings, and both levels
 * are Serializable. Every setter stores its argument as given and every getter returns the stored
 * reference. Nothing is validated or copied, and any field that was never set reads as null.
 */
package com.calravex.bean;

import java.io.Serializable;

public class MeshSetDataBean implements Serializable {


    private String config;
    private String section;
    private ValuesBean values;

    public String getConfig() {
        return config;
    }

    public String getSection() {
        return section;
    }

    public ValuesBean getValues() {
        return values;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setValues(ValuesBean values) {
        this.values = values;
    }

    /**
     * When values is non-null, serializing the outer object also serializes this one. That would
     * throw NotSerializableException if this class stopped implementing Serializable, because the
     * outer class keeps it in a field.
     */
    public static class ValuesBean implements Serializable {


        private String proto;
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

        public String getProto() {
            return proto;
        }

        public void setProto(String proto) {
            this.proto = proto;
        }

    }
}
