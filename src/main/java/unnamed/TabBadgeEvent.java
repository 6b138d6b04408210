/*
 * Pairs a tab index with its badge count; both are set only by the constructor, and no setters
 * exist.
 */
package unnamed;

/**
 * The badge count of a project tab.
 */
public class TabBadgeEvent {
    private int tabPosition;
    private int count;

    public TabBadgeEvent(int tabPosition, int count) {
        this.tabPosition = tabPosition;
        this.count = count;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public int getCount() {
        return count;
    }
}
