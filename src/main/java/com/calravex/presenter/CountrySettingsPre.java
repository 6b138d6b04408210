/*
 * Backs a country settings screen with two independent requests: one fetches the list of countries
 * and the other saves a dialling code with a phone number. Each builds an RxSubscriber whose
 * callbacks report to the CountrySettingsView, starts the call through a singleton API and then
 * registers the subscriber with addSubscribe.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.CountryListBeans;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.AccountApi;
import unnamed.BaseViewPresenter;
import unnamed.CountryListApi;
import unnamed.CountrySettingsView;
import unnamed.ToastUtils;

public class CountrySettingsPre extends BaseViewPresenter<CountrySettingsView> {

    public CountrySettingsPre(Activity mActivity, CountrySettingsView mView) {
        super(mActivity, mView);
    }

    /**
     * Unlike updateInfo, this shows no loading indicator; a failure only shows the message as a
     * toast, and the view receives nothing.
     */
    public void getCountryList() {
        RxSubscriber<List<CountryListBeans>> mRxSubscriber = new RxSubscriber<List<CountryListBeans>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(List<CountryListBeans> model) {
                mView.resultCountryList(model);
            }
        };
        CountryListApi.getInstance().getCountryList(mRxSubscriber);
        addSubscribe(mRxSubscriber);
    }

    /**
     * Sends the dialling code and phone together to AccountApi.updateInfo; once the loader is
     * dismissed, the untyped server result goes to resultUpdateInfo.
     */
    public void updateInfo(String dialCode, String phone){
        mView.showLoading();
        RxSubscriber<Object> mRxSubscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(Object model) {
                mView.dismissLoading();
                mView.resultUpdateInfo(model);
            }
        };
        AccountApi.getInstance().updateInfo(mRxSubscriber, dialCode, phone);
        addSubscribe(mRxSubscriber);
    }
}
