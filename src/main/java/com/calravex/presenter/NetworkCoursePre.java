/*
 * Loads the category list for one certificate id through CalravexRequest.loadCertCategories and
 * passes the list unchanged to resultCertCategoryList. Loading is shown before the call and
 * dismissed in both the success and the error callback.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.CertCategoryListBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.NetworkCourseView;
import unnamed.CalravexRequest;
import unnamed.ToastUtils;
import unnamed.BaseViewPresenter;

public class NetworkCoursePre extends BaseViewPresenter<NetworkCourseView> {

    public NetworkCoursePre(Activity context, NetworkCourseView mView) {
        super(context, mView);
    }

    /**
     * A failure leaves the view's current list untouched and only toasts the message.
     */
    public void getCertCategoryList(int cert_id) {
        mView.showLoading();
        RxSubscriber<List<CertCategoryListBean>> subscriber = new RxSubscriber<List<CertCategoryListBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(List<CertCategoryListBean> certCategoryListBeen) {
                mView.dismissLoading();
                mView.resultCertCategoryList(certCategoryListBeen);
            }
        };
        CalravexRequest.getInstance().loadCertCategories(subscriber, cert_id);
        addSubscribe(subscriber);
    }
}
