/*
 * Holds a camera count, a power value, a type code and an id, read and written through plain
 * accessors.
 */
package com.calravex.bean;

import java.io.Serializable;

public class IpCameraBean implements Serializable {

    private int id;
    private int ipcNum;
    private double ipcPower;
    /**
     * ipcType is a nullable Integer, unlike the primitive fields, which start at 0.
     */
    private Integer ipcType;

    public int getId() {
        return id;
    }

    public Integer getIpcType() {
        return ipcType;
    }

    /**
     * The accessor names differ from the fields: getPower and setPower use ipcPower, and
     * getQuantity and setQuantity use ipcNum. Field-based serializers and property-based tools
     * therefore see different names.
     */
    public double getPower() {
        return ipcPower;
    }

    public int getQuantity() {
        return ipcNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIpcType(Integer ipcType) {
        this.ipcType = ipcType;
    }

    public void setPower(double ipcPower) {
        this.ipcPower = ipcPower;
    }

    public void setQuantity(int ipcNum) {
        this.ipcNum = ipcNum;
    }
}
