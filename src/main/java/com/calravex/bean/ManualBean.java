/*
 * Serializable holder of two channel and transmit-power pairs, the second set suffixed 5, read and
 * written only through trivial accessors. Int fields default to 0, so an unset value cannot be
 * told apart from an explicit 0.
 */
package com.calravex.bean;

import java.io.Serializable;

public class ManualBean implements Serializable{
    private int channel;
    private int channel5;
    private int txpower;
    private int txpower5;

    public int getChannel() {
        return channel;
    }

    public int getChannel5() {
        return channel5;
    }

    public int getTxpower() {
        return txpower;
    }

    public int getTxpower5() {
        return txpower5;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setChannel5(int channel5) {
        this.channel5 = channel5;
    }

    public void setTxpower(int txpower) {
        this.txpower = txpower;
    }

    public void setTxpower5(int txpower5) {
        this.txpower5 = txpower5;
    }
}
