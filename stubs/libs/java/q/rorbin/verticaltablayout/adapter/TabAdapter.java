package q.rorbin.verticaltablayout.adapter;

import q.rorbin.verticaltablayout.widget.ITabView;

/**
 * Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout, not served on Maven Central): the
 * tabs of a VerticalTabLayout. getBackground gives a drawable resource id (0 for none).
 */
public interface TabAdapter {
    int getCount();

    ITabView.TabBadge getBadge(int position);

    ITabView.TabIcon getIcon(int position);

    ITabView.TabTitle getTitle(int position);

    int getBackground(int position);
}
