/*
 * Drives one switch-port settings screen whose mode comes from the launching Intent's "type": PoE
 * extend, cable test, adding or editing a port protection group, port rate limit, storm control or
 * VLAN configuration. After the layout is bound, initActionBar shows the section for that mode and
 * asks the presenter for device info. resultData caches the reply's ports, VLANs, configs and
 * protection groups, and on the first reply builds the two port rows, the LAG list and the
 * pickers. Tapped ports gather in portList, and the save button turns them and the form fields
 * into one presenter call. Success callbacks then start a countdown that acts as a timeout and a
 * Handler loop that re-reads device info every 3 seconds; resultData compares each reply against
 * the cached pre-save snapshot and finishes or opens a result screen once the change shows up.
 */
package com.calravex.chart.optionsModel.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.calravex.base.BaseActivity;
import com.calravex.bean.AddPortDeviceBean;
import com.calravex.bean.ConfigsPortBean;
import com.calravex.bean.DeviceInfoBean;
import com.calravex.bean.DownPopupListBean;
import com.calravex.bean.PortStatusBean;
import com.calravex.bean.ProtectGroupBean;
import com.calravex.bean.VlansBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.SwitchConfigurationPre;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CableTestDialog;
import unnamed.ConfirmationDialog;
import unnamed.DevicePortView;
import unnamed.DownPopupWindow;
import unnamed.GsonUtils;
import unnamed.KeyboardUtils;
import unnamed.LagAdapter;
import unnamed.LoadingDialog;
import unnamed.LogUtils;
import unnamed.OptionPickerDialog;
import unnamed.PortListAdapter;
import unnamed.PortListAdapter2;
import unnamed.SerializableUtils;
import unnamed.SpanTextBuilder;
import unnamed.SwitchConfigurationBinding;
import unnamed.ToastUtils;

/**
 * Presenter replies land in the DevicePortView callbacks at the bottom (resultData,
 * resultCheckLink, resultConfigProtect, vlanSettingSuccessful, resultPortDeviceList, onError), so
 * every request this screen sends ends in one of them.
 */
public class SwitchConfigurationActivity extends BaseActivity<SwitchConfigurationPre> implements DevicePortView {

    /**
     * Inflated in onCreate; every init method and callback reads it, so none of them may run
     * before onCreate has set it.
     */
    private SwitchConfigurationBinding binding;

    /**
     * Device serial sent with every presenter request; when it is empty, no device info is
     * requested and the screen stays unfilled.
     */
    private String sn;
    /**
     * Screen mode from the Intent, default 0: 0 PoE extend, 1 cable test, 2 new protection group,
     * 3 edit protection group, 4 rate limit, 5 storm control, 6 VLAN configuration. It picks the
     * visible section, the save action and how vlanSettingSuccessful reacts.
     */
    private int type;
    private PortListAdapter vlanDportAdapter;
    private PortListAdapter2 vlanUportAdapter;
    /**
     * Device ports from the latest reply that reached the cache; initPort marks LAG members
     * checked on these same objects and then splits them into the two rows.
     */
    private List<PortStatusBean> portStatusBeanList = new ArrayList<>();
    /**
     * VLANs from the last cached reply; while VLAN polling runs, early returns in resultData keep
     * it as the pre-save baseline that each new reply is compared against.
     */
    private List<VlansBean> vlanBeanList = new ArrayList<>();
    /**
     * Port configs from the device; every non-protection save takes the entry at index 0 as its
     * request template and changes that one object in place.
     */
    private List<ConfigsPortBean> configsPortBeanList = new ArrayList<>();
    /**
     * Existing protection groups, used for the duplicate-name check and as the baseline for
     * protection-group polling.
     */
    private List<ProtectGroupBean> protectGroupBeans = new ArrayList<>();
    /**
     * Second copy of the device VLANs, read only by initVlanIdSpinner to fill the VLAN picker of
     * the protection form.
     */
    private List<VlansBean> vlansBeans = new ArrayList<>();
    /**
     * Configs with storm control enabled in the reply being handled; rebuilt at the start of each
     * resultData call.
     */
    private final List<ConfigsPortBean> configsPortBeanRecord1 = new ArrayList<>();
    /**
     * Storm-enabled configs as of the previous cached reply; storm polling compares its size with
     * configsPortBeanRecord1 to tell that a save took effect.
     */
    private final List<ConfigsPortBean> configsPortBeanRecord2 = new ArrayList<>();
    /**
     * Even-numbered ports shown in the upper row; a position in this list is the key used in
     * PortListAdapter2.checkedItems.
     */
    private List<PortStatusBean> uPortBeanList = new ArrayList<>();
    /**
     * Odd-numbered ports shown in the lower row; a position in this list is the key used in
     * PortListAdapter.isSelected.
     */
    private List<PortStatusBean> dPortBeanList = new ArrayList<>();
    /**
     * Current port selection from both rows, in tap order until getPortSize sorts it; every save
     * path reads port numbers from it.
     */
    private List<PortStatusBean> portList = new ArrayList<>();
    /**
     * On save for type 0, true sends speed 10, duplex 1 and extend 1; false sends 0 for all three.
     */
    private boolean poe_extend = false;
    /**
     * Tracks which half of the select-all toggle runs next; each tap flips it and swaps the button
     * label.
     */
    private boolean select_all = false;
    private LoadingDialog loadingDialog;
    /**
     * Message codes for the four polling loops. Each maps to a getDeviceInfo request type (cable
     * test 1, port protection 3, storm control 4, VLAN configuration 5) that resultData switches
     * on.
     */
    private int CABLE_TEST = 10086;
    private int PORT_PROTECTION = 10087;
    private int STORM_CONTROL = 10088;
    private int VLAN_CONFIGURATION = 10089;
    /**
     * Options for the protection VLAN picker: "0" followed by each device VLAN id.
     */
    private List<String> vlanIdArray = new ArrayList<>();
    /**
     * Storm rate units: index 0 is PPS, index 1 Kbps. The chosen unit is told apart by comparing
     * tvType's text with entry 0, so the order of these two entries matters.
     */
    private List<String> typeArray = new ArrayList<>();
    /**
     * VLAN ids offered by the VLAN configuration picker, filled from the device VLANs.
     */
    private List<String> vlanIdsArray = new ArrayList<>();
    /**
     * Localized mode labels for the picker; the value actually sent is kept in mode.
     */
    private List<String> modeArray = new ArrayList<>();
    /**
     * Port mode sent on VLAN save: "access", "trunk" or "hybrid", and null until one is picked.
     */
    private String mode;
    private int is_storm = 0;// 0 未启用 其他 启用

    /**
     * Checkable entries for the untagged VLAN popup; their check flags persist between popup
     * openings.
     */
    private final List<DownPopupListBean> untagVlanArray = new ArrayList<>();
    /**
     * Checkable entries for the tagged VLAN popup; their check flags persist between popup
     * openings.
     */
    private final List<DownPopupListBean> tagVlanArray = new ArrayList<>();
    /**
     * Latest cached device info; init methods read its LAGs and VLANs, and the protection save
     * reads which LAGs are selected on it.
     */
    private DeviceInfoBean deviceInfoBeans;
    /**
     * Width of the untagged-VLAN row measured after layout; both VLAN popups are sized from it.
     */
    private int spinner_width;

    /**
     * Shown while cable-test results are polled and dismissed when they arrive.
     */
    private CableTestDialog cableTestDialog;
    /**
     * Single countdown acting as the timeout for whichever polling loop runs; clearTimer cancels
     * it before a new one starts.
     */
    private CountDownTimer mTimer;

    /**
     * Group passed in by the launcher for editing; null when adding, which initPort and uniqueness
     * both check.
     */
    private ProtectGroupBean protectGroupBean;
    /**
     * Title-bar icon that opens the storm control list; initActionBar shows it only for type 5.
     */
    private ImageView iv_title_right;

    // Polls the device info every 3 seconds until the requested change shows up
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each CABLE_TEST message posts the next one, so the chain continues until resultData,
            // the countdown, onError or onDestroy removes it.
            if (msg.what == CABLE_TEST) {
                mPresenter.getDeviceInfo(sn, 1);
                mHandler.sendEmptyMessageDelayed(CABLE_TEST, 3000);
            } else if (msg.what == PORT_PROTECTION) {
                // Removing pending messages of this kind before posting keeps a single one queued,
                // so a repeated start from a callback does not double the polling rate.
                mHandler.removeMessages(PORT_PROTECTION);
                mHandler.sendEmptyMessageDelayed(PORT_PROTECTION, 3000);
                mPresenter.getDeviceInfo(sn, 3);
            } else if (msg.what == STORM_CONTROL) {
                mHandler.removeMessages(STORM_CONTROL);
                mHandler.sendEmptyMessageDelayed(STORM_CONTROL, 3000);
                mPresenter.getDeviceInfo(sn, 4);
            } else if (msg.what == VLAN_CONFIGURATION) {
                mHandler.removeMessages(VLAN_CONFIGURATION);
                mHandler.sendEmptyMessageDelayed(VLAN_CONFIGURATION, 3000);
                mPresenter.getDeviceInfo(sn, 5);
            }
        }
    };

    /**
     * Syncs the selection summary with portList: sorts it by port number, lists it as "gi" labels
     * and sets the visibility of save and the empty-state placeholder. Runs after every tap,
     * select-all and initPort.
     */
    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    private void getPortSize() {
        LogUtils.log("-----portList-----:" + GsonUtils.toPrettyJson(portList));
        if (!portList.isEmpty()) {
            binding.rlNoPort.setVisibility(View.GONE);
            binding.llIsPort.setVisibility(View.VISIBLE);
            portList.sort((bean1, bean2) -> {
                // ascending by port number
                int statusComparison = bean1.getPort() - bean2.getPort();
                if (statusComparison == 0) {
                    return bean1.getPort() - bean2.getPort();
                }
                return statusComparison;
            });

            // Example: ports 7, 2 and 4 selected sort to 2, 4, 7 and display as "gi2 gi4 gi7 "
            // with a trailing space.
            StringBuilder port = new StringBuilder();
            for (int i = 0; i < portList.size(); i++) {
                port.append("gi").append(portList.get(i).getPort()).append(" ");
            }
            binding.tvPort.setText(port.toString());
            binding.save.setVisibility(View.VISIBLE);
        } else {
            // With nothing selected, save stays visible for cable test and both protection modes;
            // the protection save path then checks for ports or LAGs itself.
            if (type == 1 || type == 2 || type == 3) {
                binding.save.setVisibility(View.VISIBLE);
            } else {
                binding.save.setVisibility(View.GONE);
            }

            // Protection modes keep the port area visible when empty so LAGs can still be picked;
            // other modes swap in the no-port placeholder.
            if (type == 2 || type == 3) {
            } else {
                binding.rlNoPort.setVisibility(View.VISIBLE);
                binding.llIsPort.setVisibility(View.GONE);
            }
            binding.tvPort.setText("");
        }

    }

    /**
     * Reads the Intent extras, sets the title and visible sections for the mode, wires the
     * title-bar buttons and hints, then sends request type 0, whose reply builds the rest of the
     * screen through initView.
     */
    @SuppressLint("SetTextI18n")
    private void initActionBar() {
        loadingDialog = new LoadingDialog(this);
        sn = getIntent().getStringExtra("sn");
        type = getIntent().getIntExtra("type", 0);
        // The group extra goes through SerializableUtils.fromSerializable; when the launcher
        // passed no group, protectGroupBean stays null.
        protectGroupBean = (ProtectGroupBean) SerializableUtils.fromSerializable(getIntent().getSerializableExtra(ProtectGroupBean.class.getName()));
        TextView tv_title_center = findViewById(R.id.tv_title_center);
        iv_title_right = findViewById(R.id.iv_title_right2);
        iv_title_right.setImageResource(R.mipmap.port_protection_list);
        switch (type) {
            case 0:
                tv_title_center.setText(getString(R.string.poe_extend));
                binding.rlPoeExtend.setVisibility(View.VISIBLE);
                binding.llPortProtection.setVisibility(View.GONE);
                binding.llPortRateLimit.setVisibility(View.GONE);
                binding.llStormControl.setVisibility(View.GONE);
                binding.llVlanConfiguration.setVisibility(View.GONE);
                binding.save.setText(getString(R.string.save));
                binding.tvTips.setVisibility(View.GONE);
                iv_title_right.setVisibility(View.GONE);
                binding.rlNoPort.setVisibility(View.VISIBLE);
                binding.llIsPort.setVisibility(View.GONE);
                break;
            case 1:
                tv_title_center.setText(getString(R.string.cable_test));
                binding.rlPoeExtend.setVisibility(View.GONE);
                binding.llPortProtection.setVisibility(View.GONE);
                binding.llPortRateLimit.setVisibility(View.GONE);
                binding.llStormControl.setVisibility(View.GONE);
                binding.llVlanConfiguration.setVisibility(View.GONE);
                binding.save.setText(getString(R.string.test));
                binding.tvTips.setVisibility(View.VISIBLE);
                String tips = getString(R.string.tips_if_the_downlink_device_client_in_the_switch_is_abnormal_offline_or_runs_at_a_low_speed);
                SpannableString spannableString = new SpannableString(tips);
                // Bolds the first five characters of the tip; the string resource needs at least
                // five characters or setSpan throws.
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, 0);
                binding.tvTips.setText(spannableString);
                iv_title_right.setVisibility(View.GONE);
                binding.portLine.setVisibility(View.GONE);
                binding.rlNoPort.setVisibility(View.VISIBLE);
                binding.llIsPort.setVisibility(View.GONE);
                break;
            case 2:
                tv_title_center.setText(getString(R.string.port_protection));
                binding.rlPoeExtend.setVisibility(View.GONE);
                binding.llPortProtection.setVisibility(View.VISIBLE);
                binding.llPortRateLimit.setVisibility(View.GONE);
                binding.llStormControl.setVisibility(View.GONE);
                binding.llVlanConfiguration.setVisibility(View.GONE);
                binding.save.setText(getString(R.string.save));
                binding.tvTips.setVisibility(View.VISIBLE);
                binding.rlNoPort.setVisibility(View.GONE);
                binding.llIsPort.setVisibility(View.VISIBLE);
                tips = getString(R.string.tips_the_protected_ports_cannot_communicate_with_each_other);
                spannableString = new SpannableString(tips);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, 0);
                binding.tvTips.setText(spannableString);
                iv_title_right.setVisibility(View.GONE);
                break;
            case 3:
                tv_title_center.setText(getString(R.string.port_protection));
                binding.rlPoeExtend.setVisibility(View.GONE);
                binding.llPortProtection.setVisibility(View.VISIBLE);
                binding.llPortRateLimit.setVisibility(View.GONE);
                binding.llStormControl.setVisibility(View.GONE);
                binding.llVlanConfiguration.setVisibility(View.GONE);
                binding.save.setText(getString(R.string.save));
                binding.tvTips.setVisibility(View.VISIBLE);
                binding.rlNoPort.setVisibility(View.GONE);
                binding.llIsPort.setVisibility(View.VISIBLE);
                tips = getString(R.string.tips_the_protected_ports_cannot_communicate_with_each_other);
                spannableString = new SpannableString(tips);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, 0);
                binding.tvTips.setText(spannableString);
                iv_title_right.setVisibility(View.GONE);
                // Editing an existing group locks its name and VLAN so only its ports and LAGs
                // change; the grey colour marks them read-only.
                binding.groupName.setEnabled(false);
                binding.rlVlanId.setEnabled(false);
                binding.groupName.setTextColor(getColor(R.color.color_9999));
                binding.tvVlanId.setTextColor(getColor(R.color.color_9999));
                break;
            case 4:
                tv_title_center.setText(getString(R.string.port_rate_limit));
                binding.rlPoeExtend.setVisibility(View.GONE);
                binding.llPortProtection.setVisibility(View.GONE);
                binding.llPortRateLimit.setVisibility(View.VISIBLE);
                binding.llStormControl.setVisibility(View.GONE);
                binding.llVlanConfiguration.setVisibility(View.GONE);
                binding.save.setText(getString(R.string.save));
                binding.tvTips.setVisibility(View.GONE);
                iv_title_right.setVisibility(View.GONE);
                // Both hints show the 16 to 10000000 Kbps range that the type 4 save enforces.
                binding.inboundRateLimitCompany.setText("(16~10000000 Kbps )");
                binding.outboundRateLimitCompany.setText("(16~10000000 Kbps )");
                binding.rlNoPort.setVisibility(View.VISIBLE);
                binding.llIsPort.setVisibility(View.GONE);
                break;
            case 5:
                tv_title_center.setText(getString(R.string.storm_control));
                binding.rlPoeExtend.setVisibility(View.GONE);
                binding.llPortProtection.setVisibility(View.GONE);
                binding.llPortRateLimit.setVisibility(View.GONE);
                binding.llStormControl.setVisibility(View.VISIBLE);
                binding.llVlanConfiguration.setVisibility(View.GONE);
                binding.save.setText(getString(R.string.save));
                binding.tvTips.setVisibility(View.GONE);
                iv_title_right.setVisibility(View.VISIBLE);
                binding.rlNoPort.setVisibility(View.VISIBLE);
                binding.llIsPort.setVisibility(View.GONE);
                break;
            case 6:
                tv_title_center.setText(getString(R.string.vlan_configuration));
                binding.rlPoeExtend.setVisibility(View.GONE);
                binding.llPortProtection.setVisibility(View.GONE);
                binding.llPortRateLimit.setVisibility(View.GONE);
                binding.llStormControl.setVisibility(View.GONE);
                binding.llVlanConfiguration.setVisibility(View.VISIBLE);
                binding.save.setText(getString(R.string.save));
                binding.tvTips.setVisibility(View.GONE);
                iv_title_right.setVisibility(View.GONE);
                binding.rlNoPort.setVisibility(View.VISIBLE);
                binding.llIsPort.setVisibility(View.GONE);
                break;
        }
        ImageView iv_title_left = findViewById(R.id.iv_title_left);
        iv_title_left.setOnClickListener(v -> finish());

        iv_title_right.setOnClickListener(v -> StormControlListActivity.startActivity(this, sn));

        // Mirrors the back arrow horizontally for the right-to-left Arabic layout.
        if (ConfigServer.IS_ARABIC) {
            iv_title_left.setScaleX(-1);
        }

        binding.switchConfigurationHint.setText(SpanTextBuilder.create(this, getString(R.string.please_click_on_the_port_above_to_select_at_least_one_port))
                .setSpacing(dp2px(15), 0)
                .build());

        binding.portRateLimitHint.setText(SpanTextBuilder.create(this, getString(R.string.the_speed_limit_value_is_different_for_different_types_of_interfaces))
                .setSpacing(dp2px(15), 0)
                .build());

        // Request type 0 is the only one that makes resultData call initView, so the rows and
        // pickers are built from this reply.
        if (!TextUtils.isEmpty(sn)) {
            mPresenter.getDeviceInfo(sn, 0);
        }
    }

    /**
     * Rebuilds the LAG list from deviceInfoBeans. A tap flips isSelect on the LAG bean itself, so
     * the protection save reads the selection straight from deviceInfoBeans.getLags() and no
     * separate selection list exists.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void initLags() {
        binding.recyclerViewLags.removeAllViews();
        binding.recyclerViewLags.removeAllViewsInLayout();
        binding.recyclerViewLags.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        LagAdapter lagAdapter = new LagAdapter(this, deviceInfoBeans.getLags());
        lagAdapter.setOnItemClickListener(position -> {
            deviceInfoBeans.getLags().get(position).setSelect(!deviceInfoBeans.getLags().get(position).isSelect());
            lagAdapter.notifyDataSetChanged();
        });
        binding.recyclerViewLags.setAdapter(lagAdapter);
    }

    /**
     * Fills the two port rows from portStatusBeanList, links their scrolling and, when a group is
     * being edited, pre-selects its ports and LAGs. Ends by refreshing the summary and showing the
     * LAG section only when the device reports LAGs.
     */
    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    private void initPort() {
        uPortBeanList.clear();
        dPortBeanList.clear();
        if (portStatusBeanList != null) {
            // Except on the cable-test screen, ports belonging to any LAG get isChecked set;
            // select-all later leaves checked ports out.
            if (type != 1) {
                List<Integer> lagList = new ArrayList<>();
                for (int i = 0; i < deviceInfoBeans.getLags().size(); i++) {
                    if (deviceInfoBeans.getLags().get(i) != null && deviceInfoBeans.getLags().get(i).getPorts() != null) {
                        lagList.addAll(deviceInfoBeans.getLags().get(i).getPorts());
                    }
                }
                LogUtils.log("----lagList----:" + GsonUtils.toPrettyJson(lagList));
                for (int i = 0; i < portStatusBeanList.size(); i++) {
                    for (int j = 0; j < lagList.size(); j++) {
                        if (portStatusBeanList.get(i).getPort() == lagList.get(j)) {
                            portStatusBeanList.get(i).setChecked(true);
                        }
                    }
                }
            }
            // odd-numbered ports go to the lower row, even-numbered ones to the upper row
            for (int i = 0; i < portStatusBeanList.size(); i++) {
                // Bit test on the port number: port 5 has its low bit set and goes to the lower
                // row, port 6 to the upper. Ports 1 to 8 give a lower row 1,3,5,7 and an upper row
                // 2,4,6,8.
                if ((portStatusBeanList.get(i).getPort() & 1) != 0) {
                    dPortBeanList.add(portStatusBeanList.get(i));
                } else {
                    uPortBeanList.add(portStatusBeanList.get(i));
                }
            }

        }

        binding.recyclerViewUp.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        vlanUportAdapter = new PortListAdapter2(this, uPortBeanList);
        vlanUportAdapter.initSelection();
        binding.recyclerViewUp.setAdapter(vlanUportAdapter);

        binding.recyclerViewDown.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        vlanDportAdapter = new PortListAdapter(this, dPortBeanList);
        vlanDportAdapter.initSelection();
        binding.recyclerViewDown.setAdapter(vlanDportAdapter);

        binding.recyclerViewUp.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a list being dragged or flung passes its scroll on; scrollBy leaves the
                // other list idle, so its listener does not send the scroll back and the two rows
                // stay in step.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    binding.recyclerViewDown.scrollBy(dx, dy);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        binding.recyclerViewDown.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    binding.recyclerViewUp.scrollBy(dx, dy);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        LogUtils.log("-----protectGroupBean-----:" + GsonUtils.toPrettyJson(protectGroupBean));
        if (protectGroupBean != null) {
            LogUtils.log("-----tvVlanId-----:" + protectGroupBean.getVlan());
            // The group's VLAN is shown as plain text; the save handler parses it back with
            // Integer.parseInt.
            binding.tvVlanId.setText(protectGroupBean.getVlan() + "");
            if (!TextUtils.isEmpty(protectGroupBean.getName())) {
                binding.groupName.setText(protectGroupBean.getName());
            }
            if (protectGroupBean.getPorts() != null && !protectGroupBean.getPorts().isEmpty()) {
                // For every port of the edited group, the matching position j is marked in that
                // row's static selection map and the bean added to portList, so the screen opens
                // with the group's ports selected.
                for (int i = 0; i < protectGroupBean.getPorts().size(); i++) {
                    if (uPortBeanList != null && !uPortBeanList.isEmpty()) {
                        for (int j = 0; j < uPortBeanList.size(); j++) {
                            LogUtils.log(uPortBeanList.get(j).getPort() + "-----uPortBeanList-----:" + protectGroupBean.getPorts().get(i));
                            if (uPortBeanList.get(j).getPort() == (protectGroupBean.getPorts().get(i))) {
                                PortListAdapter2.checkedItems.put(j, true);
                                vlanUportAdapter.notifyItemChanged(j);
                                portList.add(uPortBeanList.get(j));
                            }
                        }
                    }
                    if (dPortBeanList != null && !dPortBeanList.isEmpty()) {
                        for (int j = 0; j < dPortBeanList.size(); j++) {
                            LogUtils.log(dPortBeanList.get(j).getPort() + "-----dPortBeanList-----:" + protectGroupBean.getPorts().get(i));
                            if (dPortBeanList.get(j).getPort() == (protectGroupBean.getPorts().get(i))) {
                                PortListAdapter.isSelected.put(j, true);
                                vlanDportAdapter.notifyItemChanged(j);
                                portList.add(dPortBeanList.get(j));
                            }
                        }
                    }
                }
            }

            if (protectGroupBean.getLags() != null && !protectGroupBean.getLags().isEmpty()) {
                if (deviceInfoBeans.getLags() != null && !deviceInfoBeans.getLags().isEmpty()) {
                    for (int i = 0; i < protectGroupBean.getLags().size(); i++) {
                        for (int j = 0; j < deviceInfoBeans.getLags().size(); j++) {
                            // Group LAGs are matched by LAG port id and flagged before initLags
                            // builds its adapter, so they appear selected from the start.
                            if (deviceInfoBeans.getLags().get(j).getPort() == (protectGroupBean.getLags().get(i))) {
                                deviceInfoBeans.getLags().get(j).setSelect(true);
                            }
                        }
                    }
                }
            }

        }
        getPortSize();
        if (deviceInfoBeans.getLags() == null || deviceInfoBeans.getLags().isEmpty()) {
            binding.llLagsPortAggregation.setVisibility(View.GONE);
        } else {
            binding.llLagsPortAggregation.setVisibility(View.VISIBLE);
        }
        initLags();
    }

    /**
     * Sets up the storm unit picker. Picking a unit clears the three rate inputs, since a value
     * valid in one unit can be out of range in the other, and updates the hints to 1 to 14880952
     * for PPS or 16 to 10000000 for Kbps.
     */
    @SuppressLint("SetTextI18n")
    private void initTypeSpinner() {
        typeArray.add("By traffic rate (PPS)");
        typeArray.add("By traffic rate (Kbps)");
        binding.rlType.setOnClickListener(v -> {
            KeyboardUtils.hideKeyboard(binding.etBroadcast, this);
            KeyboardUtils.hideKeyboard(binding.etUnknownMulticast, this);
            KeyboardUtils.hideKeyboard(binding.etUnknownUnicast, this);
            OptionPickerDialog optionPickerDialog = new OptionPickerDialog(this, typeArray, getString(R.string.cancel), getString(R.string.save), null);
            optionPickerDialog.setOnSelectListener(i -> {
                LogUtils.log("-------typeArray--------:" + typeArray.get(i));
                 binding.tvType.setText(typeArray.get(i));
                 binding.etBroadcast.setText("");
                 binding.etUnknownMulticast.setText("");
                 binding.etUnknownUnicast.setText("");
                if (i == 0) {
                     binding.broadcastCompany.setText("(1~14880952 PPS)");
                     binding.unknownMulticastCompany.setText("(1~14880952 PPS)");
                     binding.unknownUnicastCompany.setText("(1~14880952 PPS)");
                } else {
                     binding.broadcastCompany.setText("(16~10000000 Kbps)");
                     binding.unknownMulticastCompany.setText("(16~10000000 Kbps)");
                     binding.unknownUnicastCompany.setText("(16~10000000 Kbps)");
                }
            });
            optionPickerDialog.show(binding.rootRelative);
        });

    }

    /**
     * Runs once, on the first device-info reply: builds the pickers and port rows, then attaches
     * tap, PoE toggle, save, select-all and group-name handlers. Port tap listeners exist only
     * when the device reported ports, because the adapters are created in initPort.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void initView() {
        initVlanIdSpinner();
        initTypeSpinner();
        initVlanConfigurationSpinner();
        if (portStatusBeanList != null && !portStatusBeanList.isEmpty()) {
            initPort();
        }


        if (vlanUportAdapter != null) vlanUportAdapter.setOnItemClickListener((view, position) -> {
            // A tap on an unselected position selects it and adds its bean to portList; a tap on a
            // selected one clears it and removes the bean. The position indexes uPortBeanList.
            if (!PortListAdapter2.checkedItems.get(position)) {
                PortListAdapter2.checkedItems.put(position, true);
                vlanUportAdapter.notifyItemChanged(position);
                portList.add(uPortBeanList.get(position));
            } else {
                PortListAdapter2.checkedItems.put(position, false);
                vlanUportAdapter.notifyItemChanged(position);
                portList.remove(uPortBeanList.get(position));
            }
            getPortSize();
        });
        if (vlanDportAdapter != null) vlanDportAdapter.setOnItemClickListener((view, position) -> {
            if (!PortListAdapter.isSelected.get(position)) {
                PortListAdapter.isSelected.put(position, true);
                vlanDportAdapter.notifyItemChanged(position);
                portList.add(dPortBeanList.get(position));
            } else {
                PortListAdapter.isSelected.put(position, false);
                vlanDportAdapter.notifyItemChanged(position);
                portList.remove(dPortBeanList.get(position));
            }
            getPortSize();
        });

        binding.imPoeExtend.setOnClickListener(v -> {
            if (!poe_extend) {
                poe_extend = true;
                binding.imPoeExtend.setImageResource(R.mipmap.on_switch);
            } else {
                poe_extend = false;
                binding.imPoeExtend.setImageResource(R.mipmap.off_switch);
            }
        });

        // Save dispatches on type. Protection modes 2 and 3 take their own path ending in
        // configProtect; every other mode first needs at least one selected port.
        binding.save.setOnClickListener(v -> {
            if (type == 2 || type == 3) {
                // Collects ids of the LAGs the user selected; a group may consist of LAGs only, so
                // ports or LAGs alone satisfy the next check.
                List<Integer> ports = new ArrayList<>();
                if (deviceInfoBeans != null && deviceInfoBeans.getLags() != null) {
                    for (int i = 0; i < deviceInfoBeans.getLags().size(); i++) {
                        if (deviceInfoBeans.getLags().get(i).isSelect()) {
                            ports.add(deviceInfoBeans.getLags().get(i).getPort());
                        }
                    }
                }

                if ((portList == null || portList.isEmpty()) && ports.isEmpty()) {
                    ToastUtils.showToast(this, getString(R.string.please_select_the_port_first));
                    return;
                }

                // The duplicate-name check runs before the empty check; when editing, the group's
                // own unchanged name is not counted (see uniqueness).
                if (uniqueness(binding.groupName.getText().toString())) {
                    toast();
                    return;
                }
                if (TextUtils.isEmpty(binding.groupName.getText().toString()) || TextUtils.isEmpty(binding.tvVlanId.getText().toString())) {
                    ToastUtils.showToast(this, getString(R.string.please_fill_in_the_information_first));
                    return;
                }
                // Request body: name, vlan as an int, ports as the port numbers from portList and
                // lags as LAG ids. Type 2 sends action "add", type 3 "edit"; the loading dialog
                // stays until the countdown ends or onError closes it.
                HashMap<String, Object> data = new HashMap<>();
                data.put("name", binding.groupName.getText().toString());
                data.put("vlan", Integer.parseInt(binding.tvVlanId.getText().toString()));
                List<Integer> port = new ArrayList<>();
                for (int i = 0; i < portList.size(); i++) {
                    port.add(portList.get(i).getPort());
                }
                data.put("ports", port);
                data.put("lags", ports);
                if (type == 2) {
                    mPresenter.configProtect(sn, "add", data);
                } else {
                    mPresenter.configProtect(sn, "edit", data);
                }
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.showMessage(getString(R.string.loading));
                }
                return;
            }

            if (portList == null || portList.isEmpty()) {
                ToastUtils.showToast(this, getString(R.string.please_select_the_port_first));
                return;
            }

            switch (type) {
                case 0:
                    if (configsPortBeanList != null) {
                        // The first device config serves as template: ports and the PoE fields are
                        // overwritten and autonegotiation is always sent as 0.
                        ConfigsPortBean bean = configsPortBeanList.get(0);
                        bean.setSpeed(poe_extend ? 10 : 0);
                        List<Integer> integerList = new ArrayList<>();
                        for (int i = 0; i < portList.size(); i++) {
                            integerList.add(portList.get(i).getPort());
                        }
                        bean.setPorts(integerList);
                        bean.setAutonego(0);
                        bean.setDuplex(poe_extend ? 1 : 0);
                        bean.setExtend(poe_extend ? 1 : 0);
                        mPresenter.configDevicePort(sn, bean);
                    }
                    break;

                case 1:
                    showConfirmDialog();
                    break;

                case 4:
                    if (binding.etInboundRateLimit.getText().length() > 0 && binding.etOutboundRateLimit.getText().length() > 0) {
                        // Each value must lie in 16..10000000: inbound 8 gives the out-of-range
                        // toast, inbound 16 with outbound 10000000 passes. Parsing only happens
                        // after the length check above.
                        if (Integer.parseInt(binding.etInboundRateLimit.getText().toString()) >= 16 && Integer.parseInt(binding.etInboundRateLimit.getText().toString()) <= 10000000 &&
                                Integer.parseInt(binding.etOutboundRateLimit.getText().toString()) >= 16 && Integer.parseInt(binding.etOutboundRateLimit.getText().toString()) <= 10000000) {
                            if (configsPortBeanList != null) {
                                ConfigsPortBean bean = configsPortBeanList.get(0);
                                List<Integer> integerList = new ArrayList<>();
                                for (int i = 0; i < portList.size(); i++) {
                                    integerList.add(portList.get(i).getPort());
                                }
                                bean.setPorts(integerList);
                                bean.getRatelimit().setInlimit(Integer.parseInt(binding.etInboundRateLimit.getText().toString()));
                                bean.getRatelimit().setOutlimit(Integer.parseInt(binding.etOutboundRateLimit.getText().toString()));
                                mPresenter.configDevicePort(sn, bean);
                            }
                        } else {
                            ToastUtils.showToast(this, getString(R.string.the_value_entered_is_out_of_range));
                        }
                    } else {
                        ToastUtils.showToast(this, getString(R.string.please_fill_in_the_information_first));
                    }
                    break;

                case 5:
                    if (binding.etBroadcast.getText().length() > 0 && binding.etUnknownMulticast.getText().length() > 0 && binding.etUnknownUnicast.getText().length() > 0) {
                        if (storm_control_condition()) {
                            if (configsPortBeanList != null) {
                                // While no port has storm control enabled, the unit ("mode_pps" or
                                // "mode_kbps") is sent first; once any port has it, the unit
                                // picker is disabled and the unit is left as is. The local type
                                // here shadows the screen-mode field.
                                if (is_storm == 0) {
                                    String type;
                                    if (binding.tvType.getText().toString().equals(typeArray.get(0))) {
                                        type = "mode_pps";
                                    } else {
                                        type = "mode_kbps";
                                    }
                                    mPresenter.configStorm(sn, type);
                                }
                                ConfigsPortBean bean = configsPortBeanList.get(0);
                                List<Integer> integerList = new ArrayList<>();
                                for (int i = 0; i < portList.size(); i++) {
                                    integerList.add(portList.get(i).getPort());
                                }
                                bean.setPorts(integerList);
                                // Creates the storm block when the template has none, then enables
                                // it with the three rates in the chosen unit.
                                if (bean.getStorm() == null) bean.setStorm(new ConfigsPortBean.StormBean());
                                bean.getStorm().setEnabled(true);
                                bean.getStorm().setBroadcast(Integer.parseInt(binding.etBroadcast.getText().toString()));
                                bean.getStorm().setMulticast_unknown(Integer.parseInt(binding.etUnknownMulticast.getText().toString()));
                                bean.getStorm().setUnicast_unknown(Integer.parseInt(binding.etUnknownUnicast.getText().toString()));
                                mPresenter.configDevicePort(sn, bean);
                                if (loadingDialog != null && !loadingDialog.isShowing()) {
                                    loadingDialog.showMessage(getString(R.string.loading));
                                }
                            }
                        } else {
                            ToastUtils.showToast(this, getString(R.string.the_value_entered_is_out_of_range));
                        }
                    } else {
                        ToastUtils.showToast(this, getString(R.string.please_fill_in_the_information_first));
                    }
                    break;

                case 6:
                    // Port mode and VLAN are required; tag and untag VLANs are sent only when
                    // non-empty, as the comma-joined text the popups build.
                    if (binding.tvPortMode.getText().length() > 0 && binding.tvVlanIds.getText().length() > 0) {
                        if (configsPortBeanList != null) {
                            ConfigsPortBean bean = configsPortBeanList.get(0);
                            List<Integer> integerList = new ArrayList<>();
                            for (int i = 0; i < portList.size(); i++) {
                                integerList.add(portList.get(i).getPort());
                            }
                            bean.setPorts(integerList);
                            bean.setMode(mode);
                            bean.setVlan(Integer.parseInt(binding.tvVlanIds.getText().toString()));
                            if (binding.tvTagVlan.getText().length() > 0) {
                                bean.setTag_vlan(binding.tvTagVlan.getText().toString());
                            }
                            if (binding.tvUntagVlan.getText().length() > 0) {
                                bean.setUntag_vlan(binding.tvUntagVlan.getText().toString());
                            }
                            if (loadingDialog != null && !loadingDialog.isShowing()) {
                                loadingDialog.showMessage(getString(R.string.loading));
                            }
                            mPresenter.configDevicePort(sn, bean);
                        }
                    } else {
                        ToastUtils.showToast(this, getString(R.string.please_fill_in_the_information_first));
                    }
                    break;
            }

        });

        // First tap clears portList and refills it from both rows, skipping LAG members; the
        // second tap resets both adapters and empties portList. Both rows are then redrawn in full
        // and the summary refreshed.
        binding.tvSelectAll.setOnClickListener(v -> {
            if (!select_all) {
                select_all = true;
                binding.tvSelectAll.setText(getString(R.string.deselect));

                portList.clear();
                for (int i = 0; i < dPortBeanList.size(); i++) {
                    if (!dPortBeanList.get(i).isChecked()) {
                        if (vlanDportAdapter != null) {
                            vlanDportAdapter.selectAll();
                        }
                        portList.add(dPortBeanList.get(i));
                    }
                }
                for (int i = 0; i < uPortBeanList.size(); i++) {
                    if (!uPortBeanList.get(i).isChecked()) {
                        if (vlanUportAdapter != null) {
                            vlanUportAdapter.selectUnchecked();
                            portList.add(uPortBeanList.get(i));
                        }
                    }
                }
            } else {
                select_all = false;
                binding.tvSelectAll.setText(getString(R.string.select_all));
                for (int i = 0; i < dPortBeanList.size(); i++) {
                    if (!dPortBeanList.get(i).isChecked()) {
                        if (vlanDportAdapter != null) {
                            vlanDportAdapter.resetSelection();
                        }
                    }
                }
                for (int i = 0; i < uPortBeanList.size(); i++) {
                    if (!uPortBeanList.get(i).isChecked()) {
                        if (vlanUportAdapter != null) {
                            vlanUportAdapter.resetSelection();
                        }
                    }
                }
                portList.clear();
            }
            if (vlanDportAdapter != null) {
                vlanDportAdapter.notifyDataSetChanged();
            }
            if (vlanUportAdapter != null) {
                vlanUportAdapter.notifyDataSetChanged();
            }
            getPortSize();
        });

        // Checks the name on every change so the duplicate warning appears while typing; the save
        // handler repeats the check.
        binding.groupName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (uniqueness(s.toString())) {
                    toast();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * Builds the VLAN configuration pickers from the device VLANs: mode, VLAN id, and the untagged
     * and tagged multi-select popups, whose entries all start unchecked.
     */
    private void initVlanConfigurationSpinner() {
        modeArray.add(getString(R.string.access));
        modeArray.add(getString(R.string.trunk));
        modeArray.add(getString(R.string.hybrid));
        for (int i = 0; i < deviceInfoBeans.getVlans().size(); i++) {
            vlanIdsArray.add(String.valueOf(deviceInfoBeans.getVlans().get(i).getVlan()));
            untagVlanData(String.valueOf(deviceInfoBeans.getVlans().get(i).getVlan()), false);
            tagVlanData(String.valueOf(deviceInfoBeans.getVlans().get(i).getVlan()), false);
        }
        binding.rlPortMode.setOnClickListener(v -> {
            OptionPickerDialog optionPickerDialog = new OptionPickerDialog(this, modeArray, getString(R.string.cancel), getString(R.string.save), null);
            optionPickerDialog.setOnSelectListener(i -> {
                LogUtils.log("-------typeArray--------:" + modeArray.get(i));
                binding.tvPortMode.setText(modeArray.get(i));
                // Labels are localized, so the pick is matched against the same string resources
                // to set the value sent. Access hides and clears both VLAN lists, which are only
                // sent for trunk and hybrid.
                if (getString(R.string.access).equals(modeArray.get(i))) {
                    binding.llUntagVlan.setVisibility(View.GONE);
                    binding.llTagVlan.setVisibility(View.GONE);
                    mode = "access";
                    binding.tvTagVlan.setText("");
                    binding.tvUntagVlan.setText("");
                } else if (getString(R.string.trunk).equals(modeArray.get(i))) {
                    binding.llUntagVlan.setVisibility(View.VISIBLE);
                    binding.llTagVlan.setVisibility(View.VISIBLE);
                    mode = "trunk";
                    // The untagged row has just been made visible and has no width until laid out;
                    // post reads it after the layout pass, and both popups size themselves from
                    // it.
                    binding.rlUntagVlan.post(() -> spinner_width = binding.rlUntagVlan.getWidth());
                } else if (getString(R.string.hybrid).equals(modeArray.get(i))) {
                    binding.llUntagVlan.setVisibility(View.VISIBLE);
                    binding.llTagVlan.setVisibility(View.VISIBLE);
                    mode = "hybrid";
                    binding.rlUntagVlan.post(() -> spinner_width = binding.rlUntagVlan.getWidth());
                }
            });
            optionPickerDialog.show(binding.rootRelative);
        });
        binding.rlVlanIds.setOnClickListener(v -> {
            OptionPickerDialog optionPickerDialog = new OptionPickerDialog(this, vlanIdsArray, getString(R.string.cancel), getString(R.string.save), null);
            optionPickerDialog.setOnSelectListener(i -> {
                LogUtils.log("-------typeArray--------:" + vlanIdsArray.get(i));
                binding.tvVlanIds.setText(vlanIdsArray.get(i));
            });
            optionPickerDialog.show(binding.rootRelative);
        });

        binding.rlUntagVlan.setOnClickListener(v -> {
            untag_vlan();
        });

        binding.rlTagVlan.setOnClickListener(v -> {
            tag_vlan();
        });
    }

    /**
     * VLAN picker for the protection group, offering "0" and each device VLAN id; the choice goes
     * into tvVlanId, which save parses as the group VLAN.
     */
    private void initVlanIdSpinner() {
        vlanIdArray.add("0");
        for (int i = 0; i < vlansBeans.size(); i++) {
            vlanIdArray.add(vlansBeans.get(i).getVlan() + "");
        }

        binding.rlVlanId.setOnClickListener(v -> {
            KeyboardUtils.hideKeyboard(binding.groupName, this);
            OptionPickerDialog optionPickerDialog = new OptionPickerDialog(this, vlanIdArray, getString(R.string.cancel), getString(R.string.save), null);
            optionPickerDialog.setOnSelectListener(i -> {
                LogUtils.log("-------typeArray--------:" + vlanIdArray.get(i));
                binding.tvVlanId.setText(vlanIdArray.get(i));
            });
            optionPickerDialog.show(binding.rootRelative);
        });
    }

    /**
     * Starts the cable test: sends the selected port numbers to checkLink and a 180-second
     * timeout; polling only begins once resultCheckLink is called.
     */
    private void loop_detection() {
        List<Integer> ports = new ArrayList<>();
        for (int i = 0; i < portList.size(); i++) {
            ports.add(portList.get(i).getPort());
        }
        mPresenter.checkLink(sn, ports);

        countDownInterval(180);
    }

    private void showCableTestDialog() {
        cableTestDialog = new CableTestDialog(this);
        cableTestDialog.show();
    }

    /**
     * Only the positive button starts the test; cancel closes the dialog with nothing sent.
     */
    private void showConfirmDialog() {
        ConfirmationDialog confirmationDialog = new ConfirmationDialog(this,
                null,
                getString(R.string.are_you_sure_you_want_to_start_the_cable_test),
                getString(R.string.cancel),
                getString(R.string.confirm), 0);
        confirmationDialog.show();
        confirmationDialog.setListener(new ConfirmationDialog.ConfirmationListener() {
            @Override
            public void onPositiveButtonClick() {
                loop_detection();
            }

            @Override
            public void onNegativeButtonClick() {

            }
        });
    }

    /**
     * Launches the screen with sn, type and the group under the keys initActionBar reads; the
     * group is only used when editing and may be null otherwise.
     */
    public static void startActivity(Context context, String sn, int type, ProtectGroupBean protectGroupBean) {
        Intent intent = new Intent(context, SwitchConfigurationActivity.class);
        intent.putExtra("sn", sn);
        intent.putExtra("type", type);
        intent.putExtra(ProtectGroupBean.class.getName(), protectGroupBean);
        context.startActivity(intent);
    }

    /**
     * Checks the three storm inputs against the unit shown in tvType: PPS needs each in
     * 1..14880952, Kbps each in 16..10000000; Kbps with broadcast 10 gives false. Callers must
     * ensure all three fields are non-empty, since Integer.parseInt runs directly.
     */
    private boolean storm_control_condition() {
        if (typeArray != null) {
            if (binding.tvType.getText().toString().equals(typeArray.get(0))) {
                return Integer.parseInt(binding.etBroadcast.getText().toString()) >= 1 && Integer.parseInt(binding.etBroadcast.getText().toString()) <= 14880952 &&
                        Integer.parseInt(binding.etUnknownMulticast.getText().toString()) >= 1 && Integer.parseInt(binding.etUnknownMulticast.getText().toString()) <= 14880952 &&
                        Integer.parseInt(binding.etUnknownUnicast.getText().toString()) >= 1 && Integer.parseInt(binding.etUnknownUnicast.getText().toString()) <= 14880952;
            } else {
                return Integer.parseInt(binding.etBroadcast.getText().toString()) >= 16 && Integer.parseInt(binding.etBroadcast.getText().toString()) <= 10000000 &&
                        Integer.parseInt(binding.etUnknownMulticast.getText().toString()) >= 16 && Integer.parseInt(binding.etUnknownMulticast.getText().toString()) <= 10000000 &&
                        Integer.parseInt(binding.etUnknownUnicast.getText().toString()) >= 16 && Integer.parseInt(binding.etUnknownUnicast.getText().toString()) <= 10000000;
            }
        } else {
            return false;
        }
    }

    /**
     * Appends one entry for the tagged popup with the given check state;
     * initVlanConfigurationSpinner passes false for every VLAN.
     */
    private void tagVlanData(String vlanName, boolean check) {
        DownPopupListBean tag = new DownPopupListBean();
        tag.setName(vlanName);
        tag.setCheck(check);
        tagVlanArray.add(tag);
    }

    /**
     * Opens the tagged VLAN popup under its row. The popup is 40 wider than the measured row and
     * shifted 20 to the left, so it overhangs by 20 on each side; the arrow points up while open
     * and down on dismiss.
     */
    private void tag_vlan() {
        binding.selectTagVlan.setImageResource(R.mipmap.spinner_up_666);
        DownPopupWindow popupWindow = new DownPopupWindow(this, tagVlanArray, spinner_width + 40, 0);
        popupWindow.showAsDropDown(binding.rlTagVlan, -20, -10, Gravity.BOTTOM);
        popupWindow.setPopupListener(new DownPopupWindow.PopupListener() {

            @Override
            public void dismiss() {
                binding.selectTagVlan.setImageResource(R.mipmap.spinner_down_666);
            }

            @Override
            public void onItemClick(int position) {
                // Flips the tapped entry, then rebuilds the text from all checked entries in list
                // order: 10 and 30 checked give "10,30," and the trailing comma is cut to "10,30".
                // With none checked the text is emptied.
                StringBuilder bean = new StringBuilder();
                for (int i = 0; i < tagVlanArray.size(); i++) {
                    if (i == position) {
                        tagVlanArray.get(i).setCheck(!tagVlanArray.get(i).isCheck());
                    }
                    if (tagVlanArray.get(i).isCheck()) {
                        bean.append(tagVlanArray.get(i).getName()).append(",");
                    }
                }

                if (!TextUtils.isEmpty(bean)) {
                    binding.tvTagVlan.setText(bean.subSequence(0, bean.length() - 1));
                } else {
                    binding.tvTagVlan.setText("");
                }
                popupWindow.refreshItem(position);
            }
        });
    }

    /**
     * Shared warning shown by both the save handler and the name watcher.
     */
    private void toast() {
        ToastUtils.showToast(this, getString(R.string.the_group_name_is_repeated));
    }

    /**
     * Returns true when groupName equals an existing group's name. When editing, the count resets
     * to 0 if the field still holds the edited group's own name: with groups "A" and "B" and "A"
     * being edited, "A" gives false and "B" true. The reset reads the field, which matches the
     * argument in both callers.
     */
    private boolean uniqueness(String groupName) {
        int n = 0;
        for (int i = 0; i < protectGroupBeans.size(); i++) {
            if (groupName.equals(protectGroupBeans.get(i).getName())) {
                n += 1;
            }
        }
        if (protectGroupBean != null && protectGroupBean.getName().equals(binding.groupName.getText().toString())) {
            n = 0;
        }

        return n != 0;  // 如果重复就返回 true
    }

    /**
     * Appends one entry for the untagged popup with the given check state;
     * initVlanConfigurationSpinner passes false for every VLAN.
     */
    private void untagVlanData(String vlanName, boolean check) {
        DownPopupListBean untag = new DownPopupListBean();
        untag.setName(vlanName);
        untag.setCheck(check);
        untagVlanArray.add(untag);
    }

    /**
     * Untagged twin of tag_vlan: same width, overhang and arrow handling, writing the comma-joined
     * checked VLANs into tvUntagVlan.
     */
    private void untag_vlan() {
        LogUtils.log("------spinner_width----:"+spinner_width);
        binding.selectUntagVlan.setImageResource(R.mipmap.spinner_up_666);
        DownPopupWindow popupWindow = new DownPopupWindow(this, untagVlanArray, spinner_width + 40, 0);
        popupWindow.showAsDropDown(binding.rlUntagVlan, -20, -10, Gravity.BOTTOM);
        popupWindow.setPopupListener(new DownPopupWindow.PopupListener() {

            @Override
            public void dismiss() {
                binding.selectUntagVlan.setImageResource(R.mipmap.spinner_down_666);
            }

            @Override
            public void onItemClick(int position) {
                StringBuilder bean = new StringBuilder();
                for (int i = 0; i < untagVlanArray.size(); i++) {
                    if (i == position) {
                        untagVlanArray.get(i).setCheck(!untagVlanArray.get(i).isCheck());
                    }
                    if (untagVlanArray.get(i).isCheck()) {
                        bean.append(untagVlanArray.get(i).getName()).append(",");
                    }
                }

                if (!TextUtils.isEmpty(bean)) {
                    binding.tvUntagVlan.setText(bean.subSequence(0, bean.length() - 1));
                } else {
                    binding.tvUntagVlan.setText("");
                }
                popupWindow.refreshItem(position);
            }
        });
    }

    /**
     * Ends VLAN polling on success: toast, stop the loop and the timeout, close the loading dialog
     * and leave the screen.
     */
    private void vlanConfigurationSuccess() {
        ToastUtils.showToast(this, getString(R.string.configured_successfully));
        mHandler.removeMessages(VLAN_CONFIGURATION);
        clearTimer();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        finish();
    }

    /**
     * Cancels the countdown and clears the field, so calling it again or with no countdown running
     * does nothing.
     */
    public void clearTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Timeout for the polling loops: any earlier countdown is cancelled first, so one runs at a
     * time. The length is time seconds, e.g. 30 gives 30000 ms, with ticks every 950 ms that only
     * log. On expiry all four loops stop and the loading dialog closes without further notice.
     */
    @SuppressLint("SetTextI18n")
    public void countDownInterval(int time) {
        clearTimer();
        mTimer = new CountDownTimer(time * 1000L, 950L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds by truncation: 29950 ms gives 29.
                int secondsRemaining = (int) (millisUntilFinished / 1000.0);
                LogUtils.log("-----倒计时-----：" + secondsRemaining);
            }

            @Override
            public void onFinish() {
                mHandler.removeMessages(CABLE_TEST);
                mHandler.removeMessages(PORT_PROTECTION);
                mHandler.removeMessages(STORM_CONTROL);
                mHandler.removeMessages(VLAN_CONFIGURATION);
                clearTimer();
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        };
        mTimer.start();
    }

    /**
     * The binding must exist before initActionBar, which shows sections and sends the first
     * device-info request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SwitchConfigurationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
    }

    /**
     * The presenter gets this activity as both Context and DevicePortView, so its replies come
     * back to the callbacks below.
     */
    @Override
    public SwitchConfigurationPre getPresenter() {
        return new SwitchConfigurationPre(this, this);
    }

    /**
     * Clears every pending polling message and the countdown, since the Handler holds this
     * activity and would keep calling the presenter after the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeMessages(CABLE_TEST);
        mHandler.removeMessages(PORT_PROTECTION);
        mHandler.removeMessages(STORM_CONTROL);
        mHandler.removeMessages(VLAN_CONFIGURATION);
        clearTimer();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Requests type 2 each time the screen comes forward, including the first start, where it runs
     * alongside the type 0 request; resultData uses it to refresh the storm state.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(sn)) {
            mPresenter.getDeviceInfo(sn, 2);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    /**
     * Once the presenter reports that the test started, the waiting dialog shows and the first
     * poll comes after 2 seconds, each later one 3 seconds apart.
     */
    @Override
    public void resultCheckLink(Object obj) {
        showCableTestDialog();
        mHandler.sendEmptyMessageDelayed(CABLE_TEST, 2000);
    }

    /**
     * Starts a 30-second timeout and the first protection-group poll after 3 seconds.
     */
    @Override
    public void resultConfigProtect(Object obj) {
        countDownInterval(30);
        mHandler.sendEmptyMessageDelayed(PORT_PROTECTION, 3000);
    }

    /**
     * Receives every device-info reply with the request type that asked for it: 0 first load, 1
     * cable test poll, 2 resume refresh, 3 protection poll, 4 storm poll, 5 VLAN poll. Polling
     * cases compare against the cached lists and return early while nothing has changed, keeping
     * the cache as the pre-save baseline; only replies reaching the end replace it.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void resultData(DeviceInfoBean deviceInfoBeans, int requestDataType) {
        // Asked for on every reply, even a null one, so resultPortDeviceList keeps the port labels
        // current.
        mPresenter.getPortDeviceList(sn, null);
        if (deviceInfoBeans == null) {
            return;
        }
        // Example: with three configs of which two have storm enabled, this list ends with those
        // two.
        configsPortBeanRecord1.clear();
        if (deviceInfoBeans.getConfigs() != null && !deviceInfoBeans.getConfigs().isEmpty()) {
            for (int i = 0; i < deviceInfoBeans.getConfigs().size(); i++) {
                if (deviceInfoBeans.getConfigs().get(i).getStorm() != null) {
                    if (deviceInfoBeans.getConfigs().get(i).getStorm().isEnabled()) {
                        configsPortBeanRecord1.add(deviceInfoBeans.getConfigs().get(i));
                    }
                }
            }
        }
        switch (requestDataType) {
            case 1:
                LogUtils.log("------线缆检测结果：" + new Gson().toJson(deviceInfoBeans.getLinestate()));
                // Empty line state means the results are not ready; the reply falls through and
                // the next poll asks again.
                if (!deviceInfoBeans.getLinestate().isEmpty()) {
                    if (cableTestDialog != null && cableTestDialog.isShowing()) {
                        cableTestDialog.dismiss();
                    }
                    mHandler.removeMessages(CABLE_TEST);
                    clearTimer();
                    CableTestResultActivity.startActivity(this, deviceInfoBeans.getLinestate());
                }
                break;
            case 2:
                // Resets the storm baseline to this reply. When any configs exist, only the unit
                // picker's enabled state is updated and the method returns without touching the
                // cache.
                configsPortBeanRecord2.clear();
                configsPortBeanRecord2.addAll(configsPortBeanRecord1);

                is_storm = 0;
                if (!deviceInfoBeans.getConfigs().isEmpty()) {
                    for (int i = 0; i < deviceInfoBeans.getConfigs().size(); i++) {
                        if (deviceInfoBeans.getConfigs().get(i).getStorm() != null && deviceInfoBeans.getConfigs().get(i).getStorm().isEnabled()) {
                            is_storm++;
                        }
                    }
                    LogUtils.log("");
                    if (is_storm == 0) {
                        binding.rlType.setEnabled(true);
                        binding.tvType.setTextColor(getColor(R.color.color_3333));
                        binding.selectType.setImageResource(R.mipmap.spinner_down_666);
                    } else {
                        binding.rlType.setEnabled(false);
                        binding.tvType.setTextColor(getColor(R.color.color_9999));
                        binding.selectType.setImageResource(R.mipmap.spinner_down_999);
                    }
                    return;
                }
                break;

            case 3:
                LogUtils.log("------gson------00" + new Gson().toJson(protectGroupBeans));
                LogUtils.log("------gson------11" + new Gson().toJson(deviceInfoBeans.getProtectGroup()));
                // No groups reported keeps polling; an empty cache before save means any group now
                // is the new one. Equal counts: adding (type 2) keeps waiting, editing succeeds
                // when a same-named group has a different number of ports or LAGs. Different
                // counts mean success.
                if (deviceInfoBeans.getProtectGroup().isEmpty()) {
                    return;
                }
                if (protectGroupBeans.isEmpty()) {
                    LogUtils.log("------跳转1------");
                    ToastUtils.showToast(this, getString(R.string.configured_successfully));
                    finish();
                } else {
                    if (deviceInfoBeans.getProtectGroup().size() == protectGroupBeans.size()) {
                        if (type != 3) {
                            LogUtils.log("------数据重复，重新检测------");
                            return;
                        }
                        for (int i = 0; i < deviceInfoBeans.getProtectGroup().size(); i++) {
                            for (int j = 0; j < protectGroupBeans.size(); j++) {
                                if (deviceInfoBeans.getProtectGroup().get(i).getPorts() != null && protectGroupBeans.get(j).getPorts() != null) {
                                    if (deviceInfoBeans.getProtectGroup().get(i).getName().equals(protectGroupBeans.get(j).getName()) && deviceInfoBeans.getProtectGroup().get(i).getPorts().size() != protectGroupBeans.get(j).getPorts().size()) {
                                        ToastUtils.showToast(this, getString(R.string.configured_successfully));
                                        finish();
                                        return;
                                    }
                                }

                                if (deviceInfoBeans.getProtectGroup().get(i).getLags() != null && protectGroupBeans.get(j).getLags() != null) {
                                    if (deviceInfoBeans.getProtectGroup().get(i).getName().equals(protectGroupBeans.get(j).getName()) && deviceInfoBeans.getProtectGroup().get(i).getLags().size() != protectGroupBeans.get(j).getLags().size()) {
                                        ToastUtils.showToast(this, getString(R.string.configured_successfully));
                                        finish();
                                        return;
                                    }
                                }
                            }
                        }
                    } else {
                        LogUtils.log("------跳转2------");
                        ToastUtils.showToast(this, getString(R.string.configured_successfully));
                        finish();
                    }
                }
                // When the edit comparison finds no difference, this break reaches the cache
                // update, so the next poll compares against this reply.
                break;

            case 4:
                Gson gson = new Gson();
                LogUtils.log("------gson------22" + gson.toJson(configsPortBeanRecord1));
                LogUtils.log("------gson------33" + gson.toJson(configsPortBeanRecord2));
                // No storm-enabled configs keeps polling; a baseline with none means any now is
                // success. Otherwise only a count change counts, e.g. 2 before and 3 now; equal
                // counts keep polling. Success opens the storm control list and stops the loop,
                // timeout and loading dialog.
                if (configsPortBeanRecord1.isEmpty()) {
                    return;
                }
                if (configsPortBeanRecord2.isEmpty()) {
                    LogUtils.log("------跳转3------");
                    ToastUtils.showToast(this, getString(R.string.configured_successfully));
                    StormControlListActivity.startActivity(this, sn);
                    mHandler.removeMessages(STORM_CONTROL);
                    clearTimer();
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } else {
                    if (configsPortBeanRecord1.size() == configsPortBeanRecord2.size()) {
                        LogUtils.log("------数据重复，重新检测------");
                        return;
                    }
                    LogUtils.log("------跳转4------");
                    ToastUtils.showToast(this, getString(R.string.configured_successfully));
                    StormControlListActivity.startActivity(this, sn);
                    mHandler.removeMessages(STORM_CONTROL);
                    clearTimer();
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
                break;

            case 5:
                gson = new Gson();
                LogUtils.log("------gson------44" + gson.toJson(deviceInfoBeans.getVlans()));
                LogUtils.log("------gson------55" + gson.toJson(vlanBeanList));
                // No VLANs keeps polling; an empty baseline means success. With equal counts,
                // success needs a VLAN id present in both whose non-empty tag or untag list
                // differs from the baseline; if none differs the method returns and waits. A
                // different count finishes the screen directly.
                if (deviceInfoBeans.getVlans().isEmpty()) {
                    return;
                }
                if (vlanBeanList.isEmpty()) {
                    LogUtils.log("------跳转5------");
                    vlanConfigurationSuccess();
                } else {
                    if (deviceInfoBeans.getVlans().size() == vlanBeanList.size()) {
                        for (int i = 0; i < deviceInfoBeans.getVlans().size(); i++) {
                            for (int j = 0; j < vlanBeanList.size(); j++) {
                                if (deviceInfoBeans.getVlans().get(i).getVlan() == (vlanBeanList.get(j).getVlan())) {
                                    if (!TextUtils.isEmpty(deviceInfoBeans.getVlans().get(i).getTag()) && !TextUtils.isEmpty(vlanBeanList.get(j).getTag())) {
                                        if (!deviceInfoBeans.getVlans().get(i).getTag().equals(vlanBeanList.get(j).getTag())) {
                                            LogUtils.log("------跳转7------");
                                            vlanConfigurationSuccess();
                                            finish();
                                            return;
                                        }
                                    }

                                    if (!TextUtils.isEmpty(deviceInfoBeans.getVlans().get(i).getUtag()) && !TextUtils.isEmpty(vlanBeanList.get(j).getUtag())) {
                                        if (!deviceInfoBeans.getVlans().get(i).getUtag().equals(vlanBeanList.get(j).getUtag())) {
                                            LogUtils.log("------跳转8------");
                                            vlanConfigurationSuccess();
                                            return;
                                        }
                                    }
                                }

                            }
                        }
                        LogUtils.log("------数据重复，重新检测------");
                        return;
                    } else {
                        LogUtils.log("------跳转6------");
                        finish();
                    }
                }
                break;
        }
        // Only replies not stopped above reach here: the reply becomes the new cache, each list is
        // cleared and refilled, and the storm baseline moves to this reply.
        this.deviceInfoBeans = deviceInfoBeans;
        portStatusBeanList.clear();
        vlanBeanList.clear();
        configsPortBeanList.clear();
        protectGroupBeans.clear();
        vlansBeans.clear();
        portStatusBeanList.addAll(deviceInfoBeans.getPorts());
        vlanBeanList.addAll(deviceInfoBeans.getVlans());
        configsPortBeanList.addAll(deviceInfoBeans.getConfigs());
        protectGroupBeans.addAll(deviceInfoBeans.getProtectGroup());
        vlansBeans.addAll(deviceInfoBeans.getVlans());
        configsPortBeanRecord2.clear();
        configsPortBeanRecord2.addAll(configsPortBeanRecord1);

        // initView runs only for the type 0 reply, so pickers and listeners are not added again on
        // later replies.
        if (requestDataType == 0) {
            initView();
        }
        // On the storm screen, the unit picker stays enabled only while no port has storm control,
        // since the unit is sent only then; stormmode 0 shows PPS with its range, any other value
        // Kbps.
        if (type == 5) {
            is_storm = 0;

            if (!configsPortBeanList.isEmpty()) {
                for (int i = 0; i < configsPortBeanList.size(); i++) {
                    if (configsPortBeanList.get(i).getStorm() != null && configsPortBeanList.get(i).getStorm().isEnabled()) {
                        is_storm++;
                    }
                }
                LogUtils.log("");
                if (is_storm == 0) {
                    binding.rlType.setEnabled(true);
                    binding.tvType.setTextColor(getColor(R.color.color_3333));
                    binding.selectType.setImageResource(R.mipmap.spinner_down_666);
                } else {
                    binding.rlType.setEnabled(false);
                    binding.tvType.setTextColor(getColor(R.color.color_9999));
                    binding.selectType.setImageResource(R.mipmap.spinner_down_999);
                }
            }

            if (typeArray != null) {
                if (deviceInfoBeans.getStormmode() == 0) {
                    binding.tvType.setText(typeArray.get(0));
                    binding.broadcastCompany.setText("(1~14880952 PPS)");
                    binding.unknownMulticastCompany.setText("(1~14880952 PPS)");
                    binding.unknownUnicastCompany.setText("(1~14880952 PPS)");
                } else {
                    binding.tvType.setText(typeArray.get(1));
                    binding.broadcastCompany.setText("(16~10000000 Kbps)");
                    binding.unknownMulticastCompany.setText("(16~10000000 Kbps)");
                    binding.unknownUnicastCompany.setText("(16~10000000 Kbps)");
                }
            }
        }

    }

    /**
     * Stops the cable, protection and storm polls and the countdown, and closes the loading
     * dialog, so a failed request does not leave the screen blocked.
     */
    @Override
    public void onError() {
        mHandler.removeMessages(CABLE_TEST);
        mHandler.removeMessages(PORT_PROTECTION);
        mHandler.removeMessages(STORM_CONTROL);
        clearTimer();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Flags ports that have an attached device: a port whose logicname equals a device's portNum
     * gets its label set, then both rows redraw. A null or empty list leaves labels unchanged.
     */
    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    @Override
    public void resultPortDeviceList(List<AddPortDeviceBean> addPortDeviceBeans) {
        if (addPortDeviceBeans == null || addPortDeviceBeans.size() == 0) {

        } else {
            for (int i = 0; i < dPortBeanList.size(); i++) {
                for (int j = 0; j < addPortDeviceBeans.size(); j++) {
                    if (dPortBeanList.get(i).getLogicname().equals(addPortDeviceBeans.get(j).getPortNum())) {
                        dPortBeanList.get(i).setLabel(true);
                    }
                }
            }

            for (int i = 0; i < uPortBeanList.size(); i++) {
                for (int j = 0; j < addPortDeviceBeans.size(); j++) {
                    if (uPortBeanList.get(i).getLogicname().equals(addPortDeviceBeans.get(j).getPortNum())) {
                        uPortBeanList.get(i).setLabel(true);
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

    /**
     * For storm and VLAN modes, starts a 30-second timeout and the first poll after 3 seconds
     * while the loading dialog stays up; any other mode only shows a toast and stays on the
     * screen.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void vlanSettingSuccessful() {
        if (type == 5) {
            countDownInterval(30);
            mHandler.sendEmptyMessageDelayed(STORM_CONTROL, 3000);
        } else if (type == 6) {
            countDownInterval(30);
            mHandler.sendEmptyMessageDelayed(VLAN_CONFIGURATION, 3000);
        } else {
            ToastUtils.showToast(this, getString(R.string.configured_successfully2));
        }

    }
}
