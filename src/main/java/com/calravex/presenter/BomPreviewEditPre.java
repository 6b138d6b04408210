/*
 * Presenter for the BOM edit screen that loads BOM details, fetches an Excel export result and
 * saves updates through CalravexRequest. Each of its three methods shows a loading indicator,
 * builds an RxSubscriber that dismisses it on both outcomes and shows errors as a toast, and
 * registers the subscriber with addSubscribe. After an update, the isNeedToPreview flag decides
 * whether the view is only notified or a preview screen is opened for the updated BOM.
 */
package com.calravex.presenter;

import android.app.Activity;
import android.content.Context;

import com.calravex.bean.ManyBomWithManyKindsProductBean;
import com.calravex.bean.UpdateBomBean;
import com.calravex.chart.optionsModel.activity.BomPreviewActivity;
import com.calravex.util.rx.RxSubscriber;

import unnamed.ActivityUtils;
import unnamed.BomPreviewEditView;
import unnamed.BaseViewPresenter;
import unnamed.ToastUtils;
import unnamed.CalravexRequest;

public class BomPreviewEditPre extends BaseViewPresenter<BomPreviewEditView> {
    public BomPreviewEditPre(Activity activity, BomPreviewEditView view) {
        super(activity, view);
    }

    //获取BOM详情
    public void getBomDetails(int bomId) {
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
        CalravexRequest.getInstance().loadManyBomWithManyKindsProducts(subscriber, bomId);
        addSubscribe(subscriber);
    }

    //导出excel
    public void getBomExcelUrl(int id) {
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
                // The response object is converted with toString and passed on as the Excel URL.
                mView.getBomExcelUrlSuccessful(bean.toString());
            }
        };
        CalravexRequest.getInstance().loadObjectById(subscriber, id);
        addSubscribe(subscriber);
    }

    //更新BOM
    public void updateBom(Context context, UpdateBomBean bomBean, boolean isNeedToPreview) {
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
                if (isNeedToPreview) {
                    // Chooses how to show the updated BOM. If an activity named BomPreviewActivity
                    // is already open, the view is told to refresh through updateSuccessful.
                    // Otherwise a new BomPreviewActivity is started for bomBean's id.
                    boolean isActivityInStack = ActivityUtils.isActivityOpen("BomPreviewActivity");
                    if (isActivityInStack) {
                        mView.updateSuccessful();
                    } else {
                        // Starts the preview with the context passed in by the caller, not
                        // mActivity.
                        BomPreviewActivity.startActivity(context, bomBean.getId());
                    }
                } else {
                    // Without a preview request, the caller only gets updateSuccessful.
                    mView.updateSuccessful();
                }
            }
        };
        CalravexRequest.getInstance().updateBom(subscriber, bomBean);
        addSubscribe(subscriber);
    }
}
