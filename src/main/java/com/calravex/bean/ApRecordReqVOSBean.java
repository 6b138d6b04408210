/*
 * Holds one entry with apName, a MAC, an order number, packet loss and time consumed. The three
 * int values accept any number as given, negatives included, and default to 0 when unset.
 */
package com.calravex.bean;

public class ApRecordReqVOSBean {
    private String apName;
    private String mac;
    /**
     * Carries the entry's position as supplied; nothing here sorts the entries or checks this
     * value for duplicates.
     */
    private int orderNum;
    private int packetLoss;
    private int timeConsumed;

    public String getApName() {
        return apName;
    }

    public String getMac() {
        return mac;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public int getPacketLoss() {
        return packetLoss;
    }

    public int getTimeConsumed() {
        return timeConsumed;
    }

    public void setApName(String apName) {
        this.apName = apName;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setPacketLoss(int packetLoss) {
        this.packetLoss = packetLoss;
    }

    public void setTimeConsumed(int timeConsumed) {
        this.timeConsumed = timeConsumed;
    }
}
