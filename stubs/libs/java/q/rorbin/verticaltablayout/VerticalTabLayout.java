/*
 * Each tab here shows only the adapter's title and background, and getIcon and getBadge are never
 * called; the library's tabs also draw the adapter's icons and badges.
 */
package q.rorbin.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;
import q.rorbin.verticaltablayout.widget.TabView;

/**
 * Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout, not served on Maven Central). Own
 * code written from the app's callers: a scrolling column of tabs built from a TabAdapter. A tap
 * selects a tab (or reports a reselect); setupWithViewPager keeps the tabs and the pager's
 * current page in step.
 */
public class VerticalTabLayout extends ScrollView {
    private final LinearLayout container;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private TabAdapter adapter;
    private int selected = -1;

    public interface OnTabSelectedListener {
        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);
    }

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setTabAdapter(TabAdapter adapter) {
        this.adapter = adapter;
        container.removeAllViews();
        selected = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            TabView tab = new TabView(getContext());
            ITabView.TabTitle title = adapter.getTitle(i);
            if (title != null) {
                tab.setTitle(title);
            }
            int background = adapter.getBackground(i);
            if (background != 0) {
                tab.setBackgroundResource(background);
            }
            final int position = i;
            tab.setOnClickListener(v -> {
                if (position == selected) {
                    for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                        listener.onTabReselected(tab, position);
                    }
                } else {
                    setTabSelected(position);
                }
            });
            container.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (adapter.getCount() > 0) {
            select(0);
        }
    }

    public TabView getTabAt(int position) {
        return (TabView) container.getChildAt(position);
    }

    public int getTabCount() {
        return container.getChildCount();
    }

    public int getSelectedTabPosition() {
        return selected;
    }

    /** Selects the tab and tells the listeners, unless it is already the selected one. */
    public void setTabSelected(int position) {
        if (position == selected || position < 0 || position >= getTabCount()) {
            return;
        }
        select(position);
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onTabSelected(getTabAt(position), position);
        }
    }

    private void select(int position) {
        if (selected >= 0 && selected < getTabCount()) {
            getTabAt(selected).setChecked(false);
        }
        selected = position;
        TabView tab = getTabAt(position);
        tab.setChecked(true);
        post(() -> requestChildRectangleOnScreen(container, new android.graphics.Rect(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom()), false));
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void setupWithViewPager(final ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTabSelected(position);
            }
        });
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabView tab, int position) {
                if (viewPager.getCurrentItem() != position) {
                    viewPager.setCurrentItem(position);
                }
            }

            @Override
            public void onTabReselected(TabView tab, int position) {
            }
        });
        setTabSelected(viewPager.getCurrentItem());
    }
}
