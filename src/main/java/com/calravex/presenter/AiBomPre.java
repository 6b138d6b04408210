/*
 * Lists and deletes AI BOM entries. The list is paged twenty items at a time, using a page counter
 * held in this presenter across calls.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.AiBomQueryDataBean;
import com.calravex.bean.BomListBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.AiBomView;
import unnamed.BaseViewPresenter;
import unnamed.CalravexRequest;
import unnamed.ToastUtils;

public class AiBomPre extends BaseViewPresenter<AiBomView>
{
    /**
     * The next page to request, starting at 1. It advances only after a page loads, so a failed
     * request is retried at the same page.
     */
    private int mCurrentPage = 1;
    public AiBomPre(Activity activity, AiBomView view)
    {
        super(activity, view);
    }

    /**
     * 根据id删除bom单
     */
    public void deleteBom(int bomId)
    {
        // Sends bomId through cancelActivity. The response is ignored and success only triggers
        // deleteSuccessful.
        mView.showLoading();
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity)
        {
            @Override
            public void onNextAction(Object object)
            {
                mView.dismissLoading();
                mView.deleteSuccessful();
            }

            @Override
            public void onErrorAction(int code, String msg)
            {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }
        };
        CalravexRequest.getInstance().cancelActivity(subscriber, bomId);
        addSubscribe(subscriber);
    }


    /**
     * 筛选查询bom列表
     */
    public void getBomList(AiBomQueryDataBean bean, int status)
    {
        // Status 100 resets to the first page and status 101 requests the next one. A 101 is
        // ignored while mCurrentPage is still 1, because no page has loaded yet. Example: 100
        // requests page 1 and on success moves the counter to 2; a later 101 requests page 2 and
        // moves it to 3.
        if(101 == status && 1 == mCurrentPage){
            return;
        }
        if(100 == status){
            mCurrentPage = 1;
        }
        RxSubscriber<List<BomListBean>> subscriber = new RxSubscriber<List<BomListBean>>(mActivity)
        {
            @Override
            public void onNextAction(List<BomListBean> dataBeans)
            {
                mCurrentPage++;
                // The status is passed back with the list so the view knows whether to replace or
                // append.
                mView.resultData(status, dataBeans);
            }

            @Override
            public void onErrorAction(int code, String msg)
            {
                ToastUtils.showToast(mActivity, msg);
            }
        };

        CalravexRequest.getInstance().queryAiBomList(subscriber, bean, mCurrentPage, 20);
        addSubscribe(subscriber);
    }
}
