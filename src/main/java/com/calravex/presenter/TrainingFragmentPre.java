/*
 * Presenter for a TrainingView that loads user info, groups, a parent topology, the home list,
 * paged videos and grades, and uploads a SyncProjectBean. Every method builds an RxSubscriber,
 * starts one request through DeviceApiClient or CalravexRequest and registers it with
 * addSubscribe. Every load except syncProject shows the loading indicator and clears it in both
 * callbacks; syncProject only logs the outcome. The only shared state is mCurrentPage, which sets
 * the pace for getVideoList.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.GradeListBean;
import com.calravex.bean.GroupBean;
import com.calravex.bean.HomeListBean;
import com.calravex.bean.SyncProjectBean;
import com.calravex.bean.TopoPrarentInfoBean;
import com.calravex.bean.UserInfoBean;
import com.calravex.bean.VideoListBean;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.DeviceApiClient;
import unnamed.CalravexRequest;
import unnamed.TrainingView;
import unnamed.ToastUtils;
import unnamed.BaseViewPresenter;
import unnamed.LogUtils;

public class TrainingFragmentPre extends BaseViewPresenter<TrainingView> {
    /**
     * Next video page to request, 1-based; it stays at 1 until a page loads after construction or
     * after a refresh.
     */
    private int mCurrentPage = 1;
    public TrainingFragmentPre(Activity activity, TrainingView view) {
        super(activity, view);
    }

    /**
     * Loads user info through CalravexRequest.loadUserInfo and hands it to resultUserInfo.
     */
    public void getUserInfo(){
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<UserInfoBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(UserInfoBean userInfoBean) {
                mView.dismissLoading();
                mView.resultUserInfo(userInfoBean);
            }
        };
        CalravexRequest.getInstance().loadUserInfo(subscriber);
        addSubscribe(subscriber);
    }

    /**
     * Groups come from DeviceApiClient's getGroupList and are delivered to resultGroupList.
     */
    public void getGroupList(){
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<List<GroupBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(List<GroupBean> list) {
                mView.dismissLoading();
                mView.resultGroupList(list);
            }
        };
        DeviceApiClient.getInstance().getGroupList(subscriber);
        addSubscribe(subscriber);
    }

    /**
     * bean is never sent; it is only handed back to onParentTopologyLoaded with the response and
     * topoId.
     * "invalid_perm" is shown as the localized no-permission text.
     */
    public void getParentTopologyGroup(int topoId,String devId,List<GroupBean> bean){
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<TopoPrarentInfoBean>(mActivity){
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                if ("invalid_perm".equals(msg)){
                    ToastUtils.showToast(mActivity,mActivity.getString(R.string.no_permission));
                }else {
                    ToastUtils.showToast(mActivity,msg);
                }
            }

            @Override
            public void onNextAction(TopoPrarentInfoBean topoPrarentInfoBean) {
                mView.dismissLoading();
                mView.onParentTopologyLoaded(topoPrarentInfoBean, bean, topoId);
            }
        };
        DeviceApiClient.getInstance().getTopoParentInfo(subscriber, topoId, devId);
        addSubscribe(subscriber);
    }

    /**
     * Loads the home list in one call without paging; the view receives it through
     * onHomeListLoaded.
     */
    public void getHomeList(){
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<List<HomeListBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(List<HomeListBean> homeListBeans) {
                mView.dismissLoading();
                mView.onHomeListLoaded(homeListBeans);
            }
        };
        CalravexRequest.getInstance().loadHomeList(subscriber);
        addSubscribe(subscriber);
    }

    public void getVideoList(final int status){
        // 101: load more, 100: refresh from the first page
        if (101 == status && 1 == mCurrentPage)
            return;
        if (100 == status)
            mCurrentPage = 1;
        // The loading indicator is shown for a load more as well as for a refresh.
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<List<VideoListBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity,msg);
                // The error code and message are written to the log as well as shown in a toast.
                LogUtils.log(code + "------返回失败------" + msg);
            }

            @Override
            public void onNextAction(List<VideoListBean> list) {
                // The page advances before the view is told, so mCurrentPage already names the
                // next page when onVideoListLoaded runs. Example: a refresh sends page 1 of 20 and
                // leaves mCurrentPage at 2, and the next load more sends page 2. A failure keeps
                // the page, so a retry asks for the same page again.
                mCurrentPage++;
                mView.dismissLoading();
                mView.onVideoListLoaded(status, list);
                LogUtils.log("------返回成功------");
            }
        };
        CalravexRequest.getInstance().loadVideoListByPage(subscriber, mCurrentPage, 20);
        addSubscribe(subscriber);
    }

    /**
     * Grades come in one call through loadGrades, without paging.
     */
    public void getGradeList(){
        mView.showLoading();
        RxSubscriber subscriber = new RxSubscriber<List<GradeListBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onNextAction(List<GradeListBean> list) {
                mView.dismissLoading();
                mView.onGradeListLoaded(list);
            }
        };
        CalravexRequest.getInstance().loadGrades(subscriber);
        addSubscribe(subscriber);
    }

    /**
     * Fire-and-forget upload with no loading indicator, no toast and no view callback. Failure and
     * success are only logged, and the reply object is ignored.
     */
    public void syncProject(SyncProjectBean syncProjectBean){
        RxSubscriber subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                LogUtils.log("返回失败");
            }

            @Override
            public void onNextAction(Object list) {
                LogUtils.log("返回成功");
            }
        };
        CalravexRequest.getInstance().syncProject(subscriber, syncProjectBean);
        addSubscribe(subscriber);
    }
}
