package com.calravex.chart.charTools;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the gradient fills that series take as their fillColor.
 */
public class AAGradientColor {

    /**
     * A gradient description: the direction and its two stop colours.
     */
    public static Map<String, Object> linearGradient(AALinearGradientDirection direction,
            String startColor, String endColor) {
        Map<String, Object> gradient = new LinkedHashMap<>();
        gradient.put("direction", direction.name());
        gradient.put("stops", new String[]{startColor, endColor});
        return gradient;
    }
}
