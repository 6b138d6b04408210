package com.calravex.chart.optionsModel;

/**
 * The states a point's marker can be drawn in.
 */
public class AAMarkerStates {
    public AAMarkerHover hover;

    public AAMarkerStates hover(AAMarkerHover hover) {
        this.hover = hover;
        return this;
    }
}
