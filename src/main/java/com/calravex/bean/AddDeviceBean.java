/*
 * Wraps a list of ScanDeviceBean entries together with a status string.
 */
package com.calravex.bean;

import java.util.List;

public class AddDeviceBean {

    public List<ScanDeviceBean> Device;
    private String Status;

    public List<ScanDeviceBean> getDevice() {
        return Device;
    }

    public String getStatus() {
        return Status;
    }

    /**
     * Stores the caller's list itself, so later edits to that list show through getDevice.
     */
    public void setDevice(List<ScanDeviceBean> device) {
        Device = device;
    }

    public void setStatus(String status) {
        Status = status;
    }
}
