/*
 * Describes one chart series with public fields and fluent setters that store the argument and
 * return the same element. AAChartView's drawing reads only data and color from it; the other
 * fields carry the requested style. Entries in data may be plain Numbers or AADataElements, and
 * any other entry is plotted as 0.
 */
package com.calravex.chart.chartCreator;

import com.calravex.chart.optionsModel.AAMarker;

/**
 * One series of a chart: how it is drawn and its points (numbers or AADataElements).
 */
public class AASeriesElement {
    public String type;
    public String name;
    /**
     * Must be a string Color.parseColor accepts, such as "#RRGGBB"; a null colour is drawn in
     * blue.
     */
    public String color;
    public Object fillColor;
    public Boolean step;
    public Boolean showInLegend;
    public Float lineWidth;
    public AAMarker marker;
    /**
     * Points in x order, spaced evenly across the width; AAChartView skips this series when the
     * array is null or empty.
     */
    public Object[] data;
    public Float fillOpacity;

    public AASeriesElement type(String type) {
        this.type = type;
        return this;
    }

    public AASeriesElement name(String name) {
        this.name = name;
        return this;
    }

    public AASeriesElement color(String color) {
        this.color = color;
        return this;
    }

    public AASeriesElement fillColor(Object fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public AASeriesElement step(Boolean step) {
        this.step = step;
        return this;
    }

    public AASeriesElement showInLegend(Boolean showInLegend) {
        this.showInLegend = showInLegend;
        return this;
    }

    public AASeriesElement lineWidth(Float lineWidth) {
        this.lineWidth = lineWidth;
        return this;
    }

    public AASeriesElement marker(AAMarker marker) {
        this.marker = marker;
        return this;
    }

    public AASeriesElement data(Object[] data) {
        this.data = data;
        return this;
    }

    public AASeriesElement fillOpacity(Float fillOpacity) {
        this.fillOpacity = fillOpacity;
        return this;
    }
}
