package unnamed;

import com.calravex.bean.RMAQueryDataBean;
import com.calravex.bean.ReplyListBean;
import com.calravex.bean.ResultBean;
import com.calravex.bean.RmaDetailsBean;
import com.calravex.bean.TicketProductCategoryBean;
import com.calravex.bean.TicketQueryDataBean;
import com.calravex.bean.TicketTypeBean;
import com.calravex.bean.TpcProductModelListBean;

import java.util.List;

/**
 * Ticket calls sit under app/ticket and RMA calls under app/rma. Every result is wrapped in
 * ResultBean.
 */
public interface TicketRmaApi {

    @da1("app/ticket/getTicketType")
    li2<ResultBean<List<TicketTypeBean>>> getTicketTypes();

    /**
     * Query filters go in one body object rather than as separate arguments.
     */
    @vt2("app/ticket/pageByUser")
    li2<ResultBean<List<TicketQueryDataBean>>> getTicketPage(@vq ae3 jsonBody);

    @vt2("app/rma/apply")
    li2<ResultBean<Object>> applyRma(@vq ae3 jsonBody);

    @da1("app/ticket/getTicketProductCategory")
    li2<ResultBean<List<TicketProductCategoryBean>>> getTicketProductCategories();

    @da1("app/ticket/getTpcProductModelList")
    li2<ResultBean<List<TpcProductModelListBean>>> getTpcProductModels(@c93("model") String str);

    /**
     * This takes a category id and returns plain strings, whereas getTpcProductModels takes a
     * model string and returns beans.
     */
    @da1("app/ticket/getTpcProductList")
    li2<ResultBean<List<String>>> getTpcProductList(@c93("categoryId") int i);

    /**
     * solveTicket and cancelRma identify the record by id alone and return an untyped Object
     * payload.
     */
    @da1("app/ticket/solved")
    li2<ResultBean<Object>> solveTicket(@c93("id") int i);

    @da1("app/rma/cancel")
    li2<ResultBean<Object>> cancelRma(@c93("id") int i);

    @da1("app/ticket/replyList")
    li2<ResultBean<List<ReplyListBean>>> getReplyList(@c93("ticketId") int i);

    @da1("app/ticket/details")
    li2<ResultBean<TicketQueryDataBean>> getTicketDetails(@c93("id") int i);

    @vt2("app/rma/update")
    li2<ResultBean<Object>> updateRma(@vq ae3 jsonBody);

    @vt2("app/ticket/reply")
    li2<ResultBean<Object>> replyTicket(@vq ae3 jsonBody);

    @da1("app/rma/details")
    li2<ResultBean<RmaDetailsBean>> getRmaDetails(@c93("id") int i);

    @vt2("app/ticket/apply")
    li2<ResultBean<Object>> applyTicket(@vq ae3 jsonBody);

    @vt2("app/rma/pageByUser")
    li2<ResultBean<List<RMAQueryDataBean>>> getRmaPage(@vq ae3 jsonBody);

}
