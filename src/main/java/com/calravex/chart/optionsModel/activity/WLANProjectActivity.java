/*
 * Runs a three-step Wi-Fi setup wizard for a gateway. Step 1 needs three confirmation boxes ticked
 * and location permission granted. Step 2 checks the connected SSID and opens the system Wi-Fi
 * settings. From the step 2 success layout, a gateway login leads to step 3, where the gateway's
 * network configuration is shown in tabs. The step field drives the back icon, the bt_next button
 * and step_state. The login result comes back through resultGatewayLogin, which calls getNetwork;
 * its OkHttp callbacks run off the main thread and hand their UI work to mHandler.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.RouteInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.calravex.base.BaseActivity;
import com.calravex.bean.FirstCategoryBean;
import com.calravex.bean.GatewayLoginBean;
import com.calravex.bean.NetworkConfigBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.WLANProjectPre;
import com.calravex.ui.fragment.WLANProjectFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.CloseEvent;
import unnamed.ConfirmationDialog;
import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.GsonUtils;
import unnamed.LoadingDialog;
import unnamed.LogUtils;
import unnamed.PasswordUtils;
import unnamed.PositionEvent;
import unnamed.RefreshEvent;
import unnamed.RemoveAccountDialog;
import unnamed.ActivityWlanProjectBinding;
import unnamed.WLANProjectView;

/**
 * WLAN项目
 */
public class WLANProjectActivity extends BaseActivity<WLANProjectPre> implements WLANProjectView, View.OnClickListener {
    /**
     * View binding inflated in onCreate; every view except the title bar is reached through it.
     */
    private ActivityWlanProjectBinding binding;
    /**
     * Confirmation flags toggled in onClick; btNext is enabled only while all three are true.
     */
    private boolean isChecked1 = false, isChecked2 = false, isChecked3 = false;
    /**
     * Current wizard page, 1 to 3; change it together with a call to step_state, which draws the
     * page.
     */
    private int step = 1;
    /**
     * Last SSID read in wifi_is_calravex, with its surrounding double quotes removed.
     */
    private String wifi_name = null;
    /**
     * Whether location permission is held; set in getLocationPermission,
     * onRequestPermissionsResult and onResume, and read by bt_next on step 1.
     */
    private boolean is_permissions = false;
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;
    /**
     * Own package name, used to build the package: URI that opens this app's settings page.
     */
    private String packageName = null;

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
        }
    };
    private String loadUrl;
    private LoadingDialog loadingDialog;
    /**
     * Only the most recent getNetwork call is kept, so onDestroy can cancel only that one.
     */
    private Call mCall;
    private Request mRequest;
    private RequestBody mFormBody;

    /**
     * One client shared by every instance, with 15 s connect and read timeouts; redirects are not
     * followed, so a 3xx reply reaches onResponse as it is.
     */
    private static final OkHttpClient okHttpClient = new OkHttpClient()
            .newBuilder()
            .connectTimeout(15000, TimeUnit.MILLISECONDS)
            .readTimeout(15000, TimeUnit.MILLISECONDS)
            .followRedirects(false)
            .build();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        // Registration must precede any post this screen should receive; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        binding = ActivityWlanProjectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Needs the content view already set, because it uses findViewById rather than the
        // binding.
        initActionBar();
        initView();
        packageName = getPackageName();
        // If permission is missing, the system request is shown and the answer arrives in
        // onRequestPermissionsResult.
        getLocationPermission();
    }

    @Override
    public WLANProjectPre getPresenter() {
        // Returns a new presenter built with this activity for both arguments; the mPresenter used
        // in getGatewayAddress is inherited.
        return new WLANProjectPre(this, this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void resultGatewayLogin(GatewayLoginBean gatewayLoginBean) {
        LogUtils.log("-----登录返回-----");
        if (gatewayLoginBean != null) {
            LogUtils.log("-----gatewayLoginBean.isSuccess()-----:" + gatewayLoginBean.isSuccess());
            if (gatewayLoginBean.isSuccess()) {
                getNetwork(false);
            } else {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                showLoginLoadedFailedDialog();
            }
        }
    }

    @Override
    public void resultGatewayLoginError() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        showLoginLoadedFailedDialog();
    }

    public static void startActivity(Context context) {
        Intent it = new Intent(context, WLANProjectActivity.class);
        context.startActivity(it);
    }

    private void initActionBar() {
        TextView title_name = findViewById(R.id.tv_title_center);
        title_name.setText(getString(R.string.wlan_project));
        ImageView finish = findViewById(R.id.iv_title_left);
        // Back walks the wizard backwards: 1 closes the screen, 2 returns to 1, and any other step
        // (in practice 3) returns to 2.
        finish.setOnClickListener(v -> {
            if (step == 1) {
                finish();
            } else if (step == 2) {
                step = 1;
                step_state(step);
            } else {
                step = 2;
                step_state(step);
            }
        });

        // Mirrors the back arrow for right-to-left layouts.
        if (ConfigServer.IS_ARABIC) {
            finish.setScaleX(-1);
        }
    }

    private void initView() {
        // Created once here; the other uses still check it for null before show or dismiss.
        loadingDialog = new LoadingDialog(this);
        binding.llCheck1.setOnClickListener(this);
        binding.llCheck2.setOnClickListener(this);
        binding.llCheck3.setOnClickListener(this);
        binding.imCheck1.setOnClickListener(this);
        binding.imCheck2.setOnClickListener(this);
        binding.imCheck3.setOnClickListener(this);
        binding.btNext.setOnClickListener(this);
        binding.btReconnect.setOnClickListener(this);
        binding.btNext2.setOnClickListener(this);
        binding.imRefresh.setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The row and its check image both toggle the same flag and icon.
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
            case R.id.bt_next:
                // On step 1 the button advances only with permission; otherwise a dialog offers
                // the app settings page. On step 2 it opens the Wi-Fi settings, and coming back
                // runs onResume, which re-checks the SSID.
                switch (step) {
                    case 1:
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
            case R.id.bt_reconnect:
                // Opens the Wi-Fi settings again; onResume repeats the SSID check on return.
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(intent);
                break;
            case R.id.bt_next2:
                LogUtils.log("-----请求访问AC网关网管软件页面-----");
                // Starts the chain gatewayLogin → presenter → resultGatewayLogin →
                // getNetwork(false) → step 3.
                gatewayLogin();
                break;
            case R.id.im_refresh:
                // A refresh only rewrites the WAN cable status on success; this activity's own
                // RefreshEvent subscriber does nothing with the posted event.
                getNetwork(true);
                EventBus.getDefault().post(new RefreshEvent());
                break;
        }
    }

    /**
     * Also the retry target of showLoginLoadedFailedDialog, so a retry repeats gateway discovery
     * as well as the login.
     */
    private void gatewayLogin() {
        getGatewayAddress();
    }

    private void getGatewayAddress() {
        // Finds the gateway from the active network's routes. Each route whose gateway passes orIp
        // is stored in ConfigServer.GATEWAY_ADDRESS and triggers a presenter login; the loop has
        // no break, so the last match is the one left stored. If there is no connected network,
        // nothing happens and no dialog is shown.
        ConnectivityManager conn = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);//连接状态
        NetworkInfo info = conn.getActiveNetworkInfo();//网络信息
        String ac_ip = null;
        if (info != null && info.isConnected()) {
            //获取所有的路由信息
            LogUtils.log("NetworkInfo info:" + conn.getLinkProperties(conn.getActiveNetwork()).toString());
            List<RouteInfo> list = conn.getLinkProperties(conn.getActiveNetwork()).getRoutes();
            if (list != null && !list.isEmpty()) {
                for (int i = 0; i < list.size(); i++) {
                    ac_ip = list.get(i).getGateway().getHostAddress(); //获取路由
                    if (orIp(ac_ip)) {
                        ConfigServer.GATEWAY_ADDRESS = ac_ip;
                        LogUtils.log("WLAN-----获取ac地址:" + ConfigServer.GATEWAY_ADDRESS);
                        if (loadingDialog != null && !loadingDialog.isShowing()) {
                            loadingDialog.show(getString(R.string.loading));
                        }
                        // Logs in with fixed credentials, the password passed through
                        // PasswordUtils.encrypt; the answer arrives in resultGatewayLogin or
                        // resultGatewayLoginError.
                        mPresenter.gatewayLogin("admin", PasswordUtils.encrypt("admin"));
                    }
                }
            } else {
                //获取网关设备
                ConfigServer.GATEWAY_ADDRESS = "192.168.10.1";
                LogUtils.log("routes==null-----ac地址:" + ConfigServer.GATEWAY_ADDRESS);
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.show(getString(R.string.loading));
                }
                mPresenter.gatewayLogin("admin", PasswordUtils.encrypt("admin"));

            }
        }
    }

    public static boolean orIp(String ipAddress) {
        if (ipAddress != null && !"".equals(ipAddress)) {
            //判断是否为IP地址的正则表达式
            String regex = "^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\."
                    + "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$";
            return ipAddress.matches(regex);
        }
        return false;
    }

    @SuppressLint("SetTextI18n")
    private void wifi_is_calravex(boolean is_isDialog) {
        if (step == 2) {
            WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
            wifi_name = wifiManager.getConnectionInfo().getSSID().replaceAll("\"", "");
            LogUtils.log("-------wifi名称:" + wifi_name);
            LogUtils.log("-------是否连接acmenet的wifi：" + wifi_name.startsWith(getString(R.string.wi_tek)));//以什么开头
            // The prefix test is case-sensitive and uses a literal, not the string resource logged
            // above.
            if (wifi_name.startsWith("ACMENET")) {
                binding.tvWifiSuccessfully.setText(getString(R.string.you_have_connected_to) + " " + wifi_name + " " + getString(R.string.wifi_successfully));
                binding.btNext.setVisibility(View.GONE);
                binding.llConnectedBt.setVisibility(View.VISIBLE);
                binding.llWifiSuccessfully.setVisibility(View.VISIBLE);
            } else if (is_isDialog) {
                showDetectedFailedDialog();
                binding.llConnectedBt.setVisibility(View.GONE);
                binding.llWifiSuccessfully.setVisibility(View.GONE);
                binding.btNext.setVisibility(View.VISIBLE);
            }
        }
    }

    //判断是否打开或关闭权限
    private void getLocationPermission() {
        // Records the current state; the request below is asynchronous, so is_permissions stays
        // false until the answer arrives.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            is_permissions = true;
            LogUtils.log("-------已同意权限-------");
        } else {
            is_permissions = false;
            LogUtils.log("-------未同意权限-------");
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //同意权限

                is_permissions = true;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(CloseEvent CloseEvent) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate and after every return from the Wi-Fi or app settings pages. The
        // SSID check comes first and does nothing unless step is 2, then the permission flag is
        // refreshed, since the user may have granted it in settings.
        wifi_is_calravex(true);
        if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            //同意权限
            is_permissions = true;
            LogUtils.log("-------已同意权限-------");
        } else {
            is_permissions = false;
            LogUtils.log("-------未同意权限-------");
        }

    }

    /**
     * 判断下一步是否可点击
     **/
    private void isEnabled() {
        // Called after every checkbox toggle and whenever step 1 is drawn.
        binding.btNext.setEnabled(isChecked1 && isChecked2 && isChecked3);
    }

    private void showDetectedFailedDialog() {
        // Shown when the SSID lacks the expected prefix; it cannot be cancelled, and both listener
        // handlers are empty.
        ConfirmationDialog warnDialog = new ConfirmationDialog(this, getString(R.string.tip), getString(R.string.detected_failed), null, getString(R.string.ok), 0);
        warnDialog.setCancelable(false);
        warnDialog.show();
        warnDialog.setListener(new ConfirmationDialog.ConfirmationListener() {
            @Override
            public void onPositiveButtonClick() {
            }

            @Override
            public void onNegativeButtonClick() {
            }
        });
    }

    private void showLoadedFailedDialog() {
        // Used for network fetch failures and null configurations; Reload calls getNetwork(false)
        // without reopening loadingDialog.
        ConfirmationDialog warnDialog = new ConfirmationDialog(this, null, getString(R.string.the_page_failed_to_load), getString(R.string.back), getString(R.string.reload), 0);
        warnDialog.setCancelable(false);
        warnDialog.show();
        warnDialog.setListener(new ConfirmationDialog.ConfirmationListener() {
            @Override
            public void onPositiveButtonClick() {
                getNetwork(false);
            }

            @Override
            public void onNegativeButtonClick() {

            }
        });

    }

    private void showLoginLoadedFailedDialog() {
        // Used for login failures; Reload goes back through gatewayLogin, so the route lookup and
        // login are repeated.
        ConfirmationDialog warnDialog = new ConfirmationDialog(this, null, getString(R.string.the_page_failed_to_load), getString(R.string.back), getString(R.string.reload), 0);
        warnDialog.setCancelable(false);
        warnDialog.show();
        warnDialog.setListener(new ConfirmationDialog.ConfirmationListener() {
            @Override
            public void onPositiveButtonClick() {
                gatewayLogin();
            }

            @Override
            public void onNegativeButtonClick() {

            }
        });


    }

    private void showHandoverDialog() {
        // Uses a shared dialog instance: show is called on the class, and the listener is attached
        // to the instance afterwards. The positive button opens this app's settings page so
        // location can be granted; returning runs onResume, which updates is_permissions.
        RemoveAccountDialog removeAccountDialog = RemoveAccountDialog.getInstance();
        RemoveAccountDialog.show(this, "", getString(R.string.turn_on_location_permissions), getString(R.string.got_it), getString(R.string.got_it));
        removeAccountDialog.setListener(new RemoveAccountDialog.RemoveAccountDialogListener() {
            @Override
            public void onNegativeButtonClick(AlertDialog alertDialog) {
                alertDialog.dismiss();
            }

            @Override
            public void onPositiveButtonClick(AlertDialog alertDialog) {
                alertDialog.dismiss();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + packageName));
                WLANProjectActivity.this.startActivity(intent);
            }
        });

    }

    /**
     * Draws one step: which step layout is visible, the connector lines, the enabled step numbers
     * and the label colours. Step 1 hides the connected buttons that step 2 may have shown and
     * reapplies isEnabled. Step 2 makes btNext visible before wifi_is_calravex(false), so a
     * matching SSID can hide it again. Step 3 hides the whole bottom bar.
     */
    private void step_state(int step) {

        switch (step) {
            case 1:
                binding.btNext.setVisibility(View.VISIBLE);
                binding.btNext.setText(R.string.next);
                binding.llStep1.setVisibility(View.VISIBLE);
                binding.llStep2.setVisibility(View.GONE);
                binding.llStep3.setVisibility(View.GONE);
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
                isEnabled();
                break;
            case 2:
                binding.llStep1.setVisibility(View.GONE);
                binding.llStep2.setVisibility(View.VISIBLE);
                binding.llStep3.setVisibility(View.GONE);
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
                wifi_is_calravex(false);
                break;
            case 3:
                binding.llStep1.setVisibility(View.GONE);
                binding.llStep2.setVisibility(View.GONE);
                binding.llStep3.setVisibility(View.VISIBLE);
                binding.imLine1.setImageResource(R.mipmap.dotted_line_ff8217);
                binding.imLine2.setImageResource(R.mipmap.dotted_line_ff8217);

                binding.tvOne.setEnabled(true);
                binding.tvTwo.setEnabled(true);
                binding.tvThree.setEnabled(true);
                binding.tvStep1.setTextColor(getColor(R.color.color_ff8217));
                binding.tvStep2.setTextColor(getColor(R.color.color_ff8217));
                binding.tvStep3.setTextColor(getColor(R.color.color_ff8217));
                binding.llConnectedBt.setVisibility(View.GONE);
                binding.rlBottomButton.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Tab definitions; the same list object is handed to the pager adapter, and it is cleared and
     * refilled on each call below.
     */
    public List<FirstCategoryBean> bean = new ArrayList<>();

    /**
     * Builds four tabs in a fixed order: DHCP, PPPoE, static IP, DHCPv6. Every page gets the same
     * configuration bean. item_list maps a page to its logical index; in Arabic both lists are
     * reversed, so the pages run DHCPv6, static, PPPoE, DHCP, item_list is [3,2,1,0], and
     * selecting page 1 posts PositionEvent(2).
     */
    private void wlan_project_tab_adapter(NetworkConfigBean networkConfigBeans) {
        bean.clear();
        FirstCategoryBean bean1 = new FirstCategoryBean();
        bean1.setCategoryName(getString(R.string.dhcp));

        FirstCategoryBean bean2 = new FirstCategoryBean();
        bean2.setCategoryName(getString(R.string.pppoe));

        FirstCategoryBean bean3 = new FirstCategoryBean();
        bean3.setCategoryName(getString(R.string.static_ip));

        FirstCategoryBean bean4 = new FirstCategoryBean();
        bean4.setCategoryName(getString(R.string.dhcp_v6));

        bean.add(bean1);
        bean.add(bean2);
        bean.add(bean3);
        bean.add(bean4);
        List<Integer> item_list = new ArrayList<>();

        for (int i = 0; i < bean.size(); i++) {
            item_list.add(i);
        }
        if (ConfigServer.IS_ARABIC) {
            Collections.reverse(bean);
            Collections.reverse(item_list);
        }
        WLANProjectTabAdapter wlanProjectTabAdapter = new WLANProjectTabAdapter(getSupportFragmentManager(), bean, networkConfigBeans);
        binding.viewPager.setAdapter(wlanProjectTabAdapter);
        //设置初始位置和ViewPager绑定
        binding.viewPager.setOffscreenPageLimit(bean.size());
        binding.slidingTab.setViewPager(binding.viewPager);
        // Passes 0 normally and 3 when the lists are reversed, while setPosition below always
        // posts 0.
        binding.slidingTab.setCurrentTab(item_list.get(0));
        setPosition(0);
        // A listener is added on every call of this method, and each one posts the mapped logical
        // index.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setPosition(item_list.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setPosition(int position) {
        // Broadcasts the logical tab index; this activity's own PositionEvent subscriber ignores
        // it.
        EventBus.getDefault().post(new PositionEvent(position));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // A request still on its way, or its posted result, would otherwise reach the closed screen.
        if (mCall != null) {
            mCall.cancel();
        }
        mHandler.removeCallbacksAndMessages(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(PositionEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(RefreshEvent event) {

    }

    /**
     * Fetches the gateway's network configuration with a GET request carrying ConfigServer.COOKIE.
     * With is_refresh false, a parsed result moves the wizard to step 3 and builds the tabs. With
     * is_refresh true, the result only updates the WAN cable status, and nothing changes if the
     * data is missing.
     */
    public void getNetwork(boolean is_refresh) {
        loadUrl = ConfigServer.getGatewayUrl() + "/api/network";
        LogUtils.log("------loadUrl------" + loadUrl);

        mRequest = new Request.Builder()
                .addHeader("Cookie", ConfigServer.COOKIE)
                .get()
                .url(loadUrl)
                .build();
        // Replaces the earlier call reference; enqueue returns at once and the callbacks run on an
        // OkHttp thread.
        mCall = okHttpClient.newCall(mRequest);
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();

                LogUtils.log("getNetwork 获取网络配置与状态接口报错:" + e.getMessage());
                // Cancelled only by onDestroy: the screen is gone.
                if (call.isCanceled()) {
                    return;
                }
                // Every transport failure closes the loading dialog and shows the reload dialog,
                // including refreshes started from the refresh icon. Its reload button always
                // calls getNetwork(false).
                mHandler.postDelayed(() -> {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    showLoadedFailedDialog();
                }, 1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //获得返回体
                ResponseBody body = response.body();
                assert body != null;
                // Reads and closes the whole body. The HTTP status is not checked, so any reply
                // body goes to the parser.
                String body_string = body.string();
                LogUtils.log("----获取网络配置与状态-----返回成功：" + body_string);
                // Parsing happens on the background thread; only the resulting bean is passed to
                // the main thread.
                NetworkConfigBean networkConfigBeans = GsonUtils.fromJson(body_string, NetworkConfigBean.class);
                mHandler.postDelayed(() -> {
                    if (is_refresh == false) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // A body that does not parse into a bean gives null here and shows the
                        // reload dialog.
                        if (networkConfigBeans == null) {
                            showLoadedFailedDialog();
                        } else {
                            // Step 3 is drawn before the tabs are built, so the pager is filled in
                            // a visible layout.
                            step = 3;
                            step_state(step);
                            wlan_project_tab_adapter(networkConfigBeans);
                        }
                    } else {
                        // Looks for an interface with ifname "wan" and role "WAN" that has a
                        // status. If it is up, the connected text is shown in green; otherwise the
                        // not-connected text is shown in orange. A null bean or an empty interface
                        // list leaves the current text as it is.
                        if (networkConfigBeans != null && networkConfigBeans.getInterfaces() != null && networkConfigBeans.getInterfaces().size() > 0) {
                            for (int i = 0; i < networkConfigBeans.getInterfaces().size(); i++) {
                                if (networkConfigBeans.getInterfaces().get(i).getIfname().equals("wan") && networkConfigBeans.getInterfaces().get(i).getRole().equals("WAN") && networkConfigBeans.getInterfaces().get(i).getStatus() != null) {
                                    if (networkConfigBeans.getInterfaces().get(i).getStatus().isUp()) {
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
                        }
                    }
                }, 1);
            }
        });
    }

    /**
     * Static nested adapter, so it keeps no reference to the activity. FragmentPagerAdapter calls
     * getItem only for positions whose fragment is not already in the FragmentManager.
     */
    public static class WLANProjectTabAdapter extends FragmentPagerAdapter {
        /**
         * The activity's bean list itself, already reversed for Arabic before it arrives here.
         */
        private final List<FirstCategoryBean> firstCategoryBeanList;
        private final NetworkConfigBean networkConfigBeans;

        public WLANProjectTabAdapter(@NonNull FragmentManager fm, List<FirstCategoryBean> firstCategoryBeanList, NetworkConfigBean networkConfigBeans) {
            super(fm);
            this.firstCategoryBeanList = firstCategoryBeanList;
            this.networkConfigBeans = networkConfigBeans;
        }

        @Override
        public int getCount() {
            return firstCategoryBeanList.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Each fragment gets the page position, not the logical index from item_list, along
            // with the shared configuration.
            return WLANProjectFragment.newInstance(firstCategoryBeanList.get(position), position, networkConfigBeans);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Title shown by slidingTab for each page.
            return firstCategoryBeanList.get(position).getCategoryName();
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
        }
    }
}
