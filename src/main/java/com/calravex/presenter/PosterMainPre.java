/*
 * Loads the top-level image categories for a PosterMainView. It shows loading, requests the list
 * through CalravexRequest, and in either callback dismisses loading before it toasts the error or
 * hands the list to resultCategory.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.ImageCategoryBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.BaseViewPresenter;
import unnamed.PosterMainView;
import unnamed.ToastUtils;
import unnamed.CalravexRequest;

public class PosterMainPre extends BaseViewPresenter<PosterMainView> {

    public PosterMainPre(Activity context, PosterMainView view) {
        super(context, view);
    }

    //图片一级目录
    public void getImageFirstCategory() {
        mView.showLoading();
        RxSubscriber<List<ImageCategoryBean>> subscriber = new RxSubscriber<List<ImageCategoryBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(List<ImageCategoryBean> bean) {
                mView.dismissLoading();
                mView.resultCategory(bean);
            }
        };
        // The request takes no category or paging arguments, so one response carries the whole
        // list passed to resultCategory.
        CalravexRequest.getInstance().loadImageCategories(subscriber);
        addSubscribe(subscriber);
    }
}
