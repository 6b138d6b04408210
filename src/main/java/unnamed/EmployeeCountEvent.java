package unnamed;

/**
 * The number of employees a tab of the employee screen shows.
 */
public class EmployeeCountEvent {
    private int tabIndex;
    private int count;

    public EmployeeCountEvent(int tabIndex, int count) {
        this.tabIndex = tabIndex;
        this.count = count;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public int getCount() {
        return count;
    }
}
