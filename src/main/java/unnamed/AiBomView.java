/*
 * Extends LoadingView with two results: a finished delete, and a list of BOM rows tagged with an
 * int type.
 */
package unnamed;

import com.calravex.bean.BomListBean;
import java.util.List;

/**
 * Callbacks AiBomPre reports to FatherBomListActivity.
 */
public interface AiBomView extends LoadingView {
    void deleteSuccessful();
    void resultData(int type, List<BomListBean> datas);
}
