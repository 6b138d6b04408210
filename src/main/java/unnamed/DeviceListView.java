package unnamed;

/**
 * Callbacks through which DeviceListPre reports to its screen.
 */
public interface DeviceListView extends LoadingView {

}
