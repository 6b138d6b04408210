/*
 * Loading view that also receives a list of GroupApListBean results.
 */
package unnamed;

import com.calravex.bean.GroupApListBean;

import java.util.List;

public interface GroupApListCallback extends LoadingView {
    void resultData(List<GroupApListBean> groupApListBeans);
}
