package unnamed;

/**
 * The value chosen on the comparison screen.
 */
public class SelectedEvent {
    private String selectedValue;

    public SelectedEvent(String selectedValue) {
        this.selectedValue = selectedValue;
    }

    public String getSelectedValue() {
        return selectedValue;
    }
}
