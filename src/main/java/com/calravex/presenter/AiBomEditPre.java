/*
 * Fetches one AI BOM recommendation by id for the edit screen and delivers it to AiBomEditView,
 * wrapping the request in a loading indicator.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.BomRecommendBean;
import com.calravex.util.rx.RxSubscriber;

import unnamed.AiBomEditView;
import unnamed.BaseViewPresenter;
import unnamed.CalravexRequest;
import unnamed.ToastUtils;

public class AiBomEditPre extends BaseViewPresenter<AiBomEditView>
{
    public AiBomEditPre(Activity activity, AiBomEditView view)
    {
        super(activity, view);
    }

    /**
     * 获取Ai智造单详情
     */
    public void getBomRecById(int id)
    {
        // The id goes to loadBomRecommend, and on success the BomRecommendBean is passed to
        // resultBomRecommend. On failure only a toast appears and no result callback fires.
        mView.showLoading();
        RxSubscriber<BomRecommendBean> subscriber = new RxSubscriber<BomRecommendBean>(mActivity)
        {
            @Override
            public void onNextAction(BomRecommendBean bomRecommendBean)
            {
                mView.dismissLoading();
                mView.resultBomRecommend(bomRecommendBean);
            }

            @Override
            public void onErrorAction(int code, String msg)
            {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }
        };

        CalravexRequest.getInstance().loadBomRecommend(subscriber, id);
        addSubscribe(subscriber);

    }
}
