/*
 * Holds one sn with two parallel sets of readings. Each of channel, htmode, interfere, rate and
 * txpower is paired with a twin field carrying a 5 suffix.
 */
package com.calravex.bean;

public class ScanresultBean {
    private int channel;
    private int channel5;
    private int htmode;
    private int htmode5;
    private int interfere;
    private int interfere5;
    /**
     * rate and rate5 are Strings while every other reading is an int, so they pass through as text
     * and are never compared numerically here.
     */
    private String rate;
    private String rate5;
    private String sn;
    /**
     * The int readings default to 0 when not set, so a zero txpower or channel cannot be told
     * apart from a missing one.
     */
    private int txpower;
    private int txpower5;

    public int getChannel() {
        return this.channel;
    }

    public int getChannel5() {
        return this.channel5;
    }

    public int getHtmode() {
        return this.htmode;
    }

    public int getHtmode5() {
        return this.htmode5;
    }

    public int getInterfere() {
        return this.interfere;
    }

    public int getInterfere5() {
        return this.interfere5;
    }

    public String getRate() {
        return this.rate;
    }

    public String getRate5() {
        return this.rate5;
    }

    public String getSn() {
        return this.sn;
    }

    public int getTxpower() {
        return this.txpower;
    }

    public int getTxpower5() {
        return this.txpower5;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setChannel5(int channel5) {
        this.channel5 = channel5;
    }

    public void setHtmode(int htmode) {
        this.htmode = htmode;
    }

    public void setHtmode5(int htmode5) {
        this.htmode5 = htmode5;
    }

    public void setInterfere(int interfere) {
        this.interfere = interfere;
    }

    public void setInterfere5(int interfere5) {
        this.interfere5 = interfere5;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setRate5(String rate5) {
        this.rate5 = rate5;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setTxpower(int txpower) {
        this.txpower = txpower;
    }

    /**
     * The setters in each pair are independent: updating txpower leaves txpower5 untouched, and
     * the reverse.
     */
    public void setTxpower5(int txpower5) {
        this.txpower5 = txpower5;
    }
}
