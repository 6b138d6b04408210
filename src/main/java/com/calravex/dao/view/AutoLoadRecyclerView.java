/*
 * Adds pull-to-refresh and load-more wiring to a RecyclerView through an attached VRefreshLayout.
 * A scroll listener installed in the constructor calls startLoadMore on that layout when scrolling
 * stops with the last item visible. setRefreshLayout routes the layout's refresh and load-more
 * callbacks to the LoadListener. Load-more stays off until setLoadMoreEnabled(true), and nothing
 * fires until a non-null layout is set.
 */
package com.calravex.dao.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 支持下拉刷新和加载更多的recyclerview
 */

public class AutoLoadRecyclerView extends RecyclerView {

    public boolean loadMoreEnabled;
    public VRefreshLayout refreshLayout;

    public AutoLoadRecyclerView(Context context) {
        this(context, null);
    }

    public AutoLoadRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoLoadRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both shorter constructors chain here, so every instance gets exactly one ScrollListener.
        addOnScrollListener(new ScrollListener());
    }

    public LoadListener listener;

    public interface LoadListener {
        void onRefresh();
        void onLoadMore();
    }

    private void refreshView() {
        refreshLayout.restoreHeader();
    }

    public void scrollToTop() {
        if (refreshLayout == null) {
            return;
        }
        scrollToPosition(0);
        // restoreHeader is queued on the UI thread to run after the current work rather than
        // inside the scroll request; the early return above means refreshView never sees a null
        // layout.
        post(() -> refreshView());
    }

    public class ScrollListener extends OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Stays -1 for other layout managers; with an empty adapter getItemCount()-1 is
                // also -1, so load-more can still fire on an empty list.
                int lastVisible = -1;
                // GridLayoutManager extends LinearLayoutManager, so either branch gives the same
                // answer for it.
                if (layoutManager instanceof GridLayoutManager) {
                    lastVisible = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                } else if (layoutManager instanceof LinearLayoutManager) {
                    lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                    final int[] positions = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
                    ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(positions);
                    // Each span reports its own last visible position and the largest counts; for
                    // example spans at 7, 9 and 8 give 9.
                    lastVisible = findMaxPosition(positions);
                }

                //滑动到最后一项且允许加载更多时触发上拉加载
                if (lastVisible == recyclerView.getLayoutManager().getItemCount() - 1 && loadMoreEnabled
                        && refreshLayout != null) {
                    refreshLayout
                            .startLoadMore();
                }
            }
        }

    }

    /**
     * The array must be non-empty, since index 0 seeds the maximum.
     */
    public final int findMaxPosition(int[] lastPositions) {
        int maxSize = lastPositions[0]; // 暂定第一个值为最大值
        for (int value : lastPositions) {
            if (value > maxSize) {
                maxSize = value;
            }
        }
        return maxSize;
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    public void finishRefreshing() {
        // Throws NullPointerException if no refresh layout has been set.
        refreshLayout.finishRefreshing();
    }

    public void setRefreshLayout(VRefreshLayout refreshLayout, LoadListener listener) {
        // The callbacks read this field on every call, so a later listener change takes effect. A
        // null listener is skipped, and a null refresh layout simply clears the stored one.
        this.listener = listener;
        this.refreshLayout = refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
                @Override
                public void onLoadMore() {
                    if (AutoLoadRecyclerView.this.listener != null) {
                        AutoLoadRecyclerView.this.listener.onLoadMore();
                    }
                }

                @Override
                public void onRefresh() {
                    if (AutoLoadRecyclerView.this.listener != null) {
                        AutoLoadRecyclerView.this.listener.onRefresh();
                    }
                }
            });
        }
    }
}
