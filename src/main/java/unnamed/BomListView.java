package unnamed;

/**
 * Callbacks BomListPre reports to BomListActivity.
 */
public interface BomListView extends LoadingView {
    void addBomSuccessful(int id);
}
