/*
 * Presenter that loads one BOM recommendation by id through CalravexRequest.loadBomRecommend and
 * passes the bean to BomLevelView.resultBomRecommend. A loading indicator is shown before the
 * request and dismissed on both outcomes, and an error shows the server message as a toast.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.BomRecommendBean;
import com.calravex.util.rx.RxSubscriber;

import unnamed.BomLevelView;
import unnamed.BaseViewPresenter;
import unnamed.ToastUtils;
import unnamed.CalravexRequest;

public class BomLevelPre extends BaseViewPresenter<BomLevelView> {
    public BomLevelPre(Activity activity, BomLevelView view) {
        super(activity, view);
    }

    //获取BOM推荐详情
    public void getBomRecById(int id) {
        mView.showLoading();
        RxSubscriber<BomRecommendBean> subscriber = new RxSubscriber<BomRecommendBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(BomRecommendBean bean) {
                mView.dismissLoading();
                mView.resultBomRecommend(bean);
            }
        };
        // The id is forwarded unchanged, and this method does not check it.
        CalravexRequest.getInstance().loadBomRecommend(subscriber, id);
        addSubscribe(subscriber);
    }
}
