/*
 * Presenter for a recommended-BOM preview that loads the BOM with its products and fetches an
 * Excel export result, both through CalravexRequest. Each method shows a loading indicator,
 * dismisses it on both outcomes, shows errors as a toast and registers its subscriber with
 * addSubscribe. The details go to resultData, and the export result goes to
 * getBomExcelUrlSuccessful.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.ManyBomWithManyKindsProductBean;
import com.calravex.util.rx.RxSubscriber;

import unnamed.BomRecommendedView;
import unnamed.BaseViewPresenter;
import unnamed.ToastUtils;
import unnamed.CalravexRequest;

public class BomRecommendedPre extends BaseViewPresenter<BomRecommendedView> {
    public BomRecommendedPre(Activity activity, BomRecommendedView view) {
        super(activity, view);
    }

    //获取BOM推荐预览
    public void getBomDetails(int id) {
        mView.showLoading();
        RxSubscriber<ManyBomWithManyKindsProductBean> subscriber = new RxSubscriber<ManyBomWithManyKindsProductBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(ManyBomWithManyKindsProductBean bean) {
                mView.dismissLoading();
                mView.resultData(bean);
            }
        };
        // The recommendation id is used directly as the BOM id for
        // loadManyBomWithManyKindsProducts.
        CalravexRequest.getInstance().loadManyBomWithManyKindsProducts(subscriber, id);
        addSubscribe(subscriber);
    }

    //导出excel
    public void getBomExcelUrl(int bid) {
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(Object bean) {
                mView.dismissLoading();
                // The response object is converted with toString and handed to the view as the
                // export URL.
                mView.getBomExcelUrlSuccessful(bean.toString());
            }
        };
        CalravexRequest.getInstance().loadObjectById(subscriber, bid);
        addSubscribe(subscriber);
    }
}
