package unnamed;

import com.calravex.bean.SharesSharedBean;
import java.util.List;

/**
 * Callbacks through which SharedListPre reports to its screen.
 */
public interface SharedListView extends LoadingView {
    void resultSharesShared(List<SharesSharedBean> sharesSharedBean);
    void resultEditShare(Object o);
    void deleteSuccessful();
}
