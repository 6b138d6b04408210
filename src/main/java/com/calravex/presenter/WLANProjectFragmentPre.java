/*
 * Asks NetworkStatusManager for the current network status and forwards each NetworkStatusBean to
 * the view. It uses a SubscriberAdapter instead of RxSubscriber and shows no loading indicator.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.NetworkStatusBean;
import com.calravex.util.rx.SubscriberAdapter;

import unnamed.BaseViewPresenter;
import unnamed.NetworkStatusManager;
import unnamed.WLANProjectFragmentView;

public class WLANProjectFragmentPre extends BaseViewPresenter<WLANProjectFragmentView> {

    public WLANProjectFragmentPre(Activity activity, WLANProjectFragmentView mView) {
        super(activity, mView);
    }

    /**
     * 获取网络状态
     */
    public void gatNetworkStatus(){
        SubscriberAdapter subscriber =  new SubscriberAdapter<NetworkStatusBean>(){
            @Override
            public void onError(Throwable e) {
                // Errors go only to the adapter's default handling; no toast or view callback
                // runs, so the view simply receives no result.
                super.onError(e);
            }

            @Override
            public void onNext(NetworkStatusBean networkStatusBean) {
                mView.resultNetworkStatus(networkStatusBean);
            }
        };
        NetworkStatusManager.getInstance().getNetworkStatus(subscriber);
        addSubscribe(subscriber);
    }
}
