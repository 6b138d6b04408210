package unnamed;

import com.calravex.bean.NetworkStatusBean;

import rx.Subscriber;

/**
 * Reads the WLAN gateway's system and WAN status (GatewayRequest's api/status, with the login's
 * session cookie).
 */
public class NetworkStatusManager {
    private static NetworkStatusManager instance;

    public static synchronized NetworkStatusManager getInstance() {
        if (instance == null) {
            instance = new NetworkStatusManager();
        }
        return instance;
    }

    public void getNetworkStatus(Subscriber<NetworkStatusBean> subscriber) {
        GatewayRequest.getInstance().getNetworkStatus(subscriber);
    }
}
