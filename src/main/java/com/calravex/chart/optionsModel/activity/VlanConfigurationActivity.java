/*
 * Shows the VLANs configured on one device, identified by the serial passed in the "sn" extra, and
 * lets the user delete a VLAN that has no ports or open screens to add or edit VLANs and change
 * switch settings. On every resume the presenter is asked for device info with type 0, and
 * resultData copies the returned VLAN list into the shared vlansBeans list that the inner adapter
 * reads. A confirmed delete is sent to the presenter with operation 2. On success a 30-second
 * timer starts and the handler polls device info with type 1 every 3 seconds. Polling stops when
 * the VLAN count changes, when the timer runs out, or on destroy.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.base.BaseActivity;
import com.calravex.bean.DeviceInfoBean;
import com.calravex.bean.ProtectGroupBean;
import com.calravex.bean.VlansBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.VlanConfigurationPre;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConfirmationDialog;
import unnamed.GsonUtils;
import unnamed.LoadingDialog;
import unnamed.LogUtils;
import unnamed.ToastUtils;
import unnamed.VlanConfigurationBinding;
import unnamed.VlanConfigurationView;
import unnamed.VlanItemBinding;

/**
 * 说明：VlanId配置
 */
public class VlanConfigurationActivity extends BaseActivity<VlanConfigurationPre> implements VlanConfigurationView {

    private VlanConfigurationBinding binding;
    private LoadingDialog loadingDialog;

    /**
     * Backs the adapter through the enclosing instance. resultData clears and refills it. During a
     * delete, its size before the refresh is compared with the new list's size to tell whether the
     * deletion took effect.
     */
    private List<VlansBean> vlansBeans = new ArrayList<>();
    private VlanConfigurationAdapter vlanConfigurationAdapter;

    private String sn;

    private DeviceInfoBean deviceInfoBeans;

    /**
     * Message code (what) for the handler's polling messages; it is used to post them, recognise
     * them and remove them.
     */
    private int PORT_PROTECTION = 10086;

    private List<ProtectGroupBean> protectGroupBeanRecord = new ArrayList<>();


    /**
     * Under the Arabic config, scaleX -1 mirrors the back arrow horizontally so it points the
     * right way in a right-to-left layout.
     */
    private void initActionBar() {
        TextView tvTitle = findViewById(R.id.tv_title_center);
        tvTitle.setText(getString(R.string.vlan_configuration));

        ImageView ivBack = findViewById(R.id.iv_title_left);
        ivBack.setOnClickListener(view -> finish());
        if (ConfigServer.IS_ARABIC) {
            ivBack.setScaleX(-1);
        }
    }


    /**
     * Clears any views from the list, gives it a vertical linear layout and attaches a new adapter
     * that reads vlansBeans.
     */
    private void initLineProfile() {
        binding.vlanList.removeAllViews();
        binding.vlanList.removeAllViewsInLayout();
        binding.vlanList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        vlanConfigurationAdapter = new VlanConfigurationAdapter(this);
        binding.vlanList.setAdapter(vlanConfigurationAdapter);
    }

    private void initView() {
        loadingDialog = new LoadingDialog(this);
        initLineProfile();
        binding.switchConfigButton.setOnClickListener(view -> SwitchConfigurationActivity.startActivity(this, sn, 6, null));
        // Add opens AddVlanIdActivity with no VLAN, while the adapter's edit link passes the
        // existing bean.
        binding.addVlanButton.setOnClickListener(view -> AddVlanIdActivity.startActivity(this, sn, null));
    }

    /**
     * 删除VLAN
     *
     * @param vlanId
     */
    private void showConfirmDialog(int vlanId) {
        // Cancelable is false, so back and outside taps do not close it and only its buttons do;
        // the cancel button does nothing else.
        ConfirmationDialog y = new ConfirmationDialog(VlanConfigurationActivity.this, null,
                getString(R.string.are_you_sure_you_want_to_delete_this_vlan_id), getString(R.string.cancel), getString(R.string.confirm), 0);
        y.setCancelable(false);
        y.show();
        y.setListener(new ConfirmationDialog.ConfirmationListener() {
            @Override
            public void onPositiveButtonClick() {
                // The delete request is a VlansBean carrying only the id, with an empty
                // description and null ports, sent with operation code 2; vlanSettingSuccessful or
                // vlanSettingError answers it.
                VlansBean bean = new VlansBean();
                bean.setVlan(vlanId);
                bean.setDesc("");
                bean.setPorts(null);
                // The dialog is shown only if it is not already visible, so repeated confirms do
                // not stack dialogs.
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.show(getString(R.string.loading));
                }
                mPresenter.configDeviceVlan(sn, bean, 2);
            }

            @Override
            public void onNegativeButtonClick() {

            }
        });
    }


    /**
     * The serial passed here is read back in onCreate and used for every presenter call this
     * screen makes.
     */
    public static void startActivity(Context context, String sn) {
        Intent starter = new Intent(context, VlanConfigurationActivity.class);
        starter.putExtra("sn", sn);
        context.startActivity(starter);
    }

    private CountDownTimer mTimer;

    /**
     * Does nothing when no timer is running, so onFinish, resultData, countDownInterval and
     * onDestroy can all call it.
     */
    public void clearTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @SuppressLint("SetTextI18n")
    public void countDownInterval() {
        clearTimer();
        long millisInFuture = 30000;//半分钟
        long countDownInterval = 950;
        mTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onFinish() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                mHandler.removeMessages(PORT_PROTECTION);
                clearTimer();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                LogUtils.log("-----倒计时-----：" + (int) (millisUntilFinished / 1000.0));
            }
        }.start();
    }

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == PORT_PROTECTION) {
                mPresenter.getDeviceInfo(sn, 1);
                mHandler.sendEmptyMessageDelayed(PORT_PROTECTION, 3000);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VlanConfigurationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This is null when the activity was started without the extra.
        sn = getIntent().getStringExtra("sn");
        initActionBar();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Removing pending messages and cancelling the timer here stops polling from calling the
        // presenter after the activity is gone.
        mHandler.removeMessages(PORT_PROTECTION);
        clearTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the screen returns, e.g. after adding or editing a VLAN. Type 0 skips
        // the deletion check in resultData.
        mPresenter.getDeviceInfo(sn, 0);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void resultData(DeviceInfoBean deviceInfoBeans, int type) {
        // Type 1 results come from polling after a delete. The deletion counts as done when the
        // VLAN count differs from the shown list: e.g. 3 shown and 2 returned shows the toast and
        // falls through. 3 shown and 3 returned returns early, so polling goes on. An empty result
        // when nothing was shown also returns, leaving the timer to end the wait.
        if (type == 1) {
            if (deviceInfoBeans.getVlans().isEmpty()) {
                if (vlansBeans.isEmpty()) {
                    return;
                }
                ToastUtils.showToast(VlanConfigurationActivity.this, getString(R.string.deleted_successfully));
            }else {
                if (vlansBeans.isEmpty()) {
                    LogUtils.log("------跳转1------");
                    ToastUtils.showToast(VlanConfigurationActivity.this, getString(R.string.deleted_successfully));
                } else {
                    if (deviceInfoBeans.getVlans().size() == vlansBeans.size()) {
                        LogUtils.log("------数据重复，重新检测------");
                        return;
                    }
                    LogUtils.log("------跳转2------");
                    ToastUtils.showToast(VlanConfigurationActivity.this, getString(R.string.deleted_successfully));
                }
            }
        }

        // For type 0, and for type 1 once a change is seen, the new list replaces the shown one,
        // and the list or the empty view is shown to match.
        this.deviceInfoBeans = deviceInfoBeans;
        vlansBeans.clear();
        vlansBeans.addAll(deviceInfoBeans.getVlans());
        if (vlanConfigurationAdapter != null) {
            vlanConfigurationAdapter.notifyDataSetChanged();
        }
        LogUtils.log("-------protectGroupBeans-------:" + GsonUtils.toPrettyJson(vlansBeans));
        if (vlansBeans == null || vlansBeans.isEmpty()) {
            binding.vlanList.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.vlanList.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        }
        // Only a type 1 result that got this far ends the wait: the loading dialog is dismissed
        // and the timer and pending polls are cleared.
        if (type ==1){
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            clearTimer();
            mHandler.removeMessages(PORT_PROTECTION);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * Failure path: closes the loading dialog opened by the delete confirm; no timer or polling
     * has been started.
     */
    public void vlanSettingError() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void vlanSettingSuccessful() {
        countDownInterval();
        mHandler.sendEmptyMessageDelayed(PORT_PROTECTION, 3000);
    }

    @Override
    public VlanConfigurationPre getPresenter() {
        return new VlanConfigurationPre(this, this);
    }

    /**
     * Reads the outer vlansBeans and sn directly, so it is an inner class tied to this activity.
     * Its rows change only through notifyDataSetChanged in resultData.
     */
    public class VlanConfigurationAdapter extends RecyclerView.Adapter<VlanConfigurationAdapter.ViewHolder> {

        private Context context;

        public VlanConfigurationAdapter(Context context) {
            this.context = context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vlan_configuration, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // Each field falls back to "-": a VLAN id of 0, or a null or empty tag, untag or
            // description string.
            VlansBean bean = vlansBeans.get(position);
            LogUtils.log("----bean---" + GsonUtils.toPrettyJson(bean));
            if (bean.getVlan() == 0) {
                holder.binding.vlanIdText.setText("-");
            } else {
                holder.binding.vlanIdText.setText(bean.getVlan() + "");
            }
            if (!TextUtils.isEmpty(bean.getTag())) {
                holder.binding.taggedPortsText.setText(bean.getTag());
            } else {
                holder.binding.taggedPortsText.setText("-");
            }
            if (!TextUtils.isEmpty(bean.getUtag())) {
                holder.binding.untaggedPortsText.setText(bean.getUtag());
            } else {
                holder.binding.untaggedPortsText.setText("-");
            }
            if (!TextUtils.isEmpty(bean.getDesc())) {
                holder.binding.descriptionText.setText(bean.getDesc());
            } else {
                holder.binding.descriptionText.setText("-");
            }

            // Only VLANs without tagged or untagged ports can be deleted
            if (TextUtils.isEmpty(bean.getTag()) && TextUtils.isEmpty(bean.getUtag())) {
                // deleteText opens the confirm dialog. Otherwise deletesText is shown in its place
                // and gets no click listener here.
                holder.binding.deleteText.setVisibility(View.VISIBLE);
                holder.binding.deletesText.setVisibility(View.GONE);
            }else {
                holder.binding.deleteText.setVisibility(View.GONE);
                holder.binding.deletesText.setVisibility(View.VISIBLE);
            }
            // Edit passes the bound bean to AddVlanIdActivity; the list reloads through onResume
            // when the user comes back.
            holder.binding.editText.setOnClickListener(view -> {
                AddVlanIdActivity.startActivity(context, sn, bean);
            });
            holder.binding.deleteText.setOnClickListener(view -> {
                showConfirmDialog(bean.getVlan());
            });
        }

        @Override
        public int getItemCount() {
            // Returns 0 instead of failing if the list is null.
            return vlansBeans == null ? 0 : vlansBeans.size();
        }


        /**
         * Keeps the item's view binding so onBindViewHolder can set its views without looking them
         * up again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private VlanItemBinding binding;

            public ViewHolder(View itemView) {
                super(itemView);
                binding = VlanItemBinding.bind(itemView);
            }
        }
    }

}
