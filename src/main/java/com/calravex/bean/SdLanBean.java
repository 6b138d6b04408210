/*
 * Carries the Name, NetType, StarDevid and SdLanConfigBean of one sdlan entry, matching the
 * same-named fields of SdLanListBean but without its ID, counters, token or timestamps.
 * SdLanRequestBean embeds it as Sdlan.
 */
package com.calravex.bean;

public class SdLanBean {

    private SdLanConfigBean Config;

    private String Name;
    private int NetType;

    private int StarDevid;
    public SdLanConfigBean getConfig() {
        return this.Config;
    }

    public String getName() {
        return this.Name;
    }

    public int getNetType() {
        return this.NetType;
    }

    public int getStarDevid() {
        return this.StarDevid;
    }

    public void setConfig (SdLanConfigBean sdLanConfigBean) {
        this.Config = sdLanConfigBean;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public void setNetType(int netType) {
        this.NetType = netType;
    }

    public void setStarDevid(int starDevid) {
        this.StarDevid = starDevid;
    }
}
