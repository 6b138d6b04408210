package unnamed;

/**
 * The number of project groups a tab shows.
 */
public class GroupCountEvent {
    private int tabIndex;
    private int count;

    public GroupCountEvent(int tabIndex, int count) {
        this.tabIndex = tabIndex;
        this.count = count;
    }
}
