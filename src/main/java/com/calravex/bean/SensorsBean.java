/*
 * Holds one sensor's name, status, and lower and upper alarm bounds; the status is read-only here.
 */
package com.calravex.bean;

import java.io.Serializable;

/**
 * A device sensor (temperature or humidity), its reading and alarm bounds.
 */
public class SensorsBean implements Serializable {
    private String name;
    private String status;
    /**
     * The bounds are ints stored as given, and they read 0 when unset; their order is up to the
     * caller.
     */
    private int lower;
    private int upper;

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public int getLower() {
        return lower;
    }

    public int getUpper() {
        return upper;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLower(int lower) {
        this.lower = lower;
    }

    public void setUpper(int upper) {
        this.upper = upper;
    }
}
