/*
 * Pairs one SdLanListBean, stored as Sdlan, with a list of SdLanDeviceListBean entries stored as
 * Devices. No check keeps the size of Devices equal to the Total counter of Sdlan.
 */
package com.calravex.bean;

import java.util.List;

public class SdLanInfoBean {

    private List<SdLanDeviceListBean> Devices;

    private SdLanListBean Sdlan;
    public List<SdLanDeviceListBean> getDevices() {
        return this.Devices;
    }

    public SdLanListBean getSdlan() {
        return this.Sdlan;
    }

    public void setDevices(List<SdLanDeviceListBean> devices) {
        this.Devices = devices;
    }

    public void setSdlan(SdLanListBean sdLanListBean) {
        this.Sdlan = sdLanListBean;
    }
}
