/*
 * Declares what the project info screen receives: topology info, statistics or a statistic
 * failure, upgrade and share lists, and device detail lists tagged with a type string. Loading
 * state comes through the inherited LoadingView callbacks.
 */
package unnamed;

import com.calravex.bean.DeviceDetailsListBean;
import com.calravex.bean.SharesSharedBean;
import com.calravex.bean.StatisticBean;
import com.calravex.bean.TopoInfoBean;
import com.calravex.bean.UpgradeListBean;
import java.util.List;

/**
 * Callbacks through which ProjectInfoPre reports to its screen.
 */
public interface ProjectInfoView extends LoadingView {
    void resultData(TopoInfoBean model);
    void resultStatisticFail();
    void resultStatisticData(StatisticBean statisticBean);
    void resultUpgradeList(List<UpgradeListBean> upgradeListBeans);
    void resultSharesShared(List<SharesSharedBean> list);
    void resultDeviceDetailsList(List<DeviceDetailsListBean> deviceDetailsListBeans, String type);
}
