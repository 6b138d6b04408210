package unnamed;

/**
 * The selected page position.
 */
public class PositionEvent {
    private int position;

    public PositionEvent(int position) {
        this.position = position;
    }
}
