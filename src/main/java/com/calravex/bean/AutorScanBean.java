/*
 * Holds scan settings: a CronBean, a mode string, a trigger string, and an int syncap that
 * defaults to 0.
 */
package com.calravex.bean;

import java.io.Serializable;

public class AutorScanBean implements Serializable {

    /**
     * Java serialization of this bean also writes cron, so CronBean must be Serializable whenever
     * cron is non-null.
     */
    private CronBean cron;
    private String mode;
    private int syncap;
    private String trigger;

    public CronBean getCron() {
        return cron;
    }

    public String getMode() {
        return mode;
    }

    public int getSyncap() {
        return syncap;
    }

    public String getTrigger() {
        return trigger;
    }

    public void setCron(CronBean cron) {
        this.cron = cron;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setSyncap(int syncap) {
        this.syncap = syncap;
    }

    public void setTrigger(String trigger) {
        this.trigger = trigger;
    }
}
