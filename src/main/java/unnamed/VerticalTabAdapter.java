package unnamed;

/**
 * Supplies the tab count and each position's title, icon, badge and weight.
 */
public interface VerticalTabAdapter {
    int getCount();
    q.rorbin.verticaltablayout.widget.a getTitle(int position);
    q.rorbin.verticaltablayout.widget.c getIcon(int position);
    q.rorbin.verticaltablayout.widget.b getBadge(int position);
    int getWeight(int position);
}
