/*
 * Shows and edits one switch port: it reads the port status, saved configuration, profiles,
 * aggregation groups and feature codes from the launching intent, mirrors them into toggle icons,
 * pickers and a port image, and sends the edited configuration through the presenter on save.
 * initActionBar must run before initView, whose picker texts replace the ones extendCheck set.
 * Presenter replies arrive through the PortInfoMoreView callbacks, which refresh the ONT list and
 * the marked-device panel or drive the cable-test poll on mHandler. The 0/1 toggle fields, speed
 * and mode are the state configDevicePort writes out.
 */
package com.calravex.chart.optionsModel.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.calravex.base.BaseActivity;
import com.calravex.bean.AddPortDeviceBean;
import com.calravex.bean.ConfigsPortBean;
import com.calravex.bean.DeviceDetailsListBean;
import com.calravex.bean.DeviceInfoBean;
import com.calravex.bean.LagsBean;
import com.calravex.bean.OntsBean;
import com.calravex.bean.PolicyBean;
import com.calravex.bean.PortStatusBean;
import com.calravex.bean.ProfilesBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.PortInfoMorePre;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.AddDevicePopup;
import unnamed.CableTestDialog;
import unnamed.ConfirmationDialog;
import unnamed.GsonUtils;
import unnamed.LoadingPopup;
import unnamed.LogUtils;
import unnamed.OntsAdapter;
import unnamed.OptionPickerDialog;
import unnamed.PortInfoMoreBinding;
import unnamed.PortInfoMoreView;
import unnamed.SerializableUtils;
import unnamed.ToastUtils;

public class PortInfoMoreActivity extends BaseActivity<PortInfoMorePre> implements PortInfoMoreView, View.OnClickListener {
    /**
     * Picker labels for port speed; the picker listener turns each label back into the matching
     * SPEED_ value, so "Auto" becomes 0 and "2500Mbps" becomes 2500.
     */
    public static final String MPB_0 = "Auto";
    public static final String MPB_10 = "10Mbps";
    public static final String MPB_100 = "100Mbps";
    public static final String MPB_1000 = "1000Mbps";
    public static final String MPB_2500 = "2500Mbps";
    public static final String MPB_5000 = "5000Mbps";
    public static final String MPB_10000 = "10000Mbps";


    /**
     * Speeds in Mbps as written to the configuration, with 0 standing for auto; initSpeedSpinner
     * also shows a status speed of 0 as "Auto".
     */
    public static final int SPEED_0 = 0;
    public static final int SPEED_10 = 10;
    public static final int SPEED_100 = 100;
    public static final int SPEED_1000 = 1000;
    public static final int SPEED_2500 = 2500;
    public static final int SPEED_5000 = 5000;
    public static final int SPEED_10000 = 10000;

    private LoadingPopup mLoadingUpView;
    /**
     * Duplex picker labels in index order auto, full, half; initModeSpinner indexes this list with
     * the status duplex value, so that value must be 0, 1 or 2.
     */
    private List<String> modeArray = new ArrayList<>();
    /**
     * Speed picker choices; extendCheck replaces the whole list on each call, and initSpeedSpinner
     * appends the three higher speeds for POL ports.
     */
    private List<String> speedArray = new ArrayList<>();
    /**
     * Toggle state as 0 or 1; portCheck, poeCheck, autoCheck and extendCheck keep each field in
     * step with its icon, and configDevicePort copies the values into the bean on save.
     */
    private int port_enable;
    private int poe_enable;
    private int auto_negotiation;
    /**
     * Speed and mode change only through the pickers and extendCheck, so an untouched speed stays
     * at its default 0 unless extend mode set it to 10, and mode stays null until one of them sets
     * it.
     */
    private int speed;
    private int extend;
    private String mode;
    private String proName;
    private String sn;
    /**
     * Status and saved configuration passed in by startActivity; initView reads portStatusBean
     * without a null check, so a launch has to supply it.
     */
    private PortStatusBean portStatusBean;
    private ConfigsPortBean configsPortBean;
    private PortInfoMoreBinding binding;
    /**
     * Feature codes of the device; only the presence of 12 is checked, to decide whether the
     * cable-test row shows.
     */
    private List<Integer> features;
    private List<ProfilesBean> profilesBean;
    private String type;
    private int id;
    private boolean isPoE;
    /**
     * Device marked on this port; it starts as an empty bean so the mark popup has something to
     * edit before any list arrives, and initMarkDevice replaces it with the loaded entry.
     */
    private AddPortDeviceBean addPortDeviceBeans = new AddPortDeviceBean();
    private CableTestDialog cableTestDialog;
    /**
     * Details handed to the ONT adapter; it starts empty and is replaced only by a non-null list
     * from resultDeviceDetailsList.
     */
    private List<DeviceDetailsListBean> deviceDetailsListBean = new ArrayList<>();
    /**
     * Message code used both to post and to cancel the cable-test poll on mHandler.
     */
    private int LOOP_DETECTION = 10086;

    // Polls the device for the cable test result
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any other message code is ignored; a match asks the presenter for device info, whose
            // reply lands in resultData.
            if (msg.what == LOOP_DETECTION) {
                mPresenter.getDeviceInfo(sn, 1);
            }
        }
    };

    /**
     * Link aggregation groups; is_polymerization scans their port lists to decide whether the
     * extend row is shown.
     */
    private List<LagsBean> lagsBeans = new ArrayList<>();

    /**
     * Reads every intent extra written by startActivity under the same keys, then sets row
     * visibility, title and toggles, applies the extend state, and finally asks the presenter for
     * the marked device and the device details. It needs binding and mPresenter to exist already.
     */
    private void initActionBar() {
        proName = getIntent().getStringExtra("pro_name");
        sn = getIntent().getStringExtra("sn");
        portStatusBean = (PortStatusBean) SerializableUtils.fromSerializable(getIntent().getSerializableExtra("portStatus"));
        configsPortBean = (ConfigsPortBean) SerializableUtils.fromSerializable(getIntent().getSerializableExtra("configsPort"));
        profilesBean = (List) SerializableUtils.fromSerializable(getIntent().getSerializableExtra("profilesBean"));
        lagsBeans = (List) SerializableUtils.fromSerializable(getIntent().getSerializableExtra("lagsBeans"));
        // id falls back to -1 when the extra is absent and is passed unchanged to
        // getDeviceDetailsList.
        id = getIntent().getIntExtra("id", -1);
        type = getIntent().getStringExtra("type");
        isPoE = getIntent().getBooleanExtra("isPoE", false);
        features = getIntent().getIntegerArrayListExtra("features");
        // The cable-test row and its divider show only when the feature list contains 12; with no
        // list at all, only the row itself is hidden.
        if (features != null) {
            if (features.contains(12)) {
                binding.cableTest.setVisibility(View.VISIBLE);
                binding.viewEnd.setVisibility(View.VISIBLE);
            } else {
                binding.cableTest.setVisibility(View.GONE);
                binding.viewEnd.setVisibility(View.GONE);
            }
        } else {
            binding.cableTest.setVisibility(View.GONE);
        }
        // isPoE decides first, but any non-empty type overrides it: "POL" hides the PoE row and
        // every other non-empty type shows it, even when isPoE is false.
        binding.poeLayout.setVisibility(isPoE ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(type)) {
            binding.poeLayout.setVisibility(type.equals("POL") ? View.GONE : View.VISIBLE);
        }
        TextView title = findViewById(R.id.tv_title_center);
        title.setText(proName);
        ImageView iv_title_left = findViewById(R.id.iv_title_left);
        iv_title_left.setOnClickListener(v -> finish());
        // Mirrors the back arrow horizontally when the Arabic right-to-left flag is set.
        if (ConfigServer.IS_ARABIC) iv_title_left.setScaleX(-1);

        // Without a saved configuration no toggle is initialised here and the three fields keep
        // their default 0.
        if (configsPortBean != null) {
            LogUtils.log("-------configsPortBean-------:" + GsonUtils.toPrettyJson(configsPortBean));
            port_enable = configsPortBean.getEnable();
            poe_enable = configsPortBean.getPoeenable();
            auto_negotiation = configsPortBean.getAutonego();
            portCheck(port_enable);
            poeCheck(poe_enable);
            autoCheck(auto_negotiation);
        }

        LogUtils.log("-------portStatusBean-------:" + GsonUtils.toPrettyJson(portStatusBean));
        if (portStatusBean != null) {
            // The extend row needs device support; when aggregation groups exist it is shown only
            // if this port belongs to none of them.
            if (portStatusBean.getSupportExtend() == 1) {
                if (lagsBeans != null && !lagsBeans.isEmpty()) {
                    is_polymerization();
                } else {
                    binding.rlExtend.setVisibility(View.VISIBLE);
                }
            } else {
                binding.rlExtend.setVisibility(View.GONE);
            }
            // Extend counts as on only when the port supports it and currently runs at 10, e.g.
            // speed 10 with support 1 gives extend 1 while speed 100 gives 0. Passing reset_speed
            // 0 keeps the loaded speed and mode when extend is off.
            if (portStatusBean.getSpeed() == 10 && portStatusBean.getSupportExtend() == 1) {
                extend = 1;
            } else {
                extend = 0;
            }
            // This call also fills speedArray, so it has to run before the speed picker can be
            // opened.
            extendCheck(extend, 0);
        }
        // replaceAll takes a regex and replaces every "gi", e.g. "gi0/3" is shown as "Gi0/3".
        binding.port.setText(proName.replaceAll("gi","Gi"));

        // Both requests answer asynchronously, through resultPortDeviceList and
        // resultDeviceDetailsList.
        getPortDeviceList();
        mPresenter.getDeviceDetailsList(id);

    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        // The mark-device prompt shows by default; resultPortDeviceList swaps in the device panel
        // once a marked device is found.
        binding.llMarkDevice.setVisibility(View.VISIBLE);
        binding.llDeviceInfo.setVisibility(View.GONE);

        binding.imPortEnable.setOnClickListener(this);
        binding.imPoeEnable.setOnClickListener(this);
        binding.imAutoNegotiation.setOnClickListener(this);
        binding.imExtend.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
        initModeSpinner();
        initSpeedSpinner();
        // Mode 0 adds a new marked device and mode 1 edits the current one; add_annotations does
        // the branching.
        binding.markDevice.setOnClickListener(v -> showMarkDevicePop(0));
        binding.imEdit.setOnClickListener(v -> showMarkDevicePop(1));

        LogUtils.log("------portStatusBean-------" + GsonUtils.toPrettyJson(portStatusBean));

        // Picks the port image from three families: extend images when the port supports extend
        // and runs at 10, mark images when the status is labelled, plain images otherwise. Within
        // a family the copper or fiber base image is set first and later calls overwrite it, so
        // the last matching condition wins; an empty or unrecognised media value leaves the icon
        // untouched.
        if (!TextUtils.isEmpty(portStatusBean.getMedia())) {
            if (portStatusBean.getSupportExtend() == 1 && portStatusBean.getSpeed() == 10) {
                if (portStatusBean.getMedia().equals("copper") || portStatusBean.getMedia().equals("com-copper")) {
                    binding.icon.setBackgroundResource(R.mipmap.port_copper1_extend);
                    if (portStatusBean.getLinkstatus() > 0) {
                        if (portStatusBean.getSpeed() >= 1000) {
                            binding.icon.setBackgroundResource(R.mipmap.port_1g_extend);
                            if (portStatusBean.getPoeCurrent() > 0) {
                                binding.icon.setBackgroundResource(R.mipmap.port_poe_1_extend);
                            }
                        } else {
                            binding.icon.setBackgroundResource(R.mipmap.port_copper_10m_extend);
                            if (portStatusBean.getPoeCurrent() > 0) {
                                binding.icon.setBackgroundResource(R.mipmap.port_poe_2_extend);
                            }
                        }
                    }
                } else if (portStatusBean.getMedia().equals("fiber") || portStatusBean.getMedia().equals("com-fiber")) {
                    binding.icon.setBackgroundResource(R.mipmap.port_fiber1_extend);
                    if (portStatusBean.getLinkstatus() > 0) {
                        if (portStatusBean.getSpeed() == 1000) {
                            binding.icon.setBackgroundResource(R.mipmap.port_fiber2_extend);
                        } else {
                            binding.icon.setBackgroundResource(R.mipmap.port_fiber3_extend);
                        }
                    }
                }
            } else {
                if (portStatusBean.isLabel()) {
                    if (portStatusBean.getMedia().equals("copper") || portStatusBean.getMedia().equals("com-copper")) {
                        binding.icon.setBackgroundResource(R.mipmap.port_copper1_mark);
                        // With link up, 1000 and faster selects the gigabit image and a positive
                        // PoE current replaces it; e.g. link up at 100 with PoE current 5 ends on
                        // port_poe_2_mark.
                        if (portStatusBean.getLinkstatus() > 0) {
                            if (portStatusBean.getSpeed() >= 1000) {
                                binding.icon.setBackgroundResource(R.mipmap.port_1g_mark);
                                if (portStatusBean.getPoeCurrent() > 0) {
                                    binding.icon.setBackgroundResource(R.mipmap.port_poe_1_mark);
                                }
                            } else {
                                binding.icon.setBackgroundResource(R.mipmap.port_copper_10m_mark);
                                if (portStatusBean.getPoeCurrent() > 0) {
                                    binding.icon.setBackgroundResource(R.mipmap.port_poe_2_mark);
                                }
                            }
                        }
                    } else if (portStatusBean.getMedia().equals("fiber") || portStatusBean.getMedia().equals("com-fiber")) {
                        binding.icon.setBackgroundResource(R.mipmap.port_fiber1_mark);
                        if (portStatusBean.getLinkstatus() > 0) {
                            if (portStatusBean.getSpeed() >= 1000) {
                                binding.icon.setBackgroundResource(R.mipmap.port_fiber2_mark);
                            } else {
                                binding.icon.setBackgroundResource(R.mipmap.port_fiber3_mark);
                            }
                        }
                    }
                } else {
                    if (portStatusBean.getMedia().equals("copper") || portStatusBean.getMedia().equals("com-copper")) {
                        binding.icon.setBackgroundResource(R.mipmap.port_copper1);
                        if (portStatusBean.getLinkstatus() > 0) {
                            if (portStatusBean.getSpeed() >= 1000) {
                                binding.icon.setBackgroundResource(R.mipmap.port_1g);
                                if (portStatusBean.getPoeCurrent() > 0) {
                                    binding.icon.setBackgroundResource(R.mipmap.port_poe_1);
                                }
                            } else {
                                binding.icon.setBackgroundResource(R.mipmap.port_copper_10m);
                                if (portStatusBean.getPoeCurrent() > 0) {
                                    binding.icon.setBackgroundResource(R.mipmap.port_poe_2);
                                }
                            }
                        }
                    } else if (portStatusBean.getMedia().equals("fiber") || portStatusBean.getMedia().equals("com-fiber")) {
                        binding.icon.setBackgroundResource(R.mipmap.port_fiber1);
                        if (portStatusBean.getLinkstatus() > 0) {
                            if (portStatusBean.getSpeed() >= 1000) {
                                binding.icon.setBackgroundResource(R.mipmap.port_fiber2);
                            } else {
                                binding.icon.setBackgroundResource(R.mipmap.port_fiber3);
                            }
                        }
                    }
                }
            }
        }

        // Tapping the cable-test row only asks for confirmation; the test starts from the dialog's
        // positive button.
        binding.cableTest.setOnClickListener(v -> showConfirmDialog());
    }

    /**
     * Runs each time the details list arrives, so old rows are cleared before the new adapter is
     * set.
     */
    private void initONUList() {
        binding.recyclerView.removeAllViews();
        binding.recyclerView.removeAllViewsInLayout();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Each ONT gets its parent port number and logical name before display, which changes the
        // beans held inside portStatusBean; with no ONT list nothing is shown.
        if (portStatusBean != null && portStatusBean.getOnts() != null) {
            for (int i = 0; i < portStatusBean.getOnts().size(); i++) {
                portStatusBean.getOnts().get(i).setPort(portStatusBean.getPort());
                portStatusBean.getOnts().get(i).setLogicname(portStatusBean.getLogicname());
            }
            List<OntsBean> ontsBeans = portStatusBean.getOnts();
            LogUtils.log("------ontsBeans-----:" + GsonUtils.toPrettyJson(ontsBeans));
            OntsAdapter adapter = new OntsAdapter(this, ontsBeans, deviceDetailsListBean, profilesBean, 0);
            // A profile change in a row is sent at once as an edit of that ONT; the reply shows a
            // toast in resultDevicesConfigOnt.
            adapter.setOnProfileChangeListener((item) -> {
                mPresenter.devices_config_ont(sn, "edit", item);
            });
            binding.recyclerView.setAdapter(adapter);
        }
    }

    private void initModeSpinner() {
        modeArray.add(getString(R.string.auto));
        modeArray.add(getString(R.string.full_duplex));
        modeArray.add(getString(R.string.half_duplex));
        // Duplex 0, 1 and 2 show auto, full and half; any other value makes get throw
        // IndexOutOfBoundsException.
        binding.modeSpinner.setText(modeArray.get(portStatusBean.getDuplex()));
        binding.rlModeSpinner.setOnClickListener(v -> {
            OptionPickerDialog pickerConditionDialog = new OptionPickerDialog(this, modeArray, getString(R.string.cancel), getString(R.string.save), null);
            pickerConditionDialog.setOnSelectListener(options1 -> {
                LogUtils.log("-------typeArray--------:" + modeArray.get(options1));
                String mDeviceType = modeArray.get(options1);
                binding.modeSpinner.setText(mDeviceType);
                // The selected duplex option decides the port mode sent on save
                if (getString(R.string.auto).equals(mDeviceType)) {
                    // Example: picking the auto label yields "access", full duplex "trunk" and
                    // half duplex "hybrid".
                    mode = "access";
                } else if (getString(R.string.full_duplex).equals(mDeviceType)) {
                    mode = "trunk";
                } else if (getString(R.string.half_duplex).equals(mDeviceType)) {
                    mode = "hybrid";
                } else {
                    mode = "tunnel";
                }
            });
            pickerConditionDialog.show(binding.rootContainer);
        });
    }

    @SuppressLint("SetTextI18n")
    private void initSpeedSpinner() {
        // For POL ports the three higher speeds go after what extendCheck already put in the list,
        // e.g. with extend off the picker offers Auto, 10, 100, 1000, 2500, 5000, 10000.
        if (type.equals("POL")) {
            speedArray.add(MPB_2500);
            speedArray.add(MPB_5000);
            speedArray.add(MPB_10000);
        }
        // The label comes from the live status speed, so it can differ from the speed field until
        // the user picks a value.
        if (portStatusBean.getSpeed() == SPEED_0) {
            binding.speedSpinner.setText(MPB_0);
        } else {
            binding.speedSpinner.setText(portStatusBean.getSpeed() + "Mbps");
        }
        binding.rlSpeed.setOnClickListener(v -> {
            OptionPickerDialog pickerConditionDialog = new OptionPickerDialog(this, speedArray, getString(R.string.cancel), getString(R.string.save), null);
            pickerConditionDialog.setOnSelectListener(options1 -> {
                LogUtils.log("-------typeArray--------:" + speedArray.get(options1));
                String mDeviceType = speedArray.get(options1);
                binding.speedSpinner.setText(mDeviceType);
                // Only "10Mbps" reaches the last branch, since speedArray holds no other label;
                // e.g. picking "1000Mbps" stores 1000.
                if (MPB_0.equals(mDeviceType)) {
                    speed = SPEED_0;
                } else if (MPB_100.equals(mDeviceType)) {
                    speed = SPEED_100;
                } else if (MPB_1000.equals(mDeviceType)) {
                    speed = SPEED_1000;
                } else if (MPB_2500.equals(mDeviceType)) {
                    speed = SPEED_2500;
                } else if (MPB_5000.equals(mDeviceType)) {
                    speed = SPEED_5000;
                } else if (MPB_10000.equals(mDeviceType)) {
                    speed = SPEED_10000;
                } else {
                    speed = SPEED_10;
                }
            });
            pickerConditionDialog.show(binding.rootContainer);
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Each toggle flips between 0 and 1: a stored 0 turns on and any other value turns off.
        // Extend passes reset_speed 1, so switching it off by hand also returns speed and mode to
        // Auto.
        switch (v.getId()) {
            case R.id.im_port_enable:
                if (port_enable == 0) {
                    portCheck(1);
                } else {
                    portCheck(0);
                }
                break;
            case R.id.im_poe_enable:
                if (poe_enable == 0) {
                    poeCheck(1);
                } else {
                    poeCheck(0);
                }
                break;
            case R.id.im_auto_negotiation:
                if (auto_negotiation == 0) {
                    autoCheck(1);
                } else {
                    autoCheck(0);
                }
                break;
            case R.id.im_extend:
                if (extend == 0) {
                    extendCheck(1, 1);
                } else {
                    extendCheck(0, 1);
                }
                break;
            // Save is the only place the edited state leaves the screen.
            case R.id.save:
                configDevicePort();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before initActionBar, which writes to its views.
        binding = PortInfoMoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mLoadingUpView = new LoadingPopup(this);
        initActionBar();
        initView();
    }

    /**
     * Hides the extend option when this port belongs to a link aggregation group.
     */
    private void is_polymerization() {
        // Gathers the member ports of every group, skipping null groups and null port lists; e.g.
        // with groups [1, 2] and [5], port 5 hides the row and port 3 shows it.
        List<Integer> ports = new ArrayList<>();
        for (int i = 0; i < lagsBeans.size(); i++) {
            if (lagsBeans.get(i) != null && lagsBeans.get(i).getPorts() != null) {
                ports.addAll(lagsBeans.get(i).getPorts());
            }
        }
        for (int i = 0; i < ports.size(); i++) {
            if (portStatusBean.getPort() == ports.get(i)) {
                binding.rlExtend.setVisibility(View.GONE);
                return;
            }
        }
        binding.rlExtend.setVisibility(View.VISIBLE);
    }

    /**
     * Any value other than 1 is stored as 0, so the field stays a strict 0/1 flag matching its
     * icon.
     */
    private void autoCheck(int enable) {
        if (enable == 1) {
            binding.imAutoNegotiation.setImageResource(R.mipmap.im_button_open);
            auto_negotiation = 1;
        } else {
            binding.imAutoNegotiation.setImageResource(R.mipmap.im_button_close);
            auto_negotiation = 0;
        }
    }

    @SuppressLint("SetTextI18n")
    private void extendCheck(int enable, int reset_speed) {
        // Turning extend on also switches auto-negotiation off, icon included; turning it off
        // leaves auto-negotiation as it is.
        if (enable == 1) {
            autoCheck(0);
        }
        // Extend allows only 10Mbps: speed, picker label, mode and the picker list are all pinned
        // to 10, full duplex and "trunk".
        if (enable == 1) {
            binding.imExtend.setImageResource(R.mipmap.im_button_open);
            extend = 1;
            speed = SPEED_10;
            binding.speedSpinner.setText(MPB_10);

            binding.modeSpinner.setText(getString(R.string.full_duplex));
            mode = "trunk";

            speedArray.clear();
            speedArray.add(MPB_10);
        } else {
            binding.imExtend.setImageResource(R.mipmap.im_button_close);
            extend = 0;
            // reset_speed 1 comes from a user tap and resets speed and mode to Auto and "access";
            // 0, used at startup, keeps the loaded values.
            if (reset_speed == 1) {
                speed = SPEED_0;
                binding.speedSpinner.setText(MPB_0);

                binding.modeSpinner.setText(getString(R.string.auto));
                mode = "access";
            }
            // With extend off the picker offers Auto and 10 up to 1000.
            speedArray.clear();
            speedArray.add(MPB_0);
            speedArray.add(MPB_10);
            speedArray.add(MPB_100);
            speedArray.add(MPB_1000);
        }
    }

    /**
     * As in autoCheck, any value but 1 is stored as 0.
     */
    private void portCheck(int enable) {
        if (enable == 1) {
            binding.imPortEnable.setImageResource(R.mipmap.im_button_open);
            port_enable = 1;
        } else {
            binding.imPortEnable.setImageResource(R.mipmap.im_button_close);
            port_enable = 0;
        }
    }

    /**
     * As in autoCheck, any value but 1 is stored as 0.
     */
    private void poeCheck(int enable) {
        if (enable == 1) {
            binding.imPoeEnable.setImageResource(R.mipmap.im_button_open);
            poe_enable = 1;
        } else {
            binding.imPoeEnable.setImageResource(R.mipmap.im_button_close);
            poe_enable = 0;
        }
    }

    /**
     * Writes the current settings into the port configuration and sends it to the device.
     */
    private void configDevicePort() {
        // This is the same object as configsPortBean, not a copy, so the loaded configuration
        // itself is edited and keeps the edits after the request.
        ConfigsPortBean configsPortBeans = configsPortBean;
        configsPortBeans.setEnable(port_enable);

        configsPortBeans.setDuplex(configsPortBean.getDuplex());
        configsPortBeans.setPoeenable(poe_enable);
        configsPortBeans.setAutonego(auto_negotiation);

        configsPortBeans.setSpeed(speed);

        // The policy sent is always a fresh PolicyBean, replacing whatever the loaded
        // configuration held.
        PolicyBean policyBeans = new PolicyBean();
        configsPortBeans.setPolicy(policyBeans);

        configsPortBeans.setPort(configsPortBean.getPort());
        configsPortBeans.setPortdesc(configsPortBean.getPortdesc());


        configsPortBeans.setMode(mode);
        configsPortBeans.setUntag_vlan(configsPortBean.getUntag_vlan());
        configsPortBeans.setTag_vlan(configsPortBean.getTag_vlan());
        configsPortBeans.setPvid(configsPortBean.getPvid());
        // The port list carries just this one port.
        List<Integer> ports = new ArrayList<>();
        ports.add(configsPortBean.getPort());
        configsPortBeans.setPorts(ports);

        if (extend == 1) {
            // Extend mode forces full duplex without auto-negotiation
            configsPortBeans.setExtend(extend);
            configsPortBeans.setAutonego(0);
            configsPortBeans.setDuplex(1);
        } else {
            // Without extend the duplex field is written as 0 whatever the mode picker shows; the
            // picker choice travels only in mode.
            configsPortBeans.setDuplex(0);
        }
        // The presenter reports success through portSettingSuccessful.
        mPresenter.configDevicePort(sn, configsPortBeans);
    }

    @Override
    public void portSettingSuccessful() {
        // Only a toast; the screen state is not reloaded after saving.
        ToastUtils.showToast(this, getString(R.string.configured_successfully2));
    }

    @Override
    public void resultAddPortDevice(Object result) {
        // After adding or editing a marked device the list is fetched again, so the panel shows
        // the stored entry.
        getPortDeviceList();
    }

    @Override
    public void resultCheckLink(Object result) {
        // The cable test has started; the first poll is posted 2000 ms later and resultData keeps
        // re-posting until a result appears.
        showCableTestDialog();
        mHandler.sendEmptyMessageDelayed(LOOP_DETECTION, 2 * 1000);
    }

    @Override
    public void resultData(DeviceInfoBean deviceInfoBean, int type) {

        LogUtils.log("------\u7ebf\u7f06\u68c0\u6d4b\u7ed3\u679c\uff1a" + new Gson().toJson(deviceInfoBean.getLinestate()));

        // A non-empty line state ends the loop: the waiting dialog closes, pending polls are
        // removed and the result screen opens; an empty one schedules another poll 2 seconds
        // later.
        if (!deviceInfoBean.getLinestate().isEmpty()) {
            if (cableTestDialog != null && cableTestDialog.isShowing()) {
                cableTestDialog.dismiss();
            }
            mHandler.removeMessages(LOOP_DETECTION);
            CableTestResultActivity.startActivity(this, deviceInfoBean.getLinestate());
        } else {
            mHandler.sendEmptyMessageDelayed(LOOP_DETECTION, 2 * 1000);
        }
    }

    @Override
    public void resultDeviceDetailsList(List<DeviceDetailsListBean> deviceDetailsListBean, String id) {
        // A null list keeps the previous one, and the ONT list is rebuilt either way.
        if (deviceDetailsListBean != null) {
            this.deviceDetailsListBean = deviceDetailsListBean;
        }
        initONUList();
    }

    @Override
    public void resultDevicesConfigOnt(Object result) {
        ToastUtils.showToast(this, getString(R.string.saved_successfully));
    }

    @Override
    public void resultPortDeviceList(List<AddPortDeviceBean> addPortDeviceBeans) {
        // Only the first marked device is shown; an empty or null reply leaves the mark prompt
        // visible.
        if (addPortDeviceBeans != null && addPortDeviceBeans.size() > 0) {
            initMarkDevice(addPortDeviceBeans.get(0));
        }
    }

    @Override
    public PortInfoMorePre getPresenter() {
        return new PortInfoMorePre(this, this);
    }

    private void getPortDeviceList() {
        // Keyed by project sn and port name proName, the same values add_annotations stores on a
        // new device.
        mPresenter.getPortDeviceList(sn, proName);
    }

    @SuppressLint("SetTextI18n")
    private void initMarkDevice(AddPortDeviceBean addPortDeviceBean) {
        // A null bean shows the prompt; otherwise the bean becomes the current device and its
        // panel is filled.
        if (addPortDeviceBean == null) {
            binding.llMarkDevice.setVisibility(View.VISIBLE);
            binding.llDeviceInfo.setVisibility(View.GONE);
        } else {
            this.addPortDeviceBeans = addPortDeviceBean;
            binding.llMarkDevice.setVisibility(View.GONE);
            binding.llDeviceInfo.setVisibility(View.VISIBLE);
            // Device class "0" shows serial number and name, any other class shows host name, IP
            // and MAC; each empty field shows "--".
            if (addPortDeviceBean.getDeviceClass().equals("0")) {
                binding.llVendor.setVisibility(View.VISIBLE);
                binding.llOther.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(addPortDeviceBean.getDeviceSn())) {
                    binding.tvSn.setText(getString(R.string.sns) + addPortDeviceBean.getDeviceSn());
                } else {
                    binding.tvSn.setText(getString(R.string.sns) + "--");
                }

                if (!TextUtils.isEmpty(addPortDeviceBean.getDeviceName())) {
                    binding.tvName.setText(getString(R.string.name_to) + addPortDeviceBean.getDeviceName());
                } else {
                    binding.tvName.setText(getString(R.string.name_to) + "--");
                }
            } else {
                binding.llVendor.setVisibility(View.GONE);
                binding.llOther.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(addPortDeviceBean.getHostname())) {
                    binding.tvHostName.setText(getString(R.string.host_name_) + addPortDeviceBean.getHostname());
                } else {
                    binding.tvHostName.setText(getString(R.string.host_name_) + "--");
                }

                if (!TextUtils.isEmpty(addPortDeviceBean.getIpAddress())) {
                    binding.tvIpAddress.setText(getString(R.string.ip_address_) + addPortDeviceBean.getIpAddress());
                } else {
                    binding.tvIpAddress.setText(getString(R.string.ip_address_) + "--");
                }

                if (!TextUtils.isEmpty(addPortDeviceBean.getMacAddress())) {
                    binding.tvMacAddress.setText(getString(R.string.mac_address_) + addPortDeviceBean.getMacAddress());
                } else {
                    binding.tvMacAddress.setText(getString(R.string.mac_address_) + "--");
                }
            }

            // Codes "0" to "9" map to an icon and a label, and the code on the stored bean is
            // replaced by that label so the edit popup works with labels; e.g. "3" shows PC and
            // stores "PC". Any other code leaves the type text unchanged.
            if (!TextUtils.isEmpty(addPortDeviceBean.getDeviceType())) {
                switch (addPortDeviceBean.getDeviceType()) {
                    case "0":
                        binding.imDeviceType.setImageResource(R.mipmap.ipc_off);
                        addPortDeviceBeans.setDeviceType("IPC");
                        binding.type.setText(getString(R.string.types_) + "IPC");
                        break;
                    case "1":
                        binding.imDeviceType.setImageResource(R.mipmap.printer_off);
                        addPortDeviceBeans.setDeviceType("Printer");
                        binding.type.setText(getString(R.string.types_) + "Printer");
                        break;
                    case "2":
                        binding.imDeviceType.setImageResource(R.mipmap.server_off);
                        addPortDeviceBeans.setDeviceType("Server");
                        binding.type.setText(getString(R.string.types_) + "Server");
                        break;
                    case "3":
                        binding.imDeviceType.setImageResource(R.mipmap.pc_off);
                        addPortDeviceBeans.setDeviceType("PC");
                        binding.type.setText(getString(R.string.types_) + "PC");
                        break;
                    case "4":
                        binding.imDeviceType.setImageResource(R.mipmap.wireless_client_off);
                        addPortDeviceBeans.setDeviceType("Wireless Client");
                        binding.type.setText(getString(R.string.types_) + "Wireless Client");
                        break;
                    case "5":
                        binding.imDeviceType.setImageResource(R.mipmap.switch_off);
                        addPortDeviceBeans.setDeviceType("Switch");
                        binding.type.setText(getString(R.string.types_) + "Switch");
                        break;
                    case "6":
                        binding.imDeviceType.setImageResource(R.mipmap.ap_off);
                        addPortDeviceBeans.setDeviceType("Ap");
                        binding.type.setText(getString(R.string.types_) + "Ap");
                        break;
                    case "7":
                        binding.imDeviceType.setImageResource(R.mipmap.mesh_off);
                        addPortDeviceBeans.setDeviceType("Mesh");
                        binding.type.setText(getString(R.string.types_) + "Mesh");
                        break;
                    case "8":
                        binding.imDeviceType.setImageResource(R.mipmap.router_4g_off);
                        addPortDeviceBeans.setDeviceType("4G Router");
                        binding.type.setText(getString(R.string.types_) + "4G Router");
                        break;
                    case "9":
                        binding.imDeviceType.setImageResource(R.mipmap.gateway_off);
                        addPortDeviceBeans.setDeviceType("Gateway");
                        binding.type.setText(getString(R.string.types_) + "Gateway");
                        break;
                }
            } else {
                binding.type.setText(getString(R.string.types_) + "--");
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void showMarkDevicePop(final int add_annotations) {
        AddDevicePopup popup = new AddDevicePopup(this, addPortDeviceBeans);
        popup.setListener(bean -> add_annotations(bean, add_annotations));
        popup.show(binding.saveButton);
    }

    private void add_annotations(AddPortDeviceBean addPortDeviceBean, int add_annotations) {
        // Turns the type label back into its code before sending, the reverse of initMarkDevice,
        // e.g. "4G Router" becomes "8"; an unknown label is sent as it is.
        switch (addPortDeviceBean.getDeviceType()) {
            case "IPC":
                addPortDeviceBean.setDeviceType("0");
                break;
            case "Printer":
                addPortDeviceBean.setDeviceType("1");
                break;
            case "Server":
                addPortDeviceBean.setDeviceType("2");
                break;
            case "PC":
                addPortDeviceBean.setDeviceType("3");
                break;
            case "Wireless Client":
                addPortDeviceBean.setDeviceType("4");
                break;
            case "Switch":
                addPortDeviceBean.setDeviceType("5");
                break;
            case "Ap":
                addPortDeviceBean.setDeviceType("6");
                break;
            case "Mesh":
                addPortDeviceBean.setDeviceType("7");
                break;
            case "4G Router":
                addPortDeviceBean.setDeviceType("8");
                break;
            case "Gateway":
                addPortDeviceBean.setDeviceType("9");
                break;
        }
        // A new device is tied to this project sn and port name; an edit sends the bean as the
        // popup returned it.
        if (add_annotations == 0) {
            addPortDeviceBean.setProjectId(sn);
            addPortDeviceBean.setPortNum(proName);
            mPresenter.addPortDevice(addPortDeviceBean);
        } else {
            mPresenter.updatePortDevice(addPortDeviceBean);
        }
    }

    @Override
    public void showLoading() {
        // Both loading methods forward to BaseActivity helpers with the popup created in onCreate.
        showLoadingUpView(mLoadingUpView);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(mLoadingUpView);
    }

    /**
     * Packs the arguments under the keys initActionBar reads. The lists are cast, so profilesBean
     * and lagsBeans must be Serializable and features an ArrayList, or null.
     */
    public static void startActivity(Context context, String proName, String sn, PortStatusBean portStatusBean,
                                     ConfigsPortBean configsPortBean, boolean isPoE, List<ProfilesBean> profilesBean,
                                     String type, int id, List<LagsBean> lagsBeans, List<Integer> features) {
        Intent starter = new Intent(context, PortInfoMoreActivity.class);
        starter.putExtra("pro_name", proName);
        starter.putExtra("sn", sn);
        starter.putExtra("portStatus", portStatusBean);
        starter.putExtra("configsPort", configsPortBean);
        starter.putExtra("isPoE", isPoE);
        starter.putExtra("profilesBean", (Serializable) profilesBean);
        starter.putExtra("type", type);
        starter.putExtra("id", id);
        starter.putExtra("lagsBeans", (Serializable) lagsBeans);
        starter.putIntegerArrayListExtra("features", (ArrayList<Integer>) features);
        context.startActivity(starter);
    }

    private void showCableTestDialog() {
        // A new dialog is made for each test; resultData closes it when the result arrives.
        cableTestDialog = new CableTestDialog(this);
        cableTestDialog.show();
    }

    private void loop_detection() {
        // Starts the cable test for this port only; resultCheckLink then begins polling.
        List<Integer> hosts = new ArrayList<>();
        hosts.add(configsPortBean.getPort());
        mPresenter.checkLink(sn, hosts);
    }

    private void showConfirmDialog() {
        ConfirmationDialog dialog = new ConfirmationDialog(this, null,
                getString(R.string.are_you_sure_you_want_to_start_the_cable_test),
                getString(R.string.cancel),
                getString(R.string.confirm), 0);
        dialog.show();
        // Only the positive button starts the test; cancel does nothing here.
        dialog.setListener(new ConfirmationDialog.ConfirmationListener() {
            @Override
            public void onPositiveButtonClick() {
                loop_detection();
            }

            @Override
            public void onNegativeButtonClick() {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending poll so no device-info request is made after the screen is gone.
        mHandler.removeMessages(LOOP_DETECTION);
    }
}
