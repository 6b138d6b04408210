package unnamed;

/**
 * Callbacks of OptimizeNowPre: the radio plan was started.
 */
public interface OptimizeNowView extends LoadingView {
    void startRadioPlan();
}
