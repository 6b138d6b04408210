/*
 * Shows the wireless-optimization screen for one item id. It asks the presenter for scan data, and
 * when that data arrives it builds a two-tab pager whose fragments both receive the id and the
 * scan result. A RadioPlanEvent posted on EventBus starts a background worker that posts a
 * progress step to mHandler every 20 seconds. At 100 the handler opens the result screen and
 * closes this one. The worker, the handler and onDestroy share isPosy, thread and mHandler, and
 * onDestroy stops the worker and drops queued steps.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calravex.base.BaseActivity;
import com.calravex.bean.AutorAdioBean;
import com.calravex.bean.AutorScanBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.WirelessOptPre;
import com.calravex.ui.fragment.OptimizeNowFragment;
import com.calravex.ui.fragment.WirelessScheduleFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.LoadingPopup;
import unnamed.RadioPlanEvent;
import unnamed.WirelessOptView;
import unnamed.WirelessOptimizationBinding;

public class WirelessOptActivity extends BaseActivity<WirelessOptPre> implements WirelessOptView {
    private WirelessOptimizationBinding binding;
    private LoadingPopup mLoadingUpView;
    /**
     * Starts empty and is replaced in resultData before the adapter is created, so the fragments
     * always get the received scan and never this placeholder.
     */
    private AutorScanBean scanBean = new AutorScanBean();

    /**
     * tab
     */
    private List<String> tabList = new ArrayList<>();
    private WirelessOptTabAdapter wirelessOptTabAdapter;
    /**
     * Item id from the launching intent, -1 if absent; it is passed to the presenter, to both
     * fragments and to the result screen.
     */
    private int id;
    private Thread thread;
    /**
     * Set to true when a plan starts; the worker posts a step only while it is still true.
     */
    private boolean isPosy;

    /**
     * Created on the main thread, so it uses that thread's looper. msg.what carries the percent,
     * from 10 to 100 in steps of 10, and reaching 100 opens the result screen with the same id and
     * finishes this activity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            binding.progress.setProgress(msg.what);
            if (msg.what == 100) {
                OptResultActivity.startActivity(WirelessOptActivity.this,id);
                finish();
            }
        }
    };

    private void initActionBar() {
        // Read here because onCreate calls initActionBar before initView, which needs the id for
        // the presenter call.
        id = getIntent().getIntExtra("id", -1);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        binding.center.setText(getString(R.string.wireless_optimization));
        binding.back.setOnClickListener(p->finish());
        if (ConfigServer.IS_ARABIC) {
            // Flips the back arrow horizontally for right-to-left text.
            binding.back.setScaleX(-1);
        }
        // Opens the same result screen without running a plan and without finishing this one.
        binding.history.setOnClickListener(p->OptResultActivity.startActivity(WirelessOptActivity.this,id));
    }

    private void initView() {
        mLoadingUpView = new LoadingPopup(this);
        com.bumptech.glide.Glide.with(this).load(R.mipmap.wireless_bg).into(binding.icon);
        binding.ivClose.setOnClickListener(p->finish());
        // The titles are listed in reversed order for right-to-left; getItem mirrors this order,
        // so each title matches its fragment.
        if (ConfigServer.IS_ARABIC) {
            tabList.add(getString(R.string.schedule));
            tabList.add(getString(R.string.optimize_now));
        }else{
            tabList.add(getString(R.string.optimize_now));
            tabList.add(getString(R.string.schedule));
        }
        // The answer arrives in resultData; until then the pager has no adapter.
        mPresenter.getAutorAdio(id);
    }
    public static void startActivity(Context context,int id){
        Intent intent=new Intent(context,WirelessOptActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }
    /**
     * Called only from the RadioPlanEvent subscriber. It runs ten 20-second sleeps, so a full run
     * takes 200 seconds: 10 is posted after 20 s, 20 after 40 s, and so on up to 100 after 200 s.
     */
    private void startRadioPlan() {
        isPosy = true;
        binding.startNow.setVisibility(View.GONE);
        binding.mergerStatus.setVisibility(View.VISIBLE);
        com.bumptech.glide.Glide.with(this).load(R.drawable.wireless_bg).into(binding.icon);
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 10; i <= 100; i = i + 10) {
                    // The message is taken before the sleep but sent after it, and is skipped if
                    // isPosy was cleared in the meantime.
                    Message message = mHandler.obtainMessage();
                    message.what = i;

                    try {
                        // An interrupt is printed and ends the worker.
                        Thread.sleep(20 * 1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                    if (isPosy) {
                        mHandler.sendMessage(message);
                    }
                }
            }
        });
        thread.start();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(mLoadingUpView);
    }

    /**
     * Delivered on the main thread, which is where startRadioPlan's view changes must run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(RadioPlanEvent radioPlanEvent) {
        startRadioPlan();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        binding=WirelessOptimizationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops further progress messages. The worker is interrupted and ends.
        isPosy = false;
        if (thread != null) {
            thread.interrupt();
        }
        // Drops any step already queued, so a pending 100 cannot open the result screen after the
        // activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }


    @Override
    public WirelessOptPre getPresenter() {
        return new WirelessOptPre(this, this);
    }


    @Override
    public void resultData(AutorAdioBean autorBean) {
        // Missing data leaves the pager without an adapter, so no tabs appear.
        if (autorBean == null || autorBean.getScan() == null) {
            return;
        }
        scanBean = autorBean.getScan();
        wirelessOptTabAdapter = new WirelessOptTabAdapter(getSupportFragmentManager(), tabList);
        binding.viewPager.setAdapter(wirelessOptTabAdapter);
        binding.slidingTab.setViewPager(binding.viewPager);
        // Both branches select the optimize-now tab: index 1 in the reversed right-to-left order,
        // index 0 otherwise.
        if (ConfigServer.IS_ARABIC) {
            binding.slidingTab.setCurrentTab(1);
        }else {
            binding.slidingTab.setCurrentTab(0);
        }
    }

    @Override
    public void showLoading() {
        showLoadingUpView(mLoadingUpView);
    }


    /**
     * Builds each fragment on demand from the outer activity's id and scanBean; it shares the
     * outer tabList for the count and the titles.
     */
    public class WirelessOptTabAdapter extends FragmentPagerAdapter {

        private List<String> tabList;

        public WirelessOptTabAdapter(FragmentManager fm, List<String> tabList) {
            super(fm);
            this.tabList = tabList;
        }

        @Override
        public int getCount() {
            return tabList.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Tab order is mirrored for right-to-left layouts
            if (ConfigServer.IS_ARABIC) {
                if (position==0){
                    return WirelessScheduleFragment.newInstance(id,scanBean);
                }else{
                    return OptimizeNowFragment.newInstance(id,scanBean);
                }
            }else{
                if (position==0){
                    return OptimizeNowFragment.newInstance(id,scanBean);
                }else{
                    return WirelessScheduleFragment.newInstance(id,scanBean);
                }
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position);
        }


        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
        }
    }
}
