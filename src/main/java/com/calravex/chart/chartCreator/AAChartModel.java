/*
 * Collects what a chart needs as public fields, each with a fluent setter that stores its argument
 * and returns the same model so calls chain. Of these fields, AAChartView's drawing reads only the
 * series and the two y-axis bounds. The rest record the requested look for the chart.
 * aa_toAAOptions wraps the finished model in a new AAOptions, which is then passed to
 * AAChartView.aa_drawChartWithChartOptions. The options hold a reference to this model, not a
 * copy, so later changes to its fields appear on the next redraw.
 */
package com.calravex.chart.chartCreator;

import com.calravex.chart.optionsModel.AAOptions;
import com.calravex.chart.optionsModel.AAScrollablePlotArea;

/**
 * What a chart shows: its series, x categories and y axis range, plus the look the callers ask for.
 */
public class AAChartModel {
    /**
     * Each element's data is what gets plotted; a null array makes AAChartView draw nothing at
     * all, not even the other series.
     */
    public AASeriesElement[] series;
    public String[] categories;
    public String[] colorsTheme;
    public String animationType;
    public Boolean legendEnabled;
    public Float yAxisGridLineWidth;
    public AAScrollablePlotArea scrollablePlotArea;
    public Boolean gradientColorEnable;
    public String markerSymbol;
    public Float markerRadius;
    public String markerSymbolStyle;
    public Boolean touchEventEnabled;
    /**
     * The starting top of the y range in AAChartView; larger data values raise it, but nothing
     * lowers it. When null, the top starts at the minimum and is raised to the largest point.
     */
    public Float yAxisMax;
    /**
     * The bottom of the y range in AAChartView; null means 0. Values below it are drawn beneath
     * the view's bottom edge, because their share of the range is negative.
     */
    public Float yAxisMin;
    public Boolean yAxisUnit;
    public Object[] yAxisTickPositions;
    public String chartType;
    public String title;
    public String yAxisTitle;
    public Integer animationDuration;
    public Boolean xAxisLabelsEnabled;
    public String stacking;
    public Boolean dataLabelsEnabled;

    /**
     * This setter and the others below store their argument as given, null included, and return
     * this for chaining.
     */
    public AAChartModel series(AASeriesElement[] series) {
        this.series = series;
        return this;
    }

    public AAChartModel categories(String[] categories) {
        this.categories = categories;
        return this;
    }

    public AAChartModel colorsTheme(String[] colorsTheme) {
        this.colorsTheme = colorsTheme;
        return this;
    }

    public AAChartModel animationType(String animationType) {
        this.animationType = animationType;
        return this;
    }

    public AAChartModel legendEnabled(Boolean legendEnabled) {
        this.legendEnabled = legendEnabled;
        return this;
    }

    public AAChartModel yAxisGridLineWidth(Float yAxisGridLineWidth) {
        this.yAxisGridLineWidth = yAxisGridLineWidth;
        return this;
    }

    public AAChartModel scrollablePlotArea(AAScrollablePlotArea scrollablePlotArea) {
        this.scrollablePlotArea = scrollablePlotArea;
        return this;
    }

    public AAChartModel gradientColorEnable(Boolean gradientColorEnable) {
        this.gradientColorEnable = gradientColorEnable;
        return this;
    }

    public AAChartModel markerSymbol(String markerSymbol) {
        this.markerSymbol = markerSymbol;
        return this;
    }

    public AAChartModel markerRadius(Float markerRadius) {
        this.markerRadius = markerRadius;
        return this;
    }

    public AAChartModel markerSymbolStyle(String markerSymbolStyle) {
        this.markerSymbolStyle = markerSymbolStyle;
        return this;
    }

    public AAChartModel touchEventEnabled(Boolean touchEventEnabled) {
        this.touchEventEnabled = touchEventEnabled;
        return this;
    }

    public AAChartModel yAxisMax(Float yAxisMax) {
        this.yAxisMax = yAxisMax;
        return this;
    }

    public AAChartModel yAxisMin(Float yAxisMin) {
        this.yAxisMin = yAxisMin;
        return this;
    }

    public AAChartModel yAxisUnit(Boolean yAxisUnit) {
        this.yAxisUnit = yAxisUnit;
        return this;
    }

    public AAChartModel yAxisTickPositions(Object[] yAxisTickPositions) {
        this.yAxisTickPositions = yAxisTickPositions;
        return this;
    }

    public AAChartModel chartType(String chartType) {
        this.chartType = chartType;
        return this;
    }

    public AAChartModel title(String title) {
        this.title = title;
        return this;
    }

    public AAChartModel yAxisTitle(String yAxisTitle) {
        this.yAxisTitle = yAxisTitle;
        return this;
    }

    public AAChartModel animationDuration(Integer animationDuration) {
        this.animationDuration = animationDuration;
        return this;
    }

    public AAChartModel xAxisLabelsEnabled(Boolean xAxisLabelsEnabled) {
        this.xAxisLabelsEnabled = xAxisLabelsEnabled;
        return this;
    }

    public AAChartModel stacking(String stacking) {
        this.stacking = stacking;
        return this;
    }

    public AAChartModel dataLabelsEnabled(Boolean dataLabelsEnabled) {
        this.dataLabelsEnabled = dataLabelsEnabled;
        return this;
    }

    /**
     * The options to draw this model with.
     */
    public AAOptions aa_toAAOptions() {
        // Each call builds a fresh AAOptions; its tooltip stays null until set through
        // AAOptions.tooltip.
        AAOptions options = new AAOptions();
        options.chartModel = this;
        return options;
    }
}
