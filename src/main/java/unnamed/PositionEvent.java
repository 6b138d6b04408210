package unnamed;

/**
 * The selected page position: the page the project pages show (ShowPageEvent, PageChangeEvent).
 */
public class PositionEvent extends ShowPageEvent {
    public PositionEvent(int position) {
        super(position);
    }
}
