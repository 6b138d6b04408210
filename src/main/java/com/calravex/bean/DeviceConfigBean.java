/*
 * Holds one configuration as int settings plus the group and htmode strings, each stored and
 * returned unchanged. Unlike CountryCodeBean.RadioBean, channel, distance and txpower are ints
 * here, so moving values between the two types needs explicit conversion.
 */
package com.calravex.bean;

public class DeviceConfigBean {

    /**
     * Every int here reads 0 until set, which cannot be told apart from an explicit 0.
     */
    private int channel;
    private int distance;
    private String group;
    private String htmode;
    private int rejrssi;
    private int rts;
    private int scene;
    private int txpower;

    public int getChannel() {
        return channel;
    }

    public int getDistance() {
        return distance;
    }

    public String getGroup() {
        return group;
    }

    public String getHtmode() {
        return htmode;
    }

    public int getRejrssi() {
        return rejrssi;
    }

    public int getRts() {
        return rts;
    }

    public int getScene() {
        return scene;
    }

    public int getTxpower() {
        return txpower;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setHtmode(String htmode) {
        this.htmode = htmode;
    }

    public void setRejrssi(int rejrssi) {
        this.rejrssi = rejrssi;
    }

    public void setRts(int rts) {
        this.rts = rts;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setTxpower(int txpower) {
        this.txpower = txpower;
    }
}
