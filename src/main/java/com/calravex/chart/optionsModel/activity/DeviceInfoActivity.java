/*
 * Shows the details screen for one network device, named by the serial number in the launching
 * intent, and lets the user rename, reboot, unbind, re-parent it in the topology and change its
 * radio settings. Requests go through the presenter. Its callbacks fill the views: resultData,
 * resultTopoData, resultRadioData, resultWifiListData, resultDeviceDetailsList and the success
 * callbacks. resultData drives initView, which picks the visible sections from the device type and
 * rebuilds the two-tab pager. Picker dialogs send changes through the presenter, and their success
 * callbacks fetch device info or radio config again so the screen redraws from server data. Fields
 * such as deviceInfoBean, type, the port lists and groupApListBeans are shared across these
 * callbacks and read later by click listeners and the pager adapter.
 */
package com.calravex.chart.optionsModel.activity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.calravex.base.BaseActivity;
import com.calravex.bean.DeviceConfigBean;
import com.calravex.bean.DeviceDetailsListBean;
import com.calravex.bean.DeviceInfoBean;
import com.calravex.bean.DeviceParamBean;
import com.calravex.bean.GroupApListBean;
import com.calravex.bean.ManualBean;
import com.calravex.bean.PortStatusBean;
import com.calravex.bean.TopoBean;
import com.calravex.bean.TopoPrarentInfoBean;
import com.calravex.bean.WifiConfigBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.DeviceInfoPre;
import com.calravex.ui.fragment.BasicInfoFragment;
import com.calravex.ui.fragment.PortInfoFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.DateUtils;
import unnamed.DensityUtils;
import unnamed.DeviceInfoBinding;
import unnamed.DeviceInfoView;
import unnamed.DividerItemDecoration;
import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.HeaderFooterAdapter;
import unnamed.HintDialog;
import unnamed.ImageLoader;
import unnamed.GsonUtils;
import unnamed.LoadingPopup;
import unnamed.LogUtils;
import unnamed.OptionPickerDialog;
import unnamed.RemarkDialog;
import unnamed.RemoveAccountDialog;
import unnamed.ToastUtils;
import unnamed.ClientAdapter;
import unnamed.KClientAdapter;
import unnamed.WanLanAdapter;
import unnamed.PortListEvent;
import unnamed.DeviceInfoUpdateEvent;
import unnamed.DeviceUnbindEvent;

/**
 * 设备详情页面
 */
public class DeviceInfoActivity extends BaseActivity<DeviceInfoPre> implements DeviceInfoView {
    /**
     * View binding inflated in onCreate; the views in this class are reached through it, so
     * nothing may touch them before onCreate.
     */
    private DeviceInfoBinding binding;
    /**
     * Latest device details from resultData; null until the first result arrives and replaced
     * wholesale on each refresh. The pager adapter, isPoeExtend and the delayed PortListEvent read
     * it when they run, not when they were set up.
     */
    private DeviceInfoBean deviceInfoBean;
    /**
     * Numeric device id from the intent extra "id", -1 when absent. It is passed to the roam
     * radio, Wi-Fi config, topology, client-list and CPE-details requests, while sn keys the
     * device-info requests.
     */
    private int id;
    private String ip, hostName, sn, mac;
    /**
     * Final, so resultWifiListData clears and refills it in place instead of replacing it.
     */
    private final List<WifiConfigBean> wifiConfigBean = new ArrayList<>();
    private LoadingPopup mLoadingUpView;
    /**
     * Parent id chosen in the upper-device picker: 0 for Auto, otherwise the ID of the matching
     * topology node. showSettingTopologyGroupDialog sends it together with mac.
     */
    private int topoPID;
    private int device_type, client_size;
    /**
     * Flattened topology nodes from resultTopoData, searched by serial number when the user picks
     * an upper device.
     */
    private List<TopoBean> topoBean = new ArrayList<>();
    /**
     * Picker entries for the upper device: "Auto" first, then one "sn-hostname" string per
     * non-Custom node, rebuilt on each topology result.
     */
    private List<String> deviceArray = new ArrayList<>();
    /**
     * Pager titles, recreated in initView with exactly two entries.
     */
    private List<String> tabList;
    private ArrayAdapter<String> adapter;
    /**
     * Ports split by initPort: even port numbers go to uPortBeanList, odd ones to dPortBeanList.
     * Both are cleared and refilled in place, and these same list objects are handed to
     * PortInfoFragment and PortListEvent.
     */
    private List<PortStatusBean> uPortBeanList = new ArrayList<>();
    private List<PortStatusBean> dPortBeanList = new ArrayList<>();
    /**
     * Roam radio entries from resultRadioData; groupApListBeans_position is the index of the entry
     * whose sn equals this device. It keeps its old value, initially 0, when no entry matches, so
     * upper_pop_dia_log checks the sn again before sending.
     */
    private List<GroupApListBean> groupApListBeans = new ArrayList<>();
    private  int groupApListBeans_position = 0;
    /**
     * Only ever set to true, when the device reports sensors; passed to BasicInfoFragment along
     * with isMDU, which initView recomputes each time.
     */
    private boolean isFlat = false;
    private boolean isMDU = false;
    /**
     * Last page selected in the pager; initView restores it after rebuilding the adapter, so a
     * refresh keeps the user's tab.
     */
    private int onPageSelected = 0;
    /**
     * Set by the refresh button; while true, resultData also broadcasts the port data.
     */
    private boolean is_refresh = false;
    private  DeviceTabAdapter deviceTabAdapter;

    /**
     * Pager adapter for the two tabs. It builds fragments from the activity's fields when getItem
     * is called, so deviceInfoBean, type, sn and id must already be set by initView.
     */
    public class DeviceTabAdapter extends FragmentPagerAdapter {

        private List<String> tabList;

        public DeviceTabAdapter(FragmentManager fm, List<String> list) {
            super(fm);
            this.tabList = list;
        }

        @Override
        public int getCount() {
            return tabList.size();
        }

        @Override
        public Fragment getItem(int position) {
            LogUtils.log("-----getItem-----:"+position);

            // Position 0 gets the port fragment with ports, configs, profiles, lags, features and
            // the split port lists; any other position gets the basic-info fragment. With the two
            // titles added in initView, those are the only positions.
            if (position == 0){
                PortInfoFragment fragment = PortInfoFragment.newInstance(sn, deviceInfoBean.getPorts(), deviceInfoBean.getConfigs(), isPoE, dPortBeanList, uPortBeanList, id, type, deviceInfoBean.getProfiles(), deviceInfoBean.getLags(), deviceInfoBean.getFeatures());
                return fragment;
            }else{
                BasicInfoFragment fragment=BasicInfoFragment.newInstance(sn, type, isFlat, id, isMDU, deviceInfoBean.getFeatures(), isPoeExtend());
                return fragment;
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


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is inflated and the loading popup created before initActionBar, because
        // initActionBar shows the popup and writes to the views at once.
        super.onCreate(savedInstanceState);

        binding = DeviceInfoBinding.inflate(getLayoutInflater());
        // Paired with the unregister in onDestroy; helloEventBus gives the class the subscriber
        // method EventBus needs for register to succeed.
        EventBus.getDefault().register(this);
        setContentView(binding.getRoot());
        mLoadingUpView = new LoadingPopup(this);
        initActionBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Options of the CPE picker opened by setDeviceCPERadios; the select listener reads the choice
     * back from this field by position.
     */
    private List<String> cpeRadiosArray;

    /**
     * 递归展开拓扑树，跳过 ID 为 0 的节点
     */
    private void addData(List<TopoBean> children) {
        // Depth first: a node is added before its children, and the recursion still descends below
        // nodes with ID 0. getChildren must return a non-null list at every level, since size() is
        // called on it.
        for (int i = 0; i < children.size(); i++) {
            if (children.get(i).getID() != 0) {
                topoBean.add(children.get(i));
            }
            addData(children.get(i).getChildren());
        }
    }

    /**
     * Hides the switch section and telnet button; initView uses it for the AP, CPE, Mesh and
     * Cellular types.
     */
    private void goneView() {
        binding.llSwitch.setVisibility(View.GONE);
        binding.telnet.setVisibility(View.GONE);
    }

    private void initActionBar() {
        // The loading popup stays up and the content stays invisible until initView runs from a
        // non-null resultData.
        showLoading();
        binding.llContent.setVisibility(View.INVISIBLE);
        hostName = getIntent().getStringExtra("host_name");
        // ConfigServer.HOST_NAME is a static value shared with other code; it is set here from the
        // intent and again after a rename.
        ConfigServer.HOST_NAME = hostName;
        sn = getIntent().getStringExtra("sn");
        ip = getIntent().getStringExtra("ip");
        // Defaults when an extra is missing: -1 for id, type and client_size, false for isPoE and
        // isOnline.
        id = getIntent().getIntExtra("id", -1);
        headId = getIntent().getStringExtra("head_id");
        isPoE = getIntent().getBooleanExtra("isPoE", false);
        isOnline = getIntent().getBooleanExtra("isOnline", false);
        device_type = getIntent().getIntExtra("type", -1);
        client_size = getIntent().getIntExtra("client_size", -1);

        if (!TextUtils.isEmpty(headId)) {
            ImageLoader.loadImageNoOptions(this, headId, this.binding.icon);
        }
        // Without a serial number no device-info request is sent here, and nothing in this method
        // hides the loading popup.
        if (!TextUtils.isEmpty(sn)) {
            mPresenter.getDeviceInfo(sn);
        }
        this.binding.center.setText(hostName);
        // Back returns the serial number and the possibly renamed host name to the caller as
        // RESULT_OK before finishing.
        this.binding.back.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("sn", sn);
            intent.putExtra("hostName", hostName);
            setResult(RESULT_OK, intent);
            finish();
        });

        // Refresh requests device info again; is_refresh makes resultData also post PortListEvent.
        this.binding.refresh.setOnClickListener(v ->{
            is_refresh = true;
            mPresenter.getDeviceInfo(sn);
        });

        this.binding.edit.setOnClickListener(v -> showSettingDeviceNameDialog());
        this.binding.imDeviceLog.setOnClickListener(v -> DeviceLogActivity.startActivity(this, sn));
        // The topology request runs alongside the device-info request; its result fills the
        // upper-device picker through resultTopoData.
        mPresenter.getParentTopologyGroup(id, sn);
        // The online and PoE rows are set from the intent flags, before any server data arrives.
        isOnline();

    }

    /**
     * Fills the CPE base-station rows from the JSON config string and wires their pickers. With no
     * config, a default bean is used: group " ", channel 0, power 0 and mode "auto". These display
     * as a blank group, Auto bandwidth, Auto power and Auto channel.
     */
    @SuppressLint("SetTextI18n")
    private void initBaseStationInforma() {
        DeviceConfigBean bean = new DeviceConfigBean();
        if (!TextUtils.isEmpty(deviceInfoBean.getConfig())) {
            bean = GsonUtils.fromJson(deviceInfoBean.getConfig(), DeviceConfigBean.class);
        } else {
            bean.setGroup(" ");
            bean.setChannel(0);
            bean.setTxpower(0);
            bean.setHtmode("auto");
        }

        if (!TextUtils.isEmpty(bean.getGroup())) {
            binding.tvCpeGroup.setText(bean.getGroup() + "");
        }

        if (!TextUtils.isEmpty(bean.getHtmode())) {
            Object bandwidth = "";
            // Maps the stored mode to the label used in the bandwidth picker; for example "HT40"
            // shows "40MHz/20MHz". Any other value, including "auto", shows Auto, and
            // setDeviceCPERadios maps the labels back.
            if ("HT20".equals(bean.getHtmode())) {
                bandwidth = "20MHz";
            } else if ("HT40".equals(bean.getHtmode())) {
                bandwidth = "40MHz/20MHz";
            } else if ("HT80".equals(bean.getHtmode())) {
                bandwidth = "80MHz/40MHz/20MHz";
            } else {
                bandwidth = "Auto";
            }
            binding.tvCpeHtMode.setText(bandwidth + "");
        }

        // matchingList is a scratch field reused for each lookup, first with power values in dBm,
        // then with 5 GHz channels. A stored power of 17 shows "17 dBm"; 0 shows Auto.
        matchingList = new ArrayList<>(Arrays.asList("Auto", "10 dBm", "11 dBm", "12 dBm", "13 dBm", "14 dBm", "15 dBm", "16 dBm", "17 dBm", "18 dBm", "19 dBm", "20 dBm", "21 dBm", "22 dBm", "23 dBm", "24 dBm", "25 dBm", "26 dBm", "27 dBm", "28 dBm", "29 dBm", "30 dBm"));
        binding.tvCpeTransmitPower.setText(matchingList(bean.getTxpower(), matchingList));
        matchingList = new ArrayList<>(Arrays.asList("Auto", "36 - 5.180 GHz", "40 - 5.200 GHz", "44 - 5.220 GHz", "48 - 5.240 GHz", "52 - 5.260 GHz", "56 - 5.280 GHz", "60 - 5.300 GHz", "64 - 5.320 GHz", "100 - 5.500 GHz", "104 - 5.520 GHz", "108 - 5.540 GHz", "112 - 5.560 GHz", "116 - 5.580 GHz", "120 - 5.600 GHz", "124 - 5.620 GHz", "128 - 5.640 GHz", "132 - 5.660 GHz", "136 - 5.680 GHz", "140 - 5.700 GHz", "149 - 5.745 GHz", "153 - 5.765 GHz", "157 - 5.785 GHz", "161 - 5.805 GHz", "165 - 5.825 GHz"));
        binding.tvCpeChannel.setText(matchingList(bean.getChannel(), matchingList));

        // The click listeners capture this same bean object, so later picker edits build on it.
        setDeviceCPERadio(bean);
    }


    @SuppressLint("SetTextI18n")
    private void initChannelInformation() {
        // The channel comes from the config JSON. Signal and rates come from the first client only
        // and keep their old text when there are no clients; getClient must be non-null here.
        if (!TextUtils.isEmpty(deviceInfoBean.getConfig())) {
            DeviceConfigBean bean = GsonUtils.fromJson(deviceInfoBean.getConfig(), DeviceConfigBean.class);
            binding.tvInformationChannel.setText(bean.getChannel() + "");

        }

        if (deviceInfoBean.getClient().size() > 0) {
            binding.tvInformationSignal.setText(deviceInfoBean.getClient().get(0).getSignal() + "");
            binding.tvInformationReceiveRates.setText(deviceInfoBean.getClient().get(0).getRxrate() + "");
            binding.tvInformationTransmitRates.setText(deviceInfoBean.getClient().get(0).getTxrate() + "");
        }
    }

    private HeaderFooterAdapter mWrapperAdapter;

    /**
     * Shows the clients in two lists, one per adapter type, over the same client list, or hides
     * the section when there are none. mWrapperAdapter ends up holding the last adapter created.
     */
    private void initClientList() {
        if (deviceInfoBean.getClient() != null && deviceInfoBean.getClient().size() > 0) {
            binding.llClient.setVisibility(View.VISIBLE);
            binding.recyclerViewClient.setLayoutManager(new LinearLayoutManager(this));
            mWrapperAdapter = new HeaderFooterAdapter(new ClientAdapter(this, deviceInfoBean.getClient()));
            binding.recyclerViewClient.setAdapter(mWrapperAdapter);
            // The divider is added only when none exists, so repeated refreshes through initView
            // do not stack dividers.
            if (binding.recyclerViewClient.getItemDecorationCount() == 0)
                binding.recyclerViewClient.addItemDecoration(new DividerItemDecoration(this, 1, getResources().getColor(R.color.Grey_100), DensityUtils.dp2px(15), DensityUtils.dp2px(15), true));
            binding.recyclerViewClient.setNestedScrollingEnabled(false);

            binding.recyclerViewKClient.setLayoutManager(new LinearLayoutManager(this));
            mWrapperAdapter = new HeaderFooterAdapter(new KClientAdapter(this, deviceInfoBean.getClient()));
            binding.recyclerViewKClient.setAdapter(mWrapperAdapter);
            if (binding.recyclerViewKClient.getItemDecorationCount() == 0)
                binding.recyclerViewKClient.addItemDecoration(new DividerItemDecoration(this, 1, getResources().getColor(R.color.Grey_100), DensityUtils.dp2px(15), DensityUtils.dp2px(15), true));
            binding.recyclerViewKClient.setNestedScrollingEnabled(false);
        } else {
            binding.llClient.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as initClientList for WAN and LAN entries; each section shows only when its
     * list is non-null and non-empty.
     */
    private void initLanList() {
        if (deviceInfoBean.getWan() != null && !deviceInfoBean.getWan().isEmpty()) {
            binding.wanLayout.setVisibility(View.VISIBLE);
            binding.recyclerViewWan.setLayoutManager(new LinearLayoutManager(this));
            mWrapperAdapter = new HeaderFooterAdapter(new WanLanAdapter(this, deviceInfoBean.getWan()));
            binding.recyclerViewWan.setAdapter(mWrapperAdapter);
            if (binding.recyclerViewWan.getItemDecorationCount() == 0)
                binding.recyclerViewWan.addItemDecoration(new DividerItemDecoration(this, 1, getResources().getColor(R.color.Grey_100), DensityUtils.dp2px(15), DensityUtils.dp2px(15), true));
            binding.recyclerViewWan.setNestedScrollingEnabled(false);
        } else {
            binding.wanLayout.setVisibility(View.GONE);
        }

        if (deviceInfoBean.getLan() != null && !deviceInfoBean.getLan().isEmpty()) {
            binding.lanLayout.setVisibility(View.VISIBLE);
            binding.recyclerViewLan.setLayoutManager(new LinearLayoutManager(this));
            mWrapperAdapter = new HeaderFooterAdapter(new WanLanAdapter(this, deviceInfoBean.getLan()));
            binding.recyclerViewLan.setAdapter(mWrapperAdapter);
            if (binding.recyclerViewLan.getItemDecorationCount() == 0)
                binding.recyclerViewLan.addItemDecoration(new DividerItemDecoration(this, 1, getResources().getColor(R.color.Grey_100), DensityUtils.dp2px(15), DensityUtils.dp2px(15), true));
            binding.recyclerViewLan.setNestedScrollingEnabled(false);
        } else {
            binding.lanLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Splits ports by the low bit of the port number: port 3 goes to dPortBeanList, port 4 to
     * uPortBeanList. A null or empty list leaves the previous split untouched.
     */
    private void initPort(List<PortStatusBean> list) {
        if (list != null && !list.isEmpty()) {
            dPortBeanList.clear();
            uPortBeanList.clear();
            for (int i = 0; i < list.size(); i++) {
                if ((list.get(i).getPort() & 1) != 0) {
                    dPortBeanList.add(list.get(i));
                } else {
                    uPortBeanList.add(list.get(i));
                }
            }
        }
    }

    /**
     * Puts the first radio into the 24g rows and the second, if present, into the 5g rows; a third
     * or later radio is not shown. getRadio must be non-null whenever deviceInfoBean is.
     */
    @SuppressLint("SetTextI18n")
    private void initRadioList() {
        if (deviceInfoBean != null) {
            if (!deviceInfoBean.getRadio().isEmpty()) {
                binding.radioLayout.setVisibility(View.VISIBLE);
                binding.tvBand1.setText(deviceInfoBean.getRadio().get(0).getBand() + "");
                binding.tvRadioRate24g.setText(deviceInfoBean.getRadio().get(0).getRate() + "");
                binding.tvHtMode24g.setText(deviceInfoBean.getRadio().get(0).getHtmode() + "");
                binding.tvDevicePower24g.setText(deviceInfoBean.getRadio().get(0).getTxpower() + "");
                binding.tvDeviceChannel24g.setText(deviceInfoBean.getRadio().get(0).getChannel() + "");
                if (deviceInfoBean.getRadio().size() >= 2) {
                    binding.tvBand2.setText(deviceInfoBean.getRadio().get(1).getBand() + "");
                    binding.tvRadioRate5g.setText(deviceInfoBean.getRadio().get(1).getRate() + "");
                    binding.tvHtMode5g.setText(deviceInfoBean.getRadio().get(1).getHtmode() + "");
                    binding.tvDevicePower5g.setText(deviceInfoBean.getRadio().get(1).getTxpower() + "");
                    binding.tvDeviceChannel5g.setText(deviceInfoBean.getRadio().get(1).getChannel() + "");
                }
            } else {
                binding.radioLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The radio-set and client rows appear only for the AP type, compared against the resource
     * string, when roam radio data exists. The listeners are set in both cases, and the client
     * count comes from the launching intent, not from the server.
     */
    @SuppressLint("SetTextI18n")
    private void initRadioSet() {
        if (groupApListBeans != null && deviceInfoBean != null) {

            if (!groupApListBeans.isEmpty() && type.equals(getString(R.string.ap))) {
                binding.llRadioSet.setVisibility(View.VISIBLE);
                binding.llApClients.setVisibility(View.VISIBLE);
                binding.tvAccessNumber.setText(client_size + "");
                binding.rlClients.setOnClickListener(v -> ClientsListActivity.startActivity(this, id));
            } else {
                binding.llApClients.setVisibility(View.GONE);
                binding.llRadioSet.setVisibility(View.GONE);
            }

            binding.rlWifiConfig.setOnClickListener(v -> WifiConfigurationActivity.startActivity(this, id));
            // The code passed to upper_pop_dia_log picks both the option list and the setRadio
            // argument the choice replaces.
            this.binding.rlPower5g.setOnClickListener(v -> upper_pop_dia_log(0));
            this.binding.rlPower24g.setOnClickListener(v -> upper_pop_dia_log(1));
            this.binding.rlChannel24g.setOnClickListener(v -> upper_pop_dia_log(2));
            this.binding.rlChannel5g.setOnClickListener(v -> upper_pop_dia_log(3));
        }
    }

    /*服务器回值*/
    @Override
    public void resultTopoData(TopoPrarentInfoBean bean) {
        // Rebuilds the picker list from scratch with "Auto" first, so a null or empty result
        // leaves only Auto; topoBean is cleared only when new nodes arrive.
        deviceArray.clear();
        deviceArray.add("Auto");
        if (bean != null && bean.getDevice() != null && bean.getDevice().size() > 0) {
            topoBean.clear();
            addData(bean.getDevice());
            for (int i = 0; i < topoBean.size(); i++) {
                // Custom nodes stay in topoBean but are not offered as parents.
                if (!topoBean.get(i).getType().equals("Custom")) {
                    deviceArray.add(topoBean.get(i).getSn() + "-" + topoBean.get(i).getHostname());
                }
            }
        }
        // initSpinner also runs for a null bean and then shows Auto.
        initSpinner(bean);
    }

    /**
     * Handles the first load, refreshes, and the reloads after a rename or a CPE change alike. A
     * null result does nothing, so on the first load the loading popup stays up.
     */
    @Override
    public void resultData(DeviceInfoBean deviceInfoBean) {
        this.deviceInfoBean = deviceInfoBean;
        if (deviceInfoBean != null) {
            // initPort runs after initView and refills dPortBeanList and uPortBeanList in place
            // rather than replacing them.
            initView();
            initPort(deviceInfoBean.getPorts());
            // is_refresh is set by the refresh button and never cleared here. After the first
            // manual refresh, every later result, including those after a rename or a CPE change,
            // also posts PortListEvent.
            if(is_refresh == true){
              // Delayed one second. It then reads the activity's current deviceInfoBean and port
              // lists at run time, not the parameter passed to resultData.
              mHandler.postDelayed(new Runnable() {
                  @Override
                  public void run() {
                      EventBus.getDefault().post(new PortListEvent(DeviceInfoActivity.this.deviceInfoBean.getPorts(),DeviceInfoActivity.this.deviceInfoBean.getConfigs(),dPortBeanList,uPortBeanList,DeviceInfoActivity.this.deviceInfoBean.getProfiles()));
                  }
              }, 1000);
            }


        }
    }

    @Override
    public void resultWifiListData(List<WifiConfigBean> data) {
        // data must be non-null. Only the first two SSIDs are shown; three or more show the
        // more-Wi-Fi row instead. With fewer than two, a name view with no entry keeps its earlier
        // text.
        wifiConfigBean.clear();
        wifiConfigBean.addAll(data);
        if (wifiConfigBean.size() >= 1) {
            binding.wifiName1.setText(wifiConfigBean.get(0).getSsid());
        }
        if (wifiConfigBean.size() >= 2) {
            binding.wifiName2.setText(wifiConfigBean.get(1).getSsid());
        }
        if (wifiConfigBean.size() >= 3) {
            binding.llMoreWifi.setVisibility(View.VISIBLE);
        } else {
            binding.llMoreWifi.setVisibility(View.GONE);
        }
    }

    @Override
    public void deviceInfoSuccessful() {
        showToast(getString(R.string.set_successful));
        this.binding.center.setText(hostName);
        mPresenter.getDeviceInfo(sn);
        //修改设备名称，就发局部刷新通知
        EventBus.getDefault().post(new DeviceInfoUpdateEvent(sn, hostName));
    }

    @Override
    public void deviceUnbindSuccessful() {
        showToast(getString(R.string.unbinding_successful));
        EventBus.getDefault().post(new DeviceUnbindEvent());
        finish();
    }

    /**
     * Receives DeviceInfoUpdateEvent on the main thread, including the one this activity posts
     * after a rename, and does nothing with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(DeviceInfoUpdateEvent message) {
    }

    /*
     * 初始化spinner
     */
    @SuppressLint("SetTextI18n")
    private void initSpinner(TopoPrarentInfoBean bean) {
        // The label shows the current parent as "sn-hostname" only when both parts are non-empty;
        // otherwise it shows deviceArray[0], which resultTopoData always sets to Auto.
        if (bean != null && bean.getParent() != null) {
            if (!TextUtils.isEmpty(bean.getParent().getSn()) && !TextUtils.isEmpty(bean.getParent().getHostname())) {
                binding.upper.setText(bean.getParent().getSn() + "-" + bean.getParent().getHostname());
            } else {
                binding.upper.setText(deviceArray.get(0));
            }
        } else {
            binding.upper.setText(deviceArray.get(0));
        }

        binding.rlDeviceArray.setOnClickListener(v -> {
            OptionPickerDialog optionPickerDialog = new OptionPickerDialog(DeviceInfoActivity.this,
                    deviceArray, getString(R.string.cancel), getString(R.string.save), null);
            optionPickerDialog.setOnSelectListener(position -> {
                // The label changes as soon as an option is picked, before the confirmation dialog
                // is answered.
                binding.upper.setText(deviceArray.get(position));
                if (deviceArray.get(position).equals("Auto")) {
                    topoPID = 0;
                    mac = null;
                } else {
                    // The serial is taken as the text before the first '-', so this lookup assumes
                    // serials contain no '-'. When several nodes share the serial the last one
                    // wins; when none match, topoPID and mac keep their previous values.
                    String sn = deviceArray.get(position).substring(0, deviceArray.get(position).indexOf("-"));
                    for (int i = 0; i < topoBean.size(); i++) {
                        if (sn.equals(topoBean.get(i).getSn())) {
                            topoPID = topoBean.get(i).getID();
                            mac = topoBean.get(i).getMac();
                        }
                    }
                }
                showSettingTopologyGroupDialog();
            });
            optionPickerDialog.show(binding.line);
        });

    }


    /**
     * Effective device type set in initView. It starts as the server's type and may be rewritten
     * to Cellular or Switch by the feature checks, and it is read by the pager fragments and
     * initRadioSet.
     */
    private String type;
    /*
     * 判断基站是否离线 离线提醒
     */
    private boolean isOnline, isPoE;

    /**
     * Called from resultData on every non-null result. It derives the effective type, fills the
     * header and usage rows, and shows the sections for that type. Then it rebuilds the two-tab
     * pager and sends follow-up requests: Wi-Fi config always, roam radio config for AP, CPE
     * details for CPE.
     */
    @SuppressLint("SetTextI18n")
    private void   initView() {
        dismissLoading();
        this.binding.llContent.setVisibility(View.VISIBLE);

        tabList = new ArrayList<>();
        type = deviceInfoBean.getType();

        // Feature checks run only when the list is non-empty. An "IOT" device with no feature 3
        // becomes "Cellular". A device listing both 5 and 7 becomes "Switch" with isMDU set, which
        // takes precedence over the IOT rule because it runs second.
        if (!deviceInfoBean.getFeatures().isEmpty()){
            int count = 0;
            for(int i = 0;i < deviceInfoBean.getFeatures().size(); i++){
                // equals(3) compares against a boxed Integer, so it matches only Integer elements
                // of value 3.
                if(deviceInfoBean.getFeatures().get(i).equals(3)){
                    count += 1;
                }
            }

            if ((type.equals("IOT")) && (count == 0)){
                type = "Cellular";
            }

            if (deviceInfoBean.getFeatures().contains(5) && deviceInfoBean.getFeatures().contains(7)){
                isMDU = true;
                type = "Switch";
            }else {
                isMDU = false;
            }
        }

        if(deviceInfoBean.getSensors() != null && !deviceInfoBean.getSensors().isEmpty()){
            isFlat = true;
        }

        LogUtils.log("--------设备类型---------：" + type);

        this.binding.tvHostName.setText(deviceInfoBean.getHostname());

        this.binding.center.setText(deviceInfoBean.getHostname());
        // hostName is overwritten with the server's name, so the back result and the rename dialog
        // use the latest name.
        hostName = deviceInfoBean.getHostname();

        this.binding.tvModel.setText(getString(R.string.model) + ": " + deviceInfoBean.getProduct());
        this.binding.tvMac.setText(getString(R.string.mac) + ": " + deviceInfoBean.getMac());
        this.binding.tvVersion.setText(getString(R.string.version) + ": " + deviceInfoBean.getVersion());
        this.binding.tvSn.setText(getString(R.string.sns) + " " + deviceInfoBean.getSn());
        this.binding.tvLastUpgrade.setText(getString(R.string.last_upgrades) + ": " + deviceInfoBean.getUpdated());

        this.binding.tvTotalPoePower.setText(" " + deviceInfoBean.getMaxpower() / 1000 + " W");
        this.binding.tvCurrertPoePower.setText(" " + deviceInfoBean.getUsedpower() / 1000 + " W");

        // CPU and memory are treated as fractions: multiplied by 100 and formatted to at most one
        // decimal, so 0.4567 shows "45.7%" and 0.5 shows "50%".
        DecimalFormat df = new DecimalFormat("#.#");
        String cpu = df.format(deviceInfoBean.getCpu() * 100);
        String mem = df.format(deviceInfoBean.getMem() * 100);
        this.binding.tvCpu.setText(" " + cpu + "%");
        this.binding.tvMemoryUsage.setText(" " + mem + "%");

        // These branches compare against literals, except the gateway branch, which uses a
        // resource string. AP, CPE, Mesh, Cellular and gateway get their uptime text from
        // uptime(); Switch, POL and the fallback format it with DateUtils. Only AP requests roam
        // radio config here, and that result shows the radio-set rows.
        if (type.equals("AP")) {
            mPresenter.getRoamRadioConfig(id);
            goneView();
            uptime();
        } else if (type.equals("CPE")) {
            goneView();
            uptime();
        } else if (type.equals("Mesh") || type.equals("Cellular")) {
            goneView();
            uptime();
        } else if (type.equals(getString(R.string.gateway))) {
            this.binding.wanLayout.setVisibility(View.VISIBLE);
            this.binding.llRadioSet.setVisibility(View.GONE);
            this.binding.llClient.setVisibility(View.GONE);
            this.binding.llSwitch.setVisibility(View.GONE);
            this.binding.telnet.setVisibility(View.GONE);
            uptime();
        } else if (type.equals("Switch")) {
            this.binding.llRadioSet.setVisibility(View.GONE);
            this.binding.llClient.setVisibility(View.GONE);
            this.binding.wanLayout.setVisibility(View.GONE);
            this.binding.llSwitch.setVisibility(View.VISIBLE);
            this.binding.telnet.setVisibility(View.VISIBLE);
            this.binding.tvUpTime.setText(getString(R.string.up_time) + ": " + DateUtils.formatDurationText(deviceInfoBean.getUptime()));
        } else if (type.equals("POL")) {
            this.binding.llRadioSet.setVisibility(View.GONE);
            this.binding.llClient.setVisibility(View.GONE);
            this.binding.wanLayout.setVisibility(View.GONE);
            this.binding.llSwitch.setVisibility(View.VISIBLE);
            this.binding.telnet.setVisibility(View.VISIBLE);
            this.binding.tvUpTime.setText(getString(R.string.up_time) + ": " + DateUtils.formatDurationText(deviceInfoBean.getUptime()));
            // POL hides the PoE power rows even when the intent flag said PoE.
            this.binding.llTotalPoePower.setVisibility(View.GONE);
            this.binding.llCurrertPoePower.setVisibility(View.GONE);
        } else {
            this.binding.llRadioSet.setVisibility(View.GONE);
            this.binding.llClient.setVisibility(View.GONE);
            this.binding.wanLayout.setVisibility(View.GONE);
            this.binding.llSwitch.setVisibility(View.VISIBLE);
            this.binding.telnet.setVisibility(View.GONE);
            this.binding.tvUpTime.setText(getString(R.string.up_time) + ": " + DateUtils.formatDurationText(deviceInfoBean.getUptime()));
        }

        LogUtils.log("00-----onPageSelected------:"+onPageSelected);

        // Exactly two titles, so the pager has two pages, and the offscreen limit of the list size
        // keeps both in memory.
        tabList.clear();
        tabList.add(getString(R.string.monitoring));
        tabList.add(getString(R.string.configuration));

        // A new adapter is created on every result, so both fragments are built again from the
        // current data.
        deviceTabAdapter = new DeviceTabAdapter(getSupportFragmentManager(), tabList);
        binding.viewPager.setAdapter(deviceTabAdapter);
        binding.viewPager.setOffscreenPageLimit(tabList.size());
        binding.slidingTab.setViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                onPageSelected = position;
                LogUtils.log("11-----onPageSelected------:"+onPageSelected);
                binding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });



        this.binding.rebootLayout.setOnClickListener(v -> showRebootDeviceDialog());
        this.binding.deleteLayout.setOnClickListener(v -> showUnbindDeviceDialog());
        // Both buttons use the same presenter call, told apart by the boolean; the telnet button
        // is visible only in the Switch and POL branches.
        this.binding.eweb.setOnClickListener(v -> mPresenter.deviceEnterWeb(sn, true));
        this.binding.telnet.setOnClickListener(v -> mPresenter.deviceEnterWeb(sn, false));

        this.binding.recyclerViewClient.setFocusable(false);
        this.binding.recyclerViewKClient.setFocusable(false);
        this.binding.recyclerViewWan.setFocusable(false);
        this.binding.recyclerViewLan.setFocusable(false);

        // These checks compare against resource strings, unlike the literal checks above. LAN and
        // WAN lists are filled for every type except those matching the CPE, switch and IoT
        // strings.
        if (!type.equals(getString(R.string.cpe)) && !type.equals(getString(R.string.swich)) && !type.equals(getString(R.string.iot))) {
            initLanList();
        }
        if (type.equals(getString(R.string.mesh)) || type.equals(getString(R.string.cellular))) {
            initRadioList();
            initClientList();
        }
        // CPE devices also request details, and that result picks the base-station or terminal
        // layout; other types hide both CPE sections.
        if (type.equals(getString(R.string.cpe))) {
            initChannelInformation();
            initBaseStationInforma();
            binding.llCpe.setVisibility(View.VISIBLE);
            mPresenter.getDeviceDetailsList(id, sn, "CPE");
        } else {
            binding.llCpe.setVisibility(View.GONE);
            binding.llCpeDetails.setVisibility(View.GONE);
        }
        mPresenter.getWifiConfigList(id);
        // Restores the last selected tab 200 ms later, after the new adapter is in place;
        // onPageSelected starts at 0.
        mHandler.postDelayed(()-> binding.slidingTab.setCurrentTab(onPageSelected), 200);
    }

    @Override
    public void resultRadio() {
        // After roam radio settings are pushed, the config is fetched again so resultRadioData
        // redraws the values.
        ToastUtils.showToast(this, getString(R.string.distribution_successful));
        mPresenter.getRoamRadioConfig(id);
    }

    /**
     * Roams模式通知回调成功，设置相关配置
     */

    @SuppressLint("SetTextI18n")
    @Override
    public void resultRadioData(List<GroupApListBean> data) {
        // Work is delayed 500 ms on mHandler. The list is copied into groupApListBeans and the
        // entry for this sn is located. A missing manual block is filled with zeros so
        // upper_pop_dia_log can read it, and each value is shown with 0 as Auto.
        mHandler.postDelayed( ()-> {
            groupApListBeans.clear();
            groupApListBeans.addAll(data);
            if (!data.isEmpty()) {
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getSn().equals(sn)) {
                        groupApListBeans_position = i;
                        if(groupApListBeans != null && !groupApListBeans.isEmpty()) {
                            // Zero-filled values later go out as the unchanged fields when only
                            // one setting is edited.
                            if (groupApListBeans.get(groupApListBeans_position).getManual() == null) {
                                ManualBean manualBean = new ManualBean();
                                manualBean.setChannel(0);
                                manualBean.setTxpower(0);
                                manualBean.setChannel5(0);
                                manualBean.setTxpower5(0);
                                groupApListBeans.get(groupApListBeans_position).setManual(manualBean);
                                Gson gson = new Gson();
                            }
                        }
                        if (data.get(i).getManual() != null) {
                            matchingList = new ArrayList<>(Arrays.asList("Auto", "10 dBm", "11 dBm", "12 dBm", "13 dBm", "14 dBm", "15 dBm", "16 dBm", "17 dBm", "18 dBm", "19 dBm", "20 dBm", "21 dBm", "22 dBm", "23 dBm", "24 dBm", "25 dBm", "26 dBm", "27 dBm", "28 dBm", "29 dBm", "30 dBm"));
                            // The power list serves both bands. A value found in no list makes
                            // matchingList return null, which is then passed to setText.
                            binding.tvPower24g.setText(matchingList(data.get(i).getManual().getTxpower(), matchingList));
                            binding.tvPower5g.setText(matchingList(data.get(i).getManual().getTxpower5(), matchingList));

                            matchingList = new ArrayList<>(Arrays.asList("Auto", "1 - 2.412 GHz", "2 - 2.417 GHz", "3 - 2.422 GHz", "4 - 2.427 GHz", "5 - 2.432 GHz", "6 - 2.437 GHz", "7 - 2.442 GHz", "8 - 2.447 GHz", "9 - 2.452 GHz", "10 - 2.457 GHz", "11 - 2.462 GHz", "12 - 2.467 GHz", "13 - 2.472 GHz"));
                            binding.tvChannel24g.setText(matchingList(data.get(i).getManual().getChannel(), matchingList));
                            matchingList = new ArrayList<>(Arrays.asList("Auto", "36 - 5.180 GHz", "40 - 5.200 GHz", "44 - 5.220 GHz", "48 - 5.240 GHz", "52 - 5.260 GHz", "56 - 5.280 GHz", "60 - 5.300 GHz", "64 - 5.320 GHz", "100 - 5.500 GHz", "104 - 5.520 GHz", "108 - 5.540 GHz", "112 - 5.560 GHz", "116 - 5.580 GHz", "120 - 5.600 GHz", "124 - 5.620 GHz", "128 - 5.640 GHz", "132 - 5.660 GHz", "136 - 5.680 GHz", "140 - 5.700 GHz", "149 - 5.745 GHz", "153 - 5.765 GHz", "157 - 5.785 GHz", "161 - 5.805 GHz", "165 - 5.825 GHz"));
                            binding.tvChannel5g.setText(matchingList(data.get(i).getManual().getChannel5(), matchingList));
                        }
                    }
                }
            }
            // Runs even when no entry matched, so visibility and listeners are refreshed on every
            // result.
            initRadioSet();
        }, 500);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void resultDeviceDetailsList(List<DeviceDetailsListBean> data) {
        // Only the first details entry is used, and its client count is shown. cpetype "base"
        // shows the base-station sections; any other non-null value is treated as a CPE terminal.
        if (data != null && data.size() > 0) {
            binding.tvStaClient.setText(getString(R.string.sta_client) + "：" + data.get(0).getClient().size());
            binding.llCpeDetails.setVisibility(View.VISIBLE);
            if (data.get(0).getCpetype().equals("base")) {
                binding.baseStationInformationLayout.setVisibility(View.VISIBLE);
                binding.llBaseStationConfig.setVisibility(View.VISIBLE);
                binding.tvCpeWorkingMode.setText(getString(R.string.cpe_working_mode) + "：Base Station");
            } else {
                binding.baseStationInformationLayout.setVisibility(View.GONE);
                binding.llBaseStationConfig.setVisibility(View.GONE);
                binding.tvCpeWorkingMode.setText(getString(R.string.cpe_working_mode) + "：CPE terminal");
            }
        }
    }

    @Override
    public void resultDeviceCPERadio(Object object) {
        // A CPE radio change reply triggers a full device-info reload, which rebuilds the CPE rows
        // and their shared bean from the new config.
        mPresenter.getDeviceInfo(sn);
    }

    private void deviceReboot() {
        // Sends the "reboot" action for this serial; it is reached only through the confirmation
        // in showRebootDeviceDialog.
        DeviceParamBean bean = new DeviceParamBean();
        bean.setAction("reboot");
        mPresenter.rebootDeviceInfo(sn, bean);
    }

    @Override
    public void showLoading() {
        // Both loading helpers work on the popup created in onCreate.
        showLoadingUpView(mLoadingUpView);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(mLoadingUpView);
    }

    @Override
    public DeviceInfoPre getPresenter() {
        // Supplies a new presenter, with this activity as both context and view.
        return new DeviceInfoPre(this, this);
    }

    /**
     * 是否存在POE供电可扩展
     */
    private boolean isPoeExtend() {
        // True when any port reports supportExtend equal to 1; false when there is no bean or no
        // port list. It is evaluated each time BasicInfoFragment is created.
        boolean isSupport = false;
        if (deviceInfoBean != null && deviceInfoBean.getPorts() != null) {
            for (int i = 0; i < deviceInfoBean.getPorts().size(); i++) {
                if (deviceInfoBean.getPorts().get(i).getSupportExtend() == 1) {
                    isSupport = true;
                }
            }
        }
        return isSupport;
    }

    private void isOnline() {
        // Uses only the intent flag read in initActionBar. Offline hides the info, uptime, upgrade
        // and power rows; online shows them and lets isPoE decide the power rows.
        if (isOnline) {
            binding.imDeviceOnline.setImageResource(R.mipmap.im_device_online);
            binding.llOnline.setVisibility(View.VISIBLE);
            binding.llDeviceOfflineHint.setVisibility(View.GONE);
            binding.tvUpTime.setVisibility(View.VISIBLE);
            binding.tvLastUpgrade.setVisibility(View.VISIBLE);
            binding.llOnlineInfo.setVisibility(View.VISIBLE);
            isPoE();
        } else {
            binding.imDeviceOnline.setImageResource(R.mipmap.im_device_offline);
            binding.llOnline.setVisibility(View.INVISIBLE);
            binding.llDeviceOfflineHint.setVisibility(View.VISIBLE);
            binding.tvUpTime.setVisibility(View.GONE);
            binding.tvLastUpgrade.setVisibility(View.GONE);
            binding.llCurrertPoePower.setVisibility(View.GONE);
            binding.llTotalPoePower.setVisibility(View.GONE);
            binding.llOnlineInfo.setVisibility(View.GONE);
        }
    }

    private void isPoE() {
        if (isPoE) {
            binding.llTotalPoePower.setVisibility(View.VISIBLE);
            binding.llCurrertPoePower.setVisibility(View.VISIBLE);
        } else {
            binding.llTotalPoePower.setVisibility(View.GONE);
            binding.llCurrertPoePower.setVisibility(View.GONE);
        }
    }

    public String headId;

    /**
     * The extra keys must match those read in initActionBar. The type argument lands in
     * device_type, not in the type field, which comes from server data.
     */
    public static void startActivity(Context context, String host_name, int id, String sn, String headId,
                                     String ip, boolean isPoE, boolean isOnline, int type, int client_size) {
        Intent intent = new Intent(context, DeviceInfoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("sn", sn);
        intent.putExtra("ip", ip);
        intent.putExtra("host_name", host_name);
        intent.putExtra("head_id", headId);
        intent.putExtra("isPoE", isPoE);
        intent.putExtra("isOnline", isOnline);
        intent.putExtra("type", type);
        intent.putExtra("client_size", client_size);
        context.startActivity(intent);
    }

    /**
     * Created with the no-argument constructor while the activity is constructed, so it uses that
     * thread's looper. Here it serves only postDelayed and handles no messages.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    /**
     * Roams网络
     */

    private List<String> matchingList;

    /*
     * 按数值在列表中查找对应选项，0 为 Auto，找不到时返回 null
     */
    private String matchingList(int tx, List<String> list) {
        // Each non-Auto entry is matched on the number before its first space: 149 matches "149 -
        // 5.745 GHz" and 25 matches "25 dBm". The loop keeps the last match, which for these lists
        // is the only one.
        String sth = null;
        if (tx == 0) {
            return "Auto";
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).equals("Auto")) {
                    if (tx == Integer.parseInt(list.get(i).substring(0, list.get(i).indexOf(" ")))) {
                        sth = list.get(i);
                    }
                }
            }
        }
        return sth;
    }

    /**
     * Options of the roam radio picker; the select listener reads the choice back from this field
     * by position.
     */
    private List<String> radioArray;

    /*
     *  0 = 5G 发射功率  1 = 2.4G 发射功率 2= 2.4G 信道   3= 5G 信道
     */
    private void upper_pop_dia_log(int kinds) {
        // Only codes 0 to 3 are passed by the listeners in initRadioSet, and each sets both the
        // title and the options.
        String title = null;
        switch (kinds) {
            case 0:
                title = getString(R.string.power);
                radioArray = new ArrayList<>(Arrays.asList("Auto", "10 dBm", "11 dBm", "12 dBm", "13 dBm", "14 dBm", "15 dBm", "16 dBm", "17 dBm", "18 dBm", "19 dBm", "20 dBm", "21 dBm", "22 dBm", "23 dBm", "24 dBm", "25 dBm", "26 dBm", "27 dBm", "28 dBm", "29 dBm", "30 dBm"));
                break;
            case 1:
                title = getString(R.string.power);
                radioArray = new ArrayList<>(Arrays.asList("Auto", "10 dBm", "11 dBm", "12 dBm", "13 dBm", "14 dBm", "15 dBm", "16 dBm", "17 dBm", "18 dBm", "19 dBm", "20 dBm", "21 dBm", "22 dBm", "23 dBm", "24 dBm", "25 dBm", "26 dBm", "27 dBm", "28 dBm", "29 dBm", "30 dBm"));
                break;
            case 2:
                title = getString(R.string.channel);
                radioArray = new ArrayList<>(Arrays.asList("Auto", "1 - 2.412 GHz", "2 - 2.417 GHz", "3 - 2.422 GHz", "4 - 2.427 GHz", "5 - 2.432 GHz", "6 - 2.437 GHz", "7 - 2.442 GHz", "8 - 2.447 GHz", "9 - 2.452 GHz", "10 - 2.457 GHz", "11 - 2.462 GHz", "12 - 2.467 GHz", "13 - 2.472 GHz"));
                break;
            case 3:
                title = getString(R.string.channel);
                radioArray = new ArrayList<>(Arrays.asList("Auto", "36 - 5.180 GHz", "40 - 5.200 GHz", "44 - 5.220 GHz", "48 - 5.240 GHz", "52 - 5.260 GHz", "56 - 5.280 GHz", "60 - 5.300 GHz", "64 - 5.320 GHz", "100 - 5.500 GHz", "104 - 5.520 GHz", "108 - 5.540 GHz", "112 - 5.560 GHz", "116 - 5.580 GHz", "120 - 5.600 GHz", "124 - 5.620 GHz", "128 - 5.640 GHz", "132 - 5.660 GHz", "136 - 5.680 GHz", "140 - 5.700 GHz", "149 - 5.745 GHz", "153 - 5.765 GHz", "157 - 5.785 GHz", "161 - 5.805 GHz", "165 - 5.825 GHz"));
                break;
        }

        OptionPickerDialog optionPickerDialog = new OptionPickerDialog(this, radioArray, getString(R.string.cancel), getString(R.string.ok), title);
        optionPickerDialog.setOnSelectListener(position -> {

            // The chosen entry becomes a number the same way matchingList reads it: "Auto" gives
            // 0, "44 - 5.220 GHz" gives 44 and "18 dBm" gives 18.
            int tx1 = "Auto".equals(radioArray.get(position)) ? 0 : Integer.parseInt(radioArray.get(position).substring(0, radioArray.get(position).indexOf(" ")));
            // Sends only when the stored index still points at this device's entry. setRadio
            // receives all four values: the choice fills its own slot and the rest come from the
            // current manual block. For example, picking 6 with code 2 sends channel 6 with the
            // existing powers and 5g channel.
            if (groupApListBeans_position < groupApListBeans.size() && sn.equals(groupApListBeans.get(groupApListBeans_position).getSn())) {
                int i = groupApListBeans_position;
                switch (kinds) {
                    case 0:
                        mPresenter.setRadio(id, sn, groupApListBeans.get(i).getManual().getTxpower(), tx1, groupApListBeans.get(i).getManual().getChannel(), groupApListBeans.get(i).getManual().getChannel5());
                        break;
                    case 1:
                        mPresenter.setRadio(id, sn, tx1, groupApListBeans.get(i).getManual().getTxpower5(), groupApListBeans.get(i).getManual().getChannel(), groupApListBeans.get(i).getManual().getChannel5());
                        break;
                    case 2:
                        mPresenter.setRadio(id, sn, groupApListBeans.get(i).getManual().getTxpower(), groupApListBeans.get(i).getManual().getTxpower5(), tx1, groupApListBeans.get(i).getManual().getChannel5());
                        break;
                    case 3:
                        mPresenter.setRadio(id, sn, groupApListBeans.get(i).getManual().getTxpower(), groupApListBeans.get(i).getManual().getTxpower5(), groupApListBeans.get(i).getManual().getChannel(), tx1);
                        break;

                }
            }
        });
        optionPickerDialog.show(binding.line);

    }

    /**
     * All four listeners share the bean from initBaseStationInforma, so an edit made in one picker
     * stays in the bean when another is used, until the reload replaces it.
     */
    private void setDeviceCPERadio(DeviceConfigBean bean) {
        this.binding.llCpeGroup.setOnClickListener(v -> showSettingDeviceCPEGroupDialog(bean));
        this.binding.llCpeHtMode.setOnClickListener(v -> setDeviceCPERadios(0, bean));
        this.binding.llCpeTransmitPower.setOnClickListener(v -> setDeviceCPERadios(1, bean));
        this.binding.llCpeChannel.setOnClickListener(v -> setDeviceCPERadios(2, bean));

    }

    /**
     * Here type is the picker kind, shadowing the device type field.
     */
    private void setDeviceCPERadios(int type, DeviceConfigBean bean) {
        switch (type) {
            case 0:
                cpeRadiosArray = new ArrayList<>(Arrays.asList("Auto", "20MHz", "40MHz/20MHz", "80MHz/40MHz/20MHz"));
                break;
            case 1:
                cpeRadiosArray = new ArrayList<>(Arrays.asList("Auto", "10 dBm", "11 dBm", "12 dBm", "13 dBm", "14 dBm", "15 dBm", "16 dBm", "17 dBm", "18 dBm", "19 dBm", "20 dBm", "21 dBm", "22 dBm", "23 dBm", "24 dBm", "25 dBm", "26 dBm", "27 dBm", "28 dBm", "29 dBm", "30 dBm"));
                break;
            case 2:
                cpeRadiosArray = new ArrayList<>(Arrays.asList("Auto", "36 - 5.180 GHz", "40 - 5.200 GHz", "44 - 5.220 GHz", "48 - 5.240 GHz", "52 - 5.260 GHz", "56 - 5.280 GHz", "60 - 5.300 GHz", "64 - 5.320 GHz", "100 - 5.500 GHz", "104 - 5.520 GHz", "108 - 5.540 GHz", "112 - 5.560 GHz", "116 - 5.580 GHz", "120 - 5.600 GHz", "124 - 5.620 GHz", "128 - 5.640 GHz", "132 - 5.660 GHz", "136 - 5.680 GHz", "140 - 5.700 GHz", "149 - 5.745 GHz", "153 - 5.765 GHz", "157 - 5.785 GHz", "161 - 5.805 GHz", "165 - 5.825 GHz"));
                break;
        }

        OptionPickerDialog optionPickerDialog = new OptionPickerDialog(this, cpeRadiosArray, getString(R.string.cancel), getString(R.string.ok), null);
        optionPickerDialog.setOnSelectListener(position -> {
            switch (type) {
                case 0:
                    // Label to mode: the first two characters give "HT20", "HT40" or "HT80", and
                    // Auto gives "auto". This reverses the mapping in initBaseStationInforma.
                    bean.setHtmode("Auto".equals(cpeRadiosArray.get(position)) ? "auto" : "HT" + cpeRadiosArray.get(position).substring(0, 2));
                    mPresenter.setDeviceCPERadio(sn, bean);
                    break;
                case 1:
                    // Power and channel are parsed from the text before the first space, with Auto
                    // as 0; the whole bean is sent each time.
                    bean.setTxpower("Auto".equals(cpeRadiosArray.get(position)) ? 0 : Integer.parseInt(cpeRadiosArray.get(position).substring(0, cpeRadiosArray.get(position).indexOf(" "))));
                    mPresenter.setDeviceCPERadio(sn, bean);
                    break;
                case 2:
                    bean.setChannel("Auto".equals(cpeRadiosArray.get(position)) ? 0 : Integer.parseInt(cpeRadiosArray.get(position).substring(0, cpeRadiosArray.get(position).indexOf(" "))));
                    mPresenter.setDeviceCPERadio(sn, bean);
                    break;
            }
        });

        optionPickerDialog.show(binding.line);

    }

    /**
     * Edits the CPE group on the shared bean. Empty input is ignored and the dialog stays open,
     * and the reply comes back through resultDeviceCPERadio.
     */
    private void showSettingDeviceCPEGroupDialog(DeviceConfigBean bean) {
        RemarkDialog remarkDialog = RemarkDialog.getInstance();
        RemarkDialog.show(DeviceInfoActivity.this, getString(R.string.modify_device_name), null, bean.getGroup(), getString(R.string.cancel), getString(R.string.ok));
        remarkDialog.setListener(new RemarkDialog.RemarkDialogListener() {
            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onPositiveButtonClick(AlertDialog dialog, String content) {
                if (!TextUtils.isEmpty(content)) {
                    dialog.dismiss();
                    bean.setGroup(content);
                    mPresenter.setDeviceCPERadio(sn, bean);
                }
            }
        });
    }

    /**
     * Prefilled with the current hostName; on success deviceInfoSuccessful updates the title and
     * notifies other screens.
     */
    private void showSettingDeviceNameDialog() {
        RemarkDialog remarkDialog = RemarkDialog.getInstance();
        RemarkDialog.show(DeviceInfoActivity.this, getString(R.string.edit_device_name), getString(R.string.edit_device_name_hint), hostName, getString(R.string.cancel), getString(R.string.save));
        remarkDialog.setListener(new RemarkDialog.RemarkDialogListener() {
            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onPositiveButtonClick(AlertDialog dialog, String content) {
                // hostName takes the typed text only when it is non-empty. Only non-empty text is
                // sent, and the dialog stays open otherwise.
                if (!TextUtils.isEmpty(content)) {
                    hostName = content;
                    DeviceParamBean bean = new DeviceParamBean();
                    bean.setAction("chhost");
                    bean.setParam(hostName);
                    ConfigServer.HOST_NAME = hostName;
                    mPresenter.settingDeviceInfo(sn, bean);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Unbinding is sent only after confirmation; deviceUnbindSuccessful then closes the screen.
     */
    private void showUnbindDeviceDialog() {
        RemoveAccountDialog removeAccountDialog = RemoveAccountDialog.getInstance();
        RemoveAccountDialog.show(this, getString(R.string.tip), getString(R.string.delete_device), getString(R.string.cancel),getString(R.string.confirm));
        removeAccountDialog.setListener(new RemoveAccountDialog.RemoveAccountDialogListener() {
            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                mPresenter.unBindDevice(sn);
                dialog.dismiss();
            }
        });

    }

    /**
     * Reboot is sent only when the positive button is pressed.
     */
    private void showRebootDeviceDialog() {
        HintDialog hintDialog = HintDialog.newInstance();
        HintDialog.show2(this, getString(R.string.tip), getString(R.string.reboot_device_tip), getString(R.string.cancel), getString(R.string.reboot));
        hintDialog.setListener(new HintDialog.HintDialogListener() {
            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                deviceReboot();
                dialog.dismiss();
            }
        });

    }

    /*
     * 显示设置上级设备组
     */
    private void showSettingTopologyGroupDialog() {
        // Sends the parent chosen in initSpinner: topoPID 0 with a null mac for Auto, otherwise
        // the matched node's ID and MAC. Cancelling sends nothing, and the picker label stays on
        // the chosen entry.
        RemoveAccountDialog removeAccountDialog = RemoveAccountDialog.getInstance();
        RemoveAccountDialog.show(this, getString(R.string.tip), getString(R.string.change_upper_tip), getString(R.string.cancel), getString(R.string.yes));
        removeAccountDialog.setListener(new RemoveAccountDialog.RemoveAccountDialogListener() {
            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                TopoBean bean = new TopoBean();
                bean.setTopoPID(topoPID);
                bean.setMac(mac);
                mPresenter.settingTopologyGroup(id, sn, bean);
                dialog.dismiss();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void uptime() {
        // Uptime is a string of seconds with a fractional part, and the text before the first '.'
        // is parsed, so the string must contain a '.'. Example: "93784.52" gives 93784 s, which is
        // 1 day, 26 - 24 = 2 hours and 1563 - 1560 = 3 minutes.
        long time = Integer.parseInt(deviceInfoBean.getUptime().substring(0, deviceInfoBean.getUptime().indexOf(".")));
        long day = TimeUnit.SECONDS.toDays(time);
        long hour = TimeUnit.SECONDS.toHours(time) - TimeUnit.DAYS.toHours(TimeUnit.SECONDS.toDays(time));
        long minute = TimeUnit.SECONDS.toMinutes(time) - TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(time));
        binding.tvUpTime.setText(getString(R.string.up_time) + ": " + day + " Days " + hour + " Hours " + minute + " Minutes");
    }

}
