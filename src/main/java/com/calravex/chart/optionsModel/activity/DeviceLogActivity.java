/*
 * Shows a pull-to-refresh, load-more list of alarm log entries for one device, whose serial
 * arrives as the "sn" intent extra. Requests go to the presenter with code 100 on resume and on
 * refresh, and with code 101 on load-more. Results come back through resultData, which clears or
 * appends to one shared list that the inner adapter reads directly. The adapter turns each entry's
 * category and up to four params into a localized sentence. The refresh listeners and the adapter
 * are set up half a second after onCreate, so data can land in the list before any adapter exists
 * to show it.
 */
package com.calravex.chart.optionsModel.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.calravex.base.BaseActivity;
import com.calravex.bean.AlarmListBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.DeviceLogPre;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityDeviceLogBinding;
import unnamed.DeviceLogView;
import unnamed.DateUtils;
import unnamed.GsonUtils;
import unnamed.LogItemBinding;
import unnamed.LogUtils;

public class DeviceLogActivity extends BaseActivity<DeviceLogPre> implements DeviceLogView {
    private ActivityDeviceLogBinding binding;
    private String sn;
    /**
     * Backing list shared with the adapter. It is changed only in resultData and is never
     * reassigned, so the adapter's reads through getItemCount and onBindViewHolder always see the
     * current contents.
     */
    private List<AlarmListBean> alarmListBeanList = new ArrayList<>();
    /**
     * Stays null until initView runs 500 ms after onCreate, which is why resultData checks it
     * before notifying.
     */
    private DeviceLogAdapter deviceLogAdapter;
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
        }
    };
    private int id;

    private void initActionBar() {
        // Read here in onCreate, before onResume issues the first request with it. getStringExtra
        // gives null when the extra is absent.
        sn = getIntent().getStringExtra("sn");
        TextView tvTitleName = findViewById(R.id.tv_title_center);
        tvTitleName.setText(getString(R.string.device_log));
        ImageView back = findViewById(R.id.iv_title_left);
        back.setOnClickListener(v -> {
            finish();
        });
        // Mirrors the back arrow horizontally for the right-to-left layout.
        if (ConfigServer.IS_ARABIC) {
            back.setScaleX(-1);
        }
    }

    private void initView() {
        // The code passed here tells resultData what to do: 100 clears the list and stops the
        // refresh indicator, while 101 appends and stops the load-more indicator.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getAlarmAllList(100,sn);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getAlarmAllList(101,sn);
        });
        LinearLayoutManager manager = new LinearLayoutManager(BaseDialog.getContext(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        deviceLogAdapter = new DeviceLogAdapter();
        binding.recyclerView.setAdapter(deviceLogAdapter);
    }

    /**
     * Stores the serial under the same "sn" key that initActionBar reads back.
     */
    public static void startActivity(Context context, String sn) {
        Intent intent = new Intent(context, DeviceLogActivity.class);
        intent.putExtra("sn", sn);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeviceLogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        // Delays list setup by 500 ms. The request from onResume goes out right away, so a result
        // can arrive first; it still fills alarmListBeanList, and the adapter created later counts
        // those items on its first layout.
        mHandler.postDelayed(this::initView, 500);
    }

    @Override
    public void onResume() {
        // Issued before super.onResume on every resume, so coming back to this screen reloads the
        // first page and replaces whatever was loaded before.
        mPresenter.getAlarmAllList(100,sn);
        super.onResume();
    }

    // code 100 is a refresh that replaces the list, any other code appends a loaded page
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void resultData(int code, List<AlarmListBean> data) {
        // Worked example: the list holds 20 entries, then a load-more result of 10 makes it 30. A
        // refresh result of 15 then clears it and leaves 15.
        if (code == 100) {
            binding.refreshLayout.finishRefresh();
            alarmListBeanList.clear();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        // Every row in the list is redrawn after each result, whether it was a refresh or an
        // appended page.
        alarmListBeanList.addAll(data);
        if (deviceLogAdapter != null) {
            deviceLogAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public DeviceLogPre getPresenter() {
        return new DeviceLogPre(this,this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }
    /**
     * An inner class, so it reads the activity's list and resolves strings with the activity's
     * getString.
     */
    public class DeviceLogAdapter extends RecyclerView.Adapter<DeviceLogAdapter.ViewHolder> {
        @Override
        public int getItemCount() {
            return alarmListBeanList.size();
        }
        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // An empty or null timestamp shows as "-". Anything else goes through
            // DateUtils.isoToDateTime.
            String createdAt = alarmListBeanList.get(position).getCreatedAt();
            holder.binding.createdTimeView.setText(
                    TextUtils.isEmpty(createdAt) ? "-" : DateUtils.isoToDateTime(createdAt));
            String category = alarmListBeanList.get(position).getCategory();
            List<String> params = alarmListBeanList.get(position).getParams();
            // Logs the raw params of every row each time it is bound, including rebinds while
            // scrolling.
            LogUtils.log("----param---:" + GsonUtils.toPrettyJson(params));
            String content =  "-";
            String param1 = "";
            String param2 = "";
            String param3 = "";
            String param4 = "";
            // Each of the first four params gets a trailing space, and params beyond the fourth
            // are ignored. Missing ones stay empty strings, so every template below still builds.
            // Example: ["SW1","3"] gives param1 "SW1 " and param2 "3 ", while param3 and param4
            // stay "".
            if (params != null && !params.isEmpty()) {
                for (int i = 0; i < params.size(); i++) {
                    if(i == 0) {
                        param1 = params.get(0).concat(" ");
                    } else if (i == 1) {
                        // Only the second param is translated. The three battery keys map to
                        // localized text, and any other value is shown as received.
                        switch (params.get(1)) {
                            case "charging_status":
                                param2 = getString(R.string.battery_charging_status_change)+" ";
                                break;
                            case "capacity_high":
                                param2 = getString(R.string.battery_High_Capacity)+" ";
                                break;
                            case "capacity_low":
                                param2 = getString(R.string.battery_low_capacity)+" ";
                                break;
                            default:
                                param2 = params.get(1)+" ";
                                break;
                        }
                    } else if (i == 2) {
                        param3 = params.get(2).concat(" ");
                    } else if (i == 3) {
                        param4 = params.get(3).concat(" ");
                    }
                }
            }
            // The category picks a sentence template, usually a localized "switch" or "device"
            // label, then param1, then an optional "port" or "sensor" label with param2, then the
            // event text. Example: FLOW_DETECT with ["SW1","3"] gives the switch label + " SW1 " +
            // the ports label + " 3 " + the burst-flow text. A null or empty category leaves
            // content as "-".
            if (!TextUtils.isEmpty(category)) {
                switch (category) {
                    case "FLOW_DETECT":
                        content = getString(R.string.switchs)+" " + param1 + getString(R.string.ports)+" "+param2 + getString(R.string.burst_flow);
                        break;
                    case "POE_PORT_STATUS_DETECT":
                        content = getString(R.string.switchs)+" " + param1 + getString(R.string.ports)+" "+param2 + getString(R.string.poe_status_changed);
                        break;
                    case "POE_PORT_POWER_DETECT":
                        // Here param2 follows the event text instead of a port label, as it does
                        // in the two other power templates below.
                        content = getString(R.string.switchs)+" " +param1+ getString(R.string.power_supply_cutoff) + param2;
                        break;
                    case "POE_CHIP_FAILURE_DETECT":
                        content = getString(R.string.switchs)+" " + param1 + getString(R.string.poe_chip_fault);
                        break;
                    case "POE_PORT_POWER_ABNORMAL_DETECT":
                        content = getString(R.string.switchs)+" "+param1 + getString(R.string.power_supply_abnormal) +param2;
                        break;
                    case "POE_TOTAL_POWER_OVERLOAD_DETECT":
                        content = getString(R.string.switchs)+" " +param1+ getString(R.string.poe_power_overload) +param2;
                        break;
                    case "POE_PORT_ONOFF_DETECT":
                        content = getString(R.string.switchs)+" " +param1+getString(R.string.ports)+" " +param2 + getString(R.string.port_status_changed);
                        break;
                    case "group_off":
                        // These categories, and sdn_netconflict below, use no params at all.
                        content = getString(R.string.all_devices_offline);
                        break;
                    case "PORT_STATUS_LINKDOWN_DETECT":
                        content = getString(R.string.switchs)+" " +param1+getString(R.string.ports)+" " +param2 + getString(R.string.port_status_changed_to_down);
                        break;
                    case "PORT_STATUS_LINKUP_DETECT":
                        content = getString(R.string.switchs)+" " +param1+getString(R.string.ports)+" " +param2 + getString(R.string.port_status_changed_to_up);
                        break;
                    case "PKT_LOSS_DETECT":
                        content = getString(R.string.switchs)+" " +param1+getString(R.string.ports)+" " +param2 + getString(R.string.packet_loss_alarm);
                        break;
                    case "CPU_USE_HIGH_DETECT":
                        // CPU, memory, the device_* cases and device_solar start with the generic
                        // device label rather than the switch label.
                        content =  getString(R.string.device)+" " + param1+getString(R.string.cpu_usage_threshold_limit);
                        break;
                    case "MEMBER_USE_HIGH_DETECT":
                        content =  getString(R.string.device)+" " +param1+getString(R.string.memory_usage_threshold_limit);
                        break;
                    case "REBOOT_DETECT":
                        content =  getString(R.string.switchs)+" " +param1+getString(R.string.switch_reboot_unusually);
                        break;
                    case "MAC_TABLE_FULL_DETECT":
                        content =  getString(R.string.switchs)+" " +param1+getString(R.string.fdb_table_full);
                        break;
                    case "STROM_CONTROL_DETECT":
                        content =  getString(R.string.switchs)+" " +param1+getString(R.string.switch_broadcast_storm);
                        break;
                    case "SENSOR_DETECT_LOW":
                        // Two literal spaces are added after the sensor label, so the text shows a
                        // double space before param2.
                        content =  getString(R.string.switchs)+" " +param1+getString(R.string.sensor)+" "+" "+param2 + getString(R.string.too_low);
                        break;
                    case "SENSOR_DETECT_HIGH":
                        content =  getString(R.string.switchs)+" " +param1+getString(R.string.sensor)+" "+" "+param2 + getString(R.string.too_high);
                        break;
                    case "PORT_DETECT_FLOW_LOW":
                        content =  getString(R.string.switchs)+" " +param1+getString(R.string.ports)+" "+param2 +getString(R.string.flow_less_than_threshold);
                        break;
                    case "PORT_DETECT_FLOW_HIGH":
                        content =  getString(R.string.switchs)+" " +param1+getString(R.string.ports)+" " +param2+getString(R.string.flow_greater_than_threshold);
                        break;
                    case "device_off":
                        content =  getString(R.string.device)+" " +param1 + getString(R.string.device_offline);
                        break;
                    case "device_on":
                        content =  getString(R.string.device)+" " +param1 + getString(R.string.device_online);
                        break;
                    case "device_reboot":
                        content =  getString(R.string.device)+" " +param1 + getString(R.string.device_on_reboot);
                        break;
                    case "device_solar":
                        // The only template that uses all four params: param2 and param3 describe
                        // the starting state, then the "to" text, then param4.
                        content = getString(R.string.device)+" " +param1 +getString(R.string.solar_system)+" "+ param2+ param3+getString(R.string.to)+" " + param4;
                        break;
                    case "DEVICE_ALWAY_OFFLINE_DETECT":
                        content =  getString(R.string.switchs)+" "+param1 +getString(R.string.ports)+" "+" "+ param2 +getString(R.string.frequently);
                        break;
                    case "LOOP_DETECT":
                        content =  getString(R.string.switchs)+" "+param1 +getString(R.string.ports)+" "+ param2 +getString(R.string.loop_event);
                        break;
                    case "sdn_netconflict":
                        content =  getString(R.string.sd_lan_conflict);
                        break;
                    default:
                        // An unrecognised category is shown as its raw string, with no
                        // localization.
                        content =category;
                }
            }
            holder.binding.contentView.setText(content);
        }
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row view is inflated from item_device_log with no parent attached. The holder
            // binds it once.
            View inflate = View.inflate(parent.getContext(), R.layout.item_device_log, null);
            return new ViewHolder(inflate);
        }
        public class ViewHolder extends RecyclerView.ViewHolder {

            private LogItemBinding binding;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Views are looked up once per holder here and reused across every later
                // onBindViewHolder call for that holder.
                binding = LogItemBinding.bind(itemView);

            }
        }
    }
}
