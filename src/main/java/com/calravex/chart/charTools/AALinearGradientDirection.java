package com.calravex.chart.charTools;

/**
 * Directions of a linear gradient fill, from the first colour to the second.
 */
public enum AALinearGradientDirection {
    ToTop, ToBottom, ToLeft, ToRight
}
