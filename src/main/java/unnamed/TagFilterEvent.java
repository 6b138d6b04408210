package unnamed;

/**
 * A device tag filter and whether it is selected.
 */
public class TagFilterEvent {
    private String tag;
    private boolean selected;

    public TagFilterEvent(String tag, boolean selected) {
        this.tag = tag;
        this.selected = selected;
    }

    public String getTag() {
        return tag;
    }

    public boolean getSelected() {
        return selected;
    }
}
