package unnamed;

/**
 * The WLAN project page changed.
 */
public class PageChangeEvent {
    private int pageIndex;

    public PageChangeEvent(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageIndex() {
        return pageIndex;
    }
}
