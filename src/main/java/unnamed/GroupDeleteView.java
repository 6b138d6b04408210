package unnamed;

import com.calravex.bean.GroupBean;
import java.util.List;

/**
 * Callbacks through which ProJectSharePre reports to its screen.
 */
public interface GroupDeleteView extends LoadingView {
    void resultData(List<GroupBean> lists);
    void deleteSuccessful();
}
