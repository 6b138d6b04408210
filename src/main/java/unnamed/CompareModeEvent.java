package unnamed;

/**
 * Switches the product list in or out of compare mode.
 */
public class CompareModeEvent {
    private boolean compare;

    public CompareModeEvent(boolean compare) {
        this.compare = compare;
    }
}
