/*
 * Holds tooltip settings as nullable public fields, each with a fluent setter that stores the
 * value and returns the same tooltip so settings chain. A tooltip is attached to a chart through
 * AAOptions.tooltip; AAChartView.onDraw does not read it.
 */
package com.calravex.chart.optionsModel;

/**
 * The tooltip shown for the touched points.
 */
public class AATooltip {
    public Boolean useHTML;
    public String formatter;
    public Integer valueDecimals;
    public String backgroundColor;
    public String borderColor;

    public AATooltip useHTML(Boolean useHTML) {
        this.useHTML = useHTML;
        return this;
    }

    public AATooltip formatter(String formatter) {
        this.formatter = formatter;
        return this;
    }

    public AATooltip valueDecimals(Integer valueDecimals) {
        this.valueDecimals = valueDecimals;
        return this;
    }

    public AATooltip backgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public AATooltip borderColor(String borderColor) {
        this.borderColor = borderColor;
        return this;
    }
}
