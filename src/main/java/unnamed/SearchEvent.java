package unnamed;

/**
 * A project search; searching is true when tab 0 is selected.
 */
public class SearchEvent {
    private String keyword;
    private boolean searching;

    public SearchEvent(String keyword, boolean searching) {
        this.keyword = keyword;
        this.searching = searching;
    }

    public String getKeyword() {
        return keyword;
    }

    public boolean isSearching() {
        return searching;
    }

    public boolean isFinished() {
        return searching;
    }
}
