/*
 * Pairs a mode string with an int syncap value, set and read without checks.
 */
package com.calravex.bean;

public class RadioPlanBean {

    /**
     * mode : 2g
     * syncap : 7
     */

    private String mode;
    private int syncap;

    public String getMode() {
        return mode;
    }

    public int getSyncap() {
        return syncap;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setSyncap(int syncap) {
        this.syncap = syncap;
    }


}
