/*
 * Loads lists of in-use products for the comparison screen through three overloads of
 * getProductList. They differ only in which CalravexRequest query they call: by category plus
 * filters, by filters alone, or by category alone. Each wraps the request in a loading indicator,
 * delivers the list via resultData on success and toasts the message on error.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.AtUseProductBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;
import java.util.Map;

import unnamed.AtUseProductCallback;
import unnamed.BaseViewPresenter;
import unnamed.CalravexRequest;
import unnamed.ToastUtils;

public class AddComparisonPre extends BaseViewPresenter<AtUseProductCallback>
{
    public AddComparisonPre(Activity activity, AtUseProductCallback view)
    {
        super(activity, view);
    }

    /**
     * 获取在用产品列表,筛选条件
     */
    public void getProductList(int categoryId, Map<String, Object> queryMap)
    {
        // Combines both filters: categoryId selects the category and queryMap carries the extra
        // filter conditions, and loadProductsByThreeLevelWithQuery sends them together.
        mView.showLoading();
        RxSubscriber<List<AtUseProductBean>> subscriber = new RxSubscriber<List<AtUseProductBean>>(mActivity)
        {
            @Override
            public void onNextAction(List<AtUseProductBean> dataBeans)
            {
                mView.dismissLoading();
                // All three overloads share the resultData callback, so the view cannot tell which
                // query produced a given list.
                mView.resultData(dataBeans);
            }

            @Override
            public void onErrorAction(int code, String msg)
            {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }
        };

        CalravexRequest.getInstance().loadProductsByThreeLevelWithQuery(subscriber, categoryId, queryMap);
        addSubscribe(subscriber);
    }

    /**
     * 获取在用产品列表
     */
    public void getProductList(Map<String, Object> queryMap)
    {
        // Used when no category is fixed: only queryMap reaches the server, via
        // loadProductsByQuery.
        mView.showLoading();
        RxSubscriber<List<AtUseProductBean>> subscriber = new RxSubscriber<List<AtUseProductBean>>(mActivity)
        {
            @Override
            public void onNextAction(List<AtUseProductBean> dataBeans)
            {
                mView.dismissLoading();
                mView.resultData(dataBeans);
            }

            @Override
            public void onErrorAction(int code, String msg)
            {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }
        };

        CalravexRequest.getInstance().loadProductsByQuery(subscriber, queryMap);
        addSubscribe(subscriber);
    }

    /**
     * 获取在用产品列表
     */
    public void getProductList(int categoryId)
    {
        // Overload for when only a category is known. For example, getProductList(5) loads the
        // products of category 5 through loadProductsByCategory with no extra filter map.
        mView.showLoading();
        RxSubscriber<List<AtUseProductBean>> subscriber = new RxSubscriber<List<AtUseProductBean>>(mActivity)
        {
            @Override
            public void onNextAction(List<AtUseProductBean> dataBeans)
            {
                mView.dismissLoading();
                mView.resultData(dataBeans);
            }

            @Override
            public void onErrorAction(int code, String msg)
            {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }
        };

        CalravexRequest.getInstance().loadProductsByCategory(subscriber, categoryId);
        addSubscribe(subscriber);
    }
}
