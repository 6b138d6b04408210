/*
 * Collects the last six characters of a device's MAC address, sends them with the serial number to
 * the presenter for binding, and then moves on to another screen. The extras written by
 * startActivity fill the fields that initView reads. The confirm button checks the input and calls
 * bindGroupDevice, which builds the request for verifyBind. The VerifyDeviceView callbacks then
 * choose the next screen: mesh or offline devices go through projectInfoActivity, and a resultData
 * call opens AutoDetectDeviceActivity. The activity stays registered with EventBus from onCreate
 * to onDestroy, so any FinishEvent closes it, including the one it posts itself.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.calravex.base.BaseActivity;
import com.calravex.bean.AddDeviceBean;
import com.calravex.bean.AutoDeviceBean;
import com.calravex.bean.BindDeviceBean;
import com.calravex.bean.GroupBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.VerifyDevicePre;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityVerifyDeviceBinding;
import unnamed.KeyboardUtils;
import unnamed.LogUtils;
import unnamed.SerializableUtils;
import unnamed.ToastUtils;
import unnamed.VerifyDeviceView;
import unnamed.FinishEvent;
import unnamed.DeviceEvent;

public class VerifyDeviceActivity extends BaseActivity<VerifyDevicePre> implements VerifyDeviceView {
    private ActivityVerifyDeviceBinding binding;
    /**
     * Group id from the intent, 0 when the extra is missing; it is sent both as the verifyBind
     * argument and as the request ID, and it is matched against GroupBean IDs.
     */
    private int id;
    /**
     * mac holds the latest text from macInputView and stays null until the first change, which the
     * confirm check handles through isEmpty.
     */
    private String sn, mac;
    /**
     * true becomes "cloud" and false becomes "local", both in the bind request and when starting
     * AutoDetectDeviceActivity.
     */
    private boolean apmode;
    /**
     * Only sets the confirm label here: 0 shows "add" and any other value shows "auto detect".
     */
    private int type;
    /**
     * Replaced in initView by the intent extra, so it can become null; projectInfoActivity checks
     * for that.
     */
    private List<GroupBean> groupBean = new ArrayList<>();
    /**
     * Chooses the path after a successful bind: mesh goes straight to the project screen,
     * otherwise scanGroup is called.
     */
    private boolean is_mesh;

    @Override
    public VerifyDevicePre getPresenter() {
        return new VerifyDevicePre(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Dark status bar icons; the content is not padded under the system bars.
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(false).init();
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so the bus drops its reference to this activity
        // when it is destroyed.
        EventBus.getDefault().register(this);
        binding = ActivityVerifyDeviceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initActionBar uses findViewById, so it must run after setContentView.
        initActionBar();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initActionBar() {
        ((TextView)findViewById(R.id.tv_title_center)).setText(getString(R.string.verify_device));
        ImageView iv_left = findViewById(R.id.iv_title_left);
        iv_left.setOnClickListener(v -> finish());
        // Mirrors the back arrow for right-to-left Arabic layouts.
        if (ConfigServer.IS_ARABIC){
            iv_left.setScaleX(-1);
        }
    }

    private void initView() {
        id = getIntent().getIntExtra("id",0);
        sn = getIntent().getStringExtra("sn");
        apmode = getIntent().getBooleanExtra("apmode", false);
        type = getIntent().getIntExtra("type", 0);
        is_mesh = getIntent().getBooleanExtra("is_mesh", false);
        type = getIntent().getIntExtra("type", 0);
        // Unchecked cast; it yields null if the caller passed a null list.
        groupBean = (List<GroupBean>)SerializableUtils.cast(getIntent().getSerializableExtra(GroupBean.class.getName()));
        SpannableStringBuilder ssb = new SpannableStringBuilder(getString(R.string.please_enter_the_last_six_digits_of_the_mac_address_for_security_));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xFF000000);
        // Colours only the first four characters black and leaves the rest in the TextView's
        // colour; the localized string must be at least four characters long, or setSpan throws.
        ssb.setSpan(colorSpan, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvTips.setText(ssb);

        if (type == 0) {
            binding.tvConfirm.setText(getString(R.string.add));
        } else {
            binding.tvConfirm.setText(getString(R.string.auto_detect));
        }

        // Six cells, matching the length checks in the change listener and the confirm button.
        binding.macInputView.setTextLength(6);                              // EditText 输入的字符长度
        binding.macInputView.setBackColor(getColor(R.color.color_f5f6f7));  // EditText 底色
        binding.macInputView.setSpace(6);                                  // EditText 内字符间的距离
        binding.macInputView.setStrokeWidth(0);                            // EditText 每个框边线的宽度
        binding.macInputView.setPwd(false);
        binding.macInputView.setRound(8);                                  // EditText圆角
        binding.macInputView.setcheckedColorColor(getColor(R.color.transparent));        // EditText 获得焦点时边线的颜色
        binding.macInputView.setdefaultColorColor(getColor(R.color.transparent));      // EditText 默认边线的颜色
        binding.macInputView.setWaitInput(true);
        binding.macInputView.setWaitInputColor(getColor(R.color.color_979797));
        // Receives the whole current text each time; at six characters the keyboard closes, but
        // the user still has to tap confirm to bind.
        binding.macInputView.setOnTextChangeListener(pwd -> {
            mac = pwd;
            LogUtils.log("-----pwd----:" + pwd);
            if (pwd.length() == 6) {
                closeKeybord(binding.macInputView);
            }
        });

        // Null, empty and wrong-length input all get the same toast; "A1B2C" (5 chars) is
        // rejected, and only exactly six characters reach bindGroupDevice.
        binding.tvConfirm.setOnClickListener(view -> {
            LogUtils.log("-----mac.length()------:"+ mac);
            if (!TextUtils.isEmpty(mac)){
                if (mac.length() == 6){
                    bindGroupDevice(mac);
                }else {
                    ToastUtils.showToast(this, getString(R.string.please_enter_the_last_six_digits_of_the_mac_address));
                }
            }else {
                ToastUtils.showToast(this, getString(R.string.please_enter_the_last_six_digits_of_the_mac_address));
            }
        });

        // Posted to the main looper, so the keyboard opens 200 ms after onCreate has returned
        // rather than during it.
        mHandler.postDelayed(() -> {
            openKeybord(binding.macInputView);
        }, 200);
    }

    /**
     * The extra keys must match those read in initView; the list is cast to Serializable, so a
     * list type that does not implement it throws ClassCastException here.
     */
    public static void startActivity(Context context, int id, String sn, boolean apmode, int type, boolean is_mesh, List<GroupBean> groupBean){
        Intent intent = new Intent(context, VerifyDeviceActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("sn", sn);
        intent.putExtra("apmode", apmode);
        intent.putExtra("type", type);
        intent.putExtra("is_mesh", is_mesh);
        intent.putExtra(GroupBean.class.getName(), (Serializable) groupBean);
        context.startActivity(intent);
    }

    /**
     * For example, sn "X", mac "A1B2C3", apmode true gives ID=id, Apmode "cloud", Device=[{sn "X",
     * mac "A1B2C3"}], which is sent with id to verifyBind.
     */
    private void bindGroupDevice(String mac) {
        List<BindDeviceBean> bindlist = new ArrayList<>();
        BindDeviceBean verifyDeviceBean = new BindDeviceBean();
        verifyDeviceBean.setSn(sn);
        verifyDeviceBean.setMac(mac);
        bindlist.add(verifyDeviceBean);
        AutoDeviceBean autoBindsBean = new AutoDeviceBean();
        autoBindsBean.setID(id);
        autoBindsBean.setApmode(apmode ? "cloud" : "local");
        autoBindsBean.setDevice(bindlist);
        mPresenter.verifyBind(id, autoBindsBean);
    }

    /**
     * Shows the toast first; a non-mesh device only triggers scanGroup and does not finish, so
     * this screen stays open until a later callback or a FinishEvent closes it.
     */
    @Override
    public void bindSuccessful() {
        ToastUtils.showToast(this, getString(R.string.verified_and_added_device_successfully));
        if (is_mesh){
            projectInfoActivity();
        }else {
            mPresenter.scanGroup(id, sn);
        }

    }

    /**
     * Has no message handling of its own and is used only for the delayed keyboard post; the
     * no-argument constructor binds it to the looper of the creating thread, the main thread here.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };
    /**
     * Also clears focus, so the input no longer shows the cursor after the keyboard hides.
     */
    private void closeKeybord(EditText mEditText) {
        KeyboardUtils.hideKeyboard(mEditText, this);
        mEditText.clearFocus();
    }
    /**
     * Chains focus across six single fields: non-empty text moves focus forward and cleared text
     * moves it back. etMac1 has no backward step because it is first, and etMac6 hides the
     * keyboard instead of advancing.
     */
    private void editView_monitoring() {
        binding.etMac1.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    next(binding.etMac1, binding.etMac2);
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });

        binding.etMac2.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    next(binding.etMac2, binding.etMac3);
                } else {
                    previous(binding.etMac2, binding.etMac1);
                }
            }

            public void afterTextChanged(Editable s) {

            }
        });

        binding.etMac3.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    next(binding.etMac3, binding.etMac4);
                } else {
                    previous(binding.etMac3, binding.etMac2);
                }
            }

            public void afterTextChanged(Editable s) {

            }
        });

        binding.etMac4.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    next(binding.etMac4, binding.etMac5);
                } else {
                    previous(binding.etMac4, binding.etMac3);
                }
            }

            public void afterTextChanged(Editable s) {

            }
        });

        binding.etMac5.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    next(binding.etMac5, binding.etMac6);
                } else {
                    previous(binding.etMac5, binding.etMac4);
                }
            }

            public void afterTextChanged(Editable s) {

            }
        });

        binding.etMac6.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    closeKeybord(binding.etMac6);
                } else {
                    previous(binding.etMac6, binding.etMac5);
                }
            }

            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Same body as next; the direction comes only from which field is passed as the target.
     * Focusability is set before requestFocus because a view that is not focusable refuses focus.
     */
    private void previous(EditText current, EditText next) {
        current.clearFocus();
        next.setFocusableInTouchMode(true);
        next.setFocusable(true);
        next.requestFocus();
        KeyboardUtils.showKeyboard(next, this);
    }

    private void next(EditText current, EditText next) {
        current.clearFocus();
        next.setFocusableInTouchMode(true);
        next.setFocusable(true);
        next.requestFocus();
        KeyboardUtils.showKeyboard(next, this);
    }

    /**
     * Makes the view focusable before requesting focus, then shows the keyboard on it.
     */
    private void openKeybord(EditText mEditText) {
        mEditText.setFocusableInTouchMode(true);
        mEditText.setFocusable(true);
        mEditText.requestFocus();
        KeyboardUtils.showKeyboard(mEditText, this);
        LogUtils.log("-----openKeybord------");
    }

    /**
     * Rounds to the nearest pixel for positive input: 16 dp at density 2.75 gives 44.0 + 0.5 =
     * 44.5, which truncates to 44.
     */
    @Override
    public int dp2px(float dipValue) {
        final float scale = mContext.getResources().getDisplayMetrics()
                .density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Delivered on the main thread; DeviceEvent currently triggers no action here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(DeviceEvent message) {

    }
    /**
     * Also receives the FinishEvent this screen posts in projectInfoActivity, because it is still
     * registered until onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(FinishEvent message) {
        finish();
    }

    /**
     * Ignores addDeviceBean and forwards id, sn and the cloud/local mode string.
     */
    @Override
    public void resultData(AddDeviceBean addDeviceBean) {
        AutoDetectDeviceActivity.startActivity(this, id, sn, (apmode ? "cloud" : "local"));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * An offline device takes the same route as a successful mesh bind.
     */
    @Override
    public void deviceOffline() {
        projectInfoActivity();
    }

    /**
     * Starts ProjectInfoActivity once for every entry whose ID equals id. With IDs [3, 7, 7] and
     * id 7 it starts two launches; with no match or a null list it starts none. Either way it then
     * posts FinishEvent and finishes.
     */
    private void projectInfoActivity() {
        if (groupBean != null){
            for (int i = 0; i < groupBean.size(); i++) {
                if (groupBean.get(i).getID() == id){
                    LogUtils.log("-----groupBean.get(i).getID()-----:"+groupBean.get(i).getID()+"-----groupBean.get(i).getName()-----:"+groupBean.get(i).getName()+"-----is_mesh-----:"+is_mesh);
                    ProjectInfoActivity.startActivity(this, groupBean.get(i), 0, is_mesh);
                }
            }
        }
        EventBus.getDefault().post(new FinishEvent());
        this.finish();
    }
}
