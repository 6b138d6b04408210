package unnamed;

import com.calravex.bean.SdLanDeviceListBean;
import com.calravex.bean.SdLanInfoBean;
import java.util.List;

/**
 * Callbacks the presenter delivers its results through.
 */
public interface SdLanConfigView extends LoadingView {
    void resultData(List<SdLanDeviceListBean> mList);
    void addSuccessful();
    void resultSdLanInfoData(SdLanInfoBean mData);
}
