/*
 * Declares the Retrofit endpoints for support tickets and RMA requests. Each call returns an
 * RxJava Observable of a ResultBean wrapping the payload, and Retrofit sends the request when that
 * Observable is subscribed. GET endpoints take single query values such as an id, while POST
 * endpoints take a ready RequestBody, so the caller chooses the JSON body and its media type.
 */
package unnamed;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;
import com.calravex.bean.RMAQueryDataBean;
import com.calravex.bean.ReplyListBean;
import com.calravex.bean.ResultBean;
import com.calravex.bean.RmaDetailsBean;
import com.calravex.bean.TicketProductCategoryBean;
import com.calravex.bean.TicketQueryDataBean;
import com.calravex.bean.TicketTypeBean;
import com.calravex.bean.TpcProductModelListBean;

import java.util.List;

public interface TicketRmaApi {

    /**
     * Paths have no leading slash, so Retrofit resolves them relative to the base URL, keeping any
     * path segment the base URL has.
     */
    @GET("app/ticket/getTicketType")
    Observable<ResultBean<List<TicketTypeBean>>> getTicketTypes();

    @POST("app/ticket/pageByUser")
    Observable<ResultBean<List<TicketQueryDataBean>>> getTicketPage(@Body RequestBody jsonBody);

    @POST("app/rma/apply")
    Observable<ResultBean<Object>> applyRma(@Body RequestBody jsonBody);

    @GET("app/ticket/getTicketProductCategory")
    Observable<ResultBean<List<TicketProductCategoryBean>>> getTicketProductCategories();

    /**
     * The string goes out as the model query parameter; Retrofit URL-encodes it and leaves the
     * parameter out when it is null.
     */
    @GET("app/ticket/getTpcProductModelList")
    Observable<ResultBean<List<TpcProductModelListBean>>> getTpcProductModels(@Query("model") String str);

    @GET("app/ticket/getTpcProductList")
    Observable<ResultBean<List<String>>> getTpcProductList(@Query("categoryId") int i);

    @GET("app/ticket/solved")
    Observable<ResultBean<Object>> solveTicket(@Query("id") int i);

    @GET("app/rma/cancel")
    Observable<ResultBean<Object>> cancelRma(@Query("id") int i);

    /**
     * Replies are looked up by the ticketId parameter, while details, solve and cancel all send
     * the number as id.
     */
    @GET("app/ticket/replyList")
    Observable<ResultBean<List<ReplyListBean>>> getReplyList(@Query("ticketId") int i);

    @GET("app/ticket/details")
    Observable<ResultBean<TicketQueryDataBean>> getTicketDetails(@Query("id") int i);

    @POST("app/rma/update")
    Observable<ResultBean<Object>> updateRma(@Body RequestBody jsonBody);

    @POST("app/ticket/reply")
    Observable<ResultBean<Object>> replyTicket(@Body RequestBody jsonBody);

    @GET("app/rma/details")
    Observable<ResultBean<RmaDetailsBean>> getRmaDetails(@Query("id") int i);

    @POST("app/ticket/apply")
    Observable<ResultBean<Object>> applyTicket(@Body RequestBody jsonBody);

    @POST("app/rma/pageByUser")
    Observable<ResultBean<List<RMAQueryDataBean>>> getRmaPage(@Body RequestBody jsonBody);

}
