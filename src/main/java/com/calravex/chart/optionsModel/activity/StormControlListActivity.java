/*
 * Shows the ports of a device that have storm control enabled, lets the user disable one, and then
 * polls until the change is visible. initView reads the serial from the intent and asks the
 * presenter for device info with type 0. The presenter answers through resultData, which rebuilds
 * the port list that the inner adapter shows. After a disable tap, vlanSettingSuccessful shows a
 * loading dialog, starts a 30-second timer and starts handler polls with type 1. A type 1 result
 * that shows a change in the port count ends the dialog, the timer and the polling.
 */
package com.calravex.chart.optionsModel.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.base.BaseActivity;
import com.calravex.bean.ConfigsPortBean;
import com.calravex.bean.DeviceInfoBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.StormControlListPre;

import java.util.ArrayList;
import java.util.List;

import unnamed.GsonUtils;
import unnamed.ItemStormControlListBinding;
import unnamed.LoadingDialog;
import unnamed.LogUtils;
import unnamed.StormControlListBinding;
import unnamed.StormControlView;
import unnamed.ToastUtils;

public class StormControlListActivity extends BaseActivity<StormControlListPre>
        implements StormControlView {
    private StormControlListBinding binding;
    private LoadingDialog loadingDialog;
    /**
     * The adapter holds this same list object, so resultData clears and refills it in place and
     * then notifies the adapter instead of passing it a new list.
     */
    private final List<ConfigsPortBean> configsPortBeanList = new ArrayList<>();
    private StormControlListAdapter stormControlListAdapter;
    private String sn;
    /**
     * Storm mode taken from the device info; 0 labels the rates in each row as PPS, and any other
     * value labels them as Kbps.
     */
    private int is_storm = 0;
    private CountDownTimer mTimer;
    private int STORM_CONTROL = 10086;
    /**
     * Enabled ports from the last completed result. Polling results are compared with it only by
     * size: 3 recorded and 2 now counts as a change, while 3 and 3 does not.
     */
    private List<ConfigsPortBean> configsPortBeanRecord = new ArrayList<>();

    // Polls the device info every 3 seconds until the change shows up or the timer runs out
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == STORM_CONTROL) {
                mPresenter.getDeviceInfo(sn, 1);
                // Re-posting after each request keeps the loop running. It stops only when
                // removeMessages is called from resultData, from the timer's onFinish or from
                // onDestroy.
                mHandler.sendEmptyMessageDelayed(STORM_CONTROL, 3000);
            }
        }
    };

    private void initActionBar() {
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.storm_control_list));
        ImageView ivTitleLeft = findViewById(R.id.iv_title_left);
        ivTitleLeft.setOnClickListener(view -> finish());
        if (ConfigServer.IS_ARABIC) {
            ivTitleLeft.setScaleX(-1);
        }
    }

    private void initStormControlList() {
        binding.recyclerView.removeAllViews();
        binding.recyclerView.removeAllViewsInLayout();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        stormControlListAdapter = new StormControlListAdapter(this, configsPortBeanList);
        binding.recyclerView.setAdapter(stormControlListAdapter);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initView() {
        initStormControlList();
        loadingDialog = new LoadingDialog(this);
        // Serial passed in by startActivity; every presenter call on this screen sends it.
        sn = getIntent().getStringExtra("sn");
        // Type 0 marks the first load, so resultData fills the list without the change checks,
        // toasts and polling cleanup that type 1 uses.
        mPresenter.getDeviceInfo(sn, 0);
    }

    public static void startActivity(Context context, String sn) {
        Intent intent = new Intent(context, StormControlListActivity.class);
        intent.putExtra("sn", sn);
        context.startActivity(intent);
    }

    public void clearTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    // Stops polling and hides the loading dialog after 30 seconds
    @SuppressLint("SetTextI18n")
    public void countDownInterval() {
        // Any earlier timer is cancelled first, so a second disable restarts the 30-second window
        // instead of running two timers.
        clearTimer();
        mTimer = new CountDownTimer(30000, 950) {
            @Override
            public void onTick(long millisUntilFinished) {
                double second = (double) (millisUntilFinished) / 1000;
                LogUtils.log("-----倒计时-----：" + (int) second);
            }

            @Override
            public void onFinish() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // Ends the poll loop when no change was seen within 30 seconds; without this, the
                // handler would keep re-posting.
                mHandler.removeMessages(STORM_CONTROL);
                clearTimer();
            }
        }.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = StormControlListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer and any queued polls, so no presenter request or dialog work runs after
        // the screen is gone.
        clearTimer();
        mHandler.removeMessages(STORM_CONTROL);
    }

    @Override
    public StormControlListPre getPresenter() {
        return new StormControlListPre(this, this);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void resultData(DeviceInfoBean deviceInfoBean, int type) {
        if (deviceInfoBean == null) {
            return;
        }
        // Rebuilt from scratch on each result, keeping only configs whose storm settings exist and
        // are enabled.
        configsPortBeanList.clear();
        is_storm = deviceInfoBean.getStormmode();
        for (int i = 0; i < deviceInfoBean.getConfigs().size(); i++) {
            if (deviceInfoBean.getConfigs().get(i).getStorm() != null && deviceInfoBean.getConfigs().get(i).getStorm().isEnabled()) {
                LogUtils.log("------Port------:" + deviceInfoBean.getConfigs().get(i).getPort());
                configsPortBeanList.add(deviceInfoBean.getConfigs().get(i));
            }
        }
        LogUtils.log("------重新赋值------:" + GsonUtils.toPrettyJson(configsPortBeanList));
        // A polling result must first show a change. An early return below skips the UI refresh,
        // leaves the record as it was and keeps the poll loop running.
        if (type == 1) {
            if (configsPortBeanList.isEmpty()) {
                // Empty now and empty before means there is nothing to report yet, so polling goes
                // on.
                if (configsPortBeanRecord.isEmpty()) {
                    return;
                }
                ToastUtils.showToast(this, getString(R.string.configured_successfully));
            } else {
                if (configsPortBeanRecord.isEmpty()) {
                    ToastUtils.showToast(this, getString(R.string.disable_successfully));
                } else {
                    // Same number of ports as before: nothing changed yet, keep polling
                    if (configsPortBeanList.size() == configsPortBeanRecord.size()) {
                        LogUtils.log("------数据重复，重新检测------");
                        return;
                    }
                    ToastUtils.showToast(this, getString(R.string.disable_successfully));
                }
            }
        }
        if (!configsPortBeanList.isEmpty()) {
            binding.contentView.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        } else {
            binding.contentView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        }
        if (stormControlListAdapter != null) {
            stormControlListAdapter.notifyDataSetChanged();
        }
        // A polling result reaches this point only after a change was found, so the wait ends
        // here: the dialog closes, the timer is cancelled and queued polls are removed.
        if (type == 1) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            clearTimer();
            mHandler.removeMessages(STORM_CONTROL);
        }
        // Recorded at the end of every completed result, type 0 included, so the next poll is
        // compared against what is now shown.
        configsPortBeanRecord.clear();
        configsPortBeanRecord.addAll(configsPortBeanList);
        LogUtils.log("------重新赋值------:" + configsPortBeanRecord.size());
    }

    @Override
    public void vlanSettingSuccessful() {
        countDownInterval();
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show(getString(R.string.loading));
        }
        // Starts the poll loop; the timer started above limits it to 30 seconds.
        mHandler.sendEmptyMessageDelayed(STORM_CONTROL, 3000);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * Inner adapter, so rows can read is_storm, sn and mPresenter from the activity. It must be
     * notified whenever the activity refills the shared list.
     */
    public class StormControlListAdapter extends RecyclerView.Adapter<StormControlListAdapter.ViewHolder> {
        private Context context;
        private List<ConfigsPortBean> configsPortBeanList;

        public StormControlListAdapter(Context context, List<ConfigsPortBean> configsPortBeans) {
            this.context = context;
            this.configsPortBeanList = configsPortBeans;
        }

        @Override
        public int getItemCount() {
            return configsPortBeanList == null ? 0 : configsPortBeanList.size();
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // getStorm is not null here because resultData keeps only configs that have storm
            // settings.
            ConfigsPortBean configsPortBean = configsPortBeanList.get(position);
            holder.binding.portText.setText("gi" + configsPortBean.getPort());
            LogUtils.log("-----getPort-----:" + configsPortBean.getPort());
            // Each rate shows its number, a line break and the unit picked by is_storm; for
            // example, 500 in mode 0 shows as 500 over (PPS).
            holder.binding.broadcastText.setText(configsPortBean.getStorm().getBroadcast() + "\n" + (is_storm == 0 ? "(PPS)" : "(Kbps)"));
            holder.binding.multicastText.setText(configsPortBean.getStorm().getMulticast_unknown() + "\n" + (is_storm == 0 ? "(PPS)" : "(Kbps)"));
            holder.binding.unicastText.setText(configsPortBean.getStorm().getUnicast_unknown() + "\n" + (is_storm == 0 ? "(PPS)" : "(Kbps)"));
            holder.binding.disableButton.setText(context.getString(R.string.disable));
            holder.binding.disableButton.setOnClickListener(view -> {
                // The request reuses this row's bean, which is the same object held in the shown
                // list and in the record. Its ports are set to just this port, storm is switched
                // off and the three rates are kept before the bean goes to the presenter.
                List<Integer> portList = new ArrayList<>();
                portList.add(configsPortBean.getPort());
                configsPortBean.setPorts(portList);
                configsPortBean.getStorm().setEnabled(false);
                configsPortBean.getStorm().setBroadcast(configsPortBean.getStorm().getBroadcast());
                configsPortBean.getStorm().setMulticast_unknown(configsPortBean.getStorm().getMulticast_unknown());
                configsPortBean.getStorm().setUnicast_unknown(configsPortBean.getStorm().getUnicast_unknown());
                mPresenter.configDevicePort(sn, configsPortBean);
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_storm_control_list, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private ItemStormControlListBinding binding;

            public ViewHolder(View itemView) {
                super(itemView);
                binding = ItemStormControlListBinding.bind(itemView);
            }
        }
    }
}
