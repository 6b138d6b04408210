/*
 * Holds the status values of one port: duplex, link and enable flags, PoE readings and flags,
 * pvid, speed, byte counters, rates, text fields and a list of OntsBean entries. Each field has a
 * getter and setter that store or return the value unchanged, with no checks or conversion. Two
 * UI-style flags, isLabel and isChecked, sit beside the port data and are set the same way. The
 * class is Serializable, so an instance is written out whole, with the onts list.
 */
package com.calravex.bean;

import java.io.Serializable;
import java.util.List;

public class PortStatusBean implements Serializable {
    private int duplex;
    private int enable;
    private int enablePoe;
    private int linkstatus;
    private String logicname;
    private String media;
    /**
     * Serializing the bean writes this list too, so the list and every OntsBean in it must be
     * serializable, or writing throws NotSerializableException.
     */
    private List<OntsBean> onts;
    /**
     * PoeCurrent and PoePower start with a capital letter, unlike the other fields. Their setters
     * can assign them without this because the parameter names differ in case.
     */
    private int PoeCurrent;
    private int PoePower;
    /**
     * poeenable is a separate field from enablePoe. Nothing here copies one into the other, so
     * they can hold different values.
     */
    private int poeenable;
    private int port;
    private String portdesc;
    private int pvid;
    /**
     * The byte counters are long while the rate fields are int, so the counters can pass
     * 2,147,483,647 without wrapping.
     */
    private long rxbytes;
    private int rxrate;
    private int speed;
    private int supportExtend;
    private int supportPoe;
    private long txbytes;
    private int txrate;
    /**
     * These two flags are read through isLabel() and isChecked() and written through setLabel and
     * setChecked. They read false until set.
     */
    private boolean isLabel;
    private boolean isChecked;

    public int getDuplex() {
        return duplex;
    }

    public int getEnable() {
        return enable;
    }

    public int getEnablePoe() {
        return enablePoe;
    }

    public int getLinkstatus() {
        return linkstatus;
    }

    public String getLogicname() {
        return logicname;
    }

    public String getMedia() {
        return media;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this bean. It is null
     * until setOnts is called.
     */
    public List<OntsBean> getOnts() {
        return onts;
    }

    public int getPoeCurrent() {
        return PoeCurrent;
    }

    public int getPoePower() {
        return PoePower;
    }

    public int getPoeenable() {
        return poeenable;
    }

    public int getPort() {
        return port;
    }

    public String getPortdesc() {
        return portdesc;
    }

    public int getPvid() {
        return pvid;
    }

    public long getRxbytes() {
        return rxbytes;
    }

    public int getRxrate() {
        return rxrate;
    }

    public int getSpeed() {
        return speed;
    }

    public int getSupportExtend() {
        return supportExtend;
    }

    public int getSupportPoe() {
        return supportPoe;
    }

    public long getTxbytes() {
        return txbytes;
    }

    public int getTxrate() {
        return txrate;
    }

    public void setDuplex(int duplex) {
        this.duplex = duplex;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setEnablePoe(int enablePoe) {
        this.enablePoe = enablePoe;
    }

    public void setLinkstatus(int linkstatus) {
        this.linkstatus = linkstatus;
    }

    public void setLogicname(String logicname) {
        this.logicname = logicname;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    /**
     * Keeps the given reference as is, with no copy and no null check.
     */
    public void setOnts(List<OntsBean> onts) {
        this.onts = onts;
    }

    public void setPoeCurrent(int poeCurrent) {
        PoeCurrent = poeCurrent;
    }

    public void setPoePower(int poePower) {
        PoePower = poePower;
    }

    public void setPoeenable(int poeenable) {
        this.poeenable = poeenable;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setPortdesc(String portdesc) {
        this.portdesc = portdesc;
    }

    public void setPvid(int pvid) {
        this.pvid = pvid;
    }

    public void setRxbytes(long rxbytes) {
        this.rxbytes = rxbytes;
    }

    public void setRxrate(int rxrate) {
        this.rxrate = rxrate;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setSupportExtend(int supportExtend) {
        this.supportExtend = supportExtend;
    }

    public void setSupportPoe(int supportPoe) {
        this.supportPoe = supportPoe;
    }

    public void setTxbytes(long txbytes) {
        this.txbytes = txbytes;
    }

    public void setTxrate(int txrate) {
        this.txrate = txrate;
    }

    public boolean isLabel() {
        return isLabel;
    }

    public void setLabel(boolean label) {
        isLabel = label;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
