/*
 * Hosts a two-page tab view for adding either a calravex device or some other device to a group.
 * The group's id arrives in the launch intent, together with a serialized list of online devices.
 * initActionBar reads those extras before initView builds the tab titles and the pager adapter,
 * whose getItem passes id and the list to the fragments. The page order flips for right-to-left
 * layouts, while the calravex page stays the one shown first. The screen has no presenter and
 * closes on either finish event from EventBus.
 */
package com.calravex.chart.optionsModel.activity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calravex.base.BaseActivity;
import com.calravex.bean.OnlineDevicesBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.ui.fragment.AddDeviceFragment;
import com.calravex.ui.fragment.AddOtherDeviceFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AddTypeDeviceBinding;
import unnamed.BasePresenter;
import unnamed.FinishAddTypeDeviceEvent;
import unnamed.FinishEvent;
import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.LogUtils;
import unnamed.SerializableUtils;

public class AddTypeDeviceActivity extends BaseActivity {

    private AddTypeDeviceBinding binding;
    /**
     * Group id from the intent, -1 when absent; it is given to both fragments.
     */
    private int id;
    private AddDeviceTabAdapter addDeviceTabAdapter;
    /**
     * Replaced in initActionBar by the deserialized intent extra; only AddDeviceFragment receives
     * it.
     */
    private List<OnlineDevicesBean> onlineDevicesBean = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with EventBus.getDefault().unregister(this) in onDestroy, which runs after super.onDestroy here.
        EventBus.getDefault().register(this);
        binding = AddTypeDeviceBinding.inflate(getLayoutInflater());
        View view = binding.getRootView();
        setContentView(view);
        initActionBar();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initActionBar() {
        TextView tv_title_center = findViewById(R.id.tv_title_center);
        tv_title_center.setText(getString(R.string.add_device));
        ImageView iv_title_left = findViewById(R.id.iv_title_left);
        iv_title_left.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC) {
            iv_title_left.setScaleX(-1);
        }
        // These fields must be set before initView installs the adapter, since getItem reads them
        // when it builds each fragment.
        id = getIntent().getIntExtra("id", -1);
        // Unchecked cast: the extra is taken to hold a List of OnlineDevicesBean, as startActivity
        // puts it.
        onlineDevicesBean = (List<OnlineDevicesBean>) SerializableUtils.deserialize(getIntent().getSerializableExtra(OnlineDevicesBean.class.getName()));
    }

    private void initView() {
        List<String> tabList = new ArrayList<>();
        // Tab order is reversed for right-to-left layout
        if (ConfigServer.IS_ARABIC) {
            tabList.add(getString(R.string.other_device));
            tabList.add(getString(R.string.calravex_device));
        } else {
            tabList.add(getString(R.string.calravex_device));
            tabList.add(getString(R.string.other_device));
        }
        // getCount and getPageTitle read this same tabList, so its order defines the page titles.
        addDeviceTabAdapter = new AddDeviceTabAdapter(getSupportFragmentManager(), tabList);
        binding.viewPager.setAdapter(addDeviceTabAdapter);
        // The tab strip is linked only after the adapter is set, so it binds to a pager that
        // already has its pages.
        binding.tabLayout.setViewPager(binding.viewPager);
        // In right-to-left mode the calravex_device tab sits at index 1. So both branches open on the
        // same tab.
        if (ConfigServer.IS_ARABIC) {
            binding.tabLayout.setCurrentTab(1);
        } else {
            binding.tabLayout.setCurrentTab(0);
        }

    }

    public static void startActivity(Context context, int id, List<OnlineDevicesBean> onlineDevicesBean) {
        Intent intent = new Intent(context, AddTypeDeviceActivity.class);
        intent.putExtra("id", id);
        // The cast throws ClassCastException if the list implementation is not Serializable; an
        // ArrayList passes.
        intent.putExtra(OnlineDevicesBean.class.getName(), (Serializable) onlineDevicesBean);
        context.startActivity(intent);
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    /**
     * Both finish events close this screen on the main thread; AddDeviceActivity subscribes to the
     * same two events, so one post closes both screens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(FinishAddTypeDeviceEvent message) {
        LogUtils.log("------EventFinishAddTypeDevice------");
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(FinishEvent message) {
        finish();
    }

    /**
     * A non-static inner class, so getItem can read the activity's id and onlineDevicesBean
     * fields.
     */
    public class AddDeviceTabAdapter extends FragmentPagerAdapter {

        private List<String> tabList;

        public AddDeviceTabAdapter(FragmentManager fm, List<String> tabList) {
            super(fm);
            this.tabList = tabList;
        }

        @Override
        public int getCount() {
            // Two pages, one for each title in tabList.
            return tabList.size();
        }

        /**
         * FragmentPagerAdapter calls this only when the FragmentManager does not already hold the
         * fragment for that position, so each call builds a new instance.
         */
        @Override
        public Fragment getItem(int position) {
            // The position-to-fragment mapping must mirror the tabList order built in initView. In
            // right-to-left mode, 0 is the other-device tab and 1 is the calravex device tab. In
            // left-to-right mode the order is reversed.
            if (ConfigServer.IS_ARABIC) {
                if (position == 0) {
                    return AddOtherDeviceFragment.newInstance(id);
                }
                return AddDeviceFragment.newInstance(id, onlineDevicesBean);
            } else {
                if (position == 0) {
                    return AddDeviceFragment.newInstance(id, onlineDevicesBean);
                }
                return AddOtherDeviceFragment.newInstance(id);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come straight from tabList, which is already in the order for the layout
            // direction.
            return tabList.get(position);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
        }
    }
}
