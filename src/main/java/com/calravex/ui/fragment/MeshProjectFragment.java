/*
 * Drives a screen for choosing and submitting a device's WAN connection mode: page 0 is DHCP, page
 * 1 is PPPoE (account and password) and page 2 is static IP. Configuration handed in through the
 * arguments fills the fields. Each submit goes through the presenter, and results come back
 * through the MeshProjectFragmentView callbacks. Whether networkConfig2 is null picks one of two
 * request flows everywhere: setMeshStatus with getMeshWinState, or setMeshWan* with
 * getMeshWinState2. After a submit, a Handler loop asks for internet status every 3 seconds until
 * the device reports online or a 30-second CountDownTimer ends it. The shared flags polling,
 * settingPending, wifiMatched, winState and visibleToUser tie the callbacks, timers and lifecycle
 * methods together. Every submit or refresh first runs checkWifiConnection and then acts 500 ms
 * later on the wifiMatched it set.
 */
package com.calravex.ui.fragment;

import okhttp3.OkHttpClient;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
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

import com.calravex.base.BaseFragment;
import com.calravex.bean.FirstCategoryBean;
import com.calravex.bean.MeshNetworkBean;
import com.calravex.bean.MeshNetworkBean2;
import com.calravex.bean.MeshSystemStatusInformationBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.MeshProjectFragmentPre;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ConfirmationDialog;
import unnamed.LoadingDialog;
import unnamed.LogUtils;
import unnamed.LoggingInterceptor;
import unnamed.MeshProjectBinding;
import unnamed.MeshProjectFragmentView;
import unnamed.RefreshMeshStateEvent;
import unnamed.RefreshPageEvent;
import unnamed.SerializableUtils;
import unnamed.ShowPageEvent;
import unnamed.TipDialog;
import unnamed.ToastUtils;

/**
 * Mesh项目管理
 */
public class MeshProjectFragment extends BaseFragment<MeshProjectFragmentPre> implements MeshProjectFragmentView {
    public int itemIndex;
    public String title  = null;
    public FirstCategoryBean firstCategory;
    public LoadingDialog loadingDialog;
    /**
     * At most one timer is live at a time, because startCountDown cancels and clears the previous
     * one before creating a new one.
     */
    public CountDownTimer countDownTimer; // 外网状态检测超时倒计时
    /**
     * True only between onResume and onPause. It gates resultMeshLogin2, the delayed Wi-Fi check
     * and the timeout's dialog, so nothing pops up over another screen.
     */
    public boolean visibleToUser;// Fragment 是否可见（用于 UI 回调安全）
    public MeshProjectBinding binding;
    /**
     * Holds the binding that already carries the PPPoE TextWatchers, so repeated showPage(1) calls
     * add them only once. A binding inflated by a later onCreateView differs, so it gets its own
     * watchers.
     */
    private MeshProjectBinding pppoeWatchedBinding; // 已添加 PPPoE 输入监听的 binding
    /**
     * Same guard as above for the four static-IP fields watched on page 2.
     */
    private MeshProjectBinding staticWatchedBinding; // 已添加静态 IP 输入监听的 binding

    /**
     * Starts from the "win_state" argument and is overwritten by every status response.
     * fillDhcpStatus and the page-0 submit read it.
     */
    public boolean winState = false;   //设备是否连接外网
    public ConfirmationDialog reconnectDialog;  //重连弹框
    public TipDialog wifiDialog; // WiFi 不匹配弹框
    public MeshNetworkBean networkConfig; //mesh WAN 口信息
    /**
     * Being non-null selects the second request flow in every branch that tests it. It also
     * relaxes the DNS requirement in hasConfigOrDns.
     */
    public MeshNetworkBean2 networkConfig2; //mesh2  WAN 口信息
    /**
     * Set by each resultMeshWinState2 call, even to null. resultMeshStatus2 reads its WAN
     * addresses for DHCP.
     */
    public MeshSystemStatusInformationBean systemStatus; //mesh2 外网状态信息
    /**
     * Static, so every instance shares one client with 15-second connect and read timeouts,
     * redirects disabled and a logging interceptor.
     */
    public static final OkHttpClient httpClient = new OkHttpClient().newBuilder()
            .connectTimeout(15000L, TimeUnit.MILLISECONDS)
            .readTimeout(15000L, TimeUnit.MILLISECONDS)
            .followRedirects(false)
            .addInterceptor(new LoggingInterceptor())
            .build();
    /**
     * Page index: 0 DHCP, 1 PPPoE, 2 static. It changes only through ShowPageEvent and, being a
     * field, survives view recreation.
     */
    public int currentPage = 0;
    /**
     * Sent unchanged with every setMeshStatus submission in the first flow.
     */
    public String token = null;
    /**
     * The what code that marks a poll tick. Only handleMessage interprets it, and removeMessages
     * uses it to drop queued ticks.
     */
    public final int pollMessageWhat = 110;        //外网连接状态轮询消息

    //是否持续轮询（根据 winState 和页面变化控制）
    public boolean polling = false;

    //已提交配置，等待外网检测结果
    public boolean settingPending = false;

    //当前是否已连接到 目标wifi
    public boolean wifiMatched = false;

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the fragment. Delayed submit and refresh lambdas are posted here too.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == pollMessageWhat) {
                LogUtils.log("------isWin_state--------:" + polling);
                // When polling is false the tick is consumed without reposting, which is how the
                // loop ends. Clearing the flag stops polling within one 3-second interval.
                if (polling) {
                    // Both branches post themselves again, every 3000 ms. Any other queued poll
                    // is dropped first, so a restart never leaves two loops running.
                    handler.removeMessages(pollMessageWhat);
                    if (networkConfig2 == null) {
                        // The true refresh flag lets the status result stop polling and report
                        // success, unlike the false flag used by refreshMeshState.
                        mPresenter.getMeshWinState(true);
                        handler.sendEmptyMessageDelayed(pollMessageWhat, 3000);//继续轮询
                    } else {
                        mPresenter.getMeshWinState2(true);
                        handler.sendEmptyMessageDelayed(pollMessageWhat, 3000);//继续轮询
                    }
                }
            }
        }
    };

    /**
     * 工厂方法创建 Fragment，传入各种配置数据
     */
    public static MeshProjectFragment newInstance(FirstCategoryBean firstCategoryBean, int index, MeshNetworkBean meshNetworkBean, String title, boolean winState, String token, MeshNetworkBean2 networkConfig2) {
        // Everything travels through the argument Bundle, so the values survive fragment
        // recreation. initViews reads them back with exactly these keys. Any bean may be null; a
        // null networkConfig2 selects the first request flow.
        MeshProjectFragment fragment = new MeshProjectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("item", index);
        bundle.putString("title", title);
        bundle.putString("token", token);
        // The bean class names serve as the Bundle keys, matching the getSerializable lookups in
        // initViews.
        bundle.putSerializable(FirstCategoryBean.class.getName(), firstCategoryBean);
        bundle.putSerializable(MeshNetworkBean.class.getName(), meshNetworkBean);
        bundle.putBoolean("win_state", winState);
        bundle.putSerializable(MeshNetworkBean2.class.getName(), networkConfig2);
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    public MeshProjectFragmentPre getPresenter() {
        // Builds a fresh presenter bound to the current activity and to this fragment as its view.
        return new MeshProjectFragmentPre(getActivity(), this);
    }


    /**
     * 启动 30 秒超时倒计时，结束时停止轮询
     */
    public void startCountDown() {
        // Cancels first, so back-to-back starts (for example onResume followed by
        // resultMeshLogin2) restart the 30 seconds instead of running two timers.
        cancelCountDown();
        // Lasts 30000 ms with 950 ms ticks. onTick is empty, so only onFinish has an effect.
        countDownTimer = new CountDownTimer(30 * 1000, 950) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Timeout path: the detection spinner closes and polling is switched off, so a
                // tick already queued will not repost itself.
                if (loadingDialog != null && loadingDialog.isLoading()) {
                    loadingDialog.dismissLoading();
                }
                polling = false;    //停止轮询
                handler.removeCallbacksAndMessages(pollMessageWhat);
                handler.removeMessages(pollMessageWhat);
                cancelCountDown();
                // Only while visible: re-checks Wi-Fi with showTip true. This opens either the
                // Wi-Fi dialog or, on the right network, the not-connected dialog.
                if (visibleToUser) {
                    checkWifiConnection(true);
                }
            }
        }.start();
    }

    /**
     * 取消定时器
     */
    public void cancelCountDown() {
        // Can be called any number of times; after the first call the field is null and nothing
        // happens.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        //如果EventBus没有在本类中初始化
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // A new binding on every view creation. The watcher-tracking fields compare against it, so
        // the new views get their listeners.
        binding = MeshProjectBinding.inflate(getLayoutInflater());
        initViews();
        return binding.getRoot();
    }

    /**
     * requireArguments throws if the fragment was built without arguments, so instances must come
     * from newInstance. The order matters: the beans must be read before fillWanFields and
     * showPage use them.
     */
    public final void initViews() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        itemIndex = requireArguments().getInt("item");
        title = requireArguments().getString("title");
        winState = requireArguments().getBoolean("win_state");
        token = requireArguments().getString("token");
        firstCategory = (FirstCategoryBean) SerializableUtils.get(requireArguments().getSerializable(FirstCategoryBean.class.getName()));
        networkConfig = (MeshNetworkBean) SerializableUtils.get(requireArguments().getSerializable(MeshNetworkBean.class.getName()));
        networkConfig2 = (MeshNetworkBean2) SerializableUtils.get(requireArguments().getSerializable(MeshNetworkBean2.class.getName()));
        //只输出协议，避免账号密码进入日志
        LogUtils.log("----networkConfigBean----" + (networkConfig != null && networkConfig.getWan() != null ? networkConfig.getWan().getProto() : null));

        //填充编辑框数据
        fillWanFields();
        // Re-shows whatever page was last selected, because currentPage outlives the view.
        showPage(currentPage);

        // The button never submits directly; onNextClicked checks Wi-Fi first and submits after a
        // delay.
        binding.connectButton.setOnClickListener(this::onNextClicked);
    }

    /**
     * 填充 WAN 配置框数据
     */
    public final void fillWanFields() {
        // A null config, a null WAN or an empty proto leaves every field as it was. A proto other
        // than the three cases also matches nothing.
        if (networkConfig != null && networkConfig.getWan() != null && !TextUtils.isEmpty(networkConfig.getWan().getProto())) {
            switch (networkConfig.getWan().getProto()) {
                case "dhcp":
                    // DHCP clears every editable field and shows the addresses in read-only labels
                    // instead.
                    fillDhcpStatus();   //DHCP 获取当前网络状态
                    break;
                // Static fills only the values that are non-empty and blanks the PPPoE fields, so
                // old credentials do not sit on a hidden page.
                case "static":
                    LogUtils.log("------static-----");
                    if (networkConfig != null && networkConfig.getWan() != null) {
                        if (!TextUtils.isEmpty(networkConfig.getWan().getIpaddr()))
                            binding.ipAddress.setText(networkConfig.getWan().getIpaddr());
                        if (!TextUtils.isEmpty(networkConfig.getWan().getNetmask()))
                            binding.subnetMask.setText(networkConfig.getWan().getNetmask());
                        if (!TextUtils.isEmpty(networkConfig.getWan().getGateway()))
                            binding.gateway.setText(networkConfig.getWan().getGateway());
                        if (!TextUtils.isEmpty(networkConfig.getWan().getDns()))
                            binding.dnsServer.setText(networkConfig.getWan().getDns());
                    }
                    binding.broadbandPassword.setText("");
                    binding.broadbandAccount.setText("");
                    break;
                case "pppoe":
                    // The WAN object is known to be non-null from the outer check. The static-IP
                    // fields are blanked for the same reason as above.
                    if (networkConfig != null) {
                        if (!TextUtils.isEmpty(networkConfig.getWan().getUsername()))
                            binding.broadbandAccount.setText(networkConfig.getWan().getUsername());
                        if (!TextUtils.isEmpty(networkConfig.getWan().getPassword()))
                            binding.broadbandPassword.setText(networkConfig.getWan().getPassword());
                    }
                    binding.ipAddress.setText("");
                    binding.subnetMask.setText("");
                    binding.gateway.setText("");
                    binding.dnsServer.setText("");
                    break;

            }
        }

    }

    /**
     * 显示指定页码的 UI 内容（不同页面切换布局）
     */
    @SuppressLint("SetTextI18n")
    public final void showPage(int page) {
        // Layout visibility is set first; the page-specific code below may then override it.
        updateViewVisibility(page);
        switch (page) {
            // For a DHCP proto, fillWanFields resets the success and failed layouts according to
            // winState. Any other proto forces the failed layout. With no proto, the layouts from
            // updateViewVisibility stay.
            case 0:
                // DHCP 配置页
                if (networkConfig != null && networkConfig.getWan() != null && !TextUtils.isEmpty(networkConfig.getWan().getProto())) {
                    if (networkConfig.getWan().getProto().equals("dhcp")) {
                        fillWanFields();//dhcp 协议
                    } else {
                        binding.dhcpSuccessLayout.setVisibility(View.GONE);
                        binding.dhcpFailedLayout.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 1:
                // PPPoE 配置页：监听输入框变化，动态启用“下一步”按钮

                if (pppoeWatchedBinding != binding) {
                    // Marks the current binding before attaching, so the listeners go on once per
                    // binding. Each edit in either field re-evaluates the button.
                    pppoeWatchedBinding = binding;
                binding.broadbandAccount.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        updateNextButton();
                    }
                });
                binding.broadbandPassword.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        updateNextButton();
                    }
                });
                }

                break;
            case 2:        // 静态 IP 配置页：各项必填校验
                if (staticWatchedBinding != binding) {
                    // Same one-time attachment for the four static-IP fields. Any edit re-runs the
                    // page-2 enable rule.
                    staticWatchedBinding = binding;
                binding.ipAddress.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        updateNextButton();
                    }
                });
                binding.subnetMask.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        updateNextButton();
                    }
                });
                binding.gateway.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        updateNextButton();
                    }
                });
                binding.dnsServer.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        updateNextButton();
                    }
                });
                }
                break;
        }
    }

    /**
     * 更新下一步按钮的启用状态（根据当前页面输入内容）
     */
    public final void updateNextButton() {
        // Page 0 falls through untouched; its button state comes from updateViewVisibility and
        // fillDhcpStatus.
        boolean enabled = false;
        switch (currentPage) {
            case 1:
                // Enabled only when both fields are non-empty; the contents are not checked
                // further.
                enabled = binding.broadbandAccount.getText().length() != 0 && binding.broadbandPassword.getText().length() != 0;
                binding.connectButton.setEnabled(enabled);
                break;
            case 2:
                // IP, gateway and mask must be non-empty, and DNS is required only in the first
                // flow. Example: all three filled and DNS blank gives enabled when networkConfig2
                // exists, and disabled when it is null.
                enabled = binding.ipAddress.getText().length() != 0 && binding.gateway.getText().length() != 0 && binding.subnetMask.getText().length() != 0 && hasConfigOrDns();
                binding.connectButton.setEnabled(enabled);
                break;
        }
    }

    /**
     * Chooses layouts for a page index. The IS_ARABIC branch maps the pages to different layouts
     * than the other branch: there, index 0 shows the static-IP layout and index 2 the DHCP
     * success layout.
     */
    public final void updateViewVisibility(int item) {
        LogUtils.log("------item-----" + item);
        if (ConfigServer.IS_ARABIC) {
            switch (item) {
                case 0:
                    binding.dhcpSuccessLayout.setVisibility(View.GONE);
                    binding.dhcpFailedLayout.setVisibility(View.GONE);
                    binding.pppoeLayout.setVisibility(View.GONE);
                    binding.staticIpLayout.setVisibility(View.VISIBLE);
                    binding.connectButton.setEnabled(true);
                    break;
                case 1:
                    binding.dhcpSuccessLayout.setVisibility(View.GONE);
                    binding.dhcpFailedLayout.setVisibility(View.GONE);
                    binding.pppoeLayout.setVisibility(View.VISIBLE);
                    binding.staticIpLayout.setVisibility(View.GONE);
                    updateNextButton();
                    break;
                case 2:
                    // In this case the DHCP failed layout keeps whatever visibility it already
                    // had.
                    binding.dhcpSuccessLayout.setVisibility(View.VISIBLE);
                    binding.pppoeLayout.setVisibility(View.GONE);
                    binding.staticIpLayout.setVisibility(View.GONE);
                    updateNextButton();
                    break;
            }
        } else {
            switch (item) {
                case 0:
                    // wan 口配置，dhcp 模式下显示上网页面
                    if (networkConfig2 != null) {
                        if (networkConfig2.getWan().getProto().equals("dhcp")) {
                            binding.dhcpSuccessLayout.setVisibility(View.VISIBLE);
                            binding.dhcpFailedLayout.setVisibility(View.GONE);
                        } else {
                            binding.dhcpSuccessLayout.setVisibility(View.GONE);
                            binding.dhcpFailedLayout.setVisibility(View.VISIBLE);
                        }
                    } else if (networkConfig != null) {
                        if (networkConfig.getWan().getProto().equals("dhcp")) {
                            binding.dhcpSuccessLayout.setVisibility(View.VISIBLE);
                            binding.dhcpFailedLayout.setVisibility(View.GONE);
                        } else {
                            binding.dhcpSuccessLayout.setVisibility(View.GONE);
                            binding.dhcpFailedLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    binding.pppoeLayout.setVisibility(View.GONE);
                    binding.staticIpLayout.setVisibility(View.GONE);
                    // Page 0 always starts enabled in this branch. fillDhcpStatus can disable it
                    // afterwards when the device is offline.
                    binding.connectButton.setEnabled(true);
                    break;
                case 1:
                    binding.dhcpSuccessLayout.setVisibility(View.GONE);
                    binding.dhcpFailedLayout.setVisibility(View.GONE);
                    binding.pppoeLayout.setVisibility(View.VISIBLE);
                    binding.staticIpLayout.setVisibility(View.GONE);
                    updateNextButton();
                    break;
                case 2:
                    binding.dhcpSuccessLayout.setVisibility(View.GONE);
                    binding.dhcpFailedLayout.setVisibility(View.GONE);
                    binding.pppoeLayout.setVisibility(View.GONE);
                    binding.staticIpLayout.setVisibility(View.VISIBLE);
                    updateNextButton();
                    break;
            }
        }
    }

    /**
     * 判断是否已配置有内容（用于启用 ‘下一步’ 按钮）
     */
    public final boolean hasConfigOrDns() {
        // True in the second flow regardless of input; otherwise true only once a DNS server has
        // been typed.
        return networkConfig2 != null || binding.dnsServer.getText().length() != 0;
    }

    /**
     * “下一步”按钮点击处理（按页面区分）
     */
    private void onNextClicked(View view) {
        // Runs first and sets wifiMatched synchronously, possibly opening the Wi-Fi dialog. The
        // posted applyWanConfig then sees that value.
        checkWifiConnection(false);
        // 延迟 500ms 执行 applyWanConfig()，同时检查 WiFi
        handler.postDelayed(() -> {
            applyWanConfig();
        }, 500);
    }

    /**
     * 根据当前页面将配置提交到 Mesh 服务端
     */
    private void applyWanConfig() {
        // Nothing is submitted unless the last Wi-Fi check matched. The user must reconnect and
        // press the button again.
        if (!wifiMatched) {
            return;
        }
        switch (currentPage) {
            case 0:
                //dhcp 模式且外网已连接，直接提示配置成功，不进行提交
                if (networkConfig.getWan().getProto().equals("dhcp") && winState) {
                    showConfigSuccess();
                } else {
                    if (networkConfig2 == null) {
                        // First flow: the page becomes a numeric mode (2 DHCP, 1 PPPoE, 0 static)
                        // plus a comma-joined payload, which is null for DHCP.
                        submitMeshStatus(null, 2);
                    } else {
                        // Mutates networkConfig2 in place before sending. The DNS is nulled so a
                        // value left from a static setup is not sent with DHCP.
                        networkConfig2.getWan().setProto("dhcp");   //提交dhcp 模式
                        networkConfig2.getWan().setDns(null);
                        mPresenter.setMeshWanDhcp(networkConfig2);
                        // The spinner opens only if one is not already showing. A result callback
                        // or the 30-second timer closes it.
                        if (loadingDialog != null && !loadingDialog.isLoading()) {
                            loadingDialog.showLoading(getString(R.string.detecting));
                        }
                    }
                }
                break;
            case 1:
                if (networkConfig2 == null) {
                    // Payload is "account,password". For example, account a1 and password p2 give
                    // "a1,p2".
                    submitMeshStatus(binding.broadbandAccount.getText().toString() + "," + binding.broadbandPassword.getText().toString(), 1);
                } else {
                    networkConfig2.getWan().setProto("pppoe");  //提交 pppoe 网络
                    networkConfig2.getWan().setUsername(binding.broadbandAccount.getText().toString()); //提交账号与密码
                    networkConfig2.getWan().setPassword(binding.broadbandPassword.getText().toString());
                    networkConfig2.getWan().setDns(null);      //清除dns
                    mPresenter.setMeshWanPppoe(networkConfig2);
                    if (loadingDialog != null && !loadingDialog.isLoading()) {
                        loadingDialog.showLoading(getString(R.string.detecting));
                    }
                }

                break;
            case 2:
                if (networkConfig2 == null) {
                    submitMeshStatus(binding.ipAddress.getText().toString() + "," + binding.subnetMask.getText().toString() + "," + binding.gateway.getText().toString() + "," + binding.dnsServer.getText().toString(), 0);
                } else {
                    networkConfig2.getWan().setProto("static"); //提交 static 模式
                    networkConfig2.getWan().setIpaddr(binding.ipAddress.getText().toString());//提交 ip 信息
                    networkConfig2.getWan().setNetmask(binding.subnetMask.getText().toString());
                    networkConfig2.getWan().setGateway(binding.gateway.getText().toString());
                    // A blank DNS field leaves the DNS already on networkConfig2 in place rather
                    // than clearing it.
                    if (!TextUtils.isEmpty(binding.dnsServer.getText().toString()))
                        networkConfig2.getWan().setDns(binding.dnsServer.getText().toString());
                    mPresenter.setMeshWanStatic(networkConfig2);
                    if (loadingDialog != null && !loadingDialog.isLoading()) {
                        loadingDialog.showLoading(getString(R.string.detecting));
                    }
                }
                break;
        }
    }

    /**
     * 显示“未连接网络”提示框
     */
    public final void showNotConnectedDialog() {
        // A new dialog is built only when none is showing, so repeated calls from timers and
        // callbacks do not stack dialogs.
        if (reconnectDialog == null || !reconnectDialog.isShowing()) {
            reconnectDialog = new ConfirmationDialog(getContext(), null, getString(R.string.the_network_is_not_connecteds), getString(R.string.reconnect), getString(R.string.reenter), 0);
            reconnectDialog.setCancelable(false);
            reconnectDialog.show();
            reconnectDialog.setListener(new ConfirmationDialog.ConfirmationListener() {
                @Override
                public void onNegativeButtonClick() {
                    if (loadingDialog != null && !loadingDialog.isLoading()) {
                        // This button restarts detection: spinner, a fresh 30-second window and
                        // the first tick 3 seconds later.
                        loadingDialog.showLoading(getString(R.string.detecting));
                    }
                    polling = true;    //重新开始轮询外网状态
                    startCountDown();//进入下一轮 CountDown
                    handler.removeCallbacksAndMessages(pollMessageWhat);
                    handler.sendEmptyMessageDelayed(pollMessageWhat, 3000);
                }

                @Override
                public void onPositiveButtonClick() {
                    // This button gives up: polling is switched off so the next tick ends the
                    // loop, and the spinner closes.
                    handler.removeCallbacksAndMessages(pollMessageWhat);
                    LogUtils.log("----onPositiveButtonClick------");
                    polling = false;    //停止轮询
                    if (loadingDialog != null && loadingDialog.isLoading()) {
                        loadingDialog.dismissLoading();
                    }
                }
            });
        }
    }

    /**
     * 校验设备是否连接目标 WiFi 并控制流程提示
     *
     * @param showTip 已连接目标 WiFi 时是否弹出未连接外网提示框
     */
    public final void checkWifiConnection(boolean showTip) {
        // WifiManager returns the SSID wrapped in double quotes when it is a plain string, so
        // these are stripped before comparing. Any SSID text that differs from
        // ConfigServer.WIFI_NAME counts as not connected.
        WifiManager wifiManager = (WifiManager) requireActivity().getSystemService(Context.WIFI_SERVICE);
        String current = wifiManager.getConnectionInfo().getSSID().replaceAll("\"", "");
        LogUtils.log("当前wifi名称-----：" + current + "记录wifi名称-----：" + ConfigServer.WIFI_NAME);
        // A mismatch always shows the Wi-Fi dialog and clears wifiMatched. A match sets
        // wifiMatched, and the not-connected dialog appears only when showTip is true.
        if (!ConfigServer.WIFI_NAME.equals(current)) {
            showWifiDialog();
            wifiMatched = false;
        } else {
            if (showTip) {
                showNotConnectedDialog();
            }
            wifiMatched = true;
        }
    }
    /**
     * Same pattern as onNextClicked: check Wi-Fi now, then refresh 500 ms later once wifiMatched
     * is settled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(RefreshMeshStateEvent refreshMeshState) {
        checkWifiConnection(false);
        // 延迟 500ms 执行 refreshMeshState()
        handler.postDelayed(() -> {
            refreshMeshState();
        }, 500);
    }

    /**
     * 刷新 Mesh 状态（收到刷新事件时调用）
     */
    private void refreshMeshState() {
        // When Wi-Fi did not match, the refresh is skipped entirely; no spinner and no polling.
        if (wifiMatched) {
            if (loadingDialog != null && !loadingDialog.isLoading()) {
                loadingDialog.showLoading(getString(R.string.loading));
            }
            if (networkConfig2 == null) {
                // The false refresh flag means this first answer only updates state and fetches
                // fuller status. The ticks that follow pass true.
                mPresenter.getMeshWinState(false);
            } else {
                mPresenter.getMeshWinState2(false);
            }
            // Starts both the 3-second poll and the 30-second limit, then redraws the current
            // page.
            handler.removeCallbacksAndMessages(pollMessageWhat);
            handler.sendEmptyMessageDelayed(pollMessageWhat, 3000);
            startCountDown();
            LogUtils.log("---当前页面---：" + currentPage);
            showPage(currentPage);
        }


    }
    /**
     * EventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(ShowPageEvent showMags) {
        // The event's page drives both the button-enable rules and which branch applyWanConfig
        // submits.
        currentPage = showMags.getPage();
        LogUtils.log("---当前页面---：" + currentPage);
        showPage(currentPage);
    }
    /**
     * EventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(RefreshPageEvent refreshPage) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered here, not in onDestroyView, so view recreations keep the subscription, as
        // the guard in onCreateView allows.
        EventBus.getDefault().unregister(this);
        LogUtils.log("---onDestroy---");
        visibleToUser = false;
        if (loadingDialog != null && loadingDialog.isLoading()) {
            loadingDialog.dismissLoading();
        }
        //Fragment 销毁时清空状态和定时器
        handler.removeCallbacksAndMessages(null);
        cancelCountDown();
        polling = false;
    }

    /**
     * 暂停 Fragment
     */
    @Override
    public void onPause() {
        super.onPause();
        // From here on, timers and callbacks that check visibleToUser stop opening dialogs or
        // handling results.
        visibleToUser = false;
    }

    /**
     * 恢复 Fragment，关闭提示框，已提交配置时重新检测外网状态
     */
    @Override
    public void onResume() {
        super.onResume();
        // Returning here, for example from the Wi-Fi settings screen, closes stale dialogs; later
        // checks reopen them if still needed.
        if (wifiDialog != null && wifiDialog.isShowing()) {
            wifiDialog.dismiss();
        }
        if (reconnectDialog != null && reconnectDialog.isShowing()) {
            reconnectDialog.dismiss();
        }

        visibleToUser = true;
        LogUtils.log("------isSet-----:" + settingPending);
        //恢复界面的时候需要调用更新外网状态接口进行状态更新
        if (settingPending) {
            // A submission whose result has not yet confirmed internet access is checked again:
            // the spinner, the status call, polling and a fresh 30-second window all restart.
            if (loadingDialog != null && !loadingDialog.isLoading()) {
                loadingDialog.showLoading(getString(R.string.detecting));
            }
            if (networkConfig2 == null) {
                mPresenter.getMeshWinState(true);
            } else {
                mPresenter.getMeshWinState2(true);
            }
            //开始轮询
            polling = true;
            startCountDown();
            handler.removeCallbacksAndMessages(pollMessageWhat);
            handler.sendEmptyMessageDelayed(pollMessageWhat, 3000);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.log("---onStart---");
    }

    /**
     * 未连接目标 WiFi 时弹框引导跳转到 WiFi 设置页
     */
    public final void showWifiDialog() {
        // Same reuse guard as the reconnect dialog, so only one Wi-Fi prompt shows at a time.
        if (wifiDialog == null || !wifiDialog.isShowing()) {
            wifiDialog = new TipDialog(getContext(), getString(R.string.tip), getString(R.string.the_network_is_not_connected_wifi), getString(R.string.go_to_connect));
            wifiDialog.setCancelable(false);
            wifiDialog.show();
            wifiDialog.setOnConfirmListener(this::openWifiSettings);
        }
    }

    /**
     * 跳转系统 WiFi 设置页面
     */
    private void openWifiSettings() {
        // Opens the system Wi-Fi settings screen; coming back runs onResume, which dismisses the
        // dialogs.
        Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
        startActivity(intent);
    }

    @Override
    public void resultMeshWanSet(Object success) {
        // Starts the timer and the poll but does not set settingPending, which resultMeshWinState2
        // checks before showing success. A second queued tick collapses into one, because
        // handleMessage removes pending polls before reposting.
        startCountDown();
        polling = true;    //开始轮询
        handler.sendEmptyMessageDelayed(pollMessageWhat, 3000);
    }

    /**
     * 处理配置提交结果：成功则开始轮询外网状态，失败则重新检查 WiFi
     */
    @Override
    public void resultMeshLogin2(Object object) {
        // Results arriving while the fragment is hidden are dropped. The object must be a Map with
        // a boolean "success" key; otherwise the JSONException is rethrown as a RuntimeException.
        LogUtils.log("-----isVisibleToUsers------" + visibleToUser);
        if (visibleToUser) {
            try {
                boolean success = new JSONObject((Map<String, Object>) object).getBoolean("success");
                //如果设置成功，则开始调用后台查看外网连接状态接口（定时调用）
                LogUtils.log("---resultMeshLogin2----:" + success);
                if (success) {
                    startCountDown();   // 开始30 秒倒计时轮询
                    polling = true;    //开始轮询 WinState
                    handler.sendEmptyMessageDelayed(pollMessageWhat, 3000);
                    // Marks the submission as awaiting confirmation, so onResume restarts
                    // detection and a later online result shows success.
                    settingPending = true;
                    // Three seconds later, if still visible and on the target Wi-Fi, this opens
                    // the not-connected dialog; an online result later dismisses it.
                    handler.postDelayed(() -> checkWifiIfVisible(), 3000);

                } else {
                    // Failure closes the spinner and lets the Wi-Fi check pick the matching
                    // dialog.
                    if (loadingDialog != null && loadingDialog.isLoading()) {
                        loadingDialog.dismissLoading();
                    }
                    checkWifiConnection(true);
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private void checkWifiIfVisible() {
        // Runs from a delayed post, so visibility is re-read at execution time rather than when it
        // was posted.
        if (visibleToUser) {
            checkWifiConnection(true);
        }
    }

    @Override
    public void resultError() {
        // Any request error ends with the spinner closed and the dialog chosen by the Wi-Fi check.
        if (loadingDialog != null && loadingDialog.isLoading()) {
            loadingDialog.dismissLoading();
        }
        checkWifiConnection(true);
    }

    @Override
    public void resultMeshStatus(MeshNetworkBean networkConfigBean) {
        // Replaces the whole config and refills the fields. Unlike resultMeshStatus2, it does not
        // call showPage.
        if (loadingDialog != null && loadingDialog.isLoading()) {
            loadingDialog.dismissLoading();
        }
        this.networkConfig = networkConfigBean;

        fillWanFields();

    }

    @Override
    public void resultMeshStatus2(MeshNetworkBean2 networkConfigBean) {
        if (loadingDialog != null && loadingDialog.isLoading()) {
            loadingDialog.dismissLoading();
        }
        // Converts the second-format config into the first format's WanBean, so fillWanFields and
        // fillDhcpStatus serve both flows.
        MeshNetworkBean.WanBean wan = new MeshNetworkBean.WanBean();
        wan.setProto(networkConfigBean.getWan().getProto());
        if (networkConfigBean.getWan().getProto().equals("dhcp")) {
            // DHCP addresses come from systemStatus, the last resultMeshWinState2 response, so
            // that response must have arrived before this one.
            wan.setIpaddr(systemStatus.getWan().getIpaddr());
            wan.setGateway(systemStatus.getWan().getGateway());
            wan.setDns(systemStatus.getWan().getDns());
            wan.setNetmask(systemStatus.getWan().getNetmask());
        } else if (networkConfigBean.getWan().getProto().equals("pppoe")) {
            wan.setUsername(networkConfigBean.getWan().getUsername());
            wan.setPassword(networkConfigBean.getWan().getPassword());
        } else {
            wan.setIpaddr(networkConfigBean.getWan().getIpaddr());
            wan.setGateway(networkConfigBean.getWan().getGateway());
            if (networkConfigBean.getWan().getDns() != null)
                wan.setDns(networkConfigBean.getWan().getDns().toString().replaceAll("\\[", "").replaceAll("]", ""));
            wan.setNetmask(networkConfigBean.getWan().getNetmask());

        }
        // Only the WAN part of the existing networkConfig is replaced, so networkConfig must
        // already be non-null here.
        networkConfig.setWan(wan);
        //只输出协议，避免账号密码进入日志
        LogUtils.log("------meshNetworkBean------:" + wan.getProto());
        //填充编辑框数据
        fillWanFields();
        showPage(currentPage);

    }

    @Override
    public void resultMeshWinState(Object object, boolean refresh) {
        // Unchecked cast: the object must be a Map with a boolean "isok" key, or the JSONException
        // becomes a RuntimeException.
        JSONObject json = new JSONObject((Map<String, Object>) object);
        try {
            winState = json.getBoolean("isok");
            LogUtils.log("----resultMeshWinState------:" + winState);
            if (refresh) {
                // Online during a poll stops everything (spinner, timer, dialogs, polling) and
                // reports success even when settingPending is false.
                if (winState) {
                    if (loadingDialog != null && loadingDialog.isLoading()) {
                        loadingDialog.dismissLoading();
                    }
                    handler.removeCallbacksAndMessages(pollMessageWhat);
                    cancelCountDown();
                    if (wifiDialog != null && wifiDialog.isShowing()) {
                        wifiDialog.dismiss();
                    }
                    if (reconnectDialog != null && reconnectDialog.isShowing()) {
                        reconnectDialog.dismiss();
                    }
                    showConfigSuccess();  //外网已通
                    polling = false;    //停止轮询
                } else {
                    // Offline keeps the loop going; the 30-second timer is the only upper bound.
                    polling = true;    //继续轮询
                }
            } else {
                //仅更新状态（不触发提示）
                mPresenter.getMeshStatus();  // 直接抓取 MeshStatus
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }


    }

    /**
     * 外网连接成功后提示并通知刷新
     */
    public final void showConfigSuccess() {
        // The toast text differs by flow. The posted RefreshPageEvent reaches this fragment's own
        // empty handler as well as any other subscriber.
        if (networkConfig2 == null) {
            ToastUtils.showToast(getContext(), getString(R.string.successfully_configured));
        } else {
            ToastUtils.showToast(getContext(), getString(R.string.you_have_gained_access_to_the_internet));
        }
        EventBus.getDefault().post(new RefreshPageEvent());
        // Cleared, so onResume no longer restarts detection for this submission.
        settingPending = false;
    }

    @Override
    public void resultMeshWinState2(MeshSystemStatusInformationBean s, boolean refresh) {
        this.systemStatus = s;
        // A null response or one without an internet block changes nothing beyond systemStatus.
        if (s != null && s.getInternet() != null) {
            winState = s.getInternet().isWanok();
            LogUtils.log("----resultMeshWinState------:" + winState);
            LogUtils.log("----refresh------:" + refresh);

            if (refresh) {
                if (winState) {
                    if (loadingDialog != null && loadingDialog.isLoading()) {
                        loadingDialog.dismissLoading();
                    }
                    handler.removeCallbacksAndMessages(pollMessageWhat);
                    if (wifiDialog != null && wifiDialog.isShowing()) {
                        wifiDialog.dismiss();
                    }
                    if (reconnectDialog != null && reconnectDialog.isShowing()) {
                        reconnectDialog.dismiss();
                    }
                    cancelCountDown();
                    LogUtils.log("----isSet------:" + settingPending);
                    // Success is shown only for a pending submission. For example, polling started
                    // by refreshMeshState with nothing submitted stops quietly.
                    if (settingPending) {
                        showConfigSuccess();
                    }

                    polling = false;    //停止轮询
                } else {
                    polling = true;    //继续轮询
                }
            } else {
                //仅更新状态（不触发提示）
                mPresenter.getMeshStatus2();  // 直接抓取 MeshStatus
                // Even on a plain refresh, an online device closes the dialogs and ends polling
                // and the timer, but no success toast appears.
                if (winState) {
                    if (wifiDialog != null && wifiDialog.isShowing()) {
                        wifiDialog.dismiss();
                    }
                    if (reconnectDialog != null && reconnectDialog.isShowing()) {
                        reconnectDialog.dismiss();
                    }

                    cancelCountDown();
                    polling = false;    //停止轮询
                }
            }
        }

    }

    /**
     * All six input fields are blanked first, so switching to DHCP never keeps typed PPPoE or
     * static values. networkConfig and its WAN must be non-null, which every caller ensures.
     */
    public final void fillDhcpStatus() {
        //dhcp
        binding.broadbandPassword.setText("");
        binding.broadbandAccount.setText("");
        binding.ipAddress.setText("");
        binding.subnetMask.setText("");
        binding.gateway.setText("");
        binding.dnsServer.setText("");

        // Without a status object the labels come from the WAN fields themselves, and the early
        // return leaves the layouts and button untouched.
        if (networkConfig.getWan().getStatus() == null) {
            if (!TextUtils.isEmpty(networkConfig.getWan().getIpaddr()))
                binding.ipAddressLabel.setText(networkConfig.getWan().getIpaddr());
            if (!TextUtils.isEmpty(networkConfig.getWan().getNetmask()))
                binding.subnetMaskLabel.setText(networkConfig.getWan().getNetmask());
            if (!TextUtils.isEmpty(networkConfig.getWan().getGateway()))
                binding.gatewayLabel.setText(networkConfig.getWan().getGateway());
            if (!TextUtils.isEmpty(networkConfig.getWan().getDns()))
                binding.dnsServerLabel.setText(networkConfig.getWan().getDns());
            return;
        }
        // Labels are overwritten only by non-empty values, so a missing key keeps the previous
        // label text.
        if (!TextUtils.isEmpty(networkConfig.getWan().getStatus().getString("ipaddr")))
            binding.ipAddressLabel.setText(networkConfig.getWan().getStatus().getString("ipaddr"));
        if (!TextUtils.isEmpty(networkConfig.getWan().getStatus().getString("netmask")))
            binding.subnetMaskLabel.setText(networkConfig.getWan().getStatus().getString("netmask"));
        if (!TextUtils.isEmpty(networkConfig.getWan().getStatus().getString("gateway")))
            binding.gatewayLabel.setText(networkConfig.getWan().getStatus().getString("gateway"));
        if (!TextUtils.isEmpty(networkConfig.getWan().getStatus().getString("dns")))
            binding.dnsServerLabel.setText(networkConfig.getWan().getStatus().getString("dns"));

        LogUtils.log("------dhcp------是否连接：" + winState);

        // Online shows the success layout and enables the button; offline shows the failed layout
        // and disables it.
        if (winState) {
            binding.dhcpSuccessLayout.setVisibility(View.VISIBLE);
            binding.dhcpFailedLayout.setVisibility(View.GONE);
            binding.connectButton.setEnabled(true);
        } else {
            binding.dhcpSuccessLayout.setVisibility(View.GONE);
            binding.dhcpFailedLayout.setVisibility(View.VISIBLE);
            binding.connectButton.setEnabled(false);
        }
    }

    /**
     * 提交用户配置到 Mesh 服务端
     */
    public final void submitMeshStatus(String strs, int index) {
        // The spinner stays up until a result callback or the 30-second timer closes it. index and
        // strs follow the mode and payload rules used in applyWanConfig.
        if (loadingDialog != null && !loadingDialog.isLoading()) {
            loadingDialog.showLoading(getString(R.string.detecting));
        }
        mPresenter.setMeshStatus(token, strs, index);
    }
}
