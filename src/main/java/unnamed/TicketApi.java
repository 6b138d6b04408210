/*
 * Sends the ticket and RMA requests of TicketRmaApi. Each public method builds an Observable from
 * the service and hands it to run, which applies the shared schedulers and subscribes the caller's
 * subscriber. The paged lists, replies and submissions get their bodies from ApiClient's
 * toRequestBody. Results arrive only through the caller's subscriber.
 */
package unnamed;

import com.calravex.bean.RMAQueryDataBean;
import com.calravex.bean.ReplyListBean;
import com.calravex.bean.ResultBean;
import com.calravex.bean.RmaDetailsBean;
import com.calravex.bean.SubmitDataBean;
import com.calravex.bean.TicketProductCategoryBean;
import com.calravex.bean.TicketQueryDataBean;
import com.calravex.bean.TicketTypeBean;
import com.calravex.bean.TpcProductModelListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/**
 * Wrapper over TicketRmaApi, built like CalravexRequest: each method builds the request, composes
 * RxSchedulers.applySchedulers() and subscribes the caller's subscriber.
 */
public class TicketApi {
    /**
     * Reassigned by every getInstance call.
     */
    public static TicketApi instance;
    public TicketRmaApi service;

    public TicketApi() {
        // Each construction asks ApiClient's service factory for a new TicketRmaApi
        // implementation.
        service = ApiClient.getInstance().getServiceFactory().create(TicketRmaApi.class);
    }

    public static TicketApi getInstance() {
        // Builds a new TicketApi, and so a new service, on every call rather than reusing the
        // stored one.
        return instance = new TicketApi();
    }

    private <T> void run(Observable<ResultBean<T>> call, Subscriber<ResultBean<T>> subscriber) {
        // Every request goes through the same RxSchedulers transformer before the caller's
        // subscriber is attached.
        call.compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * One page of query: the filter's keys with page and size added.
     */
    private static Map<String, Object> page(Map<String, Object> query, int page, int size) {
        // A new map, so the caller's filter is left unchanged; page and size overwrite any keys of
        // those names. Example: {status=1} with page 2 and size 10 gives {status=1, page=2,
        // size=10}.
        Map<String, Object> map = new HashMap<>();
        // A null filter yields a map holding only page and size.
        if (query != null) {
            map.putAll(query);
        }
        map.put("page", page);
        map.put("size", size);
        return map;
    }

    public void loadTicketType(Subscriber<ResultBean<List<TicketTypeBean>>> subscriber) {
        run(service.getTicketTypes(), subscriber);
    }

    public void loadTicketProductCategory(Subscriber<ResultBean<List<TicketProductCategoryBean>>> subscriber) {
        run(service.getTicketProductCategories(), subscriber);
    }

    public void loadTpcProductList(Subscriber<ResultBean<List<String>>> subscriber, int categoryId) {
        run(service.getTpcProductList(categoryId), subscriber);
    }

    public void loadTpcProductModelList(Subscriber<ResultBean<List<TpcProductModelListBean>>> subscriber, String model) {
        run(service.getTpcProductModels(model), subscriber);
    }

    public void getTicketPage(Subscriber<ResultBean<List<TicketQueryDataBean>>> subscriber, Map<String, Object> query, int page, int size) {
        // Uses the same paging map as getRmaPageByUser; only the endpoint differs.
        run(service.getTicketPage(ApiClient.getInstance().toRequestBody(page(query, page, size))), subscriber);
    }

    public void getRmaPageByUser(Subscriber<ResultBean<List<RMAQueryDataBean>>> subscriber, Map<String, Object> query, int page, int size) {
        run(service.getRmaPage(ApiClient.getInstance().toRequestBody(page(query, page, size))), subscriber);
    }

    public void getTicketDetail(Subscriber<ResultBean<TicketQueryDataBean>> subscriber, int id) {
        run(service.getTicketDetails(id), subscriber);
    }

    public void getReplyList(Subscriber<ResultBean<List<ReplyListBean>>> subscriber, int ticketId) {
        run(service.getReplyList(ticketId), subscriber);
    }

    public void markSolved(Subscriber<ResultBean<Object>> subscriber, int id) {
        run(service.solveTicket(id), subscriber);
    }

    public void replyTicket(Subscriber<ResultBean<Object>> subscriber, int ticketId, String message, String head, String fileId) {
        // HashMap accepts nulls, so a missing head or fileId is still placed in the map under its
        // key.
        Map<String, Object> map = new HashMap<>();
        map.put("ticketId", ticketId);
        map.put("message", message);
        map.put("head", head);
        map.put("fileId", fileId);
        run(service.replyTicket(ApiClient.getInstance().toRequestBody(map)), subscriber);
    }

    public void applyTicket(Subscriber<ResultBean<Object>> subscriber, SubmitDataBean info) {
        // The whole SubmitDataBean is converted, as in applyRmaTicket; only the service method
        // differs.
        run(service.applyTicket(ApiClient.getInstance().toRequestBody(info)), subscriber);
    }

    public void applyRmaTicket(Subscriber<ResultBean<Object>> subscriber, SubmitDataBean info) {
        run(service.applyRma(ApiClient.getInstance().toRequestBody(info)), subscriber);
    }

    public void updateRmaTicket(Subscriber<ResultBean<Object>> subscriber, RmaDetailsBean info) {
        // Sends the edited RmaDetailsBean, the same type that getRmaDetails delivers.
        run(service.updateRma(ApiClient.getInstance().toRequestBody(info)), subscriber);
    }

    public void getRmaDetails(Subscriber<ResultBean<RmaDetailsBean>> subscriber, int id) {
        run(service.getRmaDetails(id), subscriber);
    }

    public void cancelRma(Subscriber<ResultBean<Object>> subscriber, int id) {
        run(service.cancelRma(id), subscriber);
    }
}
