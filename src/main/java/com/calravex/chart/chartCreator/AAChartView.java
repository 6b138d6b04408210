/*
 * Draws the series of an AAOptions' chart model as plain line plots. aa_drawChartWithChartOptions
 * stores the options and asks for a redraw. onDraw then takes the y range from the model's bounds
 * and every point, and draws each series as connected segments spread evenly across the view's
 * width. Points may be numbers or AADataElements; value turns both into floats.
 */
package com.calravex.chart.chartCreator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.calravex.chart.optionsModel.AADataElement;
import com.calravex.chart.optionsModel.AAOptions;

/**
 * Plain stand-in for a chart view: draws each series it is given as a line over the y range of
 * its model, in the series' colour.
 */
public class AAChartView extends View {
    public AAOptions options;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AAChartView(Context context) {
        super(context);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void aa_drawChartWithChartOptions(AAOptions options) {
        this.options = options;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until options carrying a model with a series array have been set.
        if (options == null || options.chartModel == null || options.chartModel.series == null) {
            return;
        }
        AAChartModel model = options.chartModel;
        float min = model.yAxisMin != null ? model.yAxisMin : 0f;
        // With no max set, the top starts at the minimum, and the loop below raises it to the
        // largest point.
        float max = model.yAxisMax != null ? model.yAxisMax : min;
        for (AASeriesElement series : model.series) {
            if (series.data == null) continue;
            for (Object point : series.data) {
                max = Math.max(max, value(point));
            }
        }
        // Avoids dividing by zero when every value equals min or lies below it. For example, min 0
        // with all points 0 gives range 1, so the points sit on the bottom edge.
        float range = max > min ? max - min : 1f;
        paint.setStrokeWidth(2f);
        for (AASeriesElement series : model.series) {
            if (series.data == null || series.data.length == 0) continue;
            // Color.parseColor throws IllegalArgumentException on a string it cannot read; a null
            // colour falls back to blue.
            paint.setColor(series.color != null ? Color.parseColor(series.color) : Color.BLUE);
            // The first point sits at x 0 and the last at the right edge; for example, 5 points in
            // a 400px view are 100px apart. A single point gets step 0 and draws no line.
            float step = series.data.length > 1 ? getWidth() / (float) (series.data.length - 1) : 0f;
            float prevX = 0f, prevY = 0f;
            for (int i = 0; i < series.data.length; i++) {
                float x = i * step;
                // Screen y grows downward, so the value's share of the range is subtracted from
                // the height; for example, min 0, max 100, value 25 and height 200 give y 150.
                float y = getHeight() - (value(series.data[i]) - min) / range * getHeight();
                if (i > 0) canvas.drawLine(prevX, prevY, x, y, paint);
                prevX = x;
                prevY = y;
            }
        }
    }

    /**
     * Turns a point into a float: an AADataElement gives its y, and a Number gives its float
     * value. A null y, or any other type, counts as 0.
     */
    private static float value(Object point) {
        if (point instanceof AADataElement) {
            Float y = ((AADataElement) point).y;
            return y != null ? y : 0f;
        }
        return point instanceof Number ? ((Number) point).floatValue() : 0f;
    }
}
