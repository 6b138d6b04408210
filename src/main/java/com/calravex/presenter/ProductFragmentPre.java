/*
 * Loads product lists and sub-categories for a SubCategoryView through CalravexRequest. Product
 * lists can be fetched by category level, by a free query map, or by both. Every variant reports
 * through resultData, while sub-categories go to showSubCategories. Each method shows the loading
 * indicator before the request, dismisses it in both callbacks, and registers its subscriber with
 * addSubscribe.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.AtUseProductBean;
import com.calravex.bean.SubCategoryBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;
import java.util.Map;

import unnamed.BaseViewPresenter;
import unnamed.SubCategoryView;
import unnamed.ToastUtils;
import unnamed.CalravexRequest;

public class ProductFragmentPre extends BaseViewPresenter<SubCategoryView> {
    public ProductFragmentPre(Activity activity, SubCategoryView view) {
        super(activity, view);
    }

    /**
     * min picks the category level and four is the id passed to the matching loader. The list
     * lands in resultData.
     */
    public void getProductList(int min, int four) {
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
        // Levels 1 and 2 are matched exactly, and every other value, including 0 or 3, falls
        // through to the third-level loader. For example, min=2 and four=15 calls
        // loadProductsBySecondLevel with 15.
        if (min == 1) {
            CalravexRequest.getInstance().loadProductsByFirstCategory(subscriber, four);
        } else if (min == 2) {
            CalravexRequest.getInstance().loadProductsBySecondLevel(subscriber, four);
        } else {
            CalravexRequest.getInstance().loadProductsByThreeLevel(subscriber, four);
        }
        addSubscribe(subscriber);
    }

    /**
     * 获取子类目
     */
    public void getSubCategory(final int id) {
        mView.showLoading();
        RxSubscriber<List<SubCategoryBean>> subscriber = new RxSubscriber<List<SubCategoryBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(List<SubCategoryBean> bean) {
                mView.dismissLoading();
                mView.showSubCategories(bean);
            }
        };
        // id is the parent category whose sub-categories are requested.
        CalravexRequest.getInstance().loadSubCategoriesByCategory(subscriber, id);
        addSubscribe(subscriber);
    }

    /**
     * 按查询条件获取产品列表
     */
    public void getProductList(Map<String, Object> query) {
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
        // The query map is passed unchanged to loadProductsByQuery.
        CalravexRequest.getInstance().loadProductsByQuery(subscriber, query);
        addSubscribe(subscriber);
    }

    /**
     * 与getProductList(int, int)同样的逻辑,附带查询条件
     */
    public void getProductList(int min, int four, Map<String, Object> query) {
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
        // Uses the same level choice as the two-argument version, with the query map forwarded to
        // the WithQuery loaders. For example, min=5 ends up at loadProductsByThreeLevelWithQuery.
        if (min == 1) {
            CalravexRequest.getInstance().loadProductsByFirstCategoryWithQuery(subscriber, four, query);
        } else if (min == 2) {
            CalravexRequest.getInstance().loadProductsBySecondLevelWithQuery(subscriber, four, query);
        } else {
            CalravexRequest.getInstance().loadProductsByThreeLevelWithQuery(subscriber, four, query);
        }
        addSubscribe(subscriber);
    }
}
