/*
 * Carries one device entry for a switch port as plain String properties. Callers set each property
 * through a setter and read it back through a getter, with no parsing or checks. Every field stays
 * null until its setter runs, including the port number and the addresses. Because every field is
 * a String, an instance serializes whole under Java serialization.
 */
package com.calravex.bean;

import java.io.Serializable;

/**
 * A device attached to a switch port. deviceClass is "0" for a device of this brand and "1" for
 * another device.
 */
public class AddPortDeviceBean implements Serializable {
    /**
     * projectId can be set but has no getter here, so reading it back needs something other than
     * this class's accessors.
     */
    private String projectId;
    private String portNum;
    private String deviceClass;
    private String deviceType;
    private String deviceName;
    private String deviceSn;
    /**
     * hostname, ipAddress and macAddress are kept exactly as given, and no format is checked.
     */
    private String hostname;
    private String ipAddress;
    private String macAddress;

    public String getPortNum() {
        return portNum;
    }

    public String getDeviceClass() {
        return deviceClass;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getHostname() {
        return hostname;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setPortNum(String portNum) {
        this.portNum = portNum;
    }

    public void setDeviceClass(String deviceClass) {
        this.deviceClass = deviceClass;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
}
