package unnamed;

import com.calravex.bean.RmaDetailsBean;

/**
 * What RMADetailPre tells its screen.
 */
public interface RMADetailView extends LoadingView {
    void resultRmaCancel(Object data);
    void resultRmaDetails(RmaDetailsBean bean);
}
