/*
 * Presenter that loads the product list for an aiType through CalravexRequest.loadProductsByTag
 * and passes the list to BomChangeModelView.resultData. A loading indicator is shown before the
 * request and dismissed on both success and error. On error the server message is shown as a
 * toast.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.AtUseProductBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.BomChangeModelView;
import unnamed.BaseViewPresenter;
import unnamed.ToastUtils;
import unnamed.CalravexRequest;

public class BomChangeModelPre extends BaseViewPresenter<BomChangeModelView> {
    public BomChangeModelPre(Activity activity, BomChangeModelView view) {
        super(activity, view);
    }

    //加载产品列表
    public void getProductListByAiType(int aiType) {
        mView.showLoading();
        RxSubscriber<List<AtUseProductBean>> subscriber = new RxSubscriber<List<AtUseProductBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(List<AtUseProductBean> bean) {
                mView.dismissLoading();
                mView.resultData(bean);
            }
        };
        // aiType is passed unchanged as the tag argument.
        CalravexRequest.getInstance().loadProductsByTag(subscriber, aiType);
        addSubscribe(subscriber);
    }
}
