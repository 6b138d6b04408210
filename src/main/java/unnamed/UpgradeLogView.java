package unnamed;

import com.calravex.bean.UpgradeLogBean;
import java.util.List;

/**
 * Callbacks through which UpgradeLogPre reports to its screen.
 */
public interface UpgradeLogView extends LoadingView {
    void resultData(List<UpgradeLogBean> data);
}
