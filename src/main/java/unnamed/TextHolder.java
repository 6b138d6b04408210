package unnamed;

/**
 * EventBus event carrying the alarm search keyword from the alarm message screen to its lists.
 */
public class TextHolder {
    private final String text;

    public TextHolder(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
