/*
 * Runs the UPS calculator's two server calls through the CalravexRequest singleton: one fetches a
 * list of UPS model selections for the entered cameras, devices and parameters, and the other
 * submits a chosen model for export. Each method first shows the view's loading state and then
 * builds an RxSubscriber. On error it dismisses loading and toasts the server message; on success
 * it dismisses loading and forwards the result. The method then starts the request and registers
 * the subscriber through addSubscribe.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.CpeModelBean;
import com.calravex.bean.IpCameraBean;
import com.calravex.bean.UpsModelSelectionBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.CalravexRequest;
import unnamed.BaseViewPresenter;
import unnamed.ToastUtils;
import unnamed.UpsView;

public class UPSCalculatorPre extends BaseViewPresenter<UpsView> {

    public UPSCalculatorPre(Activity activity, UpsView mView) {
        super(activity, mView);
    }

    /**
     * 获取UPS选型
     */
    public void getUpsModelSelection(int equipment_level, List<IpCameraBean> camerasList, List<CpeModelBean> modelList,
                                     String ups_application, String camera_model, double power_factor, int ups_time){
        // The indicator is cleared only in the two callbacks below, so it stays up until the
        // request reports back through one of them.
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<List<UpsModelSelectionBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(List<UpsModelSelectionBean> bean) {
                mView.dismissLoading();
                mView.resultUpsModelSelection(bean);
            }
        };
        // All arguments are passed through unchecked, so empty or null lists and strings go to the
        // request exactly as given.
        CalravexRequest.getInstance().loadUpsModelSelection(subscriber, equipment_level, camerasList, modelList,
                ups_application, camera_model, power_factor, ups_time);
        addSubscribe(subscriber);
    }

    public void upsExport(int id, List<IpCameraBean> ipCameras, List<CpeModelBean> cpe, String ups_application, int queryReportFlag,
                          String upsModelId, double ups_factory_price, int endTag){
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(Object bean) {
                mView.dismissLoading();
                // The export result arrives as a plain Object and is handed to the view without
                // inspection.
                mView.resultUpsExport(bean);
            }
        };
        CalravexRequest.getInstance().submitUpsCalculation(subscriber, id, ipCameras, cpe, ups_application, queryReportFlag,
                upsModelId, ups_factory_price, endTag);
        addSubscribe(subscriber);
    }

}
