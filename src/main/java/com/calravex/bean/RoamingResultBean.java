/*
 * Serializable set of roaming results with one snake_case field per metric and matching accessors.
 * Because of this, the JavaBeans property names, such as average_latency or packet_loss_rate, are
 * the field names unchanged.
 */
package com.calravex.bean;

import java.io.Serializable;

public class RoamingResultBean implements Serializable{

    private int average_latency;
    private int average_negotiation_rate;
    private int packet_loss_count;
    private int packet_loss_during_roaming;
    /**
     * packet_loss_rate is the only double, and the other five metrics are ints. Nothing here
     * derives the rate from packet_loss_count or roaming_count, so the three values can disagree.
     */
    private double packet_loss_rate;
    private int roaming_count;
    public int getAverage_latency() {
        return this.average_latency;
    }

    public int getAverage_negotiation_rate() {
        return this.average_negotiation_rate;
    }

    public int getPacket_loss_count() {
        return this.packet_loss_count;
    }

    public int getPacket_loss_during_roaming() {
        return this.packet_loss_during_roaming;
    }

    public double getPacket_loss_rate() {
        return this.packet_loss_rate;
    }

    public int getRoaming_count() {
        return this.roaming_count;
    }

    public void setAverage_latency(int average_latency) {
        this.average_latency = average_latency;
    }

    public void setAverage_negotiation_rate(int average_negotiation_rate) {
        this.average_negotiation_rate = average_negotiation_rate;
    }

    public void setPacket_loss_count(int packet_loss_count) {
        this.packet_loss_count = packet_loss_count;
    }

    public void setPacket_loss_during_roaming(int packet_loss_during_roaming) {
        this.packet_loss_during_roaming = packet_loss_during_roaming;
    }

    /**
     * Stores the value as given; no range such as 0 to 1 or 0 to 100 is enforced.
     */
    public void setPacket_loss_rate(double packet_loss_rate) {
        this.packet_loss_rate = packet_loss_rate;
    }

    public void setRoaming_count(int roaming_count) {
        this.roaming_count = roaming_count;
    }
}
