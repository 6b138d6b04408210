package unnamed;

/**
 * The project date filter; finished is true when tab 0 is selected, filter is null on reset.
 */
public class FilterEvent {
    private boolean finished;
    private String filter;

    public FilterEvent(boolean finished, String filter) {
        this.finished = finished;
        this.filter = filter;
    }

    public boolean isFinished() {
        return finished;
    }

    public String getFilter() {
        return filter;
    }
}
