/*
 * Shows a device's switch ports in two horizontally scrolling rows above two tabs, a VLAN list and
 * a port setting page, for the device whose serial arrives as the sn extra. At start it asks the
 * presenter for device info and, after a delay, for the devices attached to ports. resultData
 * fills the port, VLAN and config lists and builds the rows and tabs, and resultPortDeviceList
 * labels ports that have a device. Selections come from taps on a row or from a PortSelectEvent;
 * they are gathered in up_port_list and down_port_list and posted on EventBus as PortStatusEvent,
 * with 0 for the even-numbered upper row and 1 for the odd-numbered lower row. A PortsChangedEvent
 * clears all of them.
 */
package com.calravex.chart.optionsModel.activity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.base.BaseActivity;
import com.calravex.bean.AddPortDeviceBean;
import com.calravex.bean.ConfigsPortBean;
import com.calravex.bean.DeviceInfoBean;
import com.calravex.bean.PortStatusBean;
import com.calravex.bean.VlansBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.VLanConfigPre;
import com.calravex.ui.fragment.PortSettingFragment;
import com.calravex.ui.fragment.VLanListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.OnItemClickListener;
import unnamed.PortListAdapter;
import unnamed.PortListAdapter2;
import unnamed.PortSelectEvent;
import unnamed.PortStatusEvent;
import unnamed.PortsChangedEvent;
import unnamed.VLanConfigView;
import unnamed.VlanConfigBinding;

public class VLanConfigActivity extends BaseActivity<VLanConfigPre> implements VLanConfigView {

    private VlanConfigBinding binding;
    private String sn;
    private VlanTabAdapter vlanTabAdapter;
    private PortListAdapter2 vlanUportAdapter;
    private PortListAdapter vlanDportAdapter;
    /**
     * All ports from the latest device info. initPort splits them into u_port_bean_list for the
     * upper row and d_port_bean_list for the lower row.
     */
    private List<PortStatusBean> portStatusBeanList = new ArrayList<>();
    /**
     * VLAN and port config lists from device info; the tab fragments receive them when they are
     * created.
     */
    private List<VlansBean> vlanBeanList = new ArrayList<>();
    private List<ConfigsPortBean> configsPortBeanList = new ArrayList<>();
    private List<PortStatusBean> u_port_bean_list = new ArrayList<>();
    private List<PortStatusBean> d_port_bean_list = new ArrayList<>();

    /**
     * Ports currently selected in the upper and lower rows; each PortStatusEvent carries the whole
     * list. A port is added when selected and removed when deselected.
     */
    private List<PortStatusBean> up_port_list = new ArrayList<>();
    private List<PortStatusBean> down_port_list = new ArrayList<>();

    /**
     * Last device list received, applied again once device info has filled the rows.
     */
    private List<AddPortDeviceBean> portDeviceList;

    /**
     * Besides setting up the title bar, reads the device serial. Without a serial no data is
     * requested, and the rows and tabs stay empty.
     */
    private void initActionBar() {
        TextView tv_title_center = findViewById(R.id.tv_title_center);
        tv_title_center.setText(getString(R.string.vlan_configuration));

        ImageView ivTitleLeft = findViewById(R.id.iv_title_left);
        ivTitleLeft.setOnClickListener(view1 -> this.finish());
        if (ConfigServer.IS_ARABIC) {
            ivTitleLeft.setScaleX(-1);
        }
        sn = getIntent().getStringExtra("sn");
        if (!TextUtils.isEmpty(sn)) {
            mPresenter.getDeviceInfo(sn);
            // resultPortDeviceList labels only ports already split into rows from device info. A
            // device list handled before resultData is kept and applied again by resultData.
            mHandler.postDelayed(() -> mPresenter.getPortDeviceList(sn, null), 500);
        }
    }

    /**
     * Here it only schedules the delayed device list request; handleMessage does nothing.
     * onDestroy drops pending callbacks, so that request cannot run after the activity is gone.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    /**
     * Rebuilds both rows from portStatusBeanList, making new adapters and calling initSelection on
     * each. For example, ports 1, 2, 3, 4 give a lower row of 1, 3 and an upper row of 2, 4.
     */
    private void initPort() {
        u_port_bean_list.clear();
        d_port_bean_list.clear();
        if (portStatusBeanList != null) {
            for (int i = 0; i < portStatusBeanList.size(); i++) {
                // The low bit of the port number picks the row: odd goes down, even goes up.
                // modify_button_status applies the same rule through % 2.
                if ((portStatusBeanList.get(i).getPort() & 1) != 0) {
                    d_port_bean_list.add(portStatusBeanList.get(i));
                } else {
                    u_port_bean_list.add(portStatusBeanList.get(i));
                }
            }
        }
        binding.upPortRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        vlanUportAdapter = new PortListAdapter2(this, u_port_bean_list);
        vlanUportAdapter.initSelection();
        binding.upPortRecycler.setAdapter(vlanUportAdapter);


        binding.downPortRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        vlanDportAdapter = new PortListAdapter(this, d_port_bean_list);
        vlanDportAdapter.initSelection();
        binding.downPortRecycler.setAdapter(vlanDportAdapter);

        // Keeps the two rows aligned by replaying a scroll on one row onto the other. The state
        // check stops an echo: scrollBy leaves the other row idle, so that row's listener does not
        // scroll the first row back.
        binding.upPortRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    binding.downPortRecycler.scrollBy(dx, dy);
                }
            }
        });
        binding.downPortRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    binding.upPortRecycler.scrollBy(dx, dy);
                }
            }
        });
    }

    /**
     * Builds the two tabs, reversing their order for Arabic so they read right to left. The
     * selected tab is whichever index holds the VLAN list: 1 for Arabic, 0 otherwise.
     */
    private void initTab() {
        List<String> tabTitle = new ArrayList<>();
        if (ConfigServer.IS_ARABIC) {
            tabTitle.add(getString(R.string.port_setting));
            tabTitle.add(getString(R.string.vlan_list));
        } else {
            tabTitle.add(getString(R.string.vlan_list));
            tabTitle.add(getString(R.string.port_setting));
        }
        vlanTabAdapter = new VlanTabAdapter(getSupportFragmentManager(), tabTitle);
        binding.viewPager.setAdapter(vlanTabAdapter);
        vlanTabAdapter.getItem(0);
        // With two pages, this limit keeps the page that is not shown alive while the user
        // switches tabs.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.tabLayout.setViewPager(binding.viewPager);
        if (ConfigServer.IS_ARABIC) {
            binding.tabLayout.setCurrentTab(1);
        } else {
            binding.tabLayout.setCurrentTab(0);
        }
    }


    public class VlanTabAdapter extends FragmentPagerAdapter {

        private List<String> tabList;

        public VlanTabAdapter(FragmentManager fm, List<String> tabList) {
            super(fm);
            this.tabList = tabList;
        }

        @Override
        public int getCount() {
            return tabList.size();
        }

        /**
         * Must match the title order chosen in initTab: for Arabic, position 0 is port setting and
         * 1 is the VLAN list, and otherwise the reverse. Each fragment receives sn and the
         * activity's lists at the time the pager asks for it.
         */
        @Override
        public Fragment getItem(int position) {
            if (ConfigServer.IS_ARABIC) {
                Fragment fragment = null;
                if (position == 0) {
                    fragment = PortSettingFragment.newInstance(sn, configsPortBeanList, vlanBeanList);
                } else {
                    fragment = VLanListFragment.newInstance(sn, vlanBeanList);
                }
                return fragment;
            } else {
                Fragment fragment = null;
                if (position == 0) {
                    fragment = VLanListFragment.newInstance(sn, vlanBeanList);
                } else {
                    fragment = PortSettingFragment.newInstance(sn, configsPortBeanList, vlanBeanList);
                }
                return fragment;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
        }
    }

    /**
     * Runs after each device info result. Rows and tabs are built only when at least one port
     * arrived; after that, tapping a port toggles its selection and posts that row's updated list.
     */
    private void initView() {
        if (portStatusBeanList != null && portStatusBeanList.size() > 0) {
            initPort();
            initTab();
        }
        // Adapters only exist once ports have been received
        if (vlanUportAdapter == null || vlanDportAdapter == null) {
            return;
        }

        vlanUportAdapter.setOnItemClickListener((view, position) -> {
            // checkedItems is a static map on the adapter, keyed by position in the upper row. A
            // tap flips the entry, redraws that item and adds or removes the bean in up_port_list,
            // then the whole list is posted with row 0.
            if (PortListAdapter2.checkedItems.get(position) == false) {
                PortListAdapter2.checkedItems.put(position, true);
                vlanUportAdapter.notifyItemChanged(position);
                up_port_list.add(u_port_bean_list.get(position));
            } else {
                PortListAdapter2.checkedItems.put(position, false);
                vlanUportAdapter.notifyItemChanged(position);
                up_port_list.remove(u_port_bean_list.get(position));
            }
            EventBus.getDefault().post(new PortStatusEvent(0, up_port_list));
        });

        vlanDportAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same toggle for the lower row, using PortListAdapter.isSelected, down_port_list
                // and row 1.
                if (PortListAdapter.isSelected.get(position) == false) {
                    PortListAdapter.isSelected.put(position, true);
                    vlanDportAdapter.notifyItemChanged(position);
                    down_port_list.add(d_port_bean_list.get(position));
                } else {
                    PortListAdapter.isSelected.put(position, false);
                    vlanDportAdapter.notifyItemChanged(position);
                    down_port_list.remove(d_port_bean_list.get(position));
                }
                vlanDportAdapter.notifyItemChanged(position);
                EventBus.getDefault().post(new PortStatusEvent(1, down_port_list));
            }
        });
    }

    /**
     * True when every character counts as a digit for Character.isDigit, so a sign, space or dash
     * gives false. An empty string yields true because the loop never runs, and the caller drops
     * empty tokens first; a null string throws.
     */
    public static boolean isNumeric(String str) {
        int i = str.length();
        while (--i >= 0) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Selects, but never deselects, the listed port numbers by matching getPort: even numbers are
     * looked up in the upper row and odd ones in the lower row. Ports already selected or not
     * present are skipped, so nothing is added twice. Both row lists are then posted even if
     * nothing changed. For example, [2, 5] selects port 2 in the upper row and port 5 in the lower
     * row.
     */
    private void modify_button_status(List<Integer> port_list) {
        for (int i = 0; i < port_list.size(); i++) {
            if (port_list.get(i) % 2 == 0) {
                for (int j = 0; j < u_port_bean_list.size(); j++) {
                    if (u_port_bean_list.get(j).getPort() == port_list.get(i)) {
                        if (PortListAdapter2.checkedItems.get(j) == false) {
                            PortListAdapter2.checkedItems.put(j, true);
                            vlanUportAdapter.notifyItemChanged(j);
                            up_port_list.add(u_port_bean_list.get(j));
                        }
                    }
                }
            } else {
                for (int j = 0; j < d_port_bean_list.size(); j++) {
                    if (d_port_bean_list.get(j).getPort() == port_list.get(i)) {
                        if (PortListAdapter.isSelected.get(j) == false) {
                            PortListAdapter.isSelected.put(j, true);
                            vlanDportAdapter.notifyItemChanged(j);
                            down_port_list.add(d_port_bean_list.get(j));
                        }
                    }
                }
            }
        }
        EventBus.getDefault().post(new PortStatusEvent(0, up_port_list));
        EventBus.getDefault().post(new PortStatusEvent(1, down_port_list));
    }

    /**
     * The serial passed here becomes the sn extra that initActionBar reads.
     */
    public static void startActivity(Context context, String sn) {
        Intent intent = new Intent(context, VLanConfigActivity.class);
        intent.putExtra("sn", sn);
        context.startActivity(intent);
    }

    /**
     * Subscribed to EventBus from here until onDestroy. The binding becomes the content view
     * before initActionBar looks up title views and starts the data requests.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        binding = VlanConfigBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
    }

    /**
     * Pending handler callbacks are removed first, so the delayed presenter call cannot run on a
     * destroyed activity.
     */
    @Override
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Passes this activity as both constructor arguments of the presenter.
     */
    @Override
    public VLanConfigPre getPresenter() {
        return new VLanConfigPre(this, this);
    }

    /**
     * Turns the event's port text into numbers and selects those ports. The two strings are joined
     * with a comma, with null treated as empty; every gi is removed and the result is split on
     * commas. Plain numbers are taken as they are, tokens starting with lag are ignored, and any
     * other token is read as an inclusive range a-b. For example, first gi1-3,gi6 and second null
     * give 1-3,6, which selects ports 1, 2, 3 and 6. A token that fits none of these forms makes
     * parseInt throw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(PortSelectEvent event) {
        String port = (event.getFirstPorts() == null ? "" : event.getFirstPorts()) + ","
                + (event.getSecondPorts() == null ? "" : event.getSecondPorts());
        List<Integer> port_list = new ArrayList<>();
        List<String> strings = Arrays.asList(port.replace("gi", "").split(","));
        for (int i = 0; i < strings.size(); i++) {
            // A null or empty first string leaves a leading empty token, which is skipped here;
            // trailing empty tokens are already dropped by split.
            if (strings.get(i).isEmpty()) {
                continue;
            }
            if (isNumeric(strings.get(i))) {
                port_list.add(Integer.valueOf(strings.get(i)));
            } else if (!strings.get(i).startsWith("lag")) {
                List<String> ports_string = Arrays.asList(strings.get(i).split("-"));
                int firstPort = Integer.parseInt(ports_string.get(0));
                int secondPort = Integer.parseInt(ports_string.get(1));
                for (int j = firstPort; j <= secondPort; j++) {
                    port_list.add(j);
                }
            }
        }
        modify_button_status(port_list);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(PortStatusEvent event) {
    }

    /**
     * Clears every selection: both adapters reset their selection maps and redraw, the selected
     * lists are emptied and each row posts a null list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    public void helloEventBus(PortsChangedEvent event) {
        vlanUportAdapter.initSelection();
        vlanDportAdapter.initSelection();

        vlanUportAdapter.notifyDataSetChanged();
        vlanDportAdapter.notifyDataSetChanged();

        up_port_list.clear();
        down_port_list.clear();
        EventBus.getDefault().post(new PortStatusEvent(0, null));
        EventBus.getDefault().post(new PortStatusEvent(1, null));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * Replaces the three lists from the new device info, or leaves them empty for a null bean,
     * then rebuilds the rows and tabs. Reapplying the stored device list labels the freshly split
     * rows even when the device list arrived first.
     */
    @Override
    public void resultData(DeviceInfoBean deviceInfoBean) {
        portStatusBeanList.clear();
        vlanBeanList.clear();
        configsPortBeanList.clear();
        if (deviceInfoBean != null) {
            portStatusBeanList.addAll(deviceInfoBean.getPorts());
            vlanBeanList.addAll(deviceInfoBean.getVlans());
            configsPortBeanList.addAll(deviceInfoBean.getConfigs());
        }
        initView();
        if (portDeviceList != null) {
            resultPortDeviceList(portDeviceList);
        }
    }

    /**
     * Labels every port in either row whose logic name equals a device's port number. Labels are
     * only set, never cleared. A null or empty list changes nothing and keeps the list stored
     * earlier. The adapters are refreshed only when rows exist, since before any device info they
     * are still null.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void resultPortDeviceList(List<AddPortDeviceBean> addPortDeviceBeanList) {
        if (addPortDeviceBeanList == null || addPortDeviceBeanList.size() == 0) {
            return;
        }
        portDeviceList = addPortDeviceBeanList;
        for (int i = 0; i < d_port_bean_list.size(); i++) {
            for (int j = 0; j < addPortDeviceBeanList.size(); j++) {
                if (d_port_bean_list.get(i).getLogicname().equals(addPortDeviceBeanList.get(j).getPortNum())) {
                    d_port_bean_list.get(i).setLabel(true);
                }
            }
        }
        for (int i = 0; i < u_port_bean_list.size(); i++) {
            for (int j = 0; j < addPortDeviceBeanList.size(); j++) {
                if (u_port_bean_list.get(i).getLogicname().equals(addPortDeviceBeanList.get(j).getPortNum())) {
                    u_port_bean_list.get(i).setLabel(true);
                }
            }
        }
        if (vlanUportAdapter != null) {
            vlanUportAdapter.notifyDataSetChanged();
        }
        if (vlanDportAdapter != null) {
            vlanDportAdapter.notifyDataSetChanged();
        }
    }
}
