/*
 * Submits a certification application by email, or binds by a scanned code, for a BindSubView
 * through CompanyApi. Both methods show loading, start the request with an RxSubscriber, register
 * it through addSubscribe and dismiss loading in either callback.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.chart.optionsModel.activity.BindIdentityStatusActivity;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import unnamed.BaseViewPresenter;
import unnamed.BindSubView;
import unnamed.CompanyApi;
import unnamed.ToastUtils;

public class BindSubPre extends BaseViewPresenter<BindSubView> {

    public BindSubPre(Activity mActivity, BindSubView mView) {
        super(mActivity, mView);
    }

    public void certApplication(int bizType, final String email) {
        mView.showLoading();
        RxSubscriber<Object> rxSubscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                mView.certificationFail(code, msg);
            }

            @Override
            public void onNextAction(Object object) {
                mView.dismissLoading();
                // email is final, which lets it be captured here and passed back with the
                // response.
                mView.certificationSuccessful(object, email);
            }
        };
        // Unlike BindApprovalPre, role and companyId are sent as null and the last argument is 0.
        CompanyApi.getInstance().submitCompanyApplication(rxSubscriber, bizType, null, null, email, 0);
        addSubscribe(rxSubscriber);
    }

    public void scanBinding(String code, int parentId) {
        mView.showLoading();
        RxSubscriber<Object> rxSubscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(Object object) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, mActivity.getString(R.string.authentication_succeeded));
                // After a success toast, opens BindIdentityStatusActivity with the
                // bind_sub_distributor title and two fixed 1 arguments, then finishes this
                // activity.
                BindIdentityStatusActivity.startActivity(mActivity, mActivity.getString(R.string.bind_sub_distributor), 1, 1);
                mActivity.finish();
            }
        };
        CompanyApi.getInstance().shareCompany(rxSubscriber, code, parentId);
        addSubscribe(rxSubscriber);
    }
}
