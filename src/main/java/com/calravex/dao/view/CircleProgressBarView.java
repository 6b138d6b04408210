/*
 * Draws a ring: a full background circle with a progress arc over it, plus optional percent text
 * in the middle. Attributes are read before the paints are built because the paints take the
 * stroke widths, colors and text size. onSizeChanged then fixes the center, radius and arcBounds
 * that onDraw uses, and setProgress turns a percent into the arc's sweep angle.
 */
package com.calravex.dao.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.calravex.cloud.R;

public class CircleProgressBarView extends View {
    public int bgColor = 0xFFE1E5E8;
    public int progressColor = 0xFFF66B12;
    public int defaultStrokeWidth = 20;
    public int bgStrokeWidth = defaultStrokeWidth;
    public int progressStrokeWidth = defaultStrokeWidth;
    public RectF arcBounds = new RectF();
    public float progress;
    public int maxProgress = 1000;
    public float sweepAngle;
    public float centerX;
    public float centerY;
    public float radius;
    public int animDuration = 500;

    // style
    public int textSize = 10;
    public int textColor = Color.BLACK;
    public boolean showText;
    public Paint progressPaint;
    public Paint bgPaint;
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Context context;

    public CircleProgressBarView(Context context) {
        this(context, null);
    }

    public CircleProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        readAttributes(attrs);
        initPaints();
        initTextPaint();
    }

    public final void drawCenteredText(Canvas canvas, String text) {
        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        // Centers the text vertically. With arcBounds from 20 to 180, fm.top -30 and fm.bottom 8,
        // the baseline is (200 - 8 + 30) / 2 = 111, which puts the glyphs' middle at 100, the
        // ring's center.
        int baseline = (int) ((arcBounds.bottom + arcBounds.top - fm.bottom - fm.top) / 2f);
        canvas.drawText(text, arcBounds.centerX(), baseline, textPaint);
    }

    public final void readAttributes(AttributeSet attrs) {
        // Attributes are read by index into the CircleProgressBarView styleable array, so each
        // number must match that array's order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBarView);
        bgStrokeWidth = typedArray.getDimensionPixelOffset(4, defaultStrokeWidth);
        progressStrokeWidth = typedArray.getDimensionPixelOffset(7, defaultStrokeWidth);

        bgColor = typedArray.getColor(3, bgColor);
        progressColor = typedArray.getColor(6, progressColor);
        maxProgress = typedArray.getColor(2, maxProgress);

        showText = typedArray.getBoolean(5, false);
        textColor = typedArray.getColor(0, textColor);
        // The default text size is 10sp converted to pixels.
        textSize = typedArray.getDimensionPixelOffset(1, spToPx(textSize));

        typedArray.recycle();
    }

    public final Paint createPaint(int strokeWidth, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        paint.setAntiAlias(true);
        // Round caps give the progress arc rounded ends.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }

    public final void initPaints() {
        bgPaint = createPaint(bgStrokeWidth, bgColor);
        progressPaint = createPaint(progressStrokeWidth, progressColor);
    }

    public final void initTextPaint() {
        // Replaces the paint made by the field initializer, now with the size and color read from
        // the attributes.
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
    }

    public int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(centerX, centerY, radius, bgPaint);
        // Canvas angles run clockwise from 3 o'clock, so the arc starts at the bottom of the ring
        // and grows clockwise over the background circle drawn first.
        canvas.drawArc(arcBounds, 90, sweepAngle, false, progressPaint);
        if (showText) {
            // The text is the progress truncated to an int; for example 42 gives "42%".
            int percent = (int) progress;
            String text = percent + "%";
            drawCenteredText(canvas, text);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer division happens before the float assignment, so w = 201 gives centerX 100. For
        // a 200 by 240 view with 20px strokes, the radius is 100 - 20 = 80 and arcBounds spans 20
        // to 180 horizontally.
        centerX = w / 2;
        centerY = h / 2;
        radius = Math.min(w, h) / 2 - Math.max(bgStrokeWidth, progressStrokeWidth);
        arcBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }

    /**
     * Shows percent (0 to 100) of the ring.
     */
    public void setProgress(int percent) {
        progress = percent;
        // 25 percent gives a 90 degree sweep. Values above 100 draw more than a full turn, and
        // negative ones sweep counterclockwise.
        sweepAngle = 360f * percent / 100f;
        invalidate();
    }

    public void setProgressColor(int color) {
        progressColor = color;
        progressPaint.setColor(color);
        invalidate();
    }

    public void setStrokeWidth(int width) {
        bgStrokeWidth = width;
        progressStrokeWidth = width;
        bgPaint.setStrokeWidth(width);
        progressPaint.setStrokeWidth(width);
        // Same radius formula as onSizeChanged, using the current size and the new width.
        radius = Math.min(getWidth(), getHeight()) / 2 - width;
        arcBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        invalidate();
        requestLayout();
    }
}
