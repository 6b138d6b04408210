/*
 * Lets the first child be dragged up and down over this LinearLayout with ViewDragHelper. The
 * child starts at collapsedTop, leaving peekHeight pixels showing at the bottom. Touches in that
 * top strip of the child start a drag; the callback clamps the offset into currentTop, and
 * requestLayout makes onLayout move the child there. On release the child settles at 0 or at
 * collapsedTop, and computeScroll advances that animation each frame.
 */
package com.calravex.dao.view;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.calravex.cloud.R;


public class BottomView extends LinearLayout {
    public final double flingVelocity = 800;
    public View contentView;
    public View dragView;

    /**
     * In pixels. Only the attribute constructors set it to 150dp, so the one-argument constructor
     * leaves 0 and the child starts fully below the bottom edge.
     */
    public int peekHeight;

    public int collapsedTop;
    public int expandedHeight;

    public ViewDragHelper dragHelper;
    public boolean initialized = false;

    public boolean isOpen = false;
    public boolean useExpandedHeight = false;

    public MotionEvent lastEvent;

    /**
     * Last ViewDragHelper state: 0 idle, 1 dragging, 2 settling.
     */
    public int state;
    public int currentTop;
    public boolean draggable = true;

    public BottomView(Context context) {
        super(context);
    }

    public BottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPeekHeight(context, attrs);
    }

    public BottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPeekHeight(context, attrs);
    }

    public class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return true;
        }

        @Override
        public void onViewDragStateChanged(int newState) {
            super.onViewDragStateChanged(newState);
            state = newState;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx,
                                          int dy) {
            super.onViewPositionChanged(changedView, left, top, dx, dy);
            // clampViewPositionVertical passes top through unchanged, so the clamp to
            // 0..collapsedTop happens here. With collapsedTop 900, a drag to 950 stores 900, and
            // the relayout puts the child back there.
            if (top < 0) {
                top = 0;
            } else if (top > collapsedTop) {
                top = collapsedTop;
            }

            currentTop = top;
            requestLayout();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);
            int top;
            boolean open;
            // Positive yvel is downward. A fast, mostly downward fling collapses and a fast upward
            // one expands; otherwise position decides. With collapsedTop 900 the threshold is 600,
            // so currentTop 700 collapses and 500 expands. Here open true selects the collapsed
            // target.
            if (yvel > flingVelocity && xvel < yvel) {
                open = true;
            } else if (yvel < -flingVelocity && xvel > yvel) {
                open = false;
            } else {
                open = currentTop > collapsedTop * 2 / 3; // 超过2/3时收起,否则展开
            }

            top = open ? collapsedTop : 0;
            isOpen = !open;
            // A true result means an animation is needed; computeScroll then keeps calling
            // continueSettling until it ends.
            if (dragHelper.settleCapturedViewAt(releasedChild.getLeft(), top)) {
                ViewCompat.postInvalidateOnAnimation(BottomView.this);
            }
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return collapsedTop;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return top;
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (this.dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        this.lastEvent = ev;
        return super.dispatchTouchEvent(ev);
    }

    public int dpToPx(float dp, Context context) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 150dp at density 2.75 gives 412.5 + 0.5,
        // truncated to 413.
        return (int) (dp * scale + 0.5f);
    }

    public boolean slideToTop() {
        if (dragHelper.smoothSlideViewTo(contentView, 0, 0)) {
            isOpen = true;
            ViewCompat.postInvalidateOnAnimation(this);
            return true;
        }
        return false;
    }

    public void initPeekHeight(Context context, AttributeSet attrs) {
        peekHeight = dpToPx(150.0f, context);
    }

    public boolean isTouchInDragArea(MotionEvent ev) {
        // Both sides use screen coordinates, getLocationOnScreen and getRawY, so parent offsets
        // cancel. The strip runs from the child's top down peekHeight (or expandedHeight) pixels,
        // with both edges excluded.
        int[] location = new int[2];
        contentView.getLocationOnScreen(location);

        int minY = location[1];
        int maxY = minY + (useExpandedHeight ? expandedHeight : peekHeight);

        int y = (int) ev.getRawY();
        return y > minY && y < maxY;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public boolean isSettling() {
        // 拖动中或自动滑动中
        return this.state == 1 || this.state == 2;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
        this.contentView = getChildAt(0);
        this.dragView = findViewById(R.id.dragView);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!draggable) {
            return false;
        }
        final int action = MotionEventCompat.getActionMasked(ev);
        // On up or cancel outside the strip the helper is cancelled so no drag state is left over;
        // every other action goes to the helper wherever it lands.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            if (isTouchInDragArea(ev)) {
                return dragHelper.shouldInterceptTouchEvent(ev);
            }

            dragHelper.cancel();
            return false;
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int newTop;
        // collapsedTop is recomputed on every layout so setPeekHeight and size changes apply,
        // while currentTop is set only on the first layout so later passes keep the dragged
        // position.
        collapsedTop = getMeasuredHeight() - peekHeight;

        if (!initialized) {
            currentTop = collapsedTop; //at first, peek is shown
            initialized = !initialized;
        }
        newTop = currentTop;
        contentView.layout(0, newTop, r - l, (b - t) + newTop);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Events keep going to the helper while dragging or settling, so a drag continues after
        // the finger leaves the strip.
        if (isTouchInDragArea(e) || isSettling()) {
            this.dragHelper.processTouchEvent(e);
            return true;
        }
        return super.onTouchEvent(e);
    }

    public void setPeekHeight(int peekHeight) {
        this.peekHeight = peekHeight;
        requestLayout();
    }
}
