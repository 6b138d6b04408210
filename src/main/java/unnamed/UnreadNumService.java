/*
 * Retrofit interface for the chat and consultation endpoints. Each method maps to one relative
 * path under the client's base URL and returns an Observable that performs the request when
 * subscribed. GET methods send their arguments as query parameters, POST methods send a prebuilt
 * RequestBody, and every response is parsed into a ResultBean with the listed data type.
 */
package unnamed;

import com.calravex.bean.ChatFirstCategory;
import com.calravex.bean.ChatMessageListBean;
import com.calravex.bean.ChatUploadFileBean;
import com.calravex.bean.ConsultFormByLastBean;
import com.calravex.bean.ResultBean;
import com.calravex.bean.SocketInformationBean;
import com.calravex.bean.UnreadNumBean;
import com.calravex.bean.WikiReplyListBean;

import java.util.List;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Live-chat and consultation endpoints behind UnreadNumApi.
 */
public interface UnreadNumService {

    @GET("app/chat/unreadNum")
    Observable<ResultBean<UnreadNumBean>> getUnreadNum();

    @GET("app/chat/isBlack")
    Observable<ResultBean<Object>> isBlack();

    /**
     * For example, addReplyHit(5) requests app/chat/addReplyHit?id=5.
     */
    @GET("app/chat/addReplyHit")
    Observable<ResultBean<Object>> addReplyHit(@Query("id") int id);

    @POST("app/chat/uploadFile")
    Observable<ResultBean<ChatUploadFileBean>> uploadFile(@Body RequestBody jsonBody);

    @POST("app/chat/messageList")
    Observable<ResultBean<List<ChatMessageListBean>>> getChatMessageList(@Body RequestBody jsonBody);

    @GET("app/chat/information")
    Observable<ResultBean<SocketInformationBean>> getInformation(@Query("contact") String contact);

    @GET("app/chat/firstCategory")
    Observable<ResultBean<List<ChatFirstCategory>>> getFirstCategory();

    /**
     * Retrofit leaves out a query parameter whose value is null, so markRead(null) requests
     * app/chat/markRead with no sessionId.
     */
    @GET("app/chat/markRead")
    Observable<ResultBean<Object>> markRead(@Query("sessionId") String sessionId);

    @POST("app/chat/evaluation")
    Observable<ResultBean<Object>> submitServiceEvaluation(@Body RequestBody jsonBody);

    @POST("app/chat/wikiReplyList")
    Observable<ResultBean<List<WikiReplyListBean>>> getWikiReplyList(@Body RequestBody jsonBody);

    @POST("app/consultForm/save")
    Observable<ResultBean<Long>> saveConsultForm(@Body RequestBody jsonBody);

    @GET("app/consultForm/getByLast")
    Observable<ResultBean<ConsultFormByLastBean>> getConsultFormByLast(@Query("refKey") String refKey);
}
