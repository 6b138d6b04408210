/*
 * Runs a four-step setup wizard for a router: the user ticks three confirmation boxes, grants
 * location access and joins a network whose SSID has a fixed prefix, then the activity finds the
 * gateway from the active network's routes and logs in through MeshRouterPre. Presenter results
 * return through the MeshCallback methods, each starting the next request: login, WAN state, WAN
 * settings, then the country and wireless data that open the Wi-Fi page. The type extra picks the
 * path: 0 builds JSON-RPC uci batches here, others edit and return the beans received. step, token
 * and the picker fields are shared by click handlers, popups and the confirm dialog.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.RouteInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.calravex.base.BaseActivity;
import com.calravex.bean.CountryCodeBean;
import com.calravex.bean.CountryListBean;
import com.calravex.bean.FirstCategoryBean;
import com.calravex.bean.MeshListBean;
import com.calravex.bean.MeshLoginBean;
import com.calravex.bean.MeshNetworkBean;
import com.calravex.bean.MeshNetworkBean2;
import com.calravex.bean.MeshSystemStatusInformationBean;
import com.calravex.bean.SetMeshStatusBean;
import com.calravex.bean.WifiConfigureBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.MeshRouterPre;
import com.calravex.ui.fragment.MeshProjectFragment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CloseEvent;
import unnamed.ConfigureWifiDialog;
import unnamed.ConfirmationDialog;
import unnamed.CountryPickerPopup;
import unnamed.EncryptionPickerPopup;
import unnamed.EnablePickerPopup;
import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.InputTypeToggleHelper;
import unnamed.KeyboardUtils;
import unnamed.LoadingDialog;
import unnamed.LogUtils;
import unnamed.MeshCallback;
import unnamed.MeshData;
import unnamed.MeshResponse;
import unnamed.MeshRouterBinding;
import unnamed.PositionEvent;
import unnamed.ReloadEvent;
import unnamed.RefreshEvent;
import unnamed.RemoveAccountDialog;
import unnamed.ToastUtils;

/**
 * 配置流程
 */
public class MeshRouterActivity extends BaseActivity<MeshRouterPre> implements MeshCallback, View.OnClickListener {
    /**
     * View binding inflated in onCreate before initActionBar and initView run; the UI methods
     * below read views through it, so none of them can run earlier.
     */
    private MeshRouterBinding binding;

    /**
     * Tick states of the five checkboxes. Boxes 1 to 3 gate the Next button through isEnabled and
     * boxes 4 and 5 through isEnabled2; both methods set the same button, so the rule of the last
     * box tapped decides its state.
     */
    private boolean isChecked1 = false;
    private boolean isChecked2 = false;
    private boolean isChecked3 = false;
    private boolean isChecked4 = false;
    private boolean isChecked5 = false;
    /**
     * 1连接WITEK Mesh路由器
     * 2手动切换wiff
     * 3检测Mesh路由器
     * 4Wi-Fi页面
     */
    private int step = 1;

    /**
     * Wireless settings received in resultSSIDConfigure for type 1. The confirm dialog writes the
     * edited SSIDs, keys, encryption and enable values into its first two entries and sends the
     * same object back; while it is null, confirming sends no Wi-Fi settings.
     */
    private WifiConfigureBean wifiConfigureBean;

    /**
     * SSID of the connected network with quotes removed, set only by wifi_is_calravex while in
     * step 2. initWifi builds the type 0 default SSIDs from it, so it must have been read before
     * step 4 is shown.
     */
    private String wifi_name = null;
    /**
     * Countries in display order. initSpinnerCountry adds the labels in this order, so a popup
     * index also indexes this list to get the country key. getRadioList clears it before filling;
     * resultCountryList only appends.
     */
    private final List<CountryListBean> countryListBeans = new ArrayList<>();
    /**
     * Counter for JSON-RPC request ids. configure_WiFi and apply_wifi pre-increment it, so ids
     * start at 1 and keep rising across repeated confirmations; nothing resets it.
     */
    private int id = 0;
    /**
     * Batch of uci requests built for type 0 on confirm: cleared first, then one set request per
     * network, then the apply and exec requests, handed whole to setMeshWiFi.
     */
    private final List<SetMeshStatusBean> statusBeans = new ArrayList<>();
    /**
     * 访客wiff
     */
    private boolean guest_wifi_2g = false;
    private boolean guest_wifi_5g = false;
    /**
     * 编辑是否完成
     */
    private boolean editing_completed = true;
    /**
     * Created in initView; shown when a gateway matches in getGatewayAddress and dismissed by
     * whichever result callback ends the login chain, on success or on failure.
     */
    private LoadingDialog loadingDialog;
    /**
     * Country data received in resultTodayCountryCode2 for type 1; the confirm dialog writes
     * choice_country into each radio entry and sends the object back through setCountryCode2.
     */
    private CountryCodeBean countryCodeBean;
    /**
     * Values sent to the router. enable_2g and enable_5g hold "0" or "1" and go into the disabled
     * field, so "0" means the network is on; the encryption strings hold one of the six keys
     * listed in encryptionValue.
     */
    private String enable_2g, enable_5g, encryption_2g, encryption_5g, encryption_guest_2g, encryption_guest_5g;
    /**
     * Key of the selected country, set from the router's current country in initSpinnerCountry and
     * replaced by a pick in either country popup; null until one of these runs.
     */
    private String choice_country;
    /**
     * Own package name, set in onCreate and used by the permission dialog to open this app's
     * settings page.
     */
    private String packageName = null;
    /**
     * 是否获得定位权限
     */
    private boolean is_permissions = false;
    /**
     * System status from resultMeshWinState2. resultMeshStatus2 copies the WAN address, gateway,
     * DNS and netmask from it when the router reports DHCP; getMeshStatus2 is requested only after
     * it is stored here.
     */
    private MeshSystemStatusInformationBean meshSystemStatusInformationBeans;
    /**
     * Last detected-failed dialog, kept so a later matching Wi-Fi check can close it.
     */
    private ConfirmationDialog textConfirmationDialog;

    /**
     * 0 mesh路由器项目
     * 1 EasyMesh组网
     */
    private int type = 0;

    /**
     * 是不是正确的wiff
     */
    private boolean isCorrectWifi = false;

    /**
     * 点击事件
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // One handler serves every view registered in initView. Each checkbox row and its icon
        // share a case, so tapping either flips the same flag and icon and then re-evaluates the
        // Next button.
        switch (v.getId()) {
            case R.id.ll_check1:
            case R.id.im_check1:
                if (isChecked1) {
                    isChecked1 = false;
                    binding.imCheck1.setImageResource(R.mipmap.check_btn_default_square_6666);
                } else {
                    isChecked1 = true;
                    binding.imCheck1.setImageResource(R.mipmap.check_btn_state_square);
                }
                isEnabled();
                break;
            case R.id.ll_check2:
            case R.id.im_check2:
                if (isChecked2) {
                    isChecked2 = false;
                    binding.imCheck2.setImageResource(R.mipmap.check_btn_default_square_6666);
                } else {
                    isChecked2 = true;
                    binding.imCheck2.setImageResource(R.mipmap.check_btn_state_square);
                }
                isEnabled();
                break;
            case R.id.ll_check3:
            case R.id.im_check3:
                if (isChecked3) {
                    isChecked3 = false;
                    binding.imCheck3.setImageResource(R.mipmap.check_btn_default_square_6666);
                } else {
                    isChecked3 = true;
                    binding.imCheck3.setImageResource(R.mipmap.check_btn_state_square);
                }
                isEnabled();
                break;
            case R.id.ll_check4:
            case R.id.im_check4:
                if (isChecked4) {
                    isChecked4 = false;
                    binding.imCheck4.setImageResource(R.mipmap.check_btn_default_square_6666);
                } else {
                    isChecked4 = true;
                    binding.imCheck4.setImageResource(R.mipmap.check_btn_state_square);
                }
                isEnabled2();
                break;
            case R.id.ll_check5:
            case R.id.im_check5:
                if (isChecked5) {
                    isChecked5 = false;
                    binding.imCheck5.setImageResource(R.mipmap.check_btn_default_square_6666);
                } else {
                    isChecked5 = true;
                    binding.imCheck5.setImageResource(R.mipmap.check_btn_state_square);
                }
                isEnabled2();
                break;
            // Next acts by step: in step 1 it moves on only with location permission and otherwise
            // shows the dialog leading to app settings; in step 2 it opens system Wi-Fi settings,
            // and onResume checks the network again on return.
            case R.id.bt_next:
                switch (step) {
                    case 1:
                        //是否获得定位权限
                        if (is_permissions) {
                            step = 2;
                            step_state(step);
                        } else {
                            showHandoverDialog();
                        }
                        break;
                    case 2:
                        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                        startActivity(intent);
                        break;
                }
                break;
            // Opens system Wi-Fi settings like Next does in step 2, so the user can switch
            // networks; the check runs again in onResume.
            case R.id.bt_reconnect:
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(intent);
                break;
            case R.id.bt_next2:
                // Passing true makes the check show the detected-failed dialog when the SSID does
                // not match.
                wifi_is_calravex(true);
                // The login starts only if the check just run found the expected network.
                // Otherwise wifi_is_calravex has already shown the failure dialog.
                mHandler.postDelayed(() -> {
                    if (isCorrectWifi) {
                        gatewayLogin();
                    }
                }, 500);
                break;
            // Enable and disable for the 2.4G guest network swap the two button styles, show or
            // hide its fields and re-validate, because the guest SSID and key are required only
            // while enabled.
            case R.id.bt_enable:
                binding.btDisable.setTextColor(getColor(R.color.color_3333));
                binding.btDisable.setBackgroundResource(R.drawable.button_shape_f5f6f7);
                binding.btEnable.setTextColor(getColor(R.color.color_ff8217));
                binding.btEnable.setBackgroundResource(R.drawable.button_shape_fff2e7_r4);
                guest_wifi_2g = true;
                binding.llGuest2g.setVisibility(View.VISIBLE);
                input_monitoring();
                break;
            case R.id.bt_disable:
                binding.btDisable.setTextColor(getColor(R.color.color_ff8217));
                binding.btDisable.setBackgroundResource(R.drawable.button_shape_fff2e7_r4);
                binding.btEnable.setTextColor(getColor(R.color.color_3333));
                binding.btEnable.setBackgroundResource(R.drawable.button_shape_f5f6f7);
                guest_wifi_2g = false;
                binding.llGuest2g.setVisibility(View.GONE);
                input_monitoring();
                break;
            // Same as the 2.4G guest buttons, for the 5.8G guest network and its fields.
            case R.id.bt_enables:
                binding.btDisables.setTextColor(getColor(R.color.color_3333));
                binding.btDisables.setBackgroundResource(R.drawable.button_shape_f5f6f7);
                binding.btEnables.setTextColor(getColor(R.color.color_ff8217));
                binding.btEnables.setBackgroundResource(R.drawable.button_shape_fff2e7_r4);
                guest_wifi_5g = true;
                binding.llGuest5g.setVisibility(View.VISIBLE);
                input_monitoring();
                break;
            case R.id.bt_disables:
                binding.btDisables.setTextColor(getColor(R.color.color_ff8217));
                binding.btDisables.setBackgroundResource(R.drawable.button_shape_fff2e7_r4);
                binding.btEnables.setTextColor(getColor(R.color.color_3333));
                binding.btEnables.setBackgroundResource(R.drawable.button_shape_f5f6f7);
                guest_wifi_5g = false;
                binding.llGuest5g.setVisibility(View.GONE);
                input_monitoring();
                break;
            case R.id.im_refresh:
                //页面刷新
                EventBus.getDefault().post(new RefreshEvent());
                // refresh true makes the WAN state result update only the label and not request
                // the WAN settings again, so the tabs are not rebuilt.
                if (type == 0) {
                    mPresenter.getMeshWinState(true);
                } else {
                    mPresenter.getMeshWinState2(true);
                }
                break;
            // Confirm does nothing while input_monitoring has marked the form incomplete; the grey
            // background is the only feedback.
            case R.id.bt_confirm:
                if (editing_completed) {
                    showConfigureWiFiDialog();
                }
                break;
            // The key fields become editable on click: focus is enabled and requested, the soft
            // keyboard is shown and the key hint appears.
            case R.id.et_key:
                binding.etKey.setFocusableInTouchMode(true);
                binding.etKey.setFocusable(true);
                binding.etKey.requestFocus();
                binding.tvKeyHint.setVisibility(View.VISIBLE);
                InputMethodManager imm = (InputMethodManager) binding.etKey.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(binding.etKey, 0);
                break;
            case R.id.et_keys:
                binding.etKeys.setFocusableInTouchMode(true);
                binding.etKeys.setFocusable(true);
                binding.etKeys.requestFocus();
                binding.tvKeyHints.setVisibility(View.VISIBLE);
                InputMethodManager imm2 = (InputMethodManager) binding.etKeys.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm2.showSoftInput(binding.etKeys, 0);
                break;
            case R.id.et_key_guest_2g:
                binding.etKeyGuest2g.setFocusableInTouchMode(true);
                binding.etKeyGuest2g.setFocusable(true);
                binding.etKeyGuest2g.requestFocus();
                binding.tvKeyHintGuest2g.setVisibility(View.VISIBLE);
                InputMethodManager imm3 = (InputMethodManager) binding.etKeyGuest2g.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm3.showSoftInput(binding.etKeyGuest2g, 0);
                break;
            case R.id.et_key_guest_5g:
                binding.etKeyGuest5g.setFocusableInTouchMode(true);
                binding.etKeyGuest5g.setFocusable(true);
                binding.etKeyGuest5g.requestFocus();
                binding.tvKeyHintGuest5g.setVisibility(View.VISIBLE);
                InputMethodManager imm4 = (InputMethodManager) binding.etKeyGuest5g.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm4.showSoftInput(binding.etKeyGuest5g, 0);
                break;
            // Skip tells the router to skip its wizard and opens the success page with true; the
            // confirm path opens it with false.
            case R.id.bt_skip:
                //跳过设置
                mPresenter.getSkipWizard();
                if (type == 0) {
                    MeshConfigSuccessfullyActivity.startActivity(this, true);
                } else {
                    MeshConfigSuccessfullyActivity2.startActivity(this, true);
                }
                break;
            // Copies the fixed default key that initWifi puts into the key fields.
            case R.id.tv_copy_password:
                copy_password();
                break;
        }
    }

    /**
     * Reads the type extra first, because initView's step_state(1) picks the sketch image by type
     * and the title depends on it. The back arrow goes one step back by re-running step_state for
     * the earlier step and closes the activity only from step 1; in right-to-left mode the arrow
     * is mirrored by a negative x scale.
     */
    private void initActionBar() {
        type = getIntent().getIntExtra("type", 0);
        TextView tv_title_center = findViewById(R.id.tv_title_center);
        if (type == 0) {
            tv_title_center.setText(getString(R.string.mesh_router_project));
        } else {
            tv_title_center.setText(getString(R.string.easy_mesh_network));
        }
        ImageView imageView = findViewById(R.id.iv_title_left);
        imageView.setOnClickListener(v -> {
            if (step == 1) {
                finish();
            } else if (step == 2) {
                step = 1;
                step_state(step);
            } else if (step == 3) {
                step = 2;
                step_state(step);
            } else if (step == 4) {
                step = 3;
                step_state(step);
            }
        });
        if (ConfigServer.IS_ARABIC) {
            imageView.setScaleX(-1);
        }
    }

    /**
     * Shows step 1 and registers this activity as the click listener for each control handled in
     * onClick; a view not registered here never reaches onClick.
     */
    private void initView() {
        //初始化 步骤状态
        step = 1;
        step_state(step);
        loadingDialog = new LoadingDialog(this);

        binding.llCheck1.setOnClickListener(this);
        binding.llCheck2.setOnClickListener(this);
        binding.llCheck3.setOnClickListener(this);
        binding.llCheck4.setOnClickListener(this);
        binding.llCheck5.setOnClickListener(this);

        binding.imCheck1.setOnClickListener(this);
        binding.imCheck2.setOnClickListener(this);
        binding.imCheck3.setOnClickListener(this);
        binding.imCheck4.setOnClickListener(this);
        binding.imCheck5.setOnClickListener(this);
        //下一步
        binding.btNext.setOnClickListener(this);
        binding.btReconnect.setOnClickListener(this);
        binding.btNext2.setOnClickListener(this);

        binding.imRefresh.setOnClickListener(this);

        binding.btConfirm.setOnClickListener(this);
        binding.btDisable.setOnClickListener(this);
        binding.btDisables.setOnClickListener(this);
        binding.btEnable.setOnClickListener(this);
        binding.btEnables.setOnClickListener(this);

        binding.etKey.setOnClickListener(this);
        binding.etKeys.setOnClickListener(this);
        binding.etKeyGuest2g.setOnClickListener(this);
        binding.etKeyGuest5g.setOnClickListener(this);

        binding.btSkip.setOnClickListener(this);
        binding.tvCopyPassword.setOnClickListener(this);
    }

    /**
     * 设置 步骤
     */
    private void step_state(int step) {
        // The panels don't follow the step numbers. Step 3 shows llStep4, step 4 shows
        // llStep5 (the country page), and llStep3 is hidden in every step.
        switch (step) {
            // Step 1 recomputes Next from boxes 1 to 3, so returning to it with those boxes ticked
            // keeps Next enabled.
            case 1:
                //连接WITEK Mesh路由器
                binding.btNext.setVisibility(View.VISIBLE);
                binding.btNext.setText(R.string.next);
                binding.llStep1.setVisibility(View.VISIBLE);
                binding.llStep2.setVisibility(View.GONE);
                binding.llStep3.setVisibility(View.GONE);
                binding.llStep4.setVisibility(View.GONE);
                binding.llStep5.setVisibility(View.GONE);
                binding.imLine1.setImageResource(R.mipmap.dotted_line_c3c3c3);
                binding.imLine2.setImageResource(R.mipmap.dotted_line_c3c3c3);
                binding.tvOne.setEnabled(true);
                binding.tvTwo.setEnabled(false);
                binding.tvThree.setEnabled(false);
                binding.tvStep1.setTextColor(getColor(R.color.color_ff8217));
                binding.tvStep2.setTextColor(getColor(R.color.color_6666));
                binding.tvStep3.setTextColor(getColor(R.color.color_6666));
                binding.llConnectedBt.setVisibility(View.GONE);
                binding.rlBottomButton.setVisibility(View.VISIBLE);
                binding.llWifiBottomButton.setVisibility(View.GONE);
                if (type == 0) {
                    binding.imMeshRouterSketchMap.setImageResource(R.mipmap.mesh_router_sketch_map);
                } else {
                    binding.imMeshRouterSketchMap.setImageResource(R.mipmap.mesh_router_sketch_map3);
                }
                isEnabled();
                break;
            // Step 2 leaves llConnectedBt alone; the quiet Wi-Fi check at its end decides whether
            // Next or the connected panel is shown.
            case 2:

                //手动切换wiff
                binding.llStep1.setVisibility(View.GONE);
                binding.llStep2.setVisibility(View.VISIBLE);
                binding.llStep3.setVisibility(View.GONE);
                binding.llStep4.setVisibility(View.GONE);
                binding.llStep5.setVisibility(View.GONE);
                binding.imLine1.setImageResource(R.mipmap.dotted_line_ff8217);
                binding.imLine2.setImageResource(R.mipmap.dotted_line_c3c3c3);
                binding.btNext.setVisibility(View.VISIBLE);
                binding.btNext.setText(R.string.go_to_connect);
                binding.tvOne.setEnabled(true);
                binding.tvTwo.setEnabled(true);
                binding.tvThree.setEnabled(false);
                binding.tvStep1.setTextColor(getColor(R.color.color_ff8217));
                binding.tvStep2.setTextColor(getColor(R.color.color_ff8217));
                binding.tvStep3.setTextColor(getColor(R.color.color_6666));
                binding.rlBottomButton.setVisibility(View.VISIBLE);
                binding.llWifiBottomButton.setVisibility(View.GONE);
                wifi_is_calravex(false);
                break;
            // Step 3 hides the whole bottom bar and shows the connection tabs built by
            // wlan_project_tab_adapter; the page moves on only when a country result posts step 4.
            case 3:
                //检测Mesh路由器
                binding.llStep1.setVisibility(View.GONE);
                binding.llStep2.setVisibility(View.GONE);
                binding.llStep3.setVisibility(View.GONE);
                binding.llStep4.setVisibility(View.VISIBLE);
                binding.llStep5.setVisibility(View.GONE);
                binding.imLine1.setImageResource(R.mipmap.dotted_line_ff8217);
                binding.imLine2.setImageResource(R.mipmap.dotted_line_ff8217);
                binding.tvOne.setEnabled(true);
                binding.tvTwo.setEnabled(true);
                binding.tvThree.setEnabled(true);
                binding.tvStep1.setTextColor(getColor(R.color.color_ff8217));
                binding.tvStep2.setTextColor(getColor(R.color.color_ff8217));
                binding.tvStep3.setTextColor(getColor(R.color.color_ff8217));
                binding.llConnectedBt.setVisibility(View.GONE);
                binding.btNext.setVisibility(View.GONE);
                binding.rlBottomButton.setVisibility(View.GONE);
                binding.llWifiBottomButton.setVisibility(View.GONE);
                break;
            // Step 4 binds the password eye toggles and registers a keyboard watcher each time it
            // is shown; every keyboard show or hide re-runs input_monitoring, which keeps the
            // confirm button current after typing.
            case 4:
                //Wi-Fi页面
                binding.btNext.setVisibility(View.GONE);
                binding.llStep1.setVisibility(View.GONE);
                binding.llStep2.setVisibility(View.GONE);
                binding.llStep3.setVisibility(View.GONE);
                binding.llStep4.setVisibility(View.GONE);
                binding.llStep5.setVisibility(View.VISIBLE);
                binding.rlBottomButton.setVisibility(View.VISIBLE);
                binding.llWifiBottomButton.setVisibility(View.VISIBLE);
                InputTypeToggleHelper.bindToggle(binding.etKey, binding.pwdEye);
                InputTypeToggleHelper.bindToggle(binding.etKeys, binding.pwdEyes);
                InputTypeToggleHelper.bindToggle(binding.etKeyGuest2g, binding.pwdEyeGuest2g);
                InputTypeToggleHelper.bindToggle(binding.etKeyGuest5g, binding.pwdEyeGuest5g);
                KeyboardUtils.Watcher.register(MeshRouterActivity.this, new KeyboardUtils.Watcher.Listener() {
                    @Override
                    public void keyBoardShow(int height) {
                        input_monitoring();
                    }

                    @Override
                    public void keyBoardHide(int height) {
                        input_monitoring();
                    }
                });

                // Fills the type 0 defaults and ends with a validation pass.
                initWifi();
                break;
        }
    }

    /**
     * 是不是连接的是WITEK Mesh路由器的wiff
     */
    @SuppressLint("SetTextI18n")
    private void wifi_is_calravex(boolean is_dialog) {
        //当前是不是第二步 手动切换wiff
        if (step == 2) {
            // The check acts only in step 2. getSSID wraps UTF-8 names in double quotes, so they
            // are stripped: a reported "ABC" becomes ABC. Without location access Android does not
            // report the real SSID, and the prefix test then fails.
            WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            wifi_name = wifiInfo.getSSID().replaceAll("\"", "");

            //判断 wiff
            if (wifi_name.startsWith("WI-TEK")) {
                ConfigServer.WIFI_NAME = wifi_name;
                isCorrectWifi = true;
                binding.tvWifiSuccessfully.setText(getString(R.string.you_have_connected_to) + " " + wifi_name + " " + getString(R.string.wifi_successfully));
                binding.btNext.setVisibility(View.GONE);
                binding.llConnectedBt.setVisibility(View.VISIBLE);
                binding.llWifiSuccessfully.setVisibility(View.VISIBLE);
                if (textConfirmationDialog != null && textConfirmationDialog.isShowing()) {
                    textConfirmationDialog.dismiss();
                }
            } else {
                // A mismatch clears isCorrectWifi, so the delayed login in onClick does not start;
                // the dialog appears only when is_dialog is true, as from onResume and the
                // continue button, not for the check from step_state(2).
                isCorrectWifi = false;
                if (is_dialog) {
                    showDetectedFailedDialog();
                }
                binding.llConnectedBt.setVisibility(View.GONE);
                binding.llWifiSuccessfully.setVisibility(View.GONE);
                binding.btNext.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Step 1: Next is enabled only with checks 1 to 3 ticked.
     */
    private void isEnabled() {
        binding.btNext.setEnabled(isChecked1 && isChecked2 && isChecked3);
    }

    /**
     * Next is enabled only with checks 4 and 5 ticked.
     */
    private void isEnabled2() {
        binding.btNext.setEnabled(isChecked4 && isChecked5);
    }

    /**
     * 网关地址登录
     */
    private void gatewayLogin() {
        // Login begins by finding the gateway; retries from the login failure dialogs come back
        // here.
        getGatewayAddress();
    }

    /**
     * 得到连接Mesh设备的路由地址
     */
    private void getGatewayAddress() {
        //得到网络连接信息
        ConnectivityManager manager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        //去进行判断网络是否连接
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        // Without an active connected network nothing happens: no request is made, no dialog
        // appears and the loading dialog is not shown.
        if (activeNetwork != null && activeNetwork.isConnected()) {
            // The full link properties are only logged; the routes are read from a second call.
            String routeInfo = manager.getLinkProperties(manager.getActiveNetwork()).toString();

            LogUtils.log("NetworkInfo info:" + routeInfo);
            List<RouteInfo> routeInfos = manager.getLinkProperties(manager.getActiveNetwork()).getRoutes();
            if (routeInfos != null && !routeInfos.isEmpty()) {
                for (int i = 0; i < routeInfos.size(); i++) {
                    InetAddress inetAddress = routeInfos.get(i).getGateway();
                    String address = inetAddress.getHostAddress();
                    if (orIp(address)) {
                        ConfigServer.GATEWAY_ADDRESS = address;
                        LogUtils.log("MeshRouter-----获取ac地址:" + ConfigServer.GATEWAY_ADDRESS);
                        if (loadingDialog != null && !loadingDialog.isShowing()) {
                            loadingDialog.show(getString(R.string.loading));
                        }
                        if (type == 0) {
                            mPresenter.meshLogin();
                        } else {
                            mPresenter.meshLogin2();
                        }
                    }
                }
            }
        }
    }

    /**
     * 验证是否是 ip格式
     * <p>
     * 判断字符是否为IP格式
     */
    public static boolean orIp(String str) {
        if (str == null || "".equals(str)) {
            return false;
        } else {
            String ip = str;
            String regex =
                    "^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\." + "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\."
                            + "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\." + "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$";
            return ip.matches(regex);
        }
    }

    /**
     * 校验输入，更新确认按钮状态
     */
    private void input_monitoring() {
        // Recomputes editing_completed and the confirm background from the current text. Both main
        // SSIDs must be non-empty and both main keys 8 to 63 characters: the default 88888888 has
        // 8 and passes, while 7 or 64 characters fail. Each enabled guest network adds its own
        // non-empty SSID and 8 to 63 character key; fields of a disabled guest network are
        // ignored.
        if (!guest_wifi_2g && !guest_wifi_5g) {
            //2.4G SSID 与5.8G SSID
            if (!(binding.etSsid.getText().length() > 0 && binding.etSsids.getText().length() > 0) || !(binding.etKey.getText().length() > 7 && binding.etKey.getText().length() < 64)
                    || !(binding.etKeys.getText().length() > 7 && binding.etKeys.getText().length() < 64)) {
                binding.btConfirm.setBackgroundResource(R.drawable.button_shape_7c);
                editing_completed = false;
            } else {
                binding.btConfirm.setBackgroundResource(R.drawable.button_shape_085);
                editing_completed = true;
            }
        } else {
            //2.4 访客
            if (guest_wifi_2g && guest_wifi_5g) {
                if (!(binding.etSsid.getText().length() > 0 && binding.etSsids.getText().length() > 0) || !(binding.etKey.getText().length() > 7 && binding.etKey.getText().length() < 64)
                        || !(binding.etKeys.getText().length() > 7 && binding.etKeys.getText().length() < 64)
                        || !(binding.etSsidGuest2g.getText().length() > 0 && binding.etSsidGuest5g.getText().length() > 0)
                        || !(binding.etKeyGuest2g.getText().length() > 7 && binding.etKeyGuest2g.getText().length() < 64)
                        || !(binding.etKeyGuest5g.getText().length() > 7
                        && binding.etKeyGuest5g.getText().length() < 64)) {
                    binding.btConfirm.setBackgroundResource(R.drawable.button_shape_7c);
                    editing_completed = false;
                } else {
                    binding.btConfirm.setBackgroundResource(R.drawable.button_shape_085);
                    editing_completed = true;
                }
            } else if (guest_wifi_2g) {
                if (!(binding.etSsid.getText().length() > 0 && binding.etSsids.getText().length() > 0) || !(binding.etKey.getText().length() > 7 && binding.etKey.getText().length() < 64)
                        || !(binding.etKeys.getText().length() > 7 && binding.etKeys.getText().length() < 64)
                        || !(binding.etSsidGuest2g.getText().length() > 0)
                        || !(binding.etKeyGuest2g.getText().length() > 7 && binding.etKeyGuest2g.getText().length() < 64)) {

                    binding.btConfirm.setBackgroundResource(R.drawable.button_shape_7c);
                    editing_completed = false;
                } else {
                    binding.btConfirm.setBackgroundResource(R.drawable.button_shape_085);
                    editing_completed = true;
                }
            } else {
                if (!(binding.etSsid.getText().length() > 0 && binding.etSsids.getText().length() > 0) || !(binding.etKey.getText().length() > 7 && binding.etKey.getText().length() < 64)
                        || !(binding.etKeys.getText().length() > 7 && binding.etKeys.getText().length() < 64)
                        || !(binding.etSsidGuest5g.getText().length() > 0) || !(binding.etKeyGuest5g.getText().length() > 7 && binding.etKeyGuest5g.getText().length() < 64)) {
                    binding.btConfirm.setBackgroundResource(R.drawable.button_shape_7c);
                    editing_completed = false;
                } else {
                    binding.btConfirm.setBackgroundResource(R.drawable.button_shape_085);
                    editing_completed = true;
                }
            }
        }

    }

    /**
     * 初始化 wiff
     */
    @SuppressLint("SetTextI18n")
    private void initWifi() {
        // For type 0 the SSIDs come from the joined network name, so ABC gives ABC-2.4G, ABC-5.8G,
        // ABC-Guest-2.4G and ABC-Guest-5.8G, and each key gets the same default; every entry into
        // step 4 sets them again. Other types hide the guest sections and leave the fields to
        // resultSSIDConfigure.
        if (type == 0) {
            binding.etSsid.setText(wifi_name + "-2.4G");
            binding.etSsids.setText(wifi_name + "-5.8G");
            binding.etSsidGuest2g.setText(wifi_name + "-" + "Guest" + "-2.4G");
            binding.etSsidGuest5g.setText(wifi_name + "-" + "Guest" + "-5.8G");

            binding.etKey.setText("88888888");
            binding.etKeys.setText("88888888");
            binding.etKeyGuest2g.setText("88888888");
            binding.etKeyGuest5g.setText("88888888");

            binding.llGuest2gTitle.setVisibility(View.VISIBLE);
            binding.llGuest5gTitle.setVisibility(View.VISIBLE);
        } else {
            binding.llGuest2gTitle.setVisibility(View.GONE);
            binding.llGuest5gTitle.setVisibility(View.GONE);
        }

        input_monitoring();
    }

    /**
     * Wi-Fi页面
     * national code
     */
    private void initSpinnerCountry(String country) {
        // The width is read in a post because the row has no width before layout; a popup opened
        // before that uses 0 plus 40. The loop selects the entry whose key equals the given
        // country, setting todayNum, choice_country and both labels; with no match nothing is
        // selected and choice_country keeps its earlier value.
        binding.rlCountry.post(() -> spinner_width = binding.rlCountry.getWidth());
        List<String> list = new ArrayList<>();
        for (int i = 0; i < countryListBeans.size(); i++) {
            list.add(countryListBeans.get(i).getCountry());
            if (countryListBeans.get(i).getKey().equals(country)) {
                todayNum = i;
                choice_country = countryListBeans.get(i).getKey();
                binding.tvCountry.setText(countryListBeans.get(i).getCountry());
                binding.tvCountrys.setText(countryListBeans.get(i).getCountry());
            }
        }
        // Both country rows open the same list and a pick updates both labels and choice_country,
        // so the two rows share one selection. The popup index maps into countryListBeans because
        // the labels were added in its order.
        binding.rlCountry.setOnClickListener(v -> {
            CountryPickerPopup cp = new CountryPickerPopup(MeshRouterActivity.this, list, todayNum, spinner_width + 40);
            cp.showAsDropDown(binding.rlCountry, -20, -20, Gravity.BOTTOM);

            cp.setOnSelectListener(index -> {
                binding.tvCountry.setText(list.get(index));
                binding.tvCountrys.setText(list.get(index));
                choice_country = countryListBeans.get(index).getKey();
                todayNum = index;
                cp.dismiss();
            });
        });
        binding.rlCountrys.setOnClickListener(v -> {
            CountryPickerPopup cp = new CountryPickerPopup(MeshRouterActivity.this, list, todayNum, spinner_width + 40);
            cp.showAsDropDown(binding.rlCountrys, -20, -20, Gravity.BOTTOM);

            cp.setOnSelectListener(index -> {
                binding.tvCountry.setText(list.get(index));
                binding.tvCountrys.setText(list.get(index));
                choice_country = countryListBeans.get(index).getKey();
                todayNum = index;
                cp.dismiss();
            });
        });
    }

    /**
     * Wi-Fi页面
     * is not enable
     * enable (toggle)
     */
    private int enable = 0;
    /**
     * Selected enable index for 5.8G, 0 for yes and 1 for no, as for the 2.4G index.
     */
    private int enables = 0;

    /**
     * Index 0 is yes and 1 is no, and the index itself becomes the string sent in the disabled
     * field: picking yes gives "0", so the network stays on. The starting labels come from enable
     * and enables, which resultSSIDConfigure may already have set from the router.
     */
    private void initSpinnerEnable() {
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.yes));
        list.add(getString(R.string.no));

        binding.tvEnable.setText(list.get(enable));
        binding.tvEnables.setText(list.get(enables));
        enable_2g = String.valueOf(enable);
        enable_5g = String.valueOf(enables);
        //2.4G
        binding.rlEnable.setOnClickListener(v -> {
            EnablePickerPopup cp = new EnablePickerPopup(MeshRouterActivity.this, list, enable, spinner_width + 40);
            cp.showAsDropDown(binding.rlEnable, -20, -20, Gravity.BOTTOM);

            cp.setOnSelectListener(index -> {
                binding.tvEnable.setText(list.get(index));
                enable = index;
                enable_2g = String.valueOf(index);
                cp.dismiss();
            });
        });
        //5.8G
        binding.rlEnables.setOnClickListener(v -> {
            EnablePickerPopup cp = new EnablePickerPopup(MeshRouterActivity.this, list, enables, spinner_width + 40);
            cp.showAsDropDown(binding.rlEnables, -20, -20, Gravity.BOTTOM);

            cp.setOnSelectListener(index -> {
                binding.tvEnables.setText(list.get(index));
                enables = index;
                enable_5g = String.valueOf(index);
                cp.dismiss();
            });
        });
    }

    /**
     * Wi-Fi页面
     * Encryption (2.4G & 5.8G)
     * Encryption (Guest 2.4G & Guest 5.8G)
     */
    private int encryption = 1;
    /**
     * Selected indices into choiceArray for 5.8G and the two guest networks, each starting at 1,
     * which is WPA-PSK.
     */
    private int encryptions = 1;
    private int guest_2g = 1;
    private int guest_5g = 1;

    /**
     * Maps a router encryption key to its index in choiceArray, writes that index to both
     * encryption and encryptions whatever radio is, and returns encryption for radio 0 and
     * encryptions otherwise. For example psk2 with radio 1 sets both to 2 and returns 2; an
     * unknown key changes neither field and returns its current value.
     */
    private int setEncryption(String encryption, int radio) {
        switch (encryption) {
            case "none":
                this.encryption = 0;
                encryptions = 0;
                break;
            case "psk":
                this.encryption = 1;
                encryptions = 1;
                break;
            case "psk2":
                this.encryption = 2;
                encryptions = 2;
                break;
            case "psk-mixed":
                this.encryption = 3;
                encryptions = 3;
                break;
            case "sae-mixed":
                this.encryption = 4;
                encryptions = 4;
                break;
            case "sae":
                this.encryption = 5;
                encryptions = 5;
                break;
        }
        if (radio == 0) {
            return this.encryption;
        } else {
            return encryptions;
        }

    }

    /**
     * Inverse of setEncryption for indices 0 to 5, in choiceArray order: 3 gives psk-mixed, shown
     * as WPA-PSK/WPA2-PSK. Any other index throws ArrayIndexOutOfBoundsException.
     */
    private String encryptionValue(int index) {
        String[] values = {"none", "psk", "psk2", "psk-mixed", "sae-mixed", "sae"};
        return values[index];
    }

    /**
     * Encryption labels filled in onCreate; their order must match encryptionValue and
     * setEncryption, since indices pass between them.
     */
    private List<String> choiceArray = new ArrayList<>();
    private int choiceArrayItem = 1;

    private void initSpinnerEncryption() {
        // The indices start at 1, which is "WPA-PSK". The 2.4G and 5.8G values below follow their
        // indices, and the guest values are "psk".
        binding.tvEncryption.setText(choiceArray.get(encryption));
        binding.tvEncryptions.setText(choiceArray.get(encryptions));
        binding.tvEncryptionGuest2g.setText(choiceArray.get(guest_2g));
        binding.tvEncryptionGuest5g.setText(choiceArray.get(guest_5g));

        encryption_2g = encryptionValue(encryption);
        encryption_5g = encryptionValue(encryptions);
        encryption_guest_2g = "psk";
        encryption_guest_5g = "psk";
        //2.4G SSID
        binding.rlEncryption.setOnClickListener(v -> {
            EncryptionPickerPopup cp = new EncryptionPickerPopup(MeshRouterActivity.this, choiceArray, encryption, spinner_width + 40);
            cp.showAsDropDown(binding.rlEncryption, -20, -20, Gravity.BOTTOM);

            cp.setOnSelectListener(index -> {
                binding.tvEncryption.setText(choiceArray.get(index));
                encryption = index;
                if (index == 0) {
                    encryption_2g = "none";
                } else if (index == 1) {
                    encryption_2g = "psk";
                } else if (index == 2) {
                    encryption_2g = "psk2";
                } else if (index == 3) {
                    encryption_2g = "psk-mixed";
                } else if (index == 4) {
                    encryption_2g = "sae-mixed";
                } else if (index == 5) {
                    encryption_2g = "sae";
                }
                cp.dismiss();
            });
        });
        //5.8G SSID
        binding.rlEncryptions.setOnClickListener(v -> {
            EncryptionPickerPopup cp = new EncryptionPickerPopup(MeshRouterActivity.this, choiceArray, encryptions, spinner_width + 40);
            cp.showAsDropDown(binding.rlEncryptions, -20, -20, Gravity.BOTTOM);

            cp.setOnSelectListener(index -> {
                binding.tvEncryptions.setText(choiceArray.get(index));
                encryptions = index;
                if (index == 0) {
                    encryption_5g = "none";
                } else if (index == 1) {
                    encryption_5g = "psk";
                } else if (index == 2) {
                    encryption_5g = "psk2";
                } else if (index == 3) {
                    encryption_5g = "psk-mixed";
                } else if (index == 4) {
                    encryption_5g = "sae-mixed";
                } else if (index == 5) {
                    encryption_5g = "sae";
                }
                cp.dismiss();
            });
        });
        //Encryption (Guest 2.4G SSID)
        binding.rlEncryptionGuest2g.setOnClickListener(v -> {
            EncryptionPickerPopup cp = new EncryptionPickerPopup(MeshRouterActivity.this, choiceArray, guest_2g, spinner_width + 40);
            cp.showAsDropDown(binding.rlEncryptionGuest2g, -20, -20, Gravity.BOTTOM);

            cp.setOnSelectListener(index -> {
                binding.tvEncryptionGuest2g.setText(choiceArray.get(index));
                guest_2g = index;
                if (index == 0) {
                    encryption_guest_2g = "none";
                } else if (index == 1) {
                    encryption_guest_2g = "psk";
                } else if (index == 2) {
                    encryption_guest_2g = "psk2";
                } else if (index == 3) {
                    encryption_guest_2g = "psk-mixed";
                } else if (index == 4) {
                    encryption_guest_2g = "sae-mixed";
                } else if (index == 5) {
                    encryption_guest_2g = "sae";
                }
                cp.dismiss();
            });
        });
        //Encryption (Guest 5.8G SSID)
        binding.rlEncryptionGuest5g.setOnClickListener(v -> {
            EncryptionPickerPopup cp = new EncryptionPickerPopup(MeshRouterActivity.this, choiceArray, guest_5g, spinner_width + 40);
            cp.showAsDropDown(binding.rlEncryptionGuest5g, -20, -20, Gravity.BOTTOM);

            cp.setOnSelectListener(index -> {
                binding.tvEncryptionGuest5g.setText(choiceArray.get(index));
                guest_5g = index;
                if (index == 0) {
                    encryption_guest_5g = "none";
                } else if (index == 1) {
                    encryption_guest_5g = "psk";
                } else if (index == 2) {
                    encryption_guest_5g = "psk2";
                } else if (index == 3) {
                    encryption_guest_5g = "psk-mixed";
                } else if (index == 4) {
                    encryption_guest_5g = "sae-mixed";
                } else if (index == 5) {
                    encryption_guest_5g = "sae";
                }
                cp.dismiss();
            });
        });
    }

    /**
     * click country spinner
     */
    private int todayNum = 0;

    /**
     * Tab categories for the connection-type pager, rebuilt on each wlan_project_tab_adapter call;
     * the adapter keeps this same list.
     */
    public List<FirstCategoryBean> bean = new ArrayList<>();

    /**
     * Measured width of the country row, used for every popup as width plus 40; 0 until the post
     * in initSpinnerCountry runs.
     */
    private int spinner_width = 0;

    /**
     * 配置Wi-Fi
     */
    private void showConfigureWiFiDialog() {
        // The dialog cannot be cancelled by back or outside taps; only its positive button acts.
        ConfigureWifiDialog pb = new ConfigureWifiDialog(this);
        pb.setCancelable(false);
        pb.show();
        pb.setListener(new ConfigureWifiDialog.ConfigureWifiListener() {
            @Override
            public void onPositiveButtonClick() {
                // Type 0 rebuilds statusBeans: sets for radio sections 0 and 1, guest sections
                // only when enabled, then apply and exec. With both guests on and id at 0, the
                // sets get ids 1 to 4 and apply and exec 5 and 6. Guest networks reuse enable_2g
                // and enable_5g, so they follow their radio's on or off choice. The success page
                // opens at once, without waiting for any result.
                if (type == 0) {
                    statusBeans.clear();
                    configure_WiFi(enable_2g, binding.etSsid.getText().toString(), encryption_2g, binding.etKey.getText().toString(), 0);
                    configure_WiFi(enable_5g, binding.etSsids.getText().toString(), encryption_5g, binding.etKeys.getText().toString(), 1);
                    if (guest_wifi_2g) {
                        //Guest 2.4G SSID
                        configure_WiFi(enable_2g, binding.etSsidGuest2g.getText().toString(), encryption_guest_2g, binding.etKeyGuest2g.getText().toString(), 2);
                    }
                    if (guest_wifi_5g) {
                        //Guest 5.8G SSID
                        configure_WiFi(enable_5g, binding.etSsidGuest5g.getText().toString(), encryption_guest_5g, binding.etKeyGuest5g.getText().toString(), 3);
                    }
                    apply_wifi();

                    mPresenter.setCountryCode(token, choice_country);
                    mPresenter.setMeshWiFi(statusBeans);

                    mPresenter.getSkipWizard();
                    networkConfigSuccessfully();
                } else {
                    if(countryCodeBean != null){
                        // Every radio entry gets the same country. choice_country starts as the
                        // router's current country, or the one picked in one of the popups.
                        for (int i = 0; i < countryCodeBean.getRadio().size(); i++) {
                            countryCodeBean.getRadio().get(i).setCountry(choice_country);
                        }
                        mPresenter.setCountryCode2(countryCodeBean);
                    }

                    // Type 1 edits the received bean in place: empty hidden, wmm and isolate
                    // become 0, 1 and 0, entry 0 takes the 2.4G fields and entry 1 the 5.8G
                    // fields, and further entries only get those defaults. The success page opens
                    // from resultWifiConfigure.
                    if (wifiConfigureBean != null){
                        for (int i = 0; i < wifiConfigureBean.getWifi().size(); i++) {
                            if (TextUtils.isEmpty(wifiConfigureBean.getWifi().get(i).getHidden())) {
                                wifiConfigureBean.getWifi().get(i).setHidden("0");
                            }
                            if (TextUtils.isEmpty(wifiConfigureBean.getWifi().get(i).getWmm())) {
                                wifiConfigureBean.getWifi().get(i).setWmm("1");
                            }
                            if (TextUtils.isEmpty(wifiConfigureBean.getWifi().get(i).getIsolate())) {
                                wifiConfigureBean.getWifi().get(i).setIsolate("0");
                            }
                            if (i == 0) {
                                wifiConfigureBean.getWifi().get(i).setSsid(binding.etSsid.getText().toString());
                                wifiConfigureBean.getWifi().get(i).setKey(binding.etKey.getText().toString());
                                wifiConfigureBean.getWifi().get(i).setEncryption(encryption_2g);
                                wifiConfigureBean.getWifi().get(i).setDisabled(enable_2g);
                            } else if (i == 1) {
                                wifiConfigureBean.getWifi().get(i).setSsid(binding.etSsids.getText().toString());
                                wifiConfigureBean.getWifi().get(i).setKey(binding.etKeys.getText().toString());
                                wifiConfigureBean.getWifi().get(i).setEncryption(encryption_5g);
                                wifiConfigureBean.getWifi().get(i).setDisabled(enable_5g);
                            }
                        }
                        mPresenter.setWifiConfigure(wifiConfigureBean);
                    }

                }
            }

            @Override
            public void onNegativeButtonClick() {
                //取消
            }
        });
    }

    /**
     * 配置成功
     */
    private void networkConfigSuccessfully() {
        // Opens the success page for the current type with false; skip passes true.
        if (type == 0) {
            MeshConfigSuccessfullyActivity.startActivity(MeshRouterActivity.this, false);
        } else {
            MeshConfigSuccessfullyActivity2.startActivity(MeshRouterActivity.this, false);
        }
    }


    /**
     * 设置无线配置
     */
    private void configure_WiFi(String disabled, String ssid, String encryption, String key, int section) {
        // Builds one JSON-RPC 2.0 call of the form [token, uci, set, {config: wireless, section,
        // values}] and appends it to statusBeans. Section 0 and 1 pick the two radio sections and
        // 2 the 2.4G guest section; any other number, 3 included, picks the 5.8G guest section.
        // token must already be set by resultMeshLogin.
        HashMap<String, Object> wireless = new HashMap<>();
        HashMap<String, Object> values = new HashMap<>();
        SetMeshStatusBean setMeshStatusBean = new SetMeshStatusBean();
        List<Object> params = new ArrayList<>();

        values.put("disabled", disabled);
        values.put("ssid", ssid);
        values.put("encryption", encryption);
        values.put("key", key);

        wireless.put("config", "wireless");
        if (section == 0) {
            wireless.put("section", "default_radio0");
        } else if (section == 1) {
            wireless.put("section", "default_radio1");
        } else if (section == 2) {
            wireless.put("section", "default_guest0");
        } else {
            wireless.put("section", "default_guest1");
        }
        wireless.put("values", values);
        params.add(token);
        params.add("uci");
        params.add("set");
        params.add(wireless);
        setMeshStatusBean.setJsonrpc("2.0");
        setMeshStatusBean.setId(++id);
        setMeshStatusBean.setMethod("call");
        setMeshStatusBean.setParams(params);

        statusBeans.add(setMeshStatusBean);
    }

    /**
     * apply_wifi
     */
    private void apply_wifi() {
        // Appends two calls after the set requests: a uci apply of the wireless config and a file
        // exec of /sbin/wifi, in that order, each with the next id and the same token.
        List<Object> params2 = new ArrayList<>();
        HashMap<String, Object> wireless2 = new HashMap<>();
        wireless2.put("config", "wireless");
        params2.add(token);
        params2.add("uci");
        params2.add("apply");
        params2.add(wireless2);
        SetMeshStatusBean setMeshStatusBean2 = new SetMeshStatusBean();
        setMeshStatusBean2.setJsonrpc("2.0");
        setMeshStatusBean2.setId(++id);
        setMeshStatusBean2.setMethod("call");
        setMeshStatusBean2.setParams(params2);

        List<Object> params3 = new ArrayList<>();
        HashMap<String, Object> file = new HashMap<>();
        file.put("command", "/sbin/wifi");
        params3.add(token);
        params3.add("file");
        params3.add("exec");
        params3.add(file);
        SetMeshStatusBean setMeshStatusBean3 = new SetMeshStatusBean();
        setMeshStatusBean3.setJsonrpc("2.0");
        setMeshStatusBean3.setId(++id);
        setMeshStatusBean3.setMethod("call");
        setMeshStatusBean3.setParams(params3);

        statusBeans.add(setMeshStatusBean2);
        statusBeans.add(setMeshStatusBean3);
    }

    /**
     * 索取定位权限
     */
    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;

    /**
     * Sets is_permissions from the current grant and, when missing, asks for fine location; the
     * answer arrives in onRequestPermissionsResult, and onResume checks again after the user
     * returns from settings.
     */
    private void getLocationPermission() {
        int checkPermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        if (checkPermission == PackageManager.PERMISSION_GRANTED) {
            //已同意权限
            is_permissions = true;
            LogUtils.log("-------已同意权限-------");
        } else {
            //未同意权限
            is_permissions = false;
            LogUtils.log("-------未同意权限-------");
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant changes the flag; a denial leaves it false, so Next in step 1 keeps showing
        // the settings dialog.
        if (requestCode == PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //同意权限
                is_permissions = true;
            }
        }
    }

    /**
     * 从本地读取国家列表
     */
    private void getRadioList() {
        // Type 1 country list from the bundled asset: each top-level key becomes a country key and
        // its object's name field the label, in the order JSONObject.names gives. An IO or JSON
        // error is printed and leaves what was read so far; an empty object makes names() null and
        // requireNonNull throws.
        countryListBeans.clear();
        try {
            AssetManager assetManager = getAssets();
            InputStreamReader inputStreamReader = new InputStreamReader(assetManager.open("optionRadio.json"), "UTF-8");
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
            bufferedReader.close();
            inputStreamReader.close();
            JSONObject countryObject = new JSONObject(stringBuilder.toString());

            for (int i = 0; i < Objects.requireNonNull(countryObject.names()).length(); i++) {
                String key = Objects.requireNonNull(countryObject.names()).getString(i);
                String country = countryObject.getJSONObject(key).getString("name");

                CountryListBean countryListBean = new CountryListBean();
                countryListBean.setKey(key);
                countryListBean.setCountry(country);
                countryListBeans.add(countryListBean);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 显示登录失败弹窗
     */
    private void showLoginLoadedFailedDialog() {
        // Shown when login itself failed: the positive button restarts from gatewayLogin, the
        // negative one only closes the loading dialog and leaves the user on the current step.
        ConfirmationDialog confirmationDialog = new ConfirmationDialog(this, null, getString(R.string.the_page_failed_to_load), getString(R.string.back), getString(R.string.reload), 0);
        confirmationDialog.setCancelable(false);
        confirmationDialog.show();
        confirmationDialog.setListener(new ConfirmationDialog.ConfirmationListener() {
            @Override
            public void onPositiveButtonClick() {
                //Configure Again 再次连接
                gatewayLogin();
            }

            @Override
            public void onNegativeButtonClick() {
                //Back 返回
                if (loadingDialog != null) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * 显示数据获取失败弹窗
     */
    private void showLoadedFailedDialog() {
        // Shown when a later request failed: the positive button asks again for the WAN state with
        // refresh false, reusing the stored token without a new login, so the chain runs on to the
        // WAN settings.
        ConfirmationDialog confirmationDialog = new ConfirmationDialog(this, null, getString(R.string.the_page_failed_to_load), getString(R.string.back), getString(R.string.reload), 0);
        confirmationDialog.setCancelable(false);
        confirmationDialog.show();
        confirmationDialog.setListener(new ConfirmationDialog.ConfirmationListener() {
            @Override
            public void onPositiveButtonClick() {
                //Configure Again 再次连接
                if (type == 0) {
                    mPresenter.getMeshWinState(false);
                } else {
                    mPresenter.getMeshWinState2(false);
                }
            }

            @Override
            public void onNegativeButtonClick() {
                //Back 返回
            }
        });
    }

    /**
     * 检测失败 弹窗
     */
    private void showDetectedFailedDialog() {
        // Kept in a field so wifi_is_calravex can close it once the expected network is detected.
        textConfirmationDialog = new ConfirmationDialog(this, getString(R.string.tip), getString(R.string.detected_failed), null, getString(R.string.ok), 0);
        textConfirmationDialog.setCancelable(false);
        textConfirmationDialog.show();
        textConfirmationDialog.setListener(new ConfirmationDialog.ConfirmationListener() {
            @Override
            public void onPositiveButtonClick() {
            }

            @Override
            public void onNegativeButtonClick() {
                //Back 返回
            }
        });
    }

    /**
     * Both buttons carry the same label. The positive one dismisses and opens this app's settings
     * page, where location can be granted; the negative one only dismisses. The listener is set on
     * the instance from getInstance after show is called.
     */
    private void showHandoverDialog() {
        RemoveAccountDialog removeAccountDialog = RemoveAccountDialog.getInstance();
        RemoveAccountDialog.show(MeshRouterActivity.this, "", getString(R.string.turn_on_location_permissions),
                getString(R.string.got_it), getString(R.string.got_it));

        removeAccountDialog.setListener(new RemoveAccountDialog.RemoveAccountDialogListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                //got_it
                dialog.dismiss();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.parse("package:" + packageName);
                intent.setData(uri);
                startActivity(intent);
            }

            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                //got_it
                dialog.dismiss();
            }
        });


    }

    /**
     * Static so the static MeshProjectTabAdapter can read them: win_state is the last WAN cable
     * result and token the login result placed in every type 0 request. Being static, they outlive
     * this activity instance.
     */
    private static boolean win_state;
    private static String token;


    /**
     * Created on the thread that builds the activity, so runnables posted to it run on the main
     * thread; this class only posts delayed runnables to it and sends no messages.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    /**
     * 启动配置页面
     */
    public static void startActivity(Context context, int type) {
        // Entry point; the class compares type only with 0, so any other value selects the type 1
        // path.
        Intent intent = new Intent(context, MeshRouterActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Copies the same fixed key that initWifi puts into every type 0 key field.
     */
    private void copy_password() {
        //获取剪贴板管理器：
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("label", "88888888");
        // 将ClipData内容放到系统剪贴板里。
        cmb.setPrimaryClip(mClipData);
        ToastUtils.showToast(this, getResources().getString(R.string.copy_successfully));
    }

    /**
     * Order matters: binding before initActionBar, type read before initView's step_state(1),
     * packageName before any permission dialog. choiceArray is filled last, which is still before
     * any popup can open, since the popups appear only in step 4.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(false).init();
        EventBus.getDefault().register(this);
        binding = MeshRouterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        initActionBar();
        initView();
        packageName = getPackageName();
        getLocationPermission();

        choiceArray.clear();
        choiceArray.add("No Encryption");
        choiceArray.add("WPA-PSK");
        choiceArray.add("WPA2-PSK");
        choiceArray.add("WPA-PSK/WPA2-PSK");
        choiceArray.add("WPA2-PSK/WPA3-SAE");
        choiceArray.add("WPA3-SAE");
    }

    /**
     * Returning from system Wi-Fi settings lands here, so the SSID check re-runs with its dialog,
     * acting only in step 2. The permission flag is refreshed too, so a grant made in app settings
     * counts without the request callback.
     */
    @Override
    public void onResume() {
        super.onResume();
        wifi_is_calravex(true);
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            //已同意权限
            is_permissions = true;
            LogUtils.log("-------已同意权限-------");
        } else {
            //未同意权限
            is_permissions = false;
            LogUtils.log("-------未同意权限-------");
        }
    }


    /**
     * Matches the EventBus register in onCreate, so no events reach a destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 消息通知，数据更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(RefreshEvent aRefreshEvent) {
    }

    /**
     * Loads the step 4 data. Type 0 asks for the country list and the current country with the
     * stored token; type 1 reads countries from the asset and asks for the wireless settings and
     * the country data, whose result moves to step 4.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(ReloadEvent eventPlay) {
        if (type == 0) {
            //获取国家列表
            mPresenter.getCountryList(token);
            //获取国家代码
            mPresenter.getCountryCode(token);
        } else {
            //本地获取国家列表
            getRadioList();
            //获取mesh无线配置信息
            mPresenter.getWifiConfigure();
            //获取国家代码
            mPresenter.getCountryCode2();
        }
    }

    /**
     * refresh false means this is part of the login chain, so the WAN settings are requested next;
     * refresh true, from the refresh button, only updates the label. The response map is turned
     * into JSON, and a missing isok key becomes a RuntimeException. The value also goes into
     * win_state, which tab fragments created later receive.
     */
    @Override
    public void resultMeshWinState(Object o, boolean refresh) {
        if (!refresh) {
            //刷新状态时 不刷新数据
            mPresenter.getMeshStatus();
        }

        JSONObject jsonObject = new JSONObject((Map<String, Object>) o);
        try {
            win_state = jsonObject.getBoolean("isok");
            LogUtils.log("----resultMeshWinState------:" + win_state);
            if (win_state) {
                binding.tvConnectionStatus.setText(getString(R.string.the_wan_port_is_connected_to_the_cable));
                binding.tvConnectionStatus.setTextColor(getColor(R.color.color_0ab20c));
                binding.imTip.setImageResource(R.mipmap.tip_connect);
            } else {
                binding.tvConnectionStatus.setText(getString(R.string.the_wan_port_is_not_connected_to_the_cable));
                binding.tvConnectionStatus.setTextColor(getColor(R.color.color_ff8217));
                binding.imTip.setImageResource(R.mipmap.tip_not_connect);
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Stores the status for resultMeshStatus2 before requesting the WAN settings. A null bean or
     * missing internet section changes no label. When WAN is up and the system serial is
     * non-empty, the serial is saved in ConfigServer.MESH_SN.
     */
    @Override
    public void resultMeshWinState2(MeshSystemStatusInformationBean meshSystemStatusInformationBean, boolean refresh) {
        this.meshSystemStatusInformationBeans = meshSystemStatusInformationBean;
        LogUtils.log("----refresh------:" + refresh);
        if (!refresh) {
            //刷新状态时 不刷新数据
            mPresenter.getMeshStatus2();
        }
        if (meshSystemStatusInformationBean != null && meshSystemStatusInformationBean.getInternet() != null) {

            win_state = meshSystemStatusInformationBean.getInternet().isWanok();
            LogUtils.log("----resultMeshWinState------:" + win_state);
            if (win_state) {
                if (!TextUtils.isEmpty(meshSystemStatusInformationBean.getSystem().getSn())) {
                    ConfigServer.MESH_SN = meshSystemStatusInformationBean.getSystem().getSn();
                    LogUtils.log("-------ConfigServer.MESH_SN-----" + ConfigServer.MESH_SN);
                }
                binding.tvConnectionStatus.setText(getString(R.string.the_wan_port_is_connected_to_the_cable));
                binding.tvConnectionStatus.setTextColor(getColor(R.color.color_0ab20c));
                binding.imTip.setImageResource(R.mipmap.tip_connect);
            } else {
                binding.tvConnectionStatus.setText(getString(R.string.the_wan_port_is_not_connected_to_the_cable));
                binding.tvConnectionStatus.setTextColor(getColor(R.color.color_ff8217));
                binding.imTip.setImageResource(R.mipmap.tip_not_connect);
            }
        }
    }

    /**
     * Ends the type 0 chain: the loading dialog closes, a null result shows the reload dialog, and
     * any other result moves to step 3 with tabs built from it alone. The matching status is
     * requested in both cases.
     */
    @Override
    public void resultMeshStatus(MeshNetworkBean meshNetworkBean) {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
        LogUtils.log("------meshNetworkBean------:" + (meshNetworkBean != null));
        if (meshNetworkBean == null) {
            showLoadedFailedDialog();
        } else {
            step = 3;
            step_state(step);
            wlan_project_tab_adapter(meshNetworkBean, null);
        }
        mPresenter.getMatchingStatus();
    }

    /**
     * 检测
     */
    @Override
    public void resultMeshStatus2(MeshNetworkBean2 meshNetworkBean2) {
     // Ends the type 1 chain. A null result shows the reload dialog; a result without WAN data
     // only closes the loading dialog. Otherwise it moves to step 3 and converts the WAN data into
     // a MeshNetworkBean for the tabs, passing the original along as well.
     LogUtils.log("------resultMeshStatus2------:" + (meshNetworkBean2 != null));
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
        if (meshNetworkBean2 == null) {
            showLoadedFailedDialog();
        } else if (meshNetworkBean2.getWan() != null) {
            step = 3;
            step_state(step);
            //把MeshNetworkBean2 转成 MeshNetworkBean 通信协议
            MeshNetworkBean meshNetworkBean = new MeshNetworkBean();
            MeshNetworkBean.WanBean wanBean = new MeshNetworkBean.WanBean();
            LogUtils.log("------resultMeshStatus2------");
            //设置 proto协议
            wanBean.setProto(meshNetworkBean2.getWan().getProto());
            // DHCP takes its addresses from the system status stored by resultMeshWinState2, and
            // without that status only the protocol is set. PPPoE copies the credentials; any
            // other protocol copies its own address fields.
            if (meshNetworkBean2.getWan().getProto().equals("dhcp")) {
                //设置 ipaddr 本机ip地址
                if (meshSystemStatusInformationBeans != null) {
                    wanBean.setIpaddr(meshSystemStatusInformationBeans.getWan().getIpaddr());
                    wanBean.setGateway(meshSystemStatusInformationBeans.getWan().getGateway());
                    wanBean.setDns(meshSystemStatusInformationBeans.getWan().getDns());
                    wanBean.setNetmask(meshSystemStatusInformationBeans.getWan().getNetmask());
                }
            } else if (meshNetworkBean2.getWan().getProto().equals("pppoe")) {
                //设置 pppoe
                wanBean.setUsername(meshNetworkBean2.getWan().getUsername());
                wanBean.setPassword(meshNetworkBean2.getWan().getPassword());
            } else {
                wanBean.setIpaddr(meshNetworkBean2.getWan().getIpaddr());
                wanBean.setGateway(meshNetworkBean2.getWan().getGateway());
                if (meshNetworkBean2.getWan().getDns() != null) {
                    // The DNS value's string form loses its square brackets, so [x, y] becomes x,
                    // y.
                    wanBean.setDns(meshNetworkBean2.getWan().getDns().toString().replaceAll("\\[", "").replaceAll("]", ""));
                }
                wanBean.setNetmask(meshNetworkBean2.getWan().getNetmask());


            }
            meshNetworkBean.setWan(wanBean);
            LogUtils.log("------meshNetworkBean------:" + meshNetworkBean2.getWan().getProto());
            wlan_project_tab_adapter(meshNetworkBean, meshNetworkBean2);
        }
    }

    /**
     * Pager adapter with one fragment per category, titled by the category name. getItem passes
     * win_state and token as they are when each fragment is created, along with both protocol
     * beans and the page position.
     */
    public static class MeshProjectTabAdapter extends FragmentPagerAdapter {
        private final List<FirstCategoryBean> firstCategoryBeanList;
        private final MeshNetworkBean meshNetworkBeans; //通信协议实体
        private final MeshNetworkBean2 meshNetworkBean2;  //新通信协议实体

        public MeshProjectTabAdapter(FragmentManager fm, List<FirstCategoryBean> firstCategoryBeanList, MeshNetworkBean meshNetworkBeans, MeshNetworkBean2 meshNetworkBean2) {
            super(fm);
            this.firstCategoryBeanList = firstCategoryBeanList;
            this.meshNetworkBeans = meshNetworkBeans;
            this.meshNetworkBean2 = meshNetworkBean2;
        }

        @Override
        public int getCount() {
            return firstCategoryBeanList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return MeshProjectFragment.newInstance(firstCategoryBeanList.get(position), position, meshNetworkBeans, "Mesh Router Project", win_state, token, meshNetworkBean2);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return firstCategoryBeanList.get(position).getCategoryName();
        }
    }


    /**
     * Builds three fixed tabs, DHCP, PPPoE and static IP, and item_list mapping page position to
     * that logical order. In right-to-left mode both lists are reversed: page 0 shows static IP
     * and item_list is [2, 1, 0]. The current tab and the first PositionEvent both use
     * item_list.get(0), and each page change posts item_list at the new page, so there page 0
     * posts 2.
     */
    private void wlan_project_tab_adapter(MeshNetworkBean meshNetworkBeans, MeshNetworkBean2 meshNetworkBean2) {

        bean.clear();
        FirstCategoryBean firstCategoryBean2 = new FirstCategoryBean();
        firstCategoryBean2.setCategoryName(getString(R.string.dhcp));
        FirstCategoryBean firstCategoryBean3 = new FirstCategoryBean();
        firstCategoryBean3.setCategoryName(getString(R.string.pppoe));
        FirstCategoryBean firstCategoryBean4 = new FirstCategoryBean();
        firstCategoryBean4.setCategoryName(getString(R.string.static_ip));
        bean.add(firstCategoryBean2);
        bean.add(firstCategoryBean3);
        bean.add(firstCategoryBean4);

        List<Integer> item_list = new ArrayList<>();
        for (int i = 0; i < bean.size(); i++) {
            item_list.add(i);
        }

        if (ConfigServer.IS_ARABIC) {
            //List 反转
            Collections.reverse(bean);
            Collections.reverse(item_list);
        }

        binding.viewPager.setAdapter(new MeshProjectTabAdapter(getSupportFragmentManager(), bean, meshNetworkBeans, meshNetworkBean2));
        // A limit of 2 keeps all three pages alive, so none is destroyed when moving between the
        // outer two.
        binding.viewPager.setOffscreenPageLimit(2);

        binding.slidingTab.setViewPager(binding.viewPager);
        binding.slidingTab.setCurrentTab(item_list.get(0));
        setPosition(item_list.get(0));

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                //移动页面时的回调
            }

            @Override
            public void onPageSelected(int i) {
                //选中页面的回调
                setPosition(item_list.get(i));
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                //页面滑动状态改变的回调
            }
        });
    }

    /**
     * Broadcasts the logical tab index on the default EventBus; this activity's own PositionEvent
     * handler does nothing with it.
     */
    private void setPosition(int position) {
        PositionEvent positionEvent = new PositionEvent(position);
        EventBus.getDefault().post(positionEvent);
    }


    /**
     * Type 0 country list: each entry's key is the country key and its value a map holding code
     * and country. A value that is not a map adds an entry with all fields null. After 500 ms the
     * wizard moves to step 4 and sets up the enable and encryption pickers.
     */
    @Override
    public void resultCountryList(MeshResponse data) {
        //解析数据 表键值对
        for (Map.Entry<String, Object> entry : data.getData(1).entrySet()) {
            String name = entry.getKey();
            Object value = entry.getValue();

            CountryListBean countryListBean = new CountryListBean();
            try {
                Map countryListMap = (Map) value;
                countryListBean.setKey(name);
                countryListBean.setCode((String) countryListMap.get("code"));
                countryListBean.setCountry((String) countryListMap.get("country"));
                countryListBeans.add(countryListBean);
            } catch (Exception e) {
                countryListBean.setKey(null);
                countryListBean.setCode(null);
                countryListBean.setCountry(null);
                countryListBeans.add(countryListBean);
            }
        }

        mHandler.postDelayed(() -> {
            step = 4;
            step_state(step);
            initSpinnerEnable();
            initSpinnerEncryption();
        }, 500);
    }

    /**
     * Reads the current country and selects it after 1000 ms; if the country list is still empty
     * by then, no entry matches and nothing is selected.
     */
    @Override
    public void resultTodayCountryCode(MeshResponse data) {
        MeshData meshData = data.getData(1);
        mHandler.postDelayed(() -> {
            initSpinnerCountry(meshData.getString("country"));
        }, 1000);
    }

    /**
     * A non-null result is the session token used by later requests, and the chain goes on to the
     * WAN state with refresh false. A null result closes the loading dialog and shows the reload
     * dialog, whose retry asks for the WAN state with the token already stored.
     */
    @Override
    public void resultMeshLogin(MeshLoginBean data) {
        LogUtils.log("-----resultMeshLogin-----result:" + (data.getResult() != null));

        if (data.getResult() != null) {
            token = data.getResult();
            mPresenter.getMeshWinState(false);
        } else {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
            showLoadedFailedDialog();
        }
    }

    /**
     * The type 1 confirm ends here once setWifiConfigure reports back; the data itself is not
     * read.
     */
    @Override
    public void resultWifiConfigure(Object data) {
        networkConfigSuccessfully();
    }

    /**
     * Any CloseEvent on the bus finishes this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(CloseEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(PositionEvent event) {

    }


    /**
     * Saves the serial of the matched device in ConfigServer.MESH_SN when present; a null bean or
     * empty serial leaves it unchanged.
     */
    @Override
    public void resultMatchingStatus(MeshListBean meshListBean) {

        if (meshListBean != null) {
            if (!TextUtils.isEmpty(meshListBean.getSn())) {
                ConfigServer.MESH_SN = meshListBean.getSn();
                LogUtils.log("-------ConfigServer.MESH_SN-----" + ConfigServer.MESH_SN);
            }
        }
    }

    /**
     * Type 0 does not wait for this result; the success page has already opened.
     */
    @Override
    public void resultMeshWiFi(Object data) {
    }

    public void resultSkipWizard(Object data) {
    }

    /**
     * The type 1 login result is a map with a boolean success. Success continues to the WAN state
     * with refresh false; failure closes the loading dialog and offers a full retry from
     * gatewayLogin. A missing success key becomes a RuntimeException.
     */
    @Override
    public void resultMeshLogin2(Object data) {
        try {
            JSONObject jsonObject = new JSONObject((Map<String, Object>) data);
            boolean success = jsonObject.getBoolean("success");
            LogUtils.log("---resultMeshLogin2----:" + success);
            if (success) {
                mPresenter.getMeshWinState2(false);
            } else {
                if (loadingDialog != null) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
                showLoginLoadedFailedDialog();
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fills the Wi-Fi page from the router's settings for type 1: entry 0 fills the 2.4G fields
     * and entry 1 the 5.8G fields, each only where the router's value is non-empty. A disabled
     * value of "0" shows yes and any other value no. Only the encryption labels and indices are
     * set here; encryption_2g and encryption_5g come from the indices when initSpinnerEncryption
     * runs.
     */
    @Override
    public void resultSSIDConfigure(WifiConfigureBean data) {
        this.wifiConfigureBean = data;
        LogUtils.log("-----WifiConfigureBean-----:" + (wifiConfigureBean != null));
        if (wifiConfigureBean == null){
            return;
        }
        if(wifiConfigureBean.getWifi() != null){
            for (int i = 0; i < wifiConfigureBean.getWifi().size(); i++) {
                if(i == 0){
                    LogUtils.log("-----2.4g------:" + wifiConfigureBean.getWifi().get(i).getSsid());
                    if (!TextUtils.isEmpty(wifiConfigureBean.getWifi().get(i).getSsid())) {
                        binding.etSsid.setText(wifiConfigureBean.getWifi().get(i).getSsid());
                    }
                    if (!TextUtils.isEmpty(wifiConfigureBean.getWifi().get(i).getKey())) {
                        binding.etKey.setText(wifiConfigureBean.getWifi().get(i).getKey());
                    }
                    if (!TextUtils.isEmpty(wifiConfigureBean.getWifi().get(i).getEncryption())) {
                        String encryption = choiceArray.get(setEncryption(wifiConfigureBean.getWifi().get(i).getEncryption(), 0));
                        LogUtils.log("-----encryption------:"+encryption);
                        if (!TextUtils.isEmpty(encryption)) {

                            binding.tvEncryption.setText(encryption);
                        }
                    }
                    if (!TextUtils.isEmpty(wifiConfigureBean.getWifi().get(i).getDisabled())) {
                        if (wifiConfigureBean.getWifi().get(i).getDisabled().equals("0")) {
                            enable = 0;
                            enable_2g = "0";
                            binding.tvEnable.setText(getString(R.string.yes));
                        } else {
                            enable = 1;
                            enable_2g = "1";
                            binding.tvEnable.setText(getString(R.string.no));
                        }
                    }
                }else if(i == 1){
                    LogUtils.log("-----o.getWifi().get(i).getSsid()------:"+wifiConfigureBean.getWifi().get(i).getSsid());
                    if (!TextUtils.isEmpty(wifiConfigureBean.getWifi().get(i).getSsid())) {
                        binding.etSsids.setText(wifiConfigureBean.getWifi().get(i).getSsid());
                    }
                    if (!TextUtils.isEmpty(wifiConfigureBean.getWifi().get(i).getKey())) {
                        binding.etKeys.setText(wifiConfigureBean.getWifi().get(i).getKey());
                    }

                    if (!TextUtils.isEmpty(wifiConfigureBean.getWifi().get(i).getEncryption())) {
                        String encryptions = choiceArray.get(setEncryption(wifiConfigureBean.getWifi().get(i).getEncryption(), 1));
                        LogUtils.log("-----encryptions------:"+encryptions);
                        if (!TextUtils.isEmpty(encryptions)) {
                            binding.tvEncryptions.setText(encryptions);
                        }
                    }

                    if (!TextUtils.isEmpty(wifiConfigureBean.getWifi().get(i).getDisabled())) {
                        if (wifiConfigureBean.getWifi().get(i).getDisabled().equals("0")) {
                            enables = 0;
                            enable_5g = "0";
                            binding.tvEnables.setText(getString(R.string.yes));
                        } else {
                            enables = 1;
                            enable_5g = "1";
                            binding.tvEnables.setText(getString(R.string.no));
                        }
                    }
                }
            }
        }

    }

    @Override
    public void resultCountryCode(Object data) {
    }

    /**
     * Type 1 country data. A null bean returns at once and the page stays on step 3. Otherwise,
     * after 1000 ms, the wizard moves to step 4, sets up the enable and encryption pickers and
     * selects the country of the first radio entry.
     */
    @Override
    public void resultTodayCountryCode2(CountryCodeBean countryCodeBean) {
        this.countryCodeBean = countryCodeBean;
        if (countryCodeBean == null) {
            return;
        }
        mHandler.postDelayed(() -> {
            step = 4;
            step_state(step);
            initSpinnerEnable();
            initSpinnerEncryption();

            if (countryCodeBean.getRadio() != null) {
                LogUtils.log("-----getCountry-----:"+countryCodeBean.getRadio().get(0).getCountry());
                initSpinnerCountry(countryCodeBean.getRadio().get(0).getCountry());
            }
        }, 1000);
    }

    /**
     * The login request failed outright: close the loading dialog and offer a retry from
     * gatewayLogin.
     */
    @Override
    public void resultGatewayLoginError() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
        showLoginLoadedFailedDialog();
    }


    /**
     * Each call creates a new MeshRouterPre bound to this activity.
     */
    @Override
    public MeshRouterPre getPresenter() {
        return new MeshRouterPre(this, this);
    }

    /**
     * Loading is shown through loadingDialog; these two hooks do nothing.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }
}
