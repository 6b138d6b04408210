package unnamed;

import com.calravex.bean.NetworkStatusBean;

/**
 * Listens for the gateway's network status, as WLANProjectFragmentPre reports it
 * (resultNetworkStatus) and the WAN page reads it (onNetworkStatusChanged).
 */
public interface WLANProjectFragmentView {

    void onNetworkStatusChanged(NetworkStatusBean networkStatusBean);

    default void resultNetworkStatus(NetworkStatusBean networkStatusBean) {
        onNetworkStatusChanged(networkStatusBean);
    }
}
