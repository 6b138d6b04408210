/*
 * Adds one VLAN id with a description to the device whose serial comes in the intent, then waits
 * for the device to report the change. On start it fetches the device's current VLAN list with
 * mark 0, so typed ids can be checked against it: an id already in the list is refused, and an id
 * above 4094 is trimmed. Confirm sends the new entry through the presenter. On success it polls
 * device info every 3 seconds with mark 1 and closes once the reported list differs from the
 * stored one. A 30-second timer dismisses the loading dialog and stops polling if nothing changes.
 */
package com.calravex.chart.optionsModel.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.calravex.base.BaseActivity;
import com.calravex.bean.DeviceInfoBean;
import com.calravex.bean.VlansBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.VlanConfigurationPre;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddVlanIdBinding;
import unnamed.LoadingDialog;
import unnamed.LogUtils;
import unnamed.ToastUtils;
import unnamed.VlanConfigurationView;

public class AddVlanIdActivity extends BaseActivity<VlanConfigurationPre> implements VlanConfigurationView {

    private AddVlanIdBinding binding;
    private String sn;
    private LoadingDialog loadingDialog;
    private VlansBean vlansBean;
    /**
     * Last VLAN list reported by the device, filled by resultData. It serves both as the duplicate
     * check for typed ids and as the baseline that polling replies are compared against.
     */
    private List<VlansBean> vlansBeans = new ArrayList<>();
    private CountDownTimer mTimer;
    /**
     * Message code for the polling loop in mHandler; the same value is used to post, handle and
     * remove those messages.
     */
    private int PORT_PROTECTION = 10086;

    private void initActionBar() {
        TextView tv_title_center = findViewById(R.id.tv_title_center);
        tv_title_center.setText(getString(R.string.add_vlan_id));
        ImageView iv_title_left = findViewById(R.id.iv_title_left);
        iv_title_left.setOnClickListener(v -> {
            finish();
        });
        // Mirrors the back arrow horizontally when the Arabic layout flag is set.
        if (ConfigServer.IS_ARABIC) iv_title_left.setScaleX(-1);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        sn = getIntent().getStringExtra("sn");
        // Mark 0 only seeds vlansBeans; resultData never runs its success check for it.
        mPresenter.getDeviceInfo(sn, 0);
        loadingDialog = new LoadingDialog(this);
        binding.confirmBtn.setOnClickListener(v -> {
            // The duplicate check runs before the empty-field check, so an existing id is reported
            // even when the description is still blank.
            if (uniqueness(binding.vlanIdEt.getText().toString())) {
                toast();
            } else {
                if (TextUtils.isEmpty(binding.vlanIdEt.getText().toString()) || TextUtils.isEmpty(binding.portDescEt.getText().toString())) {
                    ToastUtils.showToast(this, getString(R.string.please_fill_in_the_information_first));
                } else {
                    VlansBean vlansBean = new VlansBean();
                    // Ports are left null; the new entry carries only the id and the description.
                    vlansBean.setPorts(null);
                    vlansBean.setVlan(Integer.parseInt(binding.vlanIdEt.getText().toString()));
                    if (!TextUtils.isEmpty(binding.portDescEt.getText().toString())) {
                        vlansBean.setDesc(binding.portDescEt.getText().toString());
                    }
                    if (loadingDialog != null && !loadingDialog.isShowing()) {
                        loadingDialog.show(getString(R.string.loading));
                    }
                    // A success reply goes to vlanSettingSuccessful and a failure to
                    // vlanSettingError. The dialog stays up until the error, the timer or the
                    // activity's destruction closes it.
                    mPresenter.configDeviceVlan(sn, vlansBean, 0);
                }
            }
        });
        binding.vlanIdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    if (uniqueness(s.toString())) {
                        toast();
                    } else {
                        // Ids above 4094 lose their last digit, for example 4095 becomes 409.
                        // setText re-enters this listener with the shorter text, which is then
                        // checked again.
                        if (Integer.parseInt(s.toString()) > 4094) {
                            binding.vlanIdEt.setText(s.toString().substring(0, s.toString().length() - 1));
                            binding.vlanIdEt.setSelection(s.toString().length() - 1);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public static void startActivity(Context context, String sn, VlansBean vlansBean) {
        Intent intent = new Intent(context, AddVlanIdActivity.class);
        intent.putExtra("sn", sn);
        intent.putExtra(VlansBean.class.getName(), vlansBean);
        context.startActivity(intent);
    }

    private void toast() {
        ToastUtils.showToast(this, getString(R.string.the_vlan_id_already_exists));
    }

    /**
     * Returns true when the number equals the vlan of at least one stored entry, meaning the id is
     * taken. An empty list or empty text gives false.
     */
    private boolean uniqueness(String vlan) {
        int size = 0;
        if (!vlansBeans.isEmpty() && !TextUtils.isEmpty(vlan)) {
            for (int i = 0; i < vlansBeans.size(); i++) {
                if (vlansBeans.get(i).getVlan() == Integer.parseInt(vlan)) size++;
            }
        }
        return size != 0;
    }

    public void clearTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @SuppressLint("SetTextI18n")
    public void countDownInterval() {
        clearTimer();
        // Runs for 30 seconds with ticks just under one second apart; the ticks only log the
        // seconds left.
        mTimer = new CountDownTimer(30 * 1000, 950) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtils.log("-----倒计时-----：" + (int) (millisUntilFinished / 1000.0));
            }

            @Override
            public void onFinish() {
                if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
                mHandler.removeMessages(PORT_PROTECTION);
                clearTimer();
            }
        };
        mTimer.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddVlanIdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
    }

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == PORT_PROTECTION) {
                mPresenter.getDeviceInfo(sn,1);
                mHandler.sendEmptyMessageDelayed(PORT_PROTECTION, 3000);
            }
        }

    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the dialog, the polling loop and the timer so that none of them outlives the
        // activity.
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        mHandler.removeMessages(PORT_PROTECTION);
        clearTimer();
    }

    private List<VlansBean> vlansBeanRecord = new ArrayList<>();

    @Override
    public void resultData(DeviceInfoBean deviceInfoBean, int mark) {
        if (deviceInfoBean == null) {
            return;
        }
        if (mark == 1) {
            Gson gson = new Gson();
            LogUtils.log("gson------新数据------：" + gson.toJson(deviceInfoBean.getVlans()));
            LogUtils.log("gson------旧数据------：" + gson.toJson(vlansBeans));
            if (deviceInfoBean.getVlans().isEmpty()) {
                if (vlansBeans.isEmpty()) {
                    //数据没变，什么都不需要做
                    return;
                } else {
                    ToastUtils.showToast(this, getString(R.string.configured_successfully));
                    finish();
                }
            } else {
                if (vlansBeans.isEmpty()) {
                    LogUtils.log("------跳转1------");
                    ToastUtils.showToast(this, getString(R.string.configured_successfully));
                    finish();
                } else {
                    LogUtils.log(deviceInfoBean.getVlans().size() + "------vlansBeans.size()------" + vlansBeans.size());
                    if (deviceInfoBean.getVlans().size() == vlansBeans.size()) {
                        LogUtils.log("------数据重复，重新检测------");
                        return;
                    } else {
                        LogUtils.log("------跳转2------");
                        ToastUtils.showToast(this, getString(R.string.configured_successfully));
                        finish();
                    }
                }
            }
        }
        // Reached for mark 0 and for a detected change; the early returns leave the stored
        // baseline untouched.
        vlansBeans.clear();
        vlansBeans.addAll(deviceInfoBean.getVlans());
    }

    public void vlanSettingError() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void vlanSettingSuccessful() {
        // Starts the 30-second limit and schedules the first poll 3 seconds later;
        // countDownInterval cancels any earlier timer first.
        countDownInterval();
        mHandler.sendEmptyMessageDelayed(PORT_PROTECTION, 3000);
    }

    @Override
    public VlanConfigurationPre getPresenter() {
        return new VlanConfigurationPre(this, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }
}
