/*
 * Serializable holder for one listed entry with a name, an address, loss, time and an order
 * number, each read or set through its own accessor with no checks. The accessor names
 * getMac_address, getPacket_loss and getTime_consumed differ from the field names, so a
 * getter-based mapper and a field-based one see different keys for the same value.
 */
package com.calravex.bean;

import java.io.Serializable;

public class MacAddressListBean implements Serializable {

    private String apName;
    private String mac;
    private int packetLoss;
    private int timeConsumed;
    private int orderNum;

    public String getMac_address() {
        return mac;
    }

    public String getName() {
        return apName;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public int getPacket_loss() {
        return packetLoss;
    }

    public int getTime_consumed() {
        return timeConsumed;
    }

    public void setMac_address(String mac) {
        this.mac = mac;
    }

    public void setName(String apName) {
        this.apName = apName;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setPacket_loss(int packetLoss) {
        this.packetLoss = packetLoss;
    }

    public void setTime_consumed(int timeConsumed) {
        this.timeConsumed = timeConsumed;
    }


}
