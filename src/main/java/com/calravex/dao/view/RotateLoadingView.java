/*
 * Turns the arc's start angle with a ValueAnimator that runs from 0 to 360 in one second, with a
 * linear interpolator, repeating without end. Each update stores the angle and invalidates, and
 * onDraw paints a 270° arc starting there. The animator field also serves as the running flag:
 * stop cancels it and clears it, and start calls stop first, so repeated starts never leave two
 * animators running.
 */
package com.calravex.dao.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Loading indicator: an arc that turns round once a second from start() until stop() or until the
 * view leaves its window.
 */
public class RotateLoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private ValueAnimator animator;
    private float angle;

    public RotateLoadingView(Context context) {
        this(context, null);
    }

    public RotateLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xFFF66B12);
    }

    public void start() {
        // Cancels any earlier animator before making a new one, so calling start twice restarts
        // the turn rather than stacking animations.
        stop();
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /**
     * Stops the turning for good; the owner calls it when the screen is destroyed.
     */
    public void release() {
        stop();
    }

    public boolean isRunning() {
        return animator != null;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops when the view leaves its window, so it does not keep invalidating while off
        // screen. If the view is attached again, it stays still until start is called again.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the shorter side, and the arc rect is inset by a full stroke on
        // each side. For a 100×80 view the stroke is 8 px and the rect runs from (8, 8) to (92,
        // 72).
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        // The 270° sweep leaves a quarter gap. Moving the start angle from frame to frame makes
        // that gap appear to spin.
        canvas.drawArc(bounds, angle, 270f, false, paint);
    }
}
