/*
 * Describes one project with its id, name, online count and its list of devices, each device a
 * DevicesBean with model, name, SN, type and an integer status. Both classes are plain mutable
 * holders with no logic, and the device list is stored and returned by reference.
 */
package com.calravex.bean;

import java.io.Serializable;
import java.util.List;

public class SyncProjectBean implements Serializable {

    /**
     * Held as a String and never computed from the devices list, so nothing here keeps the two
     * consistent.
     */
    private String onlineCount;
    private String projectId;
    private String projectName;
    private List<DevicesBean> devices;

    public List<DevicesBean> getDevices() {
        return devices;
    }

    public String getOnlineCount() {
        return onlineCount;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setDevices(List<DevicesBean> devices) {
        this.devices = devices;
    }

    public void setOnlineCount(String onlineCount) {
        this.onlineCount = onlineCount;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * Static, so instances exist without an enclosing SyncProjectBean and serialize without
     * carrying one along.
     */
    public static class DevicesBean implements Serializable {

        private String deviceModel;
        private String deviceName;
        private String deviceSn;
        private String deviceType;
        private int deviceStatus;

        public String getDeviceModel() {
            return deviceModel;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getDeviceSn() {
            return deviceSn;
        }

        public String getDeviceType() {
            return deviceType;
        }

        /**
         * Returns an int despite the is prefix; java.beans introspection only treats is methods
         * returning boolean as getters, so it sees deviceStatus as write-only.
         */
        public int isDeviceStatus() {
            return deviceStatus;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setDeviceSn(String deviceSn) {
            this.deviceSn = deviceSn;
        }

        public void setDeviceStatus(int deviceStatus) {
            this.deviceStatus = deviceStatus;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }
    }
}
