/*
 * Turns chat, unread-count and consultation-form calls into requests on UnreadNumService and
 * subscribes the caller's Subscriber to each one. Simple parameters go straight to the service as
 * query values. Other calls pack their arguments into a HashMap, which ApiClient.toRequestBody
 * converts into the POST body. Every call goes through run, which applies the shared schedulers
 * from RxSchedulers before subscribing. Each instance creates its service proxy once, from
 * ApiClient's service factory.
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/**
 * Wrapper over UnreadNumService (live chat, unread counts, consultation form), built like
 * CalravexRequest.
 */
public class UnreadNumApi {
    public static UnreadNumApi instance;
    public UnreadNumService service;

    public UnreadNumApi() {
        service = ApiClient.getInstance().getServiceFactory().create(UnreadNumService.class);
    }

    /**
     * Each call builds a new UnreadNumApi, with a new service proxy, and stores it in instance
     * before returning it. The returned object is never one from an earlier call.
     */
    public static UnreadNumApi getInstance() {
        return instance = new UnreadNumApi();
    }

    /**
     * The request starts only at subscribe, since a Retrofit Observable does nothing until it is
     * subscribed. The schedulers are composed in first so that they govern that subscription.
     */
    private <T> void run(Observable<ResultBean<T>> call, Subscriber<ResultBean<T>> subscriber) {
        call.compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    public void getUnreadNum(Subscriber<ResultBean<UnreadNumBean>> subscriber) {
        run(service.getUnreadNum(), subscriber);
    }

    public void isBlack(Subscriber<ResultBean<Object>> subscriber) {
        run(service.isBlack(), subscriber);
    }

    public void addReplyHit(Subscriber<ResultBean<Object>> subscriber, int id) {
        run(service.addReplyHit(id), subscriber);
    }

    public void uploadFile(Subscriber<ResultBean<ChatUploadFileBean>> subscriber, String fileName, String si, String ft,
                           int fileSize, String fileUuid, boolean repeats, String msgId, String fromUserUid,
                           Integer toUserUid, Integer ppId) {
        // The keys are the JSON field names sent to the server. All ten are always put, even when
        // toUserUid or ppId is null.
        Map<String, Object> map = new HashMap<>();
        map.put("fileName", fileName);
        map.put("si", si);
        map.put("ft", ft);
        map.put("fileSize", fileSize);
        map.put("fileUuid", fileUuid);
        map.put("repeats", repeats);
        map.put("msgId", msgId);
        map.put("fromUserUid", fromUserUid);
        map.put("toUserUid", toUserUid);
        map.put("ppId", ppId);
        run(service.uploadFile(ApiClient.getInstance().toRequestBody(map)), subscriber);
    }

    /**
     * page and size pick the slice of message history, and msgId goes in the body beside them.
     */
    public void getChatMessageList(Subscriber<ResultBean<List<ChatMessageListBean>>> subscriber, int page, int size, String msgId) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        map.put("msgId", msgId);
        run(service.getChatMessageList(ApiClient.getInstance().toRequestBody(map)), subscriber);
    }

    public void getInformation(Subscriber<ResultBean<SocketInformationBean>> subscriber, String contact) {
        run(service.getInformation(contact), subscriber);
    }

    public void getFirstCategory(Subscriber<ResultBean<List<ChatFirstCategory>>> subscriber) {
        run(service.getFirstCategory(), subscriber);
    }

    public void markRead(Subscriber<ResultBean<Object>> subscriber, String sessionId) {
        run(service.markRead(sessionId), subscriber);
    }

    public void submitServiceEvaluation(Subscriber<ResultBean<Object>> subscriber, String sessionId, String value, String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", sessionId);
        map.put("value", value);
        map.put("content", content);
        run(service.submitServiceEvaluation(ApiClient.getInstance().toRequestBody(map)), subscriber);
    }

    public void getWikiReplyList(Subscriber<ResultBean<List<WikiReplyListBean>>> subscriber, Integer id, String query, int page, int size) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("query", query);
        map.put("page", page);
        map.put("size", size);
        run(service.getWikiReplyList(ApiClient.getInstance().toRequestBody(map)), subscriber);
    }

    /**
     * The caller's map is sent as it is, so its keys must already match the server's field names.
     */
    public void saveConsultForm(Subscriber<ResultBean<Long>> subscriber, HashMap<String, Object> params) {
        run(service.saveConsultForm(ApiClient.getInstance().toRequestBody(params)), subscriber);
    }

    public void getConsultFormByLast(Subscriber<ResultBean<ConsultFormByLastBean>> subscriber, String refKey) {
        run(service.getConsultFormByLast(refKey), subscriber);
    }
}
