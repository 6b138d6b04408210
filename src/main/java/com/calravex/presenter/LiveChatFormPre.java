/*
 * Backs the live-chat consult form. It saves the form, prefills it from the last submission and
 * loads lookup data (countries, employee info, ticket product categories, ticket types, products
 * per category and user info) through several API singletons. Each method builds one RxSubscriber,
 * starts one request and registers the subscriber through addSubscribe. Success goes to the
 * matching result method on LiveChatFormView, and failure goes to a toast with the message. The
 * first four methods run without the loading indicator, while the last four show it and dismiss it
 * in both callbacks. The presenter holds no fields, so the calls are independent.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.ConsultFormByLastBean;
import com.calravex.bean.CountryListBeans;
import com.calravex.bean.EmployeeInfoBean;
import com.calravex.bean.TicketProductCategoryBean;
import com.calravex.bean.TicketTypeBean;
import com.calravex.bean.UserInfoBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.HashMap;
import java.util.List;

import unnamed.UnreadNumApi;
import unnamed.LiveChatFormView;
import unnamed.CalravexRequest;
import unnamed.CompanyApi;
import unnamed.CountryListApi;
import unnamed.ToastUtils;
import unnamed.BaseViewPresenter;
import unnamed.TicketApi;

public class LiveChatFormPre extends BaseViewPresenter<LiveChatFormView> {
    public LiveChatFormPre(Activity context, LiveChatFormView view) {
        super(context, view);
    }

    /**
     * 保存咨询表单，不显示加载框
     */
    public void consultFormSave(HashMap<String,Object> params){
        // No loading indicator is shown here, so a failed save shows up only as the toast. The
        // Long the server returns is handed to resultConsultFormSave unchanged.
        RxSubscriber<Long> subscriber = new RxSubscriber<Long>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(Long data) {
                mView.resultConsultFormSave(data);
            }
        };
        UnreadNumApi.getInstance().saveConsultForm(subscriber,params);
        addSubscribe(subscriber);
    }

    /**
     * 获取上次提交内容
     */
    public void getConsultFormByLast(String refKey){
        // refKey is forwarded unchanged to getConsultFormByLast, and the returned bean goes
        // straight to the view to prefill the form.
        RxSubscriber<ConsultFormByLastBean> subscriber = new RxSubscriber<ConsultFormByLastBean>(mActivity) {
            @Override
            public void onErrorAction(int i, String msg) {
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(ConsultFormByLastBean beans) {
                mView.resultConsultFormByLast(beans);
            }
        };
        UnreadNumApi.getInstance().getConsultFormByLast(subscriber,refKey);
        addSubscribe(subscriber);
    }

    /**
     * 获取国家列表
     */
    public void getCountryList(){
        // Takes no arguments and shows no loading indicator. The country list is passed to
        // resultCountryList exactly as received.
        RxSubscriber<List<CountryListBeans>> subscriber = new RxSubscriber<List<CountryListBeans>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(List<CountryListBeans> data) {
                mView.resultCountryList(data);
            }
        };
        CountryListApi.getInstance().getCountryList(subscriber);
        addSubscribe(subscriber);
    }

    /**
     * 获取员工信息
     */
    public void getEmployeeInfo(){
        // Also runs silently. It takes no input, and the EmployeeInfoBean from CompanyApi goes
        // straight to resultEmployeeInfo.
        RxSubscriber<EmployeeInfoBean> subscriber = new RxSubscriber<EmployeeInfoBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(EmployeeInfoBean data) {
                mView.resultEmployeeInfo(data);
            }
        };
        CompanyApi.getInstance().getEmployeeInfo(subscriber);
        addSubscribe(subscriber);
    }

    /**
     * 获取工单产品分类
     */
    public void getTicketProductCategory(){
        // From this method on, each request shows loading and dismisses it in both callbacks, so
        // the indicator never stays up after a reply.
        mView.showLoading();
        RxSubscriber<List<TicketProductCategoryBean>> subscriber = new RxSubscriber<List<TicketProductCategoryBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(List<TicketProductCategoryBean> data) {
                mView.dismissLoading();
                mView.resultTicketProductCategory(data);
            }
        };
        TicketApi.getInstance().loadTicketProductCategory(subscriber);
        addSubscribe(subscriber);
    }

    /**
     * 获取工单类型列表
     */
    public void getTicketType(){
        mView.showLoading();
        RxSubscriber<List<TicketTypeBean>> subscriber = new RxSubscriber<List<TicketTypeBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(List<TicketTypeBean> data) {
                mView.dismissLoading();
                mView.resultTicketType(data);
            }
        };
        TicketApi.getInstance().loadTicketType(subscriber);
        addSubscribe(subscriber);
    }

    /**
     * 获取工单类下的产品列表
     */
    public void getTpcProductList(int categoryId, boolean eject){
        mView.showLoading();
        RxSubscriber<List<String>> subscriber = new RxSubscriber<List<String>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(List<String> data) {
                mView.dismissLoading();
                // eject is never sent to the server. It is captured by the callback and handed
                // back unchanged with the names. For example, getTpcProductList(5, true) requests
                // the products of category 5 and later calls resultTpcProductList(data, true).
                mView.resultTpcProductList(data,eject);
            }
        };
        // Only categoryId reaches loadTpcProductList, and the result is a plain list of strings.
        TicketApi.getInstance().loadTpcProductList(subscriber,categoryId);
        addSubscribe(subscriber);
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(){
        // User info comes from CalravexRequest rather than the ticket or company APIs, and is
        // handed to resultUserInfo.
        mView.showLoading();
        RxSubscriber<UserInfoBean> subscriber = new RxSubscriber<UserInfoBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(UserInfoBean data) {
                mView.dismissLoading();
                mView.resultUserInfo(data);
            }
        };
        CalravexRequest.getInstance().loadUserInfo(subscriber);
        addSubscribe(subscriber);
    }
}
