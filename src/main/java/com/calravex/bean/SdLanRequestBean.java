/*
 * Bundles a list of Integer DevID values with one SdLanBean stored as Sdlan. Nothing here checks
 * the list, so it may hold null or duplicate entries.
 */
package com.calravex.bean;

import java.util.List;

public class SdLanRequestBean {
    private List<Integer> DevID;
    private SdLanBean Sdlan;

    public List<Integer> getDevID() {
        return this.DevID;
    }

    public SdLanBean getSdlan() {
        return this.Sdlan;
    }

    public void setDevID(List<Integer> devID) {
        this.DevID = devID;
    }

    public void setSdlan(SdLanBean sdLanBean) {
        this.Sdlan = sdLanBean;
    }
}
