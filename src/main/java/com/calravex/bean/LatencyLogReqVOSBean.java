/*
 * Pairs one int latency value with a long test time, through plain accessors, and is Serializable.
 */
package com.calravex.bean;

import java.io.Serializable;

public class LatencyLogReqVOSBean implements Serializable {
    private int latencyTime;
    /**
     * testTime is a long, so it can hold values beyond the int range. Both fields read 0 until
     * they are set.
     */
    private long testTime;

    public int getLatencyTime() {
        return latencyTime;
    }

    public long getTestTime() {
        return testTime;
    }

    public void setLatencyTime(int latencyTime) {
        this.latencyTime = latencyTime;
    }

    public void setTestTime(long testTime) {
        this.testTime = testTime;
    }
}
