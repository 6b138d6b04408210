package com.calravex.chart.optionsModel;

import com.calravex.chart.chartCreator.AAChartModel;

/**
 * The options an AAChartView draws: the chart model and its tooltip.
 */
public class AAOptions {
    public AAChartModel chartModel;
    public AATooltip tooltip;

    public AAOptions tooltip(AATooltip tooltip) {
        this.tooltip = tooltip;
        return this;
    }
}
