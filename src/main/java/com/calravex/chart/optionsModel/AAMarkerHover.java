package com.calravex.chart.optionsModel;

/**
 * How a point's marker looks under the finger.
 */
public class AAMarkerHover {
    public Float radius;
    public Float lineWidth;

    public AAMarkerHover radius(Float radius) {
        this.radius = radius;
        return this;
    }

    public AAMarkerHover lineWidth(Float lineWidth) {
        this.lineWidth = lineWidth;
        return this;
    }
}
