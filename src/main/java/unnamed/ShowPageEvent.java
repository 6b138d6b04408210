package unnamed;

/**
 * Shows a page of the mesh project screen.
 */
public class ShowPageEvent {
    private int page;

    public ShowPageEvent(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
