package unnamed;

/**
 * Shows or hides the main screen's bottom tabs.
 */
public class BottomTabEvent {
    private boolean show;

    public BottomTabEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
