/*
 * Loads one product by id for a ProductDetailView and records clicks on it, both through
 * CalravexRequest, with subscribers registered via addSubscribe.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.AtUseProductBean;
import com.calravex.util.rx.RxSubscriber;

import unnamed.BaseViewPresenter;
import unnamed.ProductDetailView;
import unnamed.ToastUtils;
import unnamed.CalravexRequest;

public class ProductDetailPre extends BaseViewPresenter<ProductDetailView> {
    public ProductDetailPre(Activity activity, ProductDetailView view) {
        super(activity, view);
    }

    public void getProductDetails(int id){
        RxSubscriber<AtUseProductBean>subscriber=new RxSubscriber<AtUseProductBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(AtUseProductBean bean) {
             // The loaded AtUseProductBean goes to resultData. Failures only show a toast, and the
             // view is not told.
             mView.resultData(bean);
            }
        };
        CalravexRequest.getInstance().loadAtUseProductById(subscriber,id);
        addSubscribe(subscriber);
    }

    /**
     * 记录点击记录
     */
    public void clickProductRecord(int id){
        // Both callbacks are empty, so the request to loadProductDetails is sent and its result
        // and any error are dropped.
        RxSubscriber<Object>subscriber=new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {

            }

            @Override
            public void onNextAction(Object bean) {

            }
        };
        CalravexRequest.getInstance().loadProductDetails(subscriber,id);
        addSubscribe(subscriber);
    }
}
