package unnamed;

import com.calravex.bean.WifiConfigBean;

import java.util.List;

/**
 * Callbacks of WifiConfigurationPre: the Wi-Fi configurations of a device.
 */
public interface WifiConfigurationView extends LoadingView {
    void resultWifiListData(List<WifiConfigBean> list);
}
