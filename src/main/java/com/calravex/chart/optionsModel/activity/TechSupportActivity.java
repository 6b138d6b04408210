/*
 * Support hub screen that greets the user, shows an unread badge and offers tickets, RMA, live
 * chat and three web pages. initView asks the presenter once for user info and employee info, and
 * onResume asks for the unread count and the blocked status on every return. The presenter answers
 * through the result callbacks, which set isClick and isBlack. The click listeners read these
 * flags to decide between opening a screen and showing a toast.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calravex.base.BaseActivity;
import com.calravex.bean.EmployeeInfoBean;
import com.calravex.bean.UnreadNumBean;
import com.calravex.bean.UserInfoBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.TechSupportPre;

import unnamed.LogUtils;
import unnamed.ResourceReleaser;
import unnamed.TechSupportBinding;
import unnamed.ToastUtils;
import unnamed.UserInfoView;

public class TechSupportActivity extends BaseActivity<TechSupportPre> implements UserInfoView {
    private TechSupportBinding binding;
    /**
     * Gate for the RMA entry; stays false until resultData has computed it.
     */
    private boolean isClick = false;
    /**
     * Set by resultIsBlack; when true, live chat shows a toast instead of opening.
     */
    private boolean isBlack = false;

    private void initActionBar() {
        binding.tvTitleCenter.setText(getString(R.string.tech_support));
        binding.ivTitleLeft.setOnClickListener(v -> finish());

        if (ConfigServer.IS_ARABIC) {
            binding.ivTitleLeft.setScaleX(-1);
            binding.techSupportBg.setScaleX(-1);
        }
    }

    private void initView() {
        // Live chat stays disabled until resultIsBlack enables it, so taps made before the status
        // arrives do nothing.
        binding.llLiveChat.setEnabled(false);
        mPresenter.getUserInfo();
        mPresenter.getEmployeeInfo();

        binding.llTicket.setOnClickListener(v -> SupportTicketsActivity.startActivity(this));
        binding.llRma.setOnClickListener(v -> {
            if (isClick) {
                RMAsActivity.startActivity(this);
            } else {
                ToastUtils.showToast(this, getString(R.string.rma_is_not_open_to_everyone));
            }
        });

        binding.llLiveChat.setOnClickListener(v -> {
            if (!isBlack){
                // The shared COMPLETED_FORM flag is cleared every time, right before ChatActivity
                // starts.
                ConfigServer.COMPLETED_FORM = false;
                ChatActivity.startActivity(this);
            }else {
                ToastUtils.showToast(this, getString(R.string.your_account_is_invalid));
            }
        });

        // Each link opens a WebViewActivity with a URL and a title taken from string resources.
        binding.wireless.setOnClickListener(v -> WebViewActivity.startActivity(this, getString(R.string.url_wireless),
                getString(R.string.official_website)));
        binding.wirelessTek.setOnClickListener(v -> WebViewActivity.startActivity(this, getString(R.string.url_wireless_tek),
                getString(R.string.technical_support)));
        binding.cloud2Wireless.setOnClickListener(v -> WebViewActivity.startActivity(this, getString(R.string.url_cloud2_wireless),
                getString(R.string.web_cloud_platform)));
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, TechSupportActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(false).init();
        super.onCreate(savedInstanceState);
        binding = TechSupportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ResourceReleaser.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests are sent on every resume, not only when the screen is created.
        mPresenter.getUnreadNum();
        mPresenter.getIsBlack();
    }
    @Override
    public void resultIsBlack(Object data) {
        binding.llLiveChat.setEnabled(true);
        // data must be a Boolean: any other type throws ClassCastException, and null throws
        // NullPointerException when unboxed.
        isBlack = (boolean) data;
    }

    @Override
    public void resultData(EmployeeInfoBean employeeInfoBean) {
        if (employeeInfoBean == null) return;
        LogUtils.log("------employeeInfoBean.getAuthStatus()-----:" + employeeInfoBean.getAuthStatus());
        LogUtils.log("------employeeInfoBean.getType()-----:" + employeeInfoBean.getType());
        // RMA access needs both values non-null, authStatus 2 and type not 0. For example,
        // authStatus 2 with type 0 gives false, and authStatus 2 with type 1 gives true.
        if (employeeInfoBean.getAuthStatus() == null || employeeInfoBean.getType() == null) {
            isClick = false;
        } else {
            isClick = employeeInfoBean.getAuthStatus() == 2 && employeeInfoBean.getType() != 0;
        }

        binding.llLiveChat.setVisibility(View.VISIBLE);
        binding.llTicket.setVisibility(View.VISIBLE);
        if (isClick) {
            binding.llRma.setVisibility(View.VISIBLE);
        } else {
            // With RMA hidden, the two remaining entries get equal weight and 50dp margins on
            // their outer sides.
            binding.llRma.setVisibility(View.GONE);

            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            layoutParams2.setMargins(dp2px(50),0,0,0);
            binding.llLiveChat.setLayoutParams(layoutParams2);

            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            layoutParams3.setMargins(0,0,dp2px(50),0);
            binding.llTicket.setLayoutParams(layoutParams3);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void resultUnreadNum(UnreadNumBean unreadNumBean) {
        if (unreadNumBean != null) {
            // The badge shows only for a positive count and is capped: 1000 becomes "999+", while
            // 999 stays "999".
            if (unreadNumBean.getNewMsg() > 0) {
                binding.rlNotificationNumber.setVisibility(View.VISIBLE);
                binding.notificationNumber.setText(unreadNumBean.getNewMsg() + "");
                if (unreadNumBean.getNewMsg() > 999) {
                    binding.notificationNumber.setText("999+");
                } else {
                    binding.notificationNumber.setText(unreadNumBean.getNewMsg() + "");
                }
            } else {
                binding.rlNotificationNumber.setVisibility(View.GONE);
            }
        } else {
            binding.rlNotificationNumber.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void resultUserInfo(UserInfoBean userInfoBean) {
        if (userInfoBean == null) return;

        // Greets by name when one is present, otherwise shows the generic welcome text.
        if (!TextUtils.isEmpty(userInfoBean.getName())) {
            binding.tvName.setText(getResources().getString(R.string.hi) + ", " + userInfoBean.getName() + "!");
        } else {
            binding.tvName.setText(getResources().getString(R.string.welcome));
        }
    }

    @Override
    public TechSupportPre getPresenter() {
        return new TechSupportPre(this, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

}
