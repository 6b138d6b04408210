/*
 * Loads the first-level category list for the add-product screen and hands it to
 * AddBomProductView, wrapping the request in a loading indicator.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.FirstCategoryBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.AddBomProductView;
import unnamed.BaseViewPresenter;
import unnamed.CalravexRequest;
import unnamed.ToastUtils;

public class AddBomProductPre extends BaseViewPresenter<AddBomProductView>
{
    public AddBomProductPre(Activity activity, AddBomProductView view)
    {
        super(activity, view);
    }

    /**
     * 获取一级分类
     */
    public void getFirstCategory()
    {
        // Both callbacks dismiss the loading indicator, so it closes on every outcome. On failure
        // the list is never delivered and only the message is toasted.
        mView.showLoading();
        RxSubscriber<List<FirstCategoryBean>> subscriber = new RxSubscriber<List<FirstCategoryBean>>(mActivity)
        {
            @Override
            public void onNextAction(List<FirstCategoryBean> list)
            {
                mView.dismissLoading();
                mView.resultFirstCategory(list);
            }

            @Override
            public void onErrorAction(int code, String msg)
            {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }
        };
        CalravexRequest.getInstance().loadFirstCategories(subscriber);
        addSubscribe(subscriber);
    }
}
