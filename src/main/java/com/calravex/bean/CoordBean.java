/*
 * Read-only latitude and longitude; both read 0.0 unless set by means outside this class.
 */
package com.calravex.bean;

/**
 * A map position.
 */
public class CoordBean {
    private double lat;
    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
