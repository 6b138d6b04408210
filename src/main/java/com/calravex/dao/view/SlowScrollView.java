/*
 * A draggable view that stretches a bitmap to its measured size and follows the finger by
 * re-laying itself out inside its parent on each move. On release it starts a Scroller animation
 * back to x 0, and computeScroll steps that animation frame by frame with layout calls until it
 * ends. The width, height, left and top fields are shared: onMeasure sets the size, touch and
 * scroll code set the position, and every layout call combines them.
 */
package com.calravex.dao.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.calravex.cloud.R;

import unnamed.ViewUtils;

public class SlowScrollView extends View {
    public static int defaultSize = 200;

    public Scroller scroller;
    public Paint paint = new Paint();
    public Bitmap bitmap;
    public int width, height;
    public int touchOffsetX, touchOffsetY;
    /**
     * left and top hold the position last passed to layout, in parent coordinates.
     */
    public int left, top, flingVelocity;

    public SlowScrollView(Context context) {
        this(context, null);
    }

    public SlowScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        flingVelocity = ViewUtils.getFlingVelocity(ViewConfiguration.get(context));
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_background);
    }

    private int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    // Scrolls the view back to the left edge, more slowly when it was dragged past half the screen
    public final void snapToEdge() {
        // Stopping any running animation first makes the new one start from the current left
        // rather than from a stale scroller position.
        scroller.forceFinished(true);
        // dx of -left moves x from left to 0 while y stays put; for example left 300 gives dx
        // -300.
        scroller.startScroll(left, top, -left, 0);
        int screenWi = getScreenWidth();
        // For example, on a screen 1080 wide, left 600 exceeds 540, so the return takes 500 ms
        // longer.
        if (left > screenWi / 2) {
            scroller.extendDuration(500);
        }
        // The redraw makes the framework call computeScroll, which starts stepping the animation.
        invalidate();
    }

    @Override
    public void computeScroll() {
        // This turns false once the animation ends, which stops the chain of invalidate calls.
        if (scroller.computeScrollOffset()) {
            int newLeft = scroller.getCurrX();
            // Storing left lets a later snap start from where this frame left the view.
            left = newLeft;
            layout(newLeft, top, newLeft + width, top + height);
            invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            //裁剪的区域
            Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            //画到哪
            Rect dst = new Rect(0, 0, width, height);
            // The whole bitmap is stretched into the view's size, ignoring aspect ratio.
            canvas.drawBitmap(bitmap, src, dst, paint);
        } else {
            Log.e("SlowScrollView", "Bitmap is null");
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // An exact height stands in for a missing exact width, giving a square; with neither
        // exact, both sides become defaultSize, such as 200 by 200.
        if (widthMode == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        } else if (heightMode == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            width = defaultSize;
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            height = width;
        }
        setMeasuredDimension(width, height);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The finger's offset inside the view; subtracting it from the finger's position in
                // parent coordinates on MOVE keeps the same point of the view under the finger.
                touchOffsetX = (int) event.getX();
                touchOffsetY = (int) event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // getLeft plus getX is the finger's x in the parent, and subtracting the DOWN
                // offset gives the new left edge.
                left = getLeft() + (int) event.getX() - touchOffsetX;
                top = getTop() + (int) event.getY() - touchOffsetY;
                layout(left, top, left + width, top + height);
                break;
            case MotionEvent.ACTION_UP:
                snapToEdge();
                break;
            default:

        }
        // Consuming DOWN is what makes MOVE and UP reach this view.
        return true;
    }
}
