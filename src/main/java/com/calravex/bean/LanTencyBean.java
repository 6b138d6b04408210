/*
 * Holds an ip, a latency and an sn, all as strings, through plain accessors. Unlike most beans
 * here, it is not Serializable.
 */
package com.calravex.bean;

public class LanTencyBean {
    private String ip;

    public String getIp() {
        return ip;
    }

    public String getLantency() {
        return lantency;
    }

    public String getSn() {
        return sn;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLantency(String lantency) {
        this.lantency = lantency;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * The latency is kept as text, so any numeric use must parse it first.
     */
    private String lantency;
    private String sn;
}
