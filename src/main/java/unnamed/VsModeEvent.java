package unnamed;

/**
 * Opens ("OPEN_VS") or closes ("CLOSE_VS") the comparison mode.
 */
public class VsModeEvent {
    private String action;

    public VsModeEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
