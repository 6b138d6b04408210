/*
 * Holds three strings, eweb, status and telnet, behind plain accessors; telnet alone is public, so
 * it can also be read or changed directly without the setter.
 */
package com.calravex.bean;

public class EwebBean {
    private String eweb;
    private String status;
    public String  telnet;

    public String getEweb() {
        return eweb;
    }

    public String getStatus() {
        return status;
    }

    public String getTelnet() {
        return telnet;
    }

    public void setEweb(String eweb) {
        this.eweb = eweb;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTelnet(String telnet) {
        this.telnet = telnet;
    }
}
