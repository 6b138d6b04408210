/*
 * Adds four result callbacks to LoadingView: ticket query data, untyped results of the reply and
 * solve actions, and a list of reply beans.
 */
package unnamed;

import com.calravex.bean.ReplyListBean;
import com.calravex.bean.TicketQueryDataBean;

import java.util.List;

public interface TicketDetailView extends LoadingView {
    void resultDetails(TicketQueryDataBean queryDataBean);

    void resultReply(Object object);

    void resultSolved(Object object);

    void resultReplyList(List<ReplyListBean> replyListBeans);
}
