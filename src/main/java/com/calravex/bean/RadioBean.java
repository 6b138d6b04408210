/*
 * Holds one radio's band, channel, htmode, rate and txpower values. It is Serializable, so it can
 * be written out whole.
 */
package com.calravex.bean;

import java.io.Serializable;

public class RadioBean implements Serializable {
    private String band;
    private int channel;
    private String htmode;
    /**
     * rate is a String while channel and txpower are ints, so rate is kept as given, without
     * numeric parsing.
     */
    private String rate;
    private int txpower;

    public String getBand() {
        return band;
    }

    public int getChannel() {
        return channel;
    }

    public String getHtmode() {
        return htmode;
    }

    public String getRate() {
        return rate;
    }

    public int getTxpower() {
        return txpower;
    }

    public void setBand(String band) {
        this.band = band;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setHtmode(String htmode) {
        this.htmode = htmode;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setTxpower(int txpower) {
        this.txpower = txpower;
    }


}
