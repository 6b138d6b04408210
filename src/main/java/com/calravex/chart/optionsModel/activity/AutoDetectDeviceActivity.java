/*
 * Scans for devices that can join a group and lets the user pick some and bind them. initActionBar
 * reads the group id, serial number and mode from the intent and sends the first scanGroup
 * request. Each resultData reply either schedules another poll two seconds later while the server
 * reports "Running", or stops the scan animation. Either way, devices not yet listed (matched by
 * serial number) are merged into deviceBean, the list shown by the adapter. Selection is kept both
 * as a flag on each ScanDeviceBean and in selectData, and bindGroupDevice turns selectData into an
 * AutoDeviceBean for the presenter.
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
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.base.BaseActivity;
import com.calravex.bean.AddDeviceBean;
import com.calravex.bean.AutoDeviceBean;
import com.calravex.bean.BindDeviceBean;
import com.calravex.bean.ScanDeviceBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.AutoDetectDevicePre;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityAutoDetectDeviceBinding;
import unnamed.AutoDetectDeviceAdapter;
import unnamed.AutoDetectDeviceView;
import unnamed.DensityUtils;
import unnamed.DividerItemDecoration;
import unnamed.LoadingPopup;
import unnamed.LogUtils;
import unnamed.OnItemClickListener;
import unnamed.ProjectCreatedEvent;
import unnamed.SharePopupWindow;
import unnamed.DeletePopWindow;
import unnamed.ToastUtils;

public class AutoDetectDeviceActivity extends BaseActivity<AutoDetectDevicePre> implements AutoDetectDeviceView {

    private ActivityAutoDetectDeviceBinding binding;
    private LoadingPopup mLoadingUpView;
    /**
     * deviceBean is the list the adapter displays; selectData holds the entries currently flagged
     * as selected.
     */
    private List<ScanDeviceBean> deviceBean = new ArrayList<>();
    private List<ScanDeviceBean> selectData = new ArrayList<>();
    private List<BindDeviceBean> selectListBean = new ArrayList<>();
    private AutoDetectDeviceAdapter autoDetectDeviceAdapter;
    private AutoDeviceBean autoDeviceBean;
    private DeletePopWindow sharePop;
    /**
     * Copied from intent extras in initActionBar and sent with every scan and bind request.
     */
    private String apMode, sn;
    private int id;
    /**
     * Counts consecutive "Running" replies and is reset to 0 when a reply reports any other
     * status.
     */
    private int cumulative_times = 0;

    /**
     * Builds one BindDeviceBean per selected device, holding only its serial number, and wraps
     * them with the group id and mode.
     */
    private void bindGroupDevice() {
        selectListBean = new ArrayList<>();
        for (int i = 0; i < selectData.size(); i++) {
            BindDeviceBean bindDeviceBean = new BindDeviceBean();
            bindDeviceBean.setSn(selectData.get(i).getSn());
            selectListBean.add(bindDeviceBean);
        }
        autoDeviceBean = new AutoDeviceBean();
        autoDeviceBean.setID(id);
        autoDeviceBean.setApmode(apMode);
        autoDeviceBean.setDevice(selectListBean);
        // With nothing selected the user is asked to pick devices and no bind request is sent.
        if (selectData.isEmpty()) {
            showToast(getString(R.string.select_bind_device));
            return;
        }
        mPresenter.bindGroup(autoDeviceBean);
    }

    private void initActionBar() {
        TextView textTitleCenter = findViewById(R.id.tv_title_center);
        textTitleCenter.setText(getString(R.string.auto_detect_device));
        ImageView imageViewLeft = findViewById(R.id.iv_title_left);
        imageViewLeft.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC) {
            imageViewLeft.setScaleX(-1);
        }
        // The id defaults to -1 when the caller supplied none. The scan starts here, before
        // initView builds the adapter that resultData later refreshes.
        id = getIntent().getIntExtra("id", -1);
        sn = getIntent().getStringExtra("sn");
        apMode = getIntent().getStringExtra("mode");
        mPresenter.scanGroup(id, sn);
    }

    private void initView() {
        // Starts the scanning animation; resultData stops it once a reply is not "Running".
        scan(true);
        mLoadingUpView = new LoadingPopup(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        autoDetectDeviceAdapter = new AutoDetectDeviceAdapter(this, deviceBean);
        binding.recyclerView.setAdapter(autoDetectDeviceAdapter);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(
                AutoDetectDeviceActivity.this, RecyclerView.VERTICAL, getResources().getColor(
                R.color.Grey_100), DensityUtils.dp2px(12.0F), DensityUtils.dp2px(12.0F), true));
        autoDetectDeviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a row toggles its flag and keeps selectData in step: a selected device
                // is removed, an unselected one is added.
                if (deviceBean.get(position).isSelected()) {
                    deviceBean.get(position).setSelected(false);
                    selectData.remove(deviceBean.get(position));
                } else {
                    deviceBean.get(position).setSelected(true);
                    selectData.add(deviceBean.get(position));
                }
                autoDetectDeviceAdapter.notifyDataSetChanged();
            }
        });
        // The select-all control's own selected state decides the action: selected runs cancel,
        // unselected runs allSelect.
        binding.selectAllButton.setOnClickListener(v -> {
            if (binding.selectAllCheck.isSelected()) {
                cancel();
            } else {
                allSelect();
            }
        });
        binding.bindButton.setOnClickListener(v -> {
            bindGroupDevice();
        });
        binding.sharePopButton.setOnClickListener(v -> {
            sharePopWindow(v);
        });
    }

    private void scan(boolean start) {
        if(start){
            binding.scanView.start();
        }else{
            binding.scanView.stop();
        }
    }

    /**
     * Asks whether configuration is finished. DeleteClickListener handles the answer.
     */
    private void sharePopWindow(View view) {
        sharePop = new DeletePopWindow(this, new DeleteClickListener(), "", getString(R.string.finished_configuration), getString(R.string.no), getString(R.string.yes)
        );
        sharePop.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAutoDetectDeviceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);
        initActionBar();
        initView();

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void resultData(AddDeviceBean addDeviceBeans) {
        // While the server still reports "Running", another scanGroup call is queued for 2000 ms
        // later. Devices in this reply are still merged below.
        if ("Running".equals(addDeviceBeans.getStatus())) {
            // Scan still in progress: poll again
            mHandler.postDelayed(() -> {
                mPresenter.scanGroup(id, sn);
            }, 2000);
            cumulative_times++;
        } else {
            scan(false);
            cumulative_times = 0;
            // A finished scan with no devices at all prompts a network check.
            if(addDeviceBeans.getDevice().isEmpty())
                ToastUtils.showToast(this, getString(R.string.please_check_your_network));
        }
        // An empty reply leaves the list and adapter untouched.
        if (addDeviceBeans.getDevice().isEmpty()) {
            return;
        }
        LogUtils.log("----addDeviceBeans-----:" + addDeviceBeans.getDevice().size());
        // Add only devices whose serial number is not listed yet
        for (int i = 0; i < addDeviceBeans.getDevice().size(); i++) {
            // deviceSize counts how many listed devices share this serial number. For example,
            // with A and B listed and a reply of A and C, A counts 1 and is skipped, while C
            // counts 0 and is appended. Existing entries keep their selection flags.
            int deviceSize = 0;
            for (int j = 0; j < deviceBean.size(); j++) {
                if (addDeviceBeans.getDevice().get(i).getSn().equals(deviceBean.get(j).getSn())) {
                    deviceSize ++;
                }
            }
            if(deviceSize == 0){
                deviceBean.add(addDeviceBeans.getDevice().get(i));
            }
        }

        // Refreshes the whole list because new rows may have been appended anywhere past the old
        // end.
        autoDetectDeviceAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        showLoadingUpView(mLoadingUpView);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(mLoadingUpView);
    }

    @Override
    public void bindSuccessful() {
        showToast(getString(R.string.device_add_successfully));
        MainActivity.startActivity(this,false);
        finish();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
        binding.scanView.release();
        super.onDestroy();
    }

    @Override
    public AutoDetectDevicePre getPresenter() {
        return new AutoDetectDevicePre(this, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(ProjectCreatedEvent message) {
    }

    /**
     * Writes the id, serial number and mode extras that initActionBar reads back.
     */
    public static void startActivity(Context context, int id, String sn, String mode) {
        Intent intent = new Intent(context, AutoDetectDeviceActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("sn", sn);
        intent.putExtra("mode", mode);
        context.startActivity(intent);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void allSelect() {
        binding.selectAllCheck.setSelected(true);
        selectData.clear();
        for (int i = 0; i < deviceBean.size(); i++) {
            if (deviceBean.get(i).isBinded()) {
                continue;
            }
            deviceBean.get(i).setSelected(true);
            selectData.add(deviceBean.get(i));
        }
        autoDetectDeviceAdapter.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void cancel() {
        binding.selectAllCheck.setSelected(false);
        for (int i = 0; i < deviceBean.size(); i++) {
            if (deviceBean.get(i).isBinded()) {
                continue;
            }
            deviceBean.get(i).setSelected(false);
            selectData.remove(deviceBean.get(i));
        }
        autoDetectDeviceAdapter.notifyDataSetChanged();
    }

    /**
     * Handles the confirmation popup: any button dismisses it, and only the confirm button posts
     * ProjectCreatedEvent, shows the success toast and closes the screen.
     */
    public class DeleteClickListener implements View.OnClickListener {

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View v) {
            sharePop.dismiss();
            switch (v.getId()) {
                case R.id.btn_sure:
                    EventBus.getDefault().post(new ProjectCreatedEvent());
                    ToastUtils.showToast(getApplicationContext(), getString(R.string.project_created_successfully));
                    finish();
                    break;
            }
        }
    }

}
