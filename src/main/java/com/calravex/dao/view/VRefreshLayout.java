/*
 * Lays out a header above the top edge, the content child at the padding origin and a footer below
 * the content, then reveals them by scrolling the whole group. dispatchTouchEvent feeds
 * trackPointer, asks isPullGesture whether a pull applies, and routes the gesture to onTouchEvent,
 * which scrolls with resistance. On release, handleRelease either settles at refreshHeight to
 * start a refresh or scrolls back to 0. computeScroll runs the scroller and, when an animation
 * ends, calls onRefresh or onLoadMore once per cycle, using the refreshTriggered and loadTriggered
 * flags. finishRefreshing ends the cycle, and the OnMoveListener receives drag, progress, start
 * and reset events.
 */
package com.calravex.dao.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.calravex.cloud.R;

import unnamed.DensityUtils;
import unnamed.LogUtils;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ScrollerCompat;

public class VRefreshLayout extends ViewGroup {

    /**
     * Set in onMeasure from the header height; it stays -1 until a header has been measured.
     */
    public int maxPullHeight = -1;
    public int activePointerId = -1;

    /**
     * Vertical finger movement between the last two tracked events; a positive value means the
     * finger moved down.
     */
    public float deltaY;
    public boolean intercepting;
    public boolean dragging;
    public boolean needMeasureHeader = true;
    public boolean headerEnabled = true;
    public int touchSlop;

    public OnScrollListener scrollListener;
    public OnMoveListener moveListener;
    public VRefreshHeaderView headerView;
    public View header;

    public boolean refreshing;
    public boolean refreshTriggered;
    public boolean loading;
    public boolean loadTriggered;
    public OnRefreshListener refreshListener;
    public View content;
    public int refreshHeight;
    public int footerHeight;
    public ScrollerCompat scroller;
    public float lastY;
    public VRefreshLayout.ResetRunnable resetRunnable = new ResetRunnable();
    public VRefreshFooterView footerView;
    public RectF pullRect = new RectF();
    public Paint paint = new Paint();
    public boolean pullEnabled = true;


    public VRefreshLayout(Context context) {
        super(context);
        initView();
    }

    public VRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Only index 0 of the styleable is read; when no attributes are present, headerEnabled
        // keeps its default of true.
        TypedArray ta = context.obtainStyledAttributes(attrs, com.calravex.cloud.R.styleable.VRefreshLayout);
        if (ta == null || ta.getIndexCount() <= 0) {
        } else {
            headerEnabled = ta.getBoolean(0, true);
        }
        if (ta != null) {
            ta.recycle();
        }
        initView();
    }

    private void scrollToRefresh() {
        scrollToRefreshHeight();
    }

    /**
     * Ignores null or the header already in place. needMeasureHeader makes the next onMeasure
     * recompute refreshHeight and maxPullHeight from the new header. A header that implements
     * OnMoveListener also becomes the move listener.
     */
    private void setHeaderView(View header) {
        if (header == null || header == this.header) {
            return;
        }

        if (header.getLayoutParams() == null) {
            header.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        removeView(this.header);
        this.header = header;
        needMeasureHeader = true;
        addView(header);
        if (header instanceof OnMoveListener) {
            setMoveListener((OnMoveListener) header);
        }
    }

    private void setMoveListener(OnMoveListener listener) {
        moveListener = listener;
    }

    /**
     * Refresh takes precedence over load. The triggered flags make each listener call happen once,
     * when the scroll animation has finished, and not on every frame.
     */
    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            invalidate();
        }

        if (scroller.isFinished()) {
            if (refreshing && !refreshTriggered) {
                refreshTriggered = true;
                triggerRefresh();
            } else if (loading && !loadTriggered) {
                loadTriggered = true;
                notifyLoadMore();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        trackPointer(event);

        // Raw action values are used here: 0 is down, 1 is up, 2 is move and 3 is cancel.
        switch (event.getAction()) {
        case 0:
            if (dragging) {
                onTouchEvent(event);
            }

            // On a new down, interception is cleared whenever the content has reached either
            // scroll end.
            boolean noScrollUp = !canScrollUp();
            boolean noScrollDown = !canScrollDown();
            if (noScrollUp || noScrollDown) {
                intercepting = false;
            }
            break;
        case 1:
        case 3:
            break;
        case 2:
            intercepting = isPullGesture();
            if (intercepting && !dragging) {
                dragging = true;

                // cancel the children's gesture and replay it as a new down event so this layout takes over
                event.setAction(3);
                MotionEvent motionEvent = MotionEvent.obtain(event);
                motionEvent.setAction(0);
                // In the recursive calls, the cancel resets activePointerId in trackPointer, and
                // the replayed down re-seeds lastY and the pointer, so later deltas are measured
                // from this point.
                dispatchTouchEvent(event);
                boolean handled = dispatchTouchEvent(motionEvent);
                motionEvent.recycle();
                return handled;
            }
        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * cancelRefresh leaves refreshing false, so the posted scroll runs. That scroll sets
     * refreshing again, and computeScroll fires onRefresh once the animation ends.
     */
    public void restoreHeader() {
        cancelRefresh();
        if (!refreshing) {
            post(() -> scrollToRefresh());
        }
    }

    /**
     * Direction 1 asks whether the content can still scroll toward its end; -1 in canScrollUp asks
     * the same toward its start.
     */
    public final boolean canScrollDown() {
        return ViewCompat.canScrollVertically(content, 1);
    }

    public final boolean canScrollUp() {
        return ViewCompat.canScrollVertically(content, -1);
    }

    /**
     * Removing the pending resetRunnable stops a delayed scroll-back from firing after the state
     * has already been cleared.
     */
    public final void resetAllStates() {
        if (refreshing) {
            refreshing = false;
            refreshTriggered = false;
            removeCallbacks(resetRunnable);
        }
        if (loading) {
            loading = false;
            loadTriggered = false;
        }
    }

    public final void cancelRefresh() {
        if (refreshing) {
            refreshing = false;
            refreshTriggered = false;
            removeCallbacks(resetRunnable);
        }
    }

    /**
     * Keeps lastY tied to a single active pointer, so deltaY is never a jump between fingers. For
     * example, with lastY 100 and a move to 112, deltaY becomes 12. When the active pointer lifts,
     * the pointer at index 1 or 0 takes over.
     */
    public final void trackPointer(MotionEvent event) {
        int actionIndex = event.getActionIndex();
        if (actionIndex < 0) {
            return;
        }

        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            lastY = event.getY(actionIndex);
            activePointerId = event.getPointerId(0);
            break;

        case MotionEvent.ACTION_POINTER_DOWN:
            if (event.getPointerId(actionIndex) != activePointerId) {
                lastY = event.getY(actionIndex);
                activePointerId = event.getPointerId(actionIndex);
            }
            break;

        case MotionEvent.ACTION_POINTER_UP:
            int pointerId = event.getPointerId(actionIndex);
            if (activePointerId == pointerId) {
                int newIndex = actionIndex == 0 ? 1 : 0;
                lastY = event.getY(newIndex);
                activePointerId = event.getPointerId(newIndex);
            }
            break;

        case MotionEvent.ACTION_MOVE:
            float y = event.getY(event.findPointerIndex(activePointerId));
            deltaY = y - lastY;
            lastY = y;
            break;

        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
            activePointerId = -1;
            break;
        }
    }

    /**
     * Picks the first child that is neither the header nor the footer. The result is cached, so
     * later calls do nothing.
     */
    public final void findContentView() {
        if (content == null) {
            int childCount = getChildCount();

            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                if (child != header && child != footerView) {
                    content = child;
                    return;
                }
            }

        }
    }

    public final void initView() {
        scroller = ScrollerCompat.create(getContext());
        // A ViewGroup skips onDraw unless this flag is cleared, and onDraw paints the pulled area.
        setWillNotDraw(false);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_f5f5f5));

        final ViewConfiguration configuration = ViewConfiguration.get(getContext());
        touchSlop = configuration.getScaledTouchSlop();
    }

    /**
     * At the top of the content, a pull applies to a downward move beyond touchSlop or while the
     * layout is already pulled down. Otherwise the footer path needs content that is at its end
     * but can still scroll back. For example, with touchSlop 8, deltaY 10 and the content at its
     * top, the result is true.
     */
    public final boolean isPullGesture() {
        if (content == null) {
            return false;
        }

        boolean noScrollDown = !canScrollDown();
        boolean noScrollUp = !canScrollUp();
        if (header != null && noScrollUp) {
            return deltaY > touchSlop || getScrollY() < 0;
        } else {
            return footerView != null && noScrollDown && !noScrollUp && (deltaY < -touchSlop || getScrollY() > 0);
        }
    }

    public final void notifyLoadMore() {
        if (refreshListener == null) {
            return;
        }

        refreshListener.onLoadMore();
    }

    /**
     * Drops the listener, so no refresh or load callback reaches it after detach.
     */
    @Override
    public void onDetachedFromWindow() {
        if (refreshListener != null) {
            refreshListener = null;
        }

        super.onDetachedFromWindow();
    }

    /**
     * While pulled down, fills the area from the scrolled top edge to the header bottom (y 0) with
     * the paint color.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (getScrollY() < 0) {
            RectF rect = pullRect;
            rect.set(getLeft() + getPaddingLeft(), getScrollY(), getRight() + getPaddingRight(), header.getBottom());
            canvas.drawRect(rect, paint);
        }

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (headerEnabled) {
            createHeader();
        }

        createFooter();
        findContentView();
        if (this.content != null) {
            this.content.bringToFront();
        }

    }

    /**
     * The decision itself is made in dispatchTouchEvent, which sets intercepting on every move.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return intercepting && isEnabled();
    }

    /**
     * The header sits entirely above y 0, so only a negative scrollY shows it. The footer sits
     * directly below the content and is shown by the positive scroll in startLoadMore.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();

        if (header != null) {
            header.layout(left, -header.getMeasuredHeight(), left + header.getMeasuredWidth(), 0);
        }

        if (content != null) {
            int contentHeight = content.getMeasuredHeight();
            int contentWidth = content.getMeasuredWidth();
            int bottom = top + contentHeight;
            int right = left + contentWidth;
            content.layout(left, top, right, bottom);
            if (footerView != null) {
                footerView.layout(left, bottom, right, bottom + footerView.getMeasuredHeight());
            }
        }
    }

    /**
     * The content is forced to the exact size of this view minus its padding. Header-derived
     * heights are computed only once per header: a 100 px header gives maxPullHeight 400 and
     * refreshHeight 100.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (content != null) {
            int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
            int widthMeasureSpec2 = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            int heightMeasureSpec2 = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            content.measure(widthMeasureSpec2, heightMeasureSpec2);
        }

        if (header != null) {
            measureChild(header, widthMeasureSpec, heightMeasureSpec);
            if (needMeasureHeader) {
                float headerHeight = header.getMeasuredHeight();
                maxPullHeight = (int) (headerHeight * 4.0F);
                refreshHeight = (int) (headerHeight * 1.0F);
                needMeasureHeader = false;
            }
        }

        if (footerView != null) {
            measureChild(footerView, widthMeasureSpec, heightMeasureSpec);
            footerHeight = footerView.getMeasuredHeight();
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrolled(l, t, oldl, oldt);
        }

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            if (this.moveListener != null && !refreshing) {
                moveListener.onDragStart();
            }
            break;

        case MotionEvent.ACTION_MOVE:
            // keep the parent view from intercepting the touch events
            getParent().requestDisallowInterceptTouchEvent(true);
            if (intercepting) {
                if (deltaY > 0) {
                    cancelRefresh();
                }

                if (moveListener != null) {
                    // scrollY is negative while pulled, so progress is negative: at scrollY -100
                    // with refreshHeight 100, it is -0.5.
                    moveListener.onPullProgress(((float) getScrollY() / (float) refreshHeight) / 2.0F);
                }

                if (getScrollY() == 0 && deltaY > 0) {
                    // Resistance scales the move by the remaining room: with deltaY 20, scrollY
                    // -200 and maxPullHeight 400, the shift is -20*200/400 = -10. The factor
                    // reaches 0 at -maxPullHeight.
                    scrollBy(0, -(int) deltaY * (maxPullHeight + getScrollY()) / maxPullHeight);
                    return true;
                }

                if (getScrollY() < 0 && getScrollY() >= -maxPullHeight) {
                    scrollBy(0, -(int) deltaY * (maxPullHeight + getScrollY()) / maxPullHeight);
                    return true;
                }

                if (getScrollY() == 0 && deltaY < 0) {
                    LogUtils.log("VRefreshLayout", "pull up has been avoided!");
                }

            } else if (deltaY != 0) {
                // When the gesture is no longer a pull, any offset animates back to 0 over 200 ms,
                // and all refresh and load state is dropped.
                scroller.startScroll(0, getScrollY(), 0, -getScrollY(), 200);
                invalidate();
                dragging = false;
                resetAllStates();
            }
            break;

        case MotionEvent.ACTION_UP:
            dragging = false;
            handleRelease();
            break;

        case MotionEvent.ACTION_CANCEL:
            handleRelease();
            return false;
        }

        return true;
    }

    public final void triggerRefresh() {
        if (refreshListener == null) {
            return;
        }

        refreshListener.onRefresh();
    }

    /**
     * A refresh is reset 800 ms later through resetRunnable, while a load scrolls back at once and
     * clears its flags.
     */
    public void finishRefreshing() {
        if (refreshing) {
            postDelayed(resetRunnable, 800L);
        }

        if (loading) {
            scrollBackToTop();
            loading = false;
            loadTriggered = false;
        }

    }

    /**
     * Scrolls by -scrollY + footerHeight, so the animation ends at footerHeight and shows the
     * footer. Setting loading makes computeScroll call onLoadMore once that animation finishes.
     */
    public void startLoadMore() {
        scroller.startScroll(0, getScrollY(), 0, -getScrollY() + footerHeight, 400);
        invalidate();
        if (moveListener != null) {
            moveListener.onLoadingStart();
        }

        loading = true;
    }

    /**
     * Past the threshold, the layout settles and refreshes; short of it, it springs back. With
     * refreshHeight 100, scrollY -130 refreshes and -60 returns to top. A scrollY of 0 or more is
     * left as is.
     */
    public final void handleRelease() {
        if (getScrollY() < 0 && getScrollY() <= -refreshHeight) {
            scrollToRefreshHeight();
        } else if (getScrollY() < 0 && getScrollY() > -refreshHeight) {
            scrollBackToTop();
        }
    }

    public void setDrawRectColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setHeaderColor(int color) {
        if (headerView == null) {
            return;
        }

        headerView.setHeaderColor(color);
    }

    public void setOnRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * The delta -scrollY - refreshHeight makes the animation end exactly at -refreshHeight.
     * onRefreshStart is sent only when no refresh is already running.
     */
    public final void scrollToRefreshHeight() {
        scroller.startScroll(0, getScrollY(), 0, -getScrollY() - refreshHeight, 400);
        invalidate();
        if (moveListener != null && !refreshing) {
            moveListener.onRefreshStart();
        }

        refreshing = true;
    }

    public final void scrollBackToTop() {
        if (moveListener != null) {
            moveListener.onReset();
        }

        scroller.startScroll(0, getScrollY(), 0, -getScrollY(), 200);
        invalidate();
    }


    /**
     * The footer is 180 dp tall with 10 dp of padding above and below.
     */
    public final void createFooter() {
        footerView = new VRefreshFooterView(getContext());
        footerView.setPadding(0, DensityUtils.dpToPx(10), 0, DensityUtils.dpToPx(10));
        footerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(180)));
        addView(footerView);
    }

    public final void createHeader() {
        headerView = new VRefreshHeaderView(getContext());
        headerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(100)));
        setHeaderView(headerView);
    }

    /**
     * Posted by finishRefreshing and removed by cancelRefresh or resetAllStates. It returns the
     * layout to 0 and ends the refresh cycle.
     */
    public class ResetRunnable implements Runnable {

        @Override
        public void run() {
            scrollBackToTop();
            refreshing = false;
            refreshTriggered = false;
        }
    }

    public interface OnMoveListener {
        void onDragStart();

        void onRefreshStart();

        void onLoadingStart();

        void onPullProgress(float progress);

        void onReset();
    }

    public interface OnScrollListener {
        void onScrolled(int x, int y, int oldX, int oldY);
    }

    /**
     * Called from computeScroll through triggerRefresh and notifyLoadMore, each at most once per
     * cycle.
     */
    public interface OnRefreshListener {
        void onLoadMore();

        void onRefresh();
    }
}
