/*
 * Supplies the tab count and, for each position, its title, icon, badge and weight to the vertical
 * tab layout.
 */
package unnamed;

public interface VerticalTabAdapter {
    int getCount();
    q.rorbin.verticaltablayout.widget.ITabView.TabTitle getTitle(int position);
    q.rorbin.verticaltablayout.widget.ITabView.TabIcon getIcon(int position);
    q.rorbin.verticaltablayout.widget.ITabView.TabBadge getBadge(int position);
    int getWeight(int position);
}
