/*
 * Drives a WAN setup screen inside a fragment. It takes the router's network configuration from
 * its arguments, or from a GET to the gateway's /api/network, and picks the interface whose ifname
 * is "wan" and role is "WAN". It then fills one of four panels (DHCP, PPPoE, static IP, DHCPv6),
 * chosen by the page index that PageChangeEvent delivers. Submitting posts a form for the chosen
 * protocol to the same address, starts a 30-second countdown and, once the gateway accepts, checks
 * connectivity every 3 seconds through the handler. A positive check opens the success activity;
 * if the countdown ends first, the not-connected dialog appears, and one of its buttons restarts
 * detection; onDestroy stops the handler, countdown and latest call, which all methods share.
 */
package com.calravex.ui.fragment;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.calravex.base.BaseFragment;
import com.calravex.bean.FirstCategoryBean;
import com.calravex.bean.IpaddrBean;
import com.calravex.bean.Ipv6addressBean;
import com.calravex.bean.NetworkConfigBean;
import com.calravex.bean.NetworkStatusBean;
import com.calravex.chart.optionsModel.activity.NetworkConfigSuccessfullyActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.WLANProjectFragmentPre;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ConfirmationDialog;
import unnamed.GsonUtils;
import unnamed.LoadingDialog;
import unnamed.LogUtils;
import unnamed.WLANProjectFragmentView;
import unnamed.NetworkUtils;
import unnamed.PageChangeEvent;
import unnamed.RefreshEvent;
import unnamed.SerializableUtils;
import unnamed.ToastUtils;
import unnamed.WlanProjectBinding;

public class WLANProjectFragment extends BaseFragment<WLANProjectFragmentPre> implements WLANProjectFragmentView {

    /**
     * Shared by every instance: 15-second connect and read timeouts, and OkHttp will not silently
     * resend a request, including the configuration POST, after a connection failure.
     */
    public static final OkHttpClient wlanRequestClient = new OkHttpClient().newBuilder()
            .connectTimeout(15000L, TimeUnit.MILLISECONDS)
            .readTimeout(15000L, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(false)
            .build();

    /**
     * Set in onCreateView before initViews runs; every view method here dereferences it, so none
     * of them may run before inflation.
     */
    public @Nullable WlanProjectBinding binding;

    /**
     * Page index 0 to 3 from PageChangeEvent; it starts at 0, so the first page applied is the
     * DHCP one.
     */
    public int pageIndex = 0;
    /**
     * Read from the "item" argument and used only once, for the first showPanelForMode call in
     * initViews.
     */
    public int itemPosition;
    public @Nullable FirstCategoryBean category;

    /**
     * Comes from the arguments first; each successful load replaces it, and that write happens on
     * OkHttp's callback thread.
     */
    public @Nullable NetworkConfigBean networkConfig;

    /**
     * These start as empty beans and keep those values until findWanInterface finds a matching
     * interface and replaces all three together.
     */
    public NetworkConfigBean.InterfacesBean wanInterface = new NetworkConfigBean.InterfacesBean();
    public NetworkConfigBean.InterfacesBean.ConfigBean wanConfig = new NetworkConfigBean.InterfacesBean.ConfigBean();
    public NetworkConfigBean.InterfacesBean.StatusBean wanStatus = new NetworkConfigBean.InterfacesBean.StatusBean();

    public @Nullable LoadingDialog loadingDialog;

    /**
     * Holds only the most recent request; each load or submit overwrites it.
     */
    public @Nullable Request mRequest;
    public @Nullable RequestBody requestBody;

    /**
     * Only the latest call is kept, so onDestroy can cancel that one and no earlier call.
     */
    public @Nullable Call mCall;

    /**
     * Message code used by every scheduling and removal of the connectivity check, so
     * removeMessages with it drops any pending check.
     */
    public final int checkMessageWhat = 110;
    /**
     * Delay in milliseconds between a trigger and the next connectivity check.
     */
    public final int checkDelayMillis = 3 * 1000;
    /**
     * Non-null exactly while a detection window is open; onNetworkCheckResult reads this to decide
     * whether to poll again, so it must be nulled whenever the window ends.
     */
    public @Nullable CountDownTimer countDownTimer;

    // Checks connectivity off the main thread each time the check message arrives
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == checkMessageWhat) {
                // Each message starts a fresh thread; because removeMessages runs before every
                // reschedule, at most one check message is pending at a time.
                new Thread(this::checkNetwork).start();
            }
        }

        private void checkNetwork() {
            LogUtils.log("------当前网络是否可用------：" + NetworkUtils.isNetworkAvailable());
            // The result goes back through postNetworkResult, so the UI reaction does not run on
            // this worker thread.
            postNetworkResult(NetworkUtils.isNetworkAvailable());
        }
    };

    /**
     * Called from the worker thread; Handler() with no argument uses the looper of the thread that
     * built the fragment, so onNetworkCheckResult runs there after a 1 ms delay.
     */
    public final void postNetworkResult(boolean success) {
        handler.postDelayed(() -> onNetworkCheckResult(success), 1);
    }

    /**
     * On success it tears down every pending check and the countdown before navigating; on failure
     * it reschedules only if a countdown still exists.
     */
    private void onNetworkCheckResult(boolean isNetworkAvailable) {
        if (isNetworkAvailable) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // Without removing the pending check and cancelling the countdown, onFinish would
            // later show the not-connected dialog over the success screen.
            handler.removeMessages(checkMessageWhat);
            cancelCountDown();
            NetworkConfigSuccessfullyActivity.startActivity(getContext(), 0, true);
            ToastUtils.showToast(getContext(), getString(R.string.successfully_configured));
        } else {
            handler.removeMessages(checkMessageWhat);
            // Keep polling while the countdown is still running
            if (countDownTimer != null) {
                handler.sendEmptyMessageDelayed(checkMessageWhat, checkDelayMillis);
            }
        }
    }

    /**
     * The keys written here ("item" and the two class names) must match the ones initViews reads
     * back.
     */
    public static WLANProjectFragment newInstance(@Nullable FirstCategoryBean category, int itemPosition, @Nullable NetworkConfigBean networkConfig) {
        WLANProjectFragment fragment = new WLANProjectFragment();

        Bundle args = new Bundle();
        args.putInt("item", itemPosition);
        args.putSerializable(FirstCategoryBean.class.getName(), category);
        args.putSerializable(NetworkConfigBean.class.getName(), networkConfig);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Safe to call repeatedly; nulling the field is what stops further polling in
     * onNetworkCheckResult.
     */
    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @NonNull
    @Override
    public WLANProjectFragmentPre getPresenter() {
        // Builds a new presenter bound to the current activity on every call, not a cached one.
        return new WLANProjectFragmentPre(getActivity(), this);
    }

    // Maps the current page to the submitted connection type
    private void onSubmitClicked(View v) {
        // Page order and submit codes differ: page 0 sends code 2 (dhcp), page 1 sends 0 (pppoe),
        // page 2 sends 1 (static) and page 3 sends 3 (dhcpv6); any other index submits nothing.
        switch (pageIndex) {
            case 0: {
                submitNetworkConfig(2);
                return;
            }
            case 1: {
                submitNetworkConfig(0);
                return;
            }
            case 2: {
                submitNetworkConfig(1);
                return;
            }
            case 3: {
                submitNetworkConfig(3);
                return;
            }
            default: {
            }
        }
    }

    /**
     * Must run after binding is inflated, because it reads arguments and then writes straight into
     * the views.
     */
    public final void initViews() {
        if (loadingDialog == null) {
            // The loading dialog is created once and reused for loading, detecting and dismissal
            // across all requests.
            loadingDialog = new LoadingDialog(getActivity());
        }

        itemPosition = requireArguments().getInt("item");
        // Both beans travel as Serializable and are converted back here; either may be null if
        // null was passed to newInstance.
        category = (FirstCategoryBean) SerializableUtils.fromSerializable(requireArguments().getSerializable(FirstCategoryBean.class.getName()));

        networkConfig = (NetworkConfigBean) SerializableUtils.fromSerializable(requireArguments().getSerializable(NetworkConfigBean.class.getName()));

        LogUtils.log("----networkConfigBean----" + new Gson().toJson(networkConfig));

        // The WAN interface must be found first so that wanConfig and wanStatus hold the
        // argument's values before any panel is filled.
        findWanInterface();
        // This shows the panel for the list position; applyMode then shows the panel for
        // pageIndex, which is what stays visible.
        showPanelForMode(itemPosition);
        applyMode(pageIndex);

        binding.btConnect.setOnClickListener(this::onSubmitClicked);
    }

    /**
     * Delivered on the main thread, so the view updates in applyMode are made directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(PageChangeEvent pageChangeEvent) {
        pageIndex = pageChangeEvent.getPageIndex();
        LogUtils.log("---当前页面---：" + pageIndex);

        applyMode(pageIndex);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The guard keeps a recreated view from registering the same instance twice, since
        // unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        binding = WlanProjectBinding.inflate(getLayoutInflater());
        // initViews dereferences binding, so it has to follow the inflate above.
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The countdown, pending checks and request would otherwise report to a detached fragment.
        cancelCountDown();
        // A null token removes every pending message and posted runnable, including the 1 ms UI
        // posts from the network callbacks.
        handler.removeCallbacksAndMessages(null);
        if (mCall != null) {
            mCall.cancel();
        }
    }

    /**
     * Shows the page's panel, then sets the submit button. Pages 0 and 3 show status only when the
     * gateway's current protocol matches the page. For example, with a pppoe config on page 0, the
     * failed panel appears but the button stays enabled, so DHCP can still be submitted.
     */
    public final void applyMode(int modeIndex) {
        // modeIndex is the category's index. The Arabic branch of showPanelForMode reads the page
        // index of the reversed tabs, so it gets that page.
        showPanelForMode(ConfigServer.IS_ARABIC ? 3 - modeIndex : modeIndex);
        switch (modeIndex) {
            case 0: {
                if (wanConfig != null) {
                    if (wanConfig.getIpproto().equals("dhcp")) {
                        fillConfigFields();
                    } else {
                        binding.llDhcpSuccess.setVisibility(View.GONE);
                        binding.llDhcpFailed.setVisibility(View.VISIBLE);
                    }
                }
                // DHCP needs no user input, so submit is always allowed on this page.
                binding.btConnect.setEnabled(true);
                break;
            }
            case 1: {
                // PPPoE may be submitted only when both account and password are non-empty.
                binding.btConnect.setEnabled(
                        binding.etBroadbandAccount.getText().length() != 0 &&
                                binding.etBroadbandPassword.getText().length() != 0);

                // Each edit re-runs the same two-field check through updateSubmitState, which
                // keeps the button in step while typing.
                binding.etBroadbandAccount.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        updateSubmitState(1);
                    }
                });

                binding.etBroadbandPassword.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        updateSubmitState(1);
                    }
                });
                break;
            }
            case 2: {
                // A static setup needs all four fields non-empty before submitting.
                binding.btConnect.setEnabled(
                        binding.etIpAddress.getText().length() != 0 &&
                                binding.etGateway.getText().length() != 0 &&
                                binding.etSubnetMask.getText().length() != 0 &&
                                binding.etDnsServer.getText().length() != 0);

                // Any edit to any of the four static fields re-runs the four-field check.
                binding.etIpAddress.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        updateSubmitState(2);
                    }
                });

                binding.etSubnetMask.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        updateSubmitState(2);
                    }
                });

                binding.etGateway.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        updateSubmitState(2);
                    }
                });

                binding.etDnsServer.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        updateSubmitState(2);
                    }
                });
                break;
            }
            case 3: {
                // Same rule as page 0 but for "dhcpv6": a matching protocol fills status,
                // otherwise the failed panel shows.
                if (wanConfig.getIpproto().equals("dhcpv6")) {
                    fillConfigFields();
                } else {
                    binding.llDhcpSuccess.setVisibility(View.GONE);
                    binding.llDhcpFailed.setVisibility(View.VISIBLE);
                }
                binding.btConnect.setEnabled(true);
                break;
            }
            default: {
            }
        }
    }

    /**
     * Any index other than 1 falls to the static-IP check of all four fields.
     */
    public final void updateSubmitState(int modeIndex) {
        if (modeIndex == 1) {
            binding.btConnect.setEnabled(
                    binding.etBroadbandAccount.getText().length() != 0 &&
                            binding.etBroadbandPassword.getText().length() != 0);
        } else {
            binding.btConnect.setEnabled(
                    binding.etIpAddress.getText().length() != 0 &&
                            binding.etGateway.getText().length() != 0 &&
                            binding.etSubnetMask.getText().length() != 0 &&
                            binding.etDnsServer.getText().length() != 0);
        }
    }

    // The Arabic layout swaps the PPPoE and static IP pages
    public final void showPanelForMode(int position) {
        if (ConfigServer.IS_ARABIC) {
            switch (position) {
                case 0: {
                    // llDhcpFailed is left as it is here; applyMode or showStatusInfo decides
                    // between the success and failed panels afterwards.
                    binding.llDhcpSuccess.setVisibility(View.VISIBLE);

                    binding.llPppoe.setVisibility(View.GONE);
                    binding.llStaticIp.setVisibility(View.GONE);
                    break;
                }
                case 1: {
                    binding.llDhcpSuccess.setVisibility(View.GONE);
                    binding.llDhcpFailed.setVisibility(View.GONE);

                    binding.llPppoe.setVisibility(View.GONE);
                    binding.llStaticIp.setVisibility(View.VISIBLE);
                    break;
                }
                case 2: {
                    binding.llDhcpSuccess.setVisibility(View.GONE);
                    binding.llDhcpFailed.setVisibility(View.GONE);

                    binding.llPppoe.setVisibility(View.VISIBLE);
                    binding.llStaticIp.setVisibility(View.GONE);
                    break;
                }
                case 3: {
                    LogUtils.log("------DHCPv6-----");
                    binding.llDhcpSuccess.setVisibility(View.VISIBLE);

                    binding.llPppoe.setVisibility(View.GONE);
                    binding.llStaticIp.setVisibility(View.GONE);
                    break;
                }
                default: {
                }
            }
        } else {
            // Index 0 shows the DHCP panel, 1 PPPoE, 2 static IP and 3 DHCPv6; an index outside 0
            // to 3 changes nothing.
            switch (position) {
                case 0: {
                    binding.llDhcpSuccess.setVisibility(View.VISIBLE);

                    binding.llPppoe.setVisibility(View.GONE);
                    binding.llStaticIp.setVisibility(View.GONE);
                    break;
                }
                case 1: {
                    binding.llDhcpSuccess.setVisibility(View.GONE);
                    binding.llDhcpFailed.setVisibility(View.GONE);

                    binding.llPppoe.setVisibility(View.VISIBLE);
                    binding.llStaticIp.setVisibility(View.GONE);
                    break;
                }
                case 2: {
                    binding.llDhcpSuccess.setVisibility(View.GONE);
                    binding.llDhcpFailed.setVisibility(View.GONE);

                    binding.llPppoe.setVisibility(View.GONE);
                    binding.llStaticIp.setVisibility(View.VISIBLE);
                    break;
                }
                // DHCPv6 reuses the DHCP status panel, and its contents are filled by
                // showStatusInfo.
                case 3: {
                    LogUtils.log("------DHCPv6-----");
                    binding.llDhcpSuccess.setVisibility(View.VISIBLE);

                    binding.llPppoe.setVisibility(View.GONE);
                    binding.llStaticIp.setVisibility(View.GONE);
                    break;
                }
                default: {
                }
            }
        }
    }

    /**
     * Fills the read-only status panel from wanStatus. Multi-valued fields are joined with line
     * breaks. For dhcp, prefix lengths are converted to dotted masks; for dhcpv6, masks are shown
     * as given.
     */
    public final void showStatusInfo() {
        if (wanStatus == null) return;

        StringBuilder sbIpAddress = new StringBuilder();
        StringBuilder sbMask = new StringBuilder();
        if (wanConfig.getIpproto().equals("dhcp")) {
            if (wanStatus.getIpaddr() != null) {
                // The status address list is untyped, so it is round-tripped through Gson to get
                // typed IpaddrBean entries.
                String jsonIp = new Gson().toJson(wanStatus.getIpaddr());
                List<IpaddrBean> ipaddrBean = GsonUtils.fromJsonList(jsonIp, IpaddrBean.class);

                for (int i = 0; i < ipaddrBean.size(); i++) {
                    if (i == 0) {
                        sbIpAddress.append(ipaddrBean.get(i).getAddress());
                    } else {
                        sbIpAddress.append("\n");
                        sbIpAddress.append(ipaddrBean.get(i).getAddress());
                    }

                    if (i == 0) {
                        sbMask.append(prefixToMask(ipaddrBean.get(i).getMask()));
                    } else {
                        sbMask.append("\n");
                        sbMask.append(prefixToMask(ipaddrBean.get(i).getMask()));
                    }
                }
                binding.tvIpAddress.setText(sbIpAddress.toString());
                binding.tvSubnetMask.setText(sbMask.toString());
            }
        }

        if (wanConfig.getIpproto().equals("dhcpv6")) {
            if (wanStatus.getIpv6address() != null) {
                String jsonIp = new Gson().toJson(wanStatus.getIpv6address());
                LogUtils.log("------json-----" + jsonIp);

                // The same Gson round trip as for IPv4, here into Ipv6addressBean entries.
                List<Ipv6addressBean> ipaddrBean = GsonUtils.fromJsonList(jsonIp, Ipv6addressBean.class);
                LogUtils.log("------ipaddrBean.size()-----" + ipaddrBean.size());

                for (int i = 0; i < ipaddrBean.size(); i++) {
                    if (i == 0) {
                        sbIpAddress.append(ipaddrBean.get(i).getAddress());
                    } else {
                        sbIpAddress.append("\n");
                        sbIpAddress.append(ipaddrBean.get(i).getAddress());
                    }

                    if (i == 0) {
                        // The IPv6 mask is appended raw; a mask of 64 is shown as "64", not
                        // converted.
                        sbMask.append(ipaddrBean.get(i).getMask());
                    } else {
                        sbMask.append("\n");
                        sbMask.append(ipaddrBean.get(i).getMask());
                    }
                }
                binding.tvIpAddress.setText(sbIpAddress.toString());
                binding.tvSubnetMask.setText(sbMask.toString());
            }
        }

        if (wanStatus.getDns() != null) {
            try {
                StringBuilder sbDns = new StringBuilder();

                // The cast to a list of strings throws if the value is not a list or an element is
                // not a string; the catch below then blanks the DNS view.
                List<String> dnsBean = (List<String>) wanStatus.getDns();
                for (int i = 0; i < dnsBean.size(); i++) {
                    if (i == 0) {
                        sbDns.append(dnsBean.get(i));
                    } else {
                        sbDns.append("\n");
                        sbDns.append(dnsBean.get(i));
                    }
                }
                binding.tvDnsServer.setText(sbDns.toString());
            } catch (Exception e) {
                binding.tvDnsServer.setText("");
            }
        }

        // The gateway view is written only when a gateway is present, so any earlier text stays
        // otherwise.
        if (!TextUtils.isEmpty(wanStatus.getGateway())) {
            binding.tvGateway.setText(wanStatus.getGateway());
        }
        LogUtils.log("-----statusBeans.isUp()-----" + wanStatus.isUp());
        // The up flag decides between the success and failed panels, overriding what applyMode
        // set.
        if (wanStatus.isUp()) {
            binding.llDhcpSuccess.setVisibility(View.VISIBLE);
            binding.llDhcpFailed.setVisibility(View.GONE);
        } else {
            binding.llDhcpSuccess.setVisibility(View.GONE);
            binding.llDhcpFailed.setVisibility(View.VISIBLE);
        }
        binding.btConnect.setEnabled(true);
    }

    /**
     * Cancels any running timer first, so only one 30-second detection window exists at a time;
     * onTick does nothing.
     */
    public void startCountDown() {
        cancelCountDown();

        countDownTimer = new CountDownTimer(30 * 1000, 950) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // Stops pending checks; cancelCountDown then nulls the timer so that a check
                // result arriving late will not reschedule.
                handler.removeCallbacksAndMessages(checkMessageWhat);
                handler.removeMessages(checkMessageWhat);
                cancelCountDown();
                // Reached only when no check succeeded within 30 seconds of the last start.
                showNotConnectedDialog();
            }
        }.start();
    }

    public final void showNotConnectedDialog() {
        // Built fresh for each timeout; the buttons' roles come from the listener set below.
        ConfirmationDialog dialog = new ConfirmationDialog(getContext(), null,
                getString(R.string.the_network_is_not_connecteds),
                getString(R.string.reconnect), getString(R.string.reenter),
                0);
        // Not cancelable, so the user must pick one of the two buttons.
        dialog.setCancelable(false);
        dialog.show();
        dialog.setListener(new ConfirmationDialog.ConfirmationListener() {
            @Override
            public void onPositiveButtonClick() {
                // Only clears pending checks; the countdown has already ended, so nothing further
                // runs.
                handler.removeMessages(checkMessageWhat);
            }

            @Override
            public void onNegativeButtonClick() {
                // Restarts detection without re-submitting: the detecting dialog, a new 30-second
                // window and a first check 3 seconds later.
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.showMessage(getString(R.string.detecting));
                }
                startCountDown();

                handler.removeMessages(checkMessageWhat);
                handler.sendEmptyMessageDelayed(checkMessageWhat, checkDelayMillis);
            }
        });
    }


    /**
     * Triggered by RefreshEvent; fetches configuration and status with the shared cookie header
     * and refills the fields when the gateway reports success.
     */
    public void loadNetworkConfig() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.showMessage(getString(R.string.loading));
        }
        String loadUrl = ConfigServer.getGatewayUrl() + "/api/network";
        LogUtils.log("------loadUrl------" + loadUrl);

        mRequest = new Request.Builder().header("Cookie", ConfigServer.COOKIE)
                .get()
                .url(loadUrl)
                .build();

        // Replaces the stored call, so onDestroy can cancel only this latest one.
        mCall = wlanRequestClient.newCall(mRequest);
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                e.printStackTrace();
                LogUtils.log("getNetwork 获取网络配置与状态接口报错:" + e.getMessage());
                // The screen's own load of the same address offers the reload.
                handler.postDelayed(() -> {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }, 1);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Runs on OkHttp's thread; requireNonNull throws if the response has no body, and
                // the body is read whatever the HTTP status.
                String resultJson = Objects.requireNonNull(response.body()).string();
                LogUtils.log("----获取网络配置与状态-----返回成功：" + resultJson);
                // networkConfig is replaced here, before the post below, so the UI code reads the
                // new value.
                networkConfig = GsonUtils.fromJson(resultJson, NetworkConfigBean.class);

                // UI work is posted to the handler because this callback is not on the view's
                // thread.
                handler.postDelayed(() -> {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }

                    // On success the WAN interface is looked up again, which also refills the
                    // fields; otherwise the gateway's message is shown.
                    if (networkConfig.isSuccess()) {
                        findWanInterface();
                    } else {
                        ToastUtils.showToast(getContext(), networkConfig.getMsg());
                    }
                }, 1);
            }
        });
    }

    /**
     * Scans every interface and keeps the one whose ifname is "wan" and role is "WAN"; with no
     * match, the WAN fields keep their previous values.
     */
    public final void findWanInterface() {
        if (networkConfig != null) {
            if (networkConfig.getInterfaces() != null && networkConfig.getInterfaces().size() > 0) {
                for (int i = 0; i < networkConfig.getInterfaces().size(); i++) {
                    // Both the name and the role must match; if several interfaces match, the last
                    // one wins, and fillConfigFields runs for each match.
                    if (networkConfig.getInterfaces().get(i).getIfname().equals("wan")
                            && networkConfig.getInterfaces().get(i).getRole().equals("WAN")) {
                        wanInterface = networkConfig.getInterfaces().get(i);
                        wanStatus = networkConfig.getInterfaces().get(i).getStatus();
                        wanConfig = networkConfig.getInterfaces().get(i).getConfig();

                        fillConfigFields();
                    }
                }
            }
        }
    }


    /**
     * Fills the view for the gateway's current protocol: dhcp and dhcpv6 go to the status panel,
     * pppoe and static prefill the editable fields, and any other protocol changes nothing.
     */
    public final void fillConfigFields() {
        if (wanConfig != null) {
            switch (wanConfig.getIpproto()) {
                case "dhcp":
                    showStatusInfo();
                    break;
                case "dhcpv6":
                    showStatusInfo();
                    break;
                case "pppoe":
                    // Fields are written only when a value exists, so text the user already typed
                    // is not replaced by empty values.
                    if (!TextUtils.isEmpty(wanConfig.getUsername())) {
                        binding.etBroadbandAccount.setText(wanConfig.getUsername());
                    }
                    if (!TextUtils.isEmpty(wanConfig.getUsername())) {
                        binding.etBroadbandPassword.setText(wanConfig.getPassword());
                    }
                    break;
                case "static":
                    if (!TextUtils.isEmpty(wanConfig.getIpaddr())) {
                        binding.etIpAddress.setText(wanConfig.getIpaddr());
                    }
                    if (!TextUtils.isEmpty(wanConfig.getNetmask())) {
                        binding.etSubnetMask.setText(wanConfig.getNetmask());
                    }
                    if (!TextUtils.isEmpty(wanConfig.getGateway())) {
                        binding.etGateway.setText(wanConfig.getGateway());
                    }

                    // DNS arrives untyped; the list is joined with line breaks, and a value that
                    // is not a list of strings blanks the field through the catch.
                    if (wanConfig.getDns() != null) {
                        try {
                            List<String> dnsBean = (List<String>) wanConfig.getDns();
                            StringBuilder sbDns = new StringBuilder();
                            for (int i = 0; i < dnsBean.size(); i++) {
                                if (i == 0) {
                                    sbDns.append(dnsBean.get(i));
                                } else {
                                    sbDns.append("\n");
                                    sbDns.append(dnsBean.get(i));
                                }
                            }
                            binding.etDnsServer.setText(sbDns);
                        } catch (Exception e) {
                            binding.etDnsServer.setText("");
                        }
                    }
                    break;
                default:
            }
        }
    }

    // Converts a prefix length into a dotted subnet mask
    public final String prefixToMask(int prefix) {
        // Subtraction binds tighter than the shift, so this is 1 << (32 - prefix); the int result
        // is sign-extended into the long, and the byte masks below read only its low 32 bits.
        long mask = ~((1 << 32 - prefix) - 1);

        long part1 = (mask & 0xff000000L) >> 24;
        long part2 = (mask & 0xff0000L) >> 16;
        long part3 = (mask & 0xff00L) >> 8;
        long part4 = mask & 0xffL;

        return String.format("%d.%d.%d.%d", part1, part2, part3, part4);
    }

    /**
     * A refresh event reloads the configuration from the gateway.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(RefreshEvent refreshEvent) {
        loadNetworkConfig();
    }

    /**
     * Codes: 0 pppoe with account and password, 1 static with address, mask, gateway and DNS, 2
     * dhcp, 3 dhcpv6. Every form carries the WAN interface's ifname, portnum and role.
     */
    public void submitNetworkConfig(int edit) {
        // The countdown starts before the request is sent, so the 30 seconds include the request's
        // own time.
        startCountDown();

        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.showMessage(getString(R.string.detecting));
        }
        String loadUrl = ConfigServer.getGatewayUrl() + "/api/network";
        LogUtils.log("------loadUrl------" + loadUrl);

        // Each branch posts the same interface fields plus the protocol-specific ones read
        // straight from the edit texts.
        if (edit == 0) {
            requestBody = new FormBody.Builder()
                    .add("ifname", wanInterface.getIfname())
                    .add("portnum", wanInterface.getPortnum())
                    .add("role", wanInterface.getRole())
                    .add("ipproto", "pppoe")
                    .add("username", binding.etBroadbandAccount.getText().toString())
                    .add("password", binding.etBroadbandPassword.getText().toString())
                    .build();
        } else if (edit == 1) {
            requestBody = new FormBody.Builder()
                    .add("ifname", wanInterface.getIfname())
                    .add("portnum", wanInterface.getPortnum())
                    .add("role", wanInterface.getRole())
                    .add("ipproto", "static")
                    .add("ipaddr", binding.etIpAddress.getText().toString())
                    .add("netmask", binding.etSubnetMask.getText().toString())
                    .add("gateway", binding.etGateway.getText().toString())
                    .add("dns", binding.etDnsServer.getText().toString())
                    .build();
        } else if (edit == 2) {
            requestBody = new FormBody.Builder()
                    .add("ifname", wanInterface.getIfname())
                    .add("portnum", wanInterface.getPortnum())
                    .add("role", wanInterface.getRole())
                    .add("ipproto", "dhcp")
                    .build();
        } else if (edit == 3) {
            requestBody = new FormBody.Builder()
                    .add("ifname", wanInterface.getIfname())
                    .add("portnum", wanInterface.getPortnum())
                    .add("role", wanInterface.getRole())
                    .add("ipproto", "dhcpv6")
                    .build();
        }

        // Posts to the same /api/network address the GET uses, with the same cookie header.
        mRequest = new Request.Builder().header("Cookie", ConfigServer.COOKIE)
                .post(requestBody)
                .url(loadUrl)
                .build();

        mCall = wlanRequestClient.newCall(mRequest);
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // A failed POST is only logged: the detecting dialog stays up and the countdown
                // ends in the not-connected dialog.
                e.printStackTrace();
                LogUtils.log("setNetwork 设置网络配置与状态接口报错:" + e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String resultJson = Objects.requireNonNull(response.body()).string();
                LogUtils.log("----设置网络配置与状态-----返回成功：" + resultJson);

                // JSON parsing and UI work move to the handler's thread.
                handler.postDelayed(() -> {
                    try {
                        JSONObject jsonObject = new JSONObject(resultJson);
                        if (jsonObject.getBoolean("success")) {
                            // The gateway accepted the change: the first connectivity check is
                            // scheduled for 3 seconds later and repeats from onNetworkCheckResult.
                            handler.removeMessages(checkMessageWhat);
                            handler.sendEmptyMessageDelayed(checkMessageWhat, checkDelayMillis);
                        } else {
                            // A rejected change shows the gateway's message, but the countdown
                            // keeps running without checks, so the not-connected dialog still
                            // follows after 30 seconds.
                            String msg = jsonObject.getString("msg");
                            ToastUtils.showToast(getContext(), msg);
                        }
                    } catch (JSONException e) {
                        // A reply that is not JSON counts as a failed request: the countdown
                        // still ends in the not-connected dialog.
                        e.printStackTrace();
                    }
                }, 1);

            }
        });
    }

    @Override
    public void onNetworkStatusChanged(NetworkStatusBean networkStatusBean) {

    }
}
