package unnamed;

import com.calravex.bean.AutorAdioBean;

/**
 * Callbacks of WirelessOptPre: the auto radio configuration of a device.
 */
public interface WirelessOptView extends LoadingView {
    void resultData(AutorAdioBean autorAdioBean);
}
