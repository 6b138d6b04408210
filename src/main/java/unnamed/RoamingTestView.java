package unnamed;

/**
 * Callbacks of RoamingTestPre: the test record was stored.
 */
public interface RoamingTestView extends LoadingView {
    void resultRoamingAddRecord(Object object);
}
