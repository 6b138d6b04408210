/*
 * Presenter for one support ticket, identified by problemId: it loads the ticket's details and
 * reply list, marks it solved and posts a reply, each through the TicketApi singleton. Every
 * method has the same shape, with no loading indicator and no shared state. A failure only toasts
 * the message, and a success hands the reply to the matching TicketDetailView callback. Nothing
 * here reloads the details or replies after solved or reply.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.ReplyListBean;
import com.calravex.bean.TicketQueryDataBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.ToastUtils;
import unnamed.BaseViewPresenter;
import unnamed.TicketDetailView;
import unnamed.TicketApi;

public class TicketDetailPre extends BaseViewPresenter<TicketDetailView> {
    public TicketDetailPre(Activity activity, TicketDetailView view) {
        super(activity, view);
    }

    public void getDetails(int problemId){
        RxSubscriber subscriber = new RxSubscriber<TicketQueryDataBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(TicketQueryDataBean ticketQueryDataBean) {
                mView.resultDetails(ticketQueryDataBean);
            }
        };
        TicketApi.getInstance().getTicketDetail(subscriber, problemId);
        addSubscribe(subscriber);
    }

    /**
     * Fetches the whole reply list in one call, without paging.
     */
    public void getReplyList(int problemId){
        RxSubscriber subscriber = new RxSubscriber<List<ReplyListBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(List<ReplyListBean> replyListBeans) {
                mView.resultReplyList(replyListBeans);
            }
        };
        TicketApi.getInstance().getReplyList(subscriber, problemId);
        addSubscribe(subscriber);
    }

    /**
     * Marks the ticket solved through markSolved and passes the raw reply object to resultSolved.
     */
    public void solved(int problemId){
        RxSubscriber subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(Object o) {
                mView.resultSolved(o);
            }
        };
        TicketApi.getInstance().markSolved(subscriber, problemId);
        addSubscribe(subscriber);
    }

    /**
     * message, head and fileId are forwarded unchanged, in that order, to replyTicket; none of
     * them is checked here for null or empty.
     */
    public void reply(int problemId,String message,String head,String fileId){
        RxSubscriber subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(Object o) {
                mView.resultReply(o);
            }
        };
        TicketApi.getInstance().replyTicket(subscriber, problemId, message, head, fileId);
        addSubscribe(subscriber);
    }
}
