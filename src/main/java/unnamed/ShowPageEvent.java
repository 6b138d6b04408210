package unnamed;

/**
 * Shows a page of the mesh project screen.
 */
public class ShowPageEvent extends PageChangeEvent {
    public ShowPageEvent(int page) {
        super(page);
    }

    public int getPage() {
        return getPageIndex();
    }
}
