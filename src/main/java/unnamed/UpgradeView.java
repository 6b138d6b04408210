package unnamed;

import com.calravex.bean.UpgradeListBean;
import java.util.List;

/**
 * Callbacks through which UpgradePre reports to its screen.
 */
public interface UpgradeView extends LoadingView {
    void resultData(List<UpgradeListBean> data);
    void upgradeSuccessful();
}
