/*
 * Shows the port protection groups of one device, identified by the "sn" intent extra, as a list,
 * and lets the user add, edit or delete them. Each resume asks the presenter for device info with
 * type 0, and resultData refills the protectGroupBeans list that the inner adapter reads directly.
 * After a delete is confirmed, resultConfigProtect shows a loading dialog, starts a 30-second
 * timer and polls getDeviceInfo with type 1 every 3 seconds through mHandler. A type 1 result
 * whose group count differs from the list on screen ends the polling and closes the dialog;
 * otherwise the timer's expiry ends it.
 */
package com.calravex.chart.optionsModel.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.base.BaseActivity;
import com.calravex.bean.DeviceInfoBean;
import com.calravex.bean.ProtectGroupBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.PortProtectionGroupPre;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.ConfirmationDialog;
import unnamed.GsonUtils;
import unnamed.LoadingDialog;
import unnamed.LogUtils;
import unnamed.PortProtectionGroupBinding;
import unnamed.PortProtectionGroupView;
import unnamed.ProtectGroupItemBinding;
import unnamed.ToastUtils;

public class PortProtectionGroupActivity extends BaseActivity<PortProtectionGroupPre> implements PortProtectionGroupView {
    /**
     * Read from the launching intent and passed to every presenter call and to
     * SwitchConfigurationActivity.
     */
    private String sn;
    private PortProtectionGroupBinding binding;
    private PortProtectionGroupAdapter portProtectionGroupAdapter;
    /**
     * Latest device info received; it stays null until the first resultData, and while it is null
     * the add button refuses to open the configuration screen.
     */
    private DeviceInfoBean deviceInfoBeans;
    /**
     * Shared with the adapter, which reads it directly; resultData clears and refills this same
     * instance rather than replacing it.
     */
    private List<ProtectGroupBean> protectGroupBeans = new ArrayList<>();
    private LoadingDialog loadingDialog;
    private CountDownTimer mTimer;
    /**
     * Message code for the polling loop, also used to remove pending polls.
     */
    private int PORT_PROTECTION = 10086;
    private List<ProtectGroupBean> protectGroupBeanRecord = new ArrayList<>();

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == PORT_PROTECTION) {
                //刷新获取状态
                mPresenter.getDeviceInfo(sn, 1);
                mHandler.sendEmptyMessageDelayed(PORT_PROTECTION, 3000);
            }
        }
    };

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    private void initActionBar() {
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.port_protection_group));
        android.widget.ImageView back = findViewById(R.id.iv_title_left);
        back.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC) {
            back.setScaleX(-1);
        }
    }

    private void initLineProfile() {
        binding.recyclerView.removeAllViews();
        binding.recyclerView.removeAllViewsInLayout();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        portProtectionGroupAdapter = new PortProtectionGroupAdapter(this);
        binding.recyclerView.setAdapter(portProtectionGroupAdapter);
    }

    private void initView() {
        loadingDialog = new LoadingDialog(this);
        initLineProfile();
        binding.addLabel.setOnClickListener(v -> {
            // Adding is refused before device info arrives or once the list reaches
            // getMaxProtectGroup; with a maximum of 4 and 4 groups shown, only the toast appears.
            if (deviceInfoBeans == null || protectGroupBeans.size() >= deviceInfoBeans.getMaxProtectGroup()) {
                ToastUtils.showToast(this, getString(R.string.configuration_failed));
                return;
            }
            // Mode 2 with no bean opens the configuration screen for a new group.
            SwitchConfigurationActivity.startActivity(this, sn, 2, null);
        });
    }

    public static void startActivity(Context context, String sn) {
        Intent intent = new Intent(context, PortProtectionGroupActivity.class);
        intent.putExtra("sn", sn);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PortProtectionGroupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sn = getIntent().getStringExtra("sn");
        initActionBar();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing pending polls and cancelling the timer stops them from reaching the presenter
        // or the dialog after the activity is gone.
        mHandler.removeMessages(PORT_PROTECTION);
        clearTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Type 0 is a plain load that skips the change check in resultData and leaves any running
        // poll alone; running it on every resume shows changes made in SwitchConfigurationActivity
        // on return.
        mPresenter.getDeviceInfo(sn, 0);
    }

    @Override
    public PortProtectionGroupPre getPresenter() {
        return new PortProtectionGroupPre(this,this);
    }

    private void showConfirmDialog(int vlan, String name, List<Integer> ports) {
        ConfirmationDialog dialog = new ConfirmationDialog(this, null, getString(R.string.are_you_sure_you_want_to_delete_this_projection_group)
                , getString(R.string.cancel), getString(R.string.confirm), 0);
        dialog.setCancelable(false);
        dialog.show();
        dialog.setListener(new ConfirmationDialog.ConfirmationListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onPositiveButtonClick() {
                // The delete request carries the group's name, vlan and ports, with lags sent as
                // null.
                HashMap<String,Object> map = new HashMap<>();
                map.put("name",name);
                map.put("vlan", vlan);
                map.put("ports", ports);
                map.put("lags", null);
                mPresenter.configProtect(sn, "delete", map);
            }

            @Override
            public void onNegativeButtonClick() {
            }
        });
    }

    @Override
    public void resultConfigProtect(Object o) {
        // Runs when a configuration request returns; the timer caps the wait at 30 seconds and the
        // first poll is posted 3 seconds later.
        countDownInterval();
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show(getString(R.string.loading));
        }
        mHandler.sendEmptyMessageDelayed(PORT_PROTECTION, 3000);
    }

    //结束倒计时
    public void clearTimer() {
        // Nulling the field lets this be called again from onFinish, resultData or onDestroy
        // without effect.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    //倒计时
    @SuppressLint("SetTextI18n")
    public void countDownInterval() {
        clearTimer();
        // Ticks every 950 ms only log the remaining whole seconds, for example 29450 ms logs 29.
        mTimer = new CountDownTimer(30000, 950) {
            @Override
            public void onTick(long millisUntilFinished) {
                int value = (int) (millisUntilFinished / 1000.0);
                LogUtils.log("-----倒计时-----：" + value);

            }

            @Override
            public void onFinish() {
                // Expiry without a detected change closes the dialog and stops polling.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                mHandler.removeMessages(PORT_PROTECTION);
                clearTimer();
            }
        }.start();

    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void resultData(DeviceInfoBean deviceInfoBeans, int type) {
        // A poll result is only taken when the group count differs from the list on screen. With 3
        // groups shown and one deleted, a poll returning 3 returns early so the next poll checks
        // again; a poll returning 2 shows the success toast, replaces the list and stops polling.
        if (type == 1) {
            if (deviceInfoBeans.getProtectGroup().isEmpty()) {//接口返回空
                // Both lists empty counts as no change, so polling continues.
                if (protectGroupBeans.isEmpty()) {//没有保存数据
                    return;
                }
                ToastUtils.showToast(this, getString(R.string.configured_successfully));
            } else {
                if (protectGroupBeans.isEmpty()) {
                    LogUtils.log("------跳转1------");
                    ToastUtils.showToast(this, getString(R.string.configured_successfully));
                } else {
                    if (deviceInfoBeans.getProtectGroup().size() == protectGroupBeans.size()) {
                        LogUtils.log("------数据重复，重新检测------");
                        return;
                    }
                    LogUtils.log("------跳转2------");
                    ToastUtils.showToast(this, getString(R.string.configured_successfully));
                }
            }
        }
        this.deviceInfoBeans = deviceInfoBeans;
        this.protectGroupBeans.clear();
        this.protectGroupBeans.addAll(deviceInfoBeans.getProtectGroup());
        if (portProtectionGroupAdapter != null) {
            portProtectionGroupAdapter.notifyDataSetChanged();
        }
        LogUtils.log("-------protectGroupBeans-------:" + GsonUtils.toPrettyJson(protectGroupBeans));
        // An empty list swaps the recycler view for the empty-state layout.
        if (protectGroupBeans == null || protectGroupBeans.isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.notListLayout.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.notListLayout.setVisibility(View.GONE);
        }
        // Only a poll result ends the loading state; a type 0 load leaves a running poll in place.
        if (type == 1) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            clearTimer();
            mHandler.removeMessages(PORT_PROTECTION);
        }
    }

    /**
     * Holds no list of its own: it reads protectGroupBeans and sn from the activity and relies on
     * resultData calling notifyDataSetChanged.
     */
    public class PortProtectionGroupAdapter extends RecyclerView.Adapter<PortProtectionGroupAdapter.ViewHolder> {
        private Context context;

        public PortProtectionGroupAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return protectGroupBeans == null ? 0 : protectGroupBeans.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private ProtectGroupItemBinding binding;

            public ViewHolder(View itemView) {
                super(itemView);
                binding = ProtectGroupItemBinding.bind(itemView);
            }
        }

        @Override
        public PortProtectionGroupAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_port_protection_group, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            ProtectGroupBean protectGroupBean = protectGroupBeans.get(position);
            // A vlan of 0 is shown as "-".
            if(protectGroupBean.getVlan()==0){
                holder.binding.vlanText.setText("-");
            }else{
                holder.binding.vlanText.setText(protectGroupBean.getVlan()+"");
            }
            // An empty name clears the text.
            if(!TextUtils.isEmpty(protectGroupBean.getName())){
                holder.binding.nameText.setText(protectGroupBean.getName());
            }else{
                holder.binding.nameText.setText("");
            }
            if(protectGroupBean.getPorts() == null || protectGroupBean.getPorts().isEmpty()){
                holder.binding.portsText.setText("-");
            }else{
                // Sorting changes the bean's own port list in place, so a later delete sends the
                // ports in this order; ports render with a "gi" prefix, e.g. [3, 1] becomes
                // "gi1,gi3".
                Collections.sort(protectGroupBean.getPorts());
                StringBuilder stringBuilder= new StringBuilder();
                for(int i=0 ;i < protectGroupBean.getPorts().size();i++){
                    boolean isEnd = i+1 == protectGroupBean.getPorts().size();
                    stringBuilder.append("gi"+protectGroupBean.getPorts().get(i)+(isEnd?"":","));
                }
                holder.binding.portsText.setText(stringBuilder);
            }
            if(protectGroupBean.getLags() == null || protectGroupBean.getLags().isEmpty()){
                holder.binding.lagsText.setText("-");
            }else{
                // Lags are sorted in place and joined by commas with no prefix, e.g. [2, 1]
                // becomes "1,2".
                Collections.sort(protectGroupBean.getLags());
                StringBuilder stringBuilder= new StringBuilder();
                for(int i=0 ;i < protectGroupBean.getLags().size();i++){
                    boolean isEnd = i+1 == protectGroupBean.getLags().size();
                    stringBuilder.append(protectGroupBean.getLags().get(i)+(isEnd?"":","));
                }
                holder.binding.lagsText.setText(stringBuilder);
            }
            holder.binding.editButton.setOnClickListener(v->{
                // Mode 3 passes the bound bean so the configuration screen edits this group.
                SwitchConfigurationActivity.startActivity(context, sn,3, protectGroupBean);
            });
            holder.binding.deleteButton.setOnClickListener(v->{
                // The delete request is sent only if the user presses the confirm button.
                showConfirmDialog(protectGroupBean.getVlan(),protectGroupBean.getName(), protectGroupBean.getPorts());
            });
        }
    }
}
