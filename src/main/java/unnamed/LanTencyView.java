package unnamed;

import com.calravex.bean.LanTencyBean;
import com.calravex.bean.SdLanInfoBean;

import java.util.List;

/**
 * Callbacks of LanTencyPre: the SD-LAN info of a device and the latency of its port.
 */
public interface LanTencyView extends LoadingView {
    void resultSdLanInfoData(SdLanInfoBean bean);

    void resultData(List<LanTencyBean> data);
}
