/*
 * Presenter for a CPE calculator that asks CalravexRequest for CPE model selections and passes
 * each CpeModelSelectionBean back to CpeCalculatorView. A selection can be requested by distance
 * with a camera list, reloaded by id for sharing, or recalculated for a given IPC. Each method
 * shows a loading indicator, dismisses it on both outcomes, shows errors as a toast and registers
 * its subscriber with addSubscribe.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.CpeModelSelectionBean;
import com.calravex.bean.IpCameraCpeBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.CpeCalculatorView;
import unnamed.BaseViewPresenter;
import unnamed.ToastUtils;
import unnamed.CalravexRequest;

public class CPECalculatorPre extends BaseViewPresenter<CpeCalculatorView> {
    public CPECalculatorPre(Activity activity, CpeCalculatorView view) {
        super(activity, view);
    }

    //获取CPE型号选择
    public void getCpeModelSelection(String distance, List<IpCameraCpeBean> listIpCameraCpeBean) {
        mView.showLoading();
        RxSubscriber<CpeModelSelectionBean> subscriber = new RxSubscriber<CpeModelSelectionBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(CpeModelSelectionBean bean) {
                mView.dismissLoading();
                mView.resultCpeModelSelection(bean);
            }
        };
        // distance stays a string and the camera list is forwarded as given. This method does no
        // parsing or validation of either.
        CalravexRequest.getInstance().loadCpeModelsByDistance(subscriber, distance, listIpCameraCpeBean);
        this.addSubscribe(subscriber);
    }

    //获取CPE、IPC型号选择分享链接
    public void getCpeIpcShareUrl(int id) {
        mView.showLoading();
        RxSubscriber<CpeModelSelectionBean> subscriber = new RxSubscriber<CpeModelSelectionBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(CpeModelSelectionBean bean) {
                mView.dismissLoading();
                // The share data arrives as a CpeModelSelectionBean and goes to
                // resultCpeIpcShareUrl, not to resultCpeModelSelection.
                mView.resultCpeIpcShareUrl(bean);
            }
        };
        CalravexRequest.getInstance().loadCpeModelById(subscriber, id);
        addSubscribe(subscriber);
    }

    //根据IPC更新CPE型号选择
    public void updateCpeByIpc(int cpeId, String ipc, List<IpCameraCpeBean> listIpCameraCpeBean) {
        mView.showLoading();
        RxSubscriber<CpeModelSelectionBean> subscriber = new RxSubscriber<CpeModelSelectionBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(CpeModelSelectionBean bean) {
                mView.dismissLoading();
                // Uses resultCpeModelSelection, so the view handles an update the same way as a
                // new selection.
                mView.resultCpeModelSelection(bean);
            }
        };
        CalravexRequest.getInstance().updateCpeModelSelection(subscriber, cpeId, ipc, listIpCameraCpeBean);
        addSubscribe(subscriber);
    }
}
