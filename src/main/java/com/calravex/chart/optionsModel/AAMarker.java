package com.calravex.chart.optionsModel;

/**
 * The marker drawn on each point of a series.
 */
public class AAMarker {
    public AAMarkerStates states;

    public AAMarker states(AAMarkerStates states) {
        this.states = states;
        return this;
    }
}
