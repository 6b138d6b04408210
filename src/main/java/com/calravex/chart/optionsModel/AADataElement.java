package com.calravex.chart.optionsModel;

/**
 * One point of a series: its value and an optional name.
 */
public class AADataElement {
    public Float y;
    public String name;

    public AADataElement y(Float y) {
        this.y = y;
        return this;
    }

    public AADataElement name(String name) {
        this.name = name;
        return this;
    }
}
