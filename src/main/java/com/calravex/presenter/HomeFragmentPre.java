/*
 * Loads the first-level categories for the home screen and sends a separate recordClick call.
 * getFirstCategory follows the usual cycle of loading, request and addSubscribe, and reports to a
 * FirstCategoryCallback. addRecord shows nothing and reacts to neither outcome.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.FirstCategoryBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.FirstCategoryCallback;
import unnamed.ToastUtils;
import unnamed.CalravexRequest;
import unnamed.BaseViewPresenter;

public class HomeFragmentPre extends BaseViewPresenter<FirstCategoryCallback> {
    public HomeFragmentPre(Activity activity, FirstCategoryCallback view) {
            super(activity,view);
        }

    public void getFirstCategory() {
        mView.showLoading();

        RxSubscriber<List<FirstCategoryBean>> subscriber = new RxSubscriber<List<FirstCategoryBean>>(mActivity) {

            @Override
            public void onErrorAction(int errorCode, String errorMsg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, errorMsg);
            }

            @Override
            public void onNextAction(List<FirstCategoryBean> result) {
                mView.dismissLoading();
                mView.resultFirstCategory(result);
            }
        };

        CalravexRequest.getInstance().loadFirstCategories(subscriber);

        addSubscribe(subscriber);
    }

    /**
     * Both callbacks are empty, so errors are not toasted and the view is never touched; the call
     * is still registered through addSubscribe. The arguments to recordClick are fixed constants.
     */
    public void addRecord() {
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {

            @Override
            public void onErrorAction(int errorCode, String errorMsg) {
            }

            @Override
            public void onNextAction(Object result) {
            }
        };

        CalravexRequest.getInstance().recordClick(subscriber, 1, -1, "");

        addSubscribe(subscriber);
    }
}
