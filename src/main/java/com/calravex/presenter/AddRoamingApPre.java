/*
 * Loads the access points configured for roaming in a group and passes them to
 * GroupApListCallback. A loading indicator covers the request, and the subscriber is registered
 * through addSubscribe.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.GroupApListBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.BaseViewPresenter;
import unnamed.DeviceApiClient;
import unnamed.GroupApListCallback;
import unnamed.ToastUtils;

public class AddRoamingApPre extends BaseViewPresenter<GroupApListCallback>
{
    public AddRoamingApPre(Activity activity, GroupApListCallback view)
    {
        super(activity, view);
    }

    /**
     * 获取漫游中配置并存在的ap
     */
    public void getRoamRadioConfig(int groupId)
    {
        // Sends groupId through getGroupApList, and the list reaches resultData unchanged.
        mView.showLoading();
        RxSubscriber<List<GroupApListBean>> subscriber = new RxSubscriber<List<GroupApListBean>>(mActivity)
        {
            @Override
            public void onNextAction(List<GroupApListBean> basicBeanList)
            {
                mView.dismissLoading();
                mView.resultData(basicBeanList);
            }

            @Override
            public void onErrorAction(int code, String msg)
            {
                mView.dismissLoading();
                // A permission failure here maps to the group-specific no_group_permission string,
                // not the generic no_permission used by the device presenters. Other messages are
                // shown raw.
                if ("invalid_perm".equals(msg))
                {
                    ToastUtils.showToast(mActivity, mActivity.getString(R.string.no_group_permission));
                } else
                {
                    ToastUtils.showToast(mActivity, msg);
                }
            }
        };

        DeviceApiClient.getInstance().getGroupApList(subscriber, groupId);
        addSubscribe(subscriber);
    }
}
