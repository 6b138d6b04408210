/*
 * Keeps one LinearLayout of TextView tabs inside the scroll view and rebuilds it from the pager's
 * adapter in notifyDataSetChanged. updateSelection is the single place that sets currentTab,
 * recolours the tab text, scrolls the chosen tab towards the centre and requests a redraw. onDraw
 * then paints the indicator under that tab. notifyDataSetChanged reads viewPager, so setViewPager
 * must run first, and it must be called again whenever the adapter's pages change. A tap goes
 * through setCurrentTab to the pager, and the pager's page-change listener calls updateSelection
 * in turn.
 */
package com.calravex.dao.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calravex.cloud.R;

/**
 * Scrollable row of tabs titled by a ViewPager's page titles, with an indicator under the current
 * one. Tapping a tab turns the pager, and turning the pager moves the selection.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    public LinearLayout tabsContainer;
    public ViewPager viewPager;
    public int currentTab;
    public int indicatorColor;
    public int indicatorHeight;
    public int textSelectColor;
    public int textUnselectColor;
    public Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Makes the tab row at least as wide as this view, even when the tabs are short.
        setFillViewport(true);
        // Ensures onDraw is called on this container, since the indicator is painted there.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        indicatorColor = ta.getColor(R.styleable.SlidingTabLayout_tl_indicator_color, Color.parseColor("#FFFFC000"));
        // The default height is 2 dp, for example 6 px at density 3.
        indicatorHeight = ta.getDimensionPixelSize(R.styleable.SlidingTabLayout_tl_indicator_height,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        textSelectColor = ta.getColor(R.styleable.SlidingTabLayout_tl_textSelectColor, Color.BLACK);
        textUnselectColor = ta.getColor(R.styleable.SlidingTabLayout_tl_textUnselectColor, Color.GRAY);
        ta.recycle();
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Swipes on the pager reach the tabs through this listener, so the selection follows the
        // page on show.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateSelection(position);
            }
        });
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the tabs from the pager's adapter, one per page.
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // With no adapter the row stays empty, and the indicator draws nothing because no child
        // exists at currentTab.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
            tab.setPadding(padding, 0, padding, 0);
            final int position = i;
            // Each tab captures its own index in the click lambda, taken from the final copy of
            // the loop counter.
            tab.setOnClickListener(v -> setCurrentTab(position));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Applies the selection again so the rebuilt tabs get their colours, scroll position and
        // indicator.
        updateSelection(viewPager.getCurrentItem());
    }

    public void setCurrentTab(int currentTab) {
        updateSelection(currentTab);
        // Moves the pager only when it shows another page. When it does, onPageSelected calls
        // updateSelection a second time with the same index, which changes nothing.
        if (viewPager != null && viewPager.getCurrentItem() != currentTab) {
            viewPager.setCurrentItem(currentTab);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void updateSelection(int position) {
        currentTab = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i)).setTextColor(i == position ? textSelectColor : textUnselectColor);
        }
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Scrolls so the tab is centred: scroll x = left - (viewWidth - tabWidth) / 2, clamped
            // at 0. A 100 px tab at left 400 in a 300 px view gives 400 - 100 = 300. Tabs near the
            // start give a negative value, which is clamped to 0.
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getChildAt returns null for an index with no tab, so an out-of-range currentTab simply
        // draws no indicator.
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        indicatorPaint.setColor(indicatorColor);
        // The bar spans the tab's left and right edges, in the same content coordinates as the
        // tabs, so it scrolls with them. It is drawn indicatorHeight tall along the bottom edge.
        canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(), indicatorPaint);
    }
}
