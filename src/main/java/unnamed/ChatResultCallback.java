/*
 * Declares the result callbacks an implementer receives: employee info, a page of wiki replies,
 * socket information, first-level categories, a service evaluation, a chat message list with its
 * page count, and an uploaded file; LoadingView members are inherited as well.
 */
package unnamed;

import com.calravex.bean.ChatFirstCategory;
import com.calravex.bean.ChatMessageListBean;
import com.calravex.bean.ChatUploadFileBean;
import com.calravex.bean.EmployeeInfoBean;
import com.calravex.bean.SocketInformationBean;
import com.calravex.bean.WikiReplyListBean;

import java.util.List;

public interface ChatResultCallback extends LoadingView {

    void resultData(EmployeeInfoBean bean);

    /**
     * replyId is a boxed Integer, so unlike the int category it can be null.
     */
    void resultWikiReplyList(List<WikiReplyListBean> list,int page,String query,String orderBy,
                             String description,int category,Integer replyId);

    void resultInformation(SocketInformationBean bean);

    void resultFirstCategory(List<ChatFirstCategory> data);

    void resultServiceEvaluation(Object object);

    void resultChatMessageList(List<ChatMessageListBean> messageBeans,int maxPage);

    void resultChatUploadFile(ChatUploadFileBean bean,int selectPosition,String fileUrl);

}
