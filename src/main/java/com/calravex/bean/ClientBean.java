/*
 * Holds a client's band, channel, noise, signal and SNR readings, text rates, SSID and MAC
 * strings, plus a link to a device details bean. It is Serializable, so the nested bean must be
 * Serializable too for Java serialization of this object to succeed.
 */
package com.calravex.bean;

import java.io.Serializable;

/**
 * @Description: AP终端设备<br/>
 */
public class ClientBean implements Serializable {

    /**
     * band, rxrate and txrate are Strings while channel, noise, signal and snr are ints, so the
     * rates need parsing before numeric comparison, and the int readings default to 0 when unset.
     */
    private String band;
    private int channel;
    private int noise;
    private String rxrate;
    private int signal;
    private int snr;
    private String ssid;
    private String txrate;
    private String mac;
    /**
     * Null until setDeviceDetailsListBeans runs, so readers check for null before using it.
     */
    private DeviceDetailsListBean deviceDetailsListBeans;

    public String getBand() {
        return band;
    }

    public int getChannel() {
        return channel;
    }

    public DeviceDetailsListBean getDeviceDetailsListBeans() {
        return deviceDetailsListBeans;
    }

    public String getMac() {
        return mac;
    }

    public int getNoise() {
        return noise;
    }

    public String getRxrate() {
        return rxrate;
    }

    public int getSignal() {
        return signal;
    }

    public int getSnr() {
        return snr;
    }

    public String getSsid() {
        return ssid;
    }

    public String getTxrate() {
        return txrate;
    }

    public void setBand(String band) {
        this.band = band;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setDeviceDetailsListBeans(DeviceDetailsListBean deviceDetailsListBeans) {
        this.deviceDetailsListBeans = deviceDetailsListBeans;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setNoise(int noise) {
        this.noise = noise;
    }

    public void setRxrate(String rxrate) {
        this.rxrate = rxrate;
    }

    public void setSignal(int signal) {
        this.signal = signal;
    }

    public void setSnr(int snr) {
        this.snr = snr;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setTxrate(String txrate) {
        this.txrate = txrate;
    }
}
