/*
 * Gathers the figures of one roaming test run, namely latency, negotiation rate, packet loss,
 * roaming count, record time and wireless name, together with two lists of records, so they travel
 * as a single object. Every scalar value is held as a String, so no parsing, unit or range check
 * happens here and the text is passed on exactly as set.
 */
package com.calravex.bean;

import java.io.Serializable;
import java.util.List;

public class SubmitRoamingTestResult implements Serializable {

    /**
     * Text rather than a number, so a value such as 12.5 stays whatever string the caller
     * formatted; any arithmetic must parse it first.
     */
    private String averageLatency;
    private String averageNegotiationRate;
    private String packetLossCount;
    private String packetLossDuringRoaming;
    private String packetLossRate;
    private String recordTime;
    private String roamingCount;
    private String wirelessName;
    /**
     * Stored and returned by reference, like latencyLogReqVOS; since the class is Serializable,
     * Java serialization walks both lists and needs every element in them to be Serializable as
     * well.
     */
    private List<MacAddressListBean> apRecordReqVOS;
    private List<LatencyLogReqVOSBean> latencyLogReqVOS;

    public List<MacAddressListBean> getApRecordReqVOS() {
        return apRecordReqVOS;
    }

    public String getAverageLatency() {
        return averageLatency;
    }

    public String getAverageNegotiationRate() {
        return averageNegotiationRate;
    }

    public List<LatencyLogReqVOSBean> getLatencyLogReqVOS() {
        return latencyLogReqVOS;
    }

    public String getPacketLossCount() {
        return packetLossCount;
    }

    public String getPacketLossDuringRoaming() {
        return packetLossDuringRoaming;
    }

    public String getPacketLossRate() {
        return packetLossRate;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public String getRoamingCount() {
        return roamingCount;
    }

    public String getWirelessName() {
        return wirelessName;
    }

    public void setApRecordReqVOS(List<MacAddressListBean> apRecordReqVOS) {
        this.apRecordReqVOS = apRecordReqVOS;
    }

    public void setAverageLatency(String averageLatency) {
        this.averageLatency = averageLatency;
    }

    public void setAverageNegotiationRate(String averageNegotiationRate) {
        this.averageNegotiationRate = averageNegotiationRate;
    }

    public void setLatencyLogReqVOS(List<LatencyLogReqVOSBean> latencyLogReqVOS) {
        this.latencyLogReqVOS = latencyLogReqVOS;
    }

    public void setPacketLossCount(String packetLossCount) {
        this.packetLossCount = packetLossCount;
    }

    public void setPacketLossDuringRoaming(String packetLossDuringRoaming) {
        this.packetLossDuringRoaming = packetLossDuringRoaming;
    }

    public void setPacketLossRate(String packetLossRate) {
        this.packetLossRate = packetLossRate;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public void setRoamingCount(String roamingCount) {
        this.roamingCount = roamingCount;
    }

    public void setWirelessName(String wirelessName) {
        this.wirelessName = wirelessName;
    }

}
