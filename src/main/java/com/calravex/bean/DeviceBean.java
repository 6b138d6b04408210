/*
 * Holds a name with Online and Total counts; nothing keeps Online at or below Total, and both read
 * 0 until set. The fields start with capitals while the accessors use the usual get and set names.
 */
package com.calravex.bean;

import java.io.Serializable;

public class DeviceBean implements Serializable{

    private String Name;
    private int Online;
    private int Total;

    public String getName() {
        return Name;
    }

    public int getOnline() {
        return Online;
    }

    public int getTotal() {
        return Total;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setOnline(int online) {
        Online = online;
    }

    public void setTotal(int total) {
        Total = total;
    }
}
