/*
 * Feeds the technical-support request form. It loads product categories, ticket types, the
 * products of a category and the models for a pcatName, and loads the user's profile. It also
 * submits a new ticket, an RMA ticket or an RMA update. Every method follows one pattern: show
 * loading, then build an RxSubscriber that dismisses loading in both callbacks, toasts the raw
 * server message on error and passes the result to one view callback on success, then start the
 * call and register the subscriber with addSubscribe. Apart from getUserInfo, which uses
 * CalravexRequest, each call goes through the TicketApi singleton.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.RmaDetailsBean;
import com.calravex.bean.SubmitDataBean;
import com.calravex.bean.TicketProductCategoryBean;
import com.calravex.bean.TicketTypeBean;
import com.calravex.bean.TpcProductModelListBean;
import com.calravex.bean.UserInfoBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.BaseViewPresenter;
import unnamed.RequestTechSupportView;
import unnamed.TicketApi;
import unnamed.ToastUtils;
import unnamed.CalravexRequest;

public class RequestTechSupportPre extends BaseViewPresenter<RequestTechSupportView> {

    public RequestTechSupportPre(Activity activity, RequestTechSupportView i) {
        super(activity, i);
    }

    /**
     * The category list is passed to resultTicketProductCategory unchanged, and no error message
     * is remapped.
     */
    public void getTicketProductCategory() {
        mView.showLoading();
        RxSubscriber<List<TicketProductCategoryBean>> subscriber = new RxSubscriber<List<TicketProductCategoryBean>>(mActivity) {
            @Override
            public void onErrorAction(int code,String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(List<TicketProductCategoryBean> bean) {
                mView.dismissLoading();
                mView.resultTicketProductCategory(bean);
            }
        };
        TicketApi.getInstance().loadTicketProductCategory(subscriber);
        addSubscribe(subscriber);
    }

    /**
     * Ticket types are loaded with no parameters and handed to resultTicketType as a list.
     */
    public void getTicketType() {
        mView.showLoading();
        RxSubscriber<List<TicketTypeBean>> subscriber = new RxSubscriber<List<TicketTypeBean>>(mActivity) {
            @Override
            public void onErrorAction(int code,String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(List<TicketTypeBean> bean) {
                mView.dismissLoading();
                mView.resultTicketType(bean);
            }
        };
        TicketApi.getInstance().loadTicketType(subscriber);
        addSubscribe(subscriber);
    }

    /**
     * Products are looked up by the numeric pcatId and come back as a list of strings, which the
     * view receives unchanged.
     */
    public void getTpcProductList(int pcatId) {
        mView.showLoading();
        RxSubscriber<List<String>> subscriber = new RxSubscriber<List<String>>(mActivity) {
            @Override
            public void onErrorAction(int code,String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(List<String> bean) {
                mView.dismissLoading();
                mView.resultTpcProductList(bean);
            }
        };
        TicketApi.getInstance().loadTpcProductList(subscriber, pcatId);
        addSubscribe(subscriber);
    }

    /**
     * Models are looked up by the pcatName string rather than by a numeric id as in
     * getTpcProductList.
     */
    public void getTpcProductModelList(String pcatName) {
        mView.showLoading();
        RxSubscriber<List<TpcProductModelListBean>> subscriber = new RxSubscriber<List<TpcProductModelListBean>>(mActivity) {
            @Override
            public void onErrorAction(int code,String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(List<TpcProductModelListBean> bean) {
                mView.dismissLoading();
                mView.resultTpcProductModelList(bean);
            }
        };
        TicketApi.getInstance().loadTpcProductModelList(subscriber, pcatName);
        addSubscribe(subscriber);
    }

    /**
     * User info comes through CalravexRequest rather than TicketApi.
     */
    public void getUserInfo() {
        // The profile arrives as a UserInfoBean and goes to resultUserInfo unchanged.
        mView.showLoading();
        RxSubscriber<UserInfoBean> subscriber = new RxSubscriber<UserInfoBean>(mActivity) {
            @Override
            public void onErrorAction(int code,String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(UserInfoBean bean) {
                mView.dismissLoading();
                mView.resultUserInfo(bean);
            }
        };
        CalravexRequest.getInstance().loadUserInfo(subscriber);
        addSubscribe(subscriber);
    }

    /**
     * The submission response is untyped and goes to resultTicketApply as received.
     */
    public void ticketApply(SubmitDataBean info) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code,String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(Object object) {
                mView.dismissLoading();
                mView.resultTicketApply(object);
            }
        };
        TicketApi.getInstance().applyTicket(subscriber, info);
        addSubscribe(subscriber);
    }

    //rma详情提交数据
    public void ticketRmaApply(SubmitDataBean info) {
        // Sends the SubmitDataBean through applyRmaTicket; on success the untyped response goes to
        // resultRmaApply.
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code,String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(Object object) {
                mView.dismissLoading();
                mView.resultRmaApply(object);
            }
        };
        TicketApi.getInstance().applyRmaTicket(subscriber, info);
        addSubscribe(subscriber);
    }

    /**
     * Takes an RmaDetailsBean instead of a SubmitDataBean and calls updateRmaTicket, but success
     * reuses resultRmaApply. The view therefore gets the same callback for a new RMA ticket and
     * for an update, and cannot tell them apart from the callback alone.
     */
    public void ticketRmaUpdate(RmaDetailsBean info) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code,String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(Object object) {
                mView.dismissLoading();
                mView.resultRmaApply(object);
            }
        };
        TicketApi.getInstance().updateRmaTicket(subscriber, info);
        addSubscribe(subscriber);
    }
}
