/*
 * Models a result made of a success flag, a message and a list of InterfacesBean. Each interface
 * carries identity strings plus a ConfigBean and a StatusBean, and ConfigBean in turn holds a
 * DhcpBean. Every class in this tree implements Serializable, and every accessor only stores or
 * returns a reference, so nothing is validated, defaulted or copied. An unset reference reads as
 * null, an unset boolean as false and an unset int as 0. Any step of a path such as
 * getInterfaces().get(0).getConfig().getDhcp() can yield null, so each hop needs a check.
 */
package com.calravex.bean;

import java.io.Serializable;
import java.util.List;

public class NetworkConfigBean implements Serializable {


    /**
     * Defaults to false when never set, so an unset flag and an explicit false read the same
     * through isSuccess.
     */
    private boolean success;
    private String msg;
    /**
     * Serializing this object also serializes the list. That succeeds only when the runtime List
     * implementation and each of its elements are Serializable, and a null list is written as
     * null.
     */
    private List<InterfacesBean> interfaces;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this object and
     * by anyone else holding the same list.
     */
    public List<InterfacesBean> getInterfaces() {
        return interfaces;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show through
     * getInterfaces.
     */
    public void setInterfaces(List<InterfacesBean> interfaces) {
        this.interfaces = interfaces;
    }

    /**
     * Element type of interfaces. It must stay Serializable, or serializing a NetworkConfigBean
     * whose list contains one throws NotSerializableException.
     */
    public static class InterfacesBean implements Serializable {

        /**
         * The identity fields, portnum included, stay strings. Any numeric use needs a parse,
         * which throws NumberFormatException on a non-number.
         */
        private String ifname;
        private String sfp;
        private String portnum;
        private String hwport;
        private String role;
        private ConfigBean config;
        /**
         * config and status are separate objects, so either one can be set while the other stays
         * null.
         */
        private StatusBean status;

        public String getIfname() {
            return ifname;
        }

        public String getSfp() {
            return sfp;
        }

        public String getPortnum() {
            return portnum;
        }

        public String getHwport() {
            return hwport;
        }

        public String getRole() {
            return role;
        }

        public ConfigBean getConfig() {
            return config;
        }

        public StatusBean getStatus() {
            return status;
        }

        public void setIfname(String ifname) {
            this.ifname = ifname;
        }

        public void setSfp(String sfp) {
            this.sfp = sfp;
        }

        public void setPortnum(String portnum) {
            this.portnum = portnum;
        }

        public void setHwport(String hwport) {
            this.hwport = hwport;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public void setConfig(ConfigBean config) {
            this.config = config;
        }

        public void setStatus(StatusBean status) {
            this.status = status;
        }

        /**
         * Holds per-interface settings. Every value except dns, dhcp, secondary_ip and
         * linkdetection is a string, so flags such as disabled and enabledns must be compared as
         * strings, not as booleans.
         */
        public static class ConfigBean implements Serializable {

            private String ipproto;
            private String macaddr;
            private String ipaddr;
            private String netmask;
            private String gateway;
            private String ip6assign;
            private String ip6prefix;
            private String ip6addr;
            private String ip6gw;
            private String dnsproxy;
            private String enabledns;
            /**
             * Typed as Object, so it can hold any value. A caller must test its runtime type with
             * instanceof before casting, since a wrong cast throws ClassCastException. During Java
             * serialization the held value must itself be Serializable, or
             * NotSerializableException is thrown.
             */
            private Object dns;
            private DhcpBean dhcp;
            /**
             * The underscore carries into the accessor names getSecondary_ip and setSecondary_ip,
             * so the bean property is named secondary_ip.
             */
            private SecondaryIpBean secondary_ip;
            private String disabled;
            private LinkdetectionBean linkdetection;
            private String username;
            private String password;

            public String getIpproto() {
                return ipproto;
            }

            public String getMacaddr() {
                return macaddr;
            }

            public String getIpaddr() {
                return ipaddr;
            }

            public String getNetmask() {
                return netmask;
            }

            public String getGateway() {
                return gateway;
            }

            public String getIp6assign() {
                return ip6assign;
            }

            public String getIp6prefix() {
                return ip6prefix;
            }

            public String getIp6addr() {
                return ip6addr;
            }

            public String getIp6gw() {
                return ip6gw;
            }

            public String getDnsproxy() {
                return dnsproxy;
            }

            public String getEnabledns() {
                return enabledns;
            }

            public Object getDns() {
                return dns;
            }

            public DhcpBean getDhcp() {
                return dhcp;
            }

            public SecondaryIpBean getSecondary_ip() {
                return secondary_ip;
            }

            public String getDisabled() {
                return disabled;
            }

            public LinkdetectionBean getLinkdetection() {
                return linkdetection;
            }

            public String getUsername() {
                return username;
            }

            public String getPassword() {
                return password;
            }

            public void setIpproto(String ipproto) {
                this.ipproto = ipproto;
            }

            public void setMacaddr(String macaddr) {
                this.macaddr = macaddr;
            }

            public void setIpaddr(String ipaddr) {
                this.ipaddr = ipaddr;
            }

            public void setNetmask(String netmask) {
                this.netmask = netmask;
            }

            public void setGateway(String gateway) {
                this.gateway = gateway;
            }

            public void setIp6assign(String ip6assign) {
                this.ip6assign = ip6assign;
            }

            public void setIp6prefix(String ip6prefix) {
                this.ip6prefix = ip6prefix;
            }

            public void setIp6addr(String ip6addr) {
                this.ip6addr = ip6addr;
            }

            public void setIp6gw(String ip6gw) {
                this.ip6gw = ip6gw;
            }

            public void setDnsproxy(String dnsproxy) {
                this.dnsproxy = dnsproxy;
            }

            public void setEnabledns(String enabledns) {
                this.enabledns = enabledns;
            }

            /**
             * Accepts any object, including a String, a List or null, with no check, and never
             * converts between them.
             */
            public void setDns(Object dns) {
                this.dns = dns;
            }

            public void setDhcp(DhcpBean dhcp) {
                this.dhcp = dhcp;
            }

            public void setSecondary_ip(SecondaryIpBean secondary_ip) {
                this.secondary_ip = secondary_ip;
            }

            public void setDisabled(String disabled) {
                this.disabled = disabled;
            }

            public void setLinkdetection(LinkdetectionBean linkdetection) {
                this.linkdetection = linkdetection;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            /**
             * Nested settings in which only enable is a boolean, defaulting to false when never
             * set. start, limit, leasetime and the rest are strings, so any arithmetic on them
             * needs parsing first.
             */
            public static class DhcpBean implements Serializable {

                private boolean enable;
                private String netmask;
                private String gateway;
                private String showmode;
                private String dns;
                private String leasetime;
                private String dhcpv6;
                private String ra;
                private String ra_management;
                /**
                 * start and limit are strings, so adding "100" and "150" directly concatenates to
                 * "100150". Parse both to int before summing to get 250.
                 */
                private String start;
                private String limit;
                private String ndp;
                private String dns6;

                public boolean isEnable() {
                    return enable;
                }

                public String getNetmask() {
                    return netmask;
                }

                public String getGateway() {
                    return gateway;
                }

                public String getShowmode() {
                    return showmode;
                }

                public String getDns() {
                    return dns;
                }

                public String getLeasetime() {
                    return leasetime;
                }

                public String getDhcpv6() {
                    return dhcpv6;
                }

                public String getRa() {
                    return ra;
                }

                public String getRa_management() {
                    return ra_management;
                }

                public String getStart() {
                    return start;
                }

                public String getLimit() {
                    return limit;
                }

                public String getNdp() {
                    return ndp;
                }

                public String getDns6() {
                    return dns6;
                }

                /**
                 * Takes a primitive, so a DhcpBean cannot record an unknown enable state: false
                 * stands both for off and for never set.
                 */
                public void setEnable(boolean enable) {
                    this.enable = enable;
                }

                public void setNetmask(String netmask) {
                    this.netmask = netmask;
                }

                public void setGateway(String gateway) {
                    this.gateway = gateway;
                }

                public void setShowmode(String showmode) {
                    this.showmode = showmode;
                }

                public void setDns(String dns) {
                    this.dns = dns;
                }

                public void setLeasetime(String leasetime) {
                    this.leasetime = leasetime;
                }

                public void setDhcpv6(String dhcpv6) {
                    this.dhcpv6 = dhcpv6;
                }

                public void setRa(String ra) {
                    this.ra = ra;
                }

                public void setRa_management(String ra_management) {
                    this.ra_management = ra_management;
                }

                public void setStart(String start) {
                    this.start = start;
                }

                public void setLimit(String limit) {
                    this.limit = limit;
                }

                public void setNdp(String ndp) {
                    this.ndp = ndp;
                }

                public void setDns6(String dns6) {
                    this.dns6 = dns6;
                }
            }

            /**
             * Declares no fields, so an instance holds no values and serializes with no data of
             * its own.
             */
            public static class SecondaryIpBean implements Serializable {
            }

            public static class LinkdetectionBean implements Serializable {
            }

            public static class DnsBean implements Serializable {
            }
        }

        /**
         * Holds runtime state for an interface. dns, ipaddr and ipv6address are typed Object and
         * need the same instanceof checks as ConfigBean.dns. up is a boolean defaulting to false,
         * and uptime is an int defaulting to 0.
         */
        public static class StatusBean implements Serializable {

            private Object dns;
            /**
             * A caller that expects a List here must check instanceof List before casting; if the
             * stored value is a String, that cast throws ClassCastException.
             */
            private Object ipaddr;
            private String gateway;
            private String macaddr;
            private Object ipv6address;
            private Ipv6prefixBean ipv6prefix;
            private String sdlan;
            private String speed;
            private boolean up;
            /**
             * An int caps at 2147483647. Scaling this value, for example multiplying by 1000,
             * should widen to long first, because in int arithmetic the product overflows once
             * uptime passes 2147483.
             */
            private int uptime;


            public Object getDns() {
                return dns;
            }

            public Object getIpaddr() {
                return ipaddr;
            }

            public String getGateway() {
                return gateway;
            }

            public String getMacaddr() {
                return macaddr;
            }

            public Object getIpv6address() {
                return ipv6address;
            }

            public Ipv6prefixBean getIpv6prefix() {
                return ipv6prefix;
            }

            public String getSdlan() {
                return sdlan;
            }

            public String getSpeed() {
                return speed;
            }

            public boolean isUp() {
                return up;
            }

            public int getUptime() {
                return uptime;
            }

            public void setDns(Object dns) {
                this.dns = dns;
            }

            public void setIpaddr(Object ipaddr) {
                this.ipaddr = ipaddr;
            }

            public void setGateway(String gateway) {
                this.gateway = gateway;
            }

            public void setMacaddr(String macaddr) {
                this.macaddr = macaddr;
            }

            public void setIpv6address(Object ipv6address) {
                this.ipv6address = ipv6address;
            }

            public void setIpv6prefix(Ipv6prefixBean ipv6prefix) {
                this.ipv6prefix = ipv6prefix;
            }

            public void setSdlan(String sdlan) {
                this.sdlan = sdlan;
            }

            public void setSpeed(String speed) {
                this.speed = speed;
            }

            public void setUp(boolean up) {
                this.up = up;
            }

            public void setUptime(int uptime) {
                this.uptime = uptime;
            }


            /**
             * Has no fields, like SecondaryIpBean, so the ipv6prefix field of StatusBean carries
             * no values.
             */
            public static class Ipv6prefixBean implements Serializable {
            }

            public static class DnsBean implements Serializable {
            }
        }
    }
}
