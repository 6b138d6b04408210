/*
 * Lists SD-LAN entries and deletes one by id for an SD-LAN screen. Both methods show the loading
 * indicator first, dismiss it in each callback, and register the subscriber with addSubscribe. The
 * list goes to resultData and a delete reports deleteSuccessful; only delete turns an
 * "invalid_perm" error into the SD-LAN no-permission string.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.SdLanListBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.SdLanView;
import unnamed.ToastUtils;

public class SdLanPre extends BaseViewPresenter< SdLanView > {
    public SdLanPre(Activity activity, SdLanView mView) {
        super(activity,mView);
    }
    public void getSdLanList(){
        mView.showLoading();
        RxSubscriber mRxSubscriber = new RxSubscriber< List<SdLanListBean> >(mActivity) {
            @Override
            public void onErrorAction(int errCode, String errMsg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity,errMsg);
            }

            @Override
            public void onNextAction(List<SdLanListBean> list) {
                mView.dismissLoading();
                mView.resultData(list);
            }
        };
        DeviceApiClient.getInstance().getSdLanList(mRxSubscriber);
        addSubscribe(mRxSubscriber);
    }
    /**
     * The id is sent through the client's clearGroup call. On success the view is told, but the
     * list is not reloaded here, so refreshing is left to the view.
     */
    public void deleteSdLan(int id){
        mView.showLoading();
        RxSubscriber mRxSubscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int errCode, String errMsg) {
                mView.dismissLoading();
                if("invalid_perm".equals(errMsg))
                    ToastUtils.showToast(mActivity,mActivity.getString(R.string.sdlan_no_permission));
                else
                    ToastUtils.showToast(mActivity,errMsg);
            }

            @Override
            public void onNextAction(Object o) {
                mView.dismissLoading();
                mView.deleteSuccessful();
            }
        };
        DeviceApiClient.getInstance().clearGroup(mRxSubscriber, id);
        addSubscribe(mRxSubscriber);
    }
}
