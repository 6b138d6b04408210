/*
 * Creates, edits and loads a project through DeviceApiClient and reports each outcome to a
 * CreateProjectView. All three requests show a loading indicator first and dismiss it in both
 * callbacks. The edit and load paths turn a server message of invalid_perm into the app's
 * localized no-permission text. Creation shows any error message exactly as it arrives.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.CreatProjectBean;
import com.calravex.bean.ProjectInfoBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import unnamed.BaseViewPresenter;
import unnamed.CreateProjectView;
import unnamed.DeviceApiClient;
import unnamed.ToastUtils;

public class CreateProjectPre extends BaseViewPresenter<CreateProjectView> {


    public CreateProjectPre(Activity mActivity, CreateProjectView mView) {
        super(mActivity, mView);
    }

    /**
     * roomList and gatewayKeyArray are plain Strings handed to createProject unchanged, so any
     * list encoding is up to the caller; the returned CreatProjectBean goes to createSuccessful.
     */
    public void createGroup(String name, String coverKey, String roomList, String describe, String gatewayKeyArray) {
        mView.showLoading();
        RxSubscriber<CreatProjectBean> mRxSubscriber = new RxSubscriber<CreatProjectBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(CreatProjectBean model) {
                mView.dismissLoading();
                mView.createSuccessful(model);
            }
        };

        DeviceApiClient.getInstance().createProject(mRxSubscriber, name, coverKey, roomList, describe, gatewayKeyArray);
        addSubscribe(mRxSubscriber);
    }

    public void editGroupInfo(int id, ProjectInfoBean bean) {
        mView.showLoading();
        RxSubscriber<Object> mRxSubscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                // The check is an exact, case-sensitive match on the message, not on the numeric
                // code; any other message, including null, is passed to the toast as it is.
                if ("invalid_perm".equals(msg)) {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                } else {
                    ToastUtils.showToast(mActivity, msg);
                }
            }

            @Override
            public void onNextAction(Object model) {
                mView.dismissLoading();
                // The response body is ignored; editSuccessful only signals completion.
                mView.editSuccessful();
            }
        };
        DeviceApiClient.getInstance().updateProject(mRxSubscriber, id, bean);
        addSubscribe(mRxSubscriber);
    }

    /**
     * Uses the same permission-aware error handling as editGroupInfo; the loaded ProjectInfoBean
     * goes to resultData after the loader is dismissed.
     */
    public void getGroupInfo(int id) {
        mView.showLoading();
        RxSubscriber<ProjectInfoBean> mRxSubscriber = new RxSubscriber<ProjectInfoBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                if ("invalid_perm".equals(msg)) {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_permission));
                } else {
                    ToastUtils.showToast(mActivity, msg);
                }
            }

            @Override
            public void onNextAction(ProjectInfoBean model) {
                mView.dismissLoading();
                mView.resultData(model);
            }
        };
        DeviceApiClient.getInstance().getProjectInfo(mRxSubscriber, id);
        addSubscribe(mRxSubscriber);
    }
}
