/*
 * Callback receiving a page of RMA query results plus total count.
 */
package unnamed;

import com.calravex.bean.RMAQueryDataBean;

import java.util.List;

public interface RmaQueryCallback extends LoadingView {
    //RMA
    void resultRMAPageByUser(int total, List<RMAQueryDataBean> info);
}
