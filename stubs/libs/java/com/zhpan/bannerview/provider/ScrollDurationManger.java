package com.zhpan.bannerview.provider;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Stand-in for the BannerViewPager library (com.zhpan.bannerview, not served on Maven Central):
 * a layout manager for a ViewPager2's RecyclerView, laid out like the one it replaces, whose
 * smooth scrolls to a page take the given duration.
 */
public class ScrollDurationManger extends LinearLayoutManager {
    private final int duration;

    public ScrollDurationManger(ViewPager2 viewPager2, int duration, LinearLayoutManager original) {
        super(viewPager2.getContext(), original.getOrientation(), original.getReverseLayout());
        this.duration = duration;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int calculateTimeForDeceleration(int dx) {
                return duration;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
