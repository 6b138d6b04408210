/*
 * Builds a three-column grid of configuration entries for one device and opens the matching
 * settings screen when an entry is tapped. newInstance packs the serial number, type, flags, id
 * and feature codes into the arguments. initViews reads them back, fills configItems with
 * localized labels and then builds the adapter. Entries are identified only by their label text:
 * ConfigAdapter compares each item with the string resources to pick its icon and the activity to
 * start, reading configItems from the fragment directly. When the fragment becomes visible,
 * setUserVisibleHint strips the battery and alarm entries from an IOT device while
 * ConfigServer.IS_SOLAR_ONLINE is false.
 */
package com.calravex.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.base.BaseFragment;
import com.calravex.chart.optionsModel.activity.AlarmConfigurationActivity2;
import com.calravex.chart.optionsModel.activity.AlarmConfigurationActivity3;
import com.calravex.chart.optionsModel.activity.BatteryConfigurationActivity;
import com.calravex.chart.optionsModel.activity.LineProfileActivity;
import com.calravex.chart.optionsModel.activity.LoopPreventionActivity;
import com.calravex.chart.optionsModel.activity.OntAutoConfigurationActivity;
import com.calravex.chart.optionsModel.activity.OntListActivity;
import com.calravex.chart.optionsModel.activity.PortProtectionGroupActivity;
import com.calravex.chart.optionsModel.activity.SwitchConfigurationActivity;
import com.calravex.chart.optionsModel.activity.VlanConfigurationActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;

import java.util.ArrayList;
import java.util.List;

import unnamed.BasePresenter;
import unnamed.FragmentBasicInfoBinding;
import unnamed.GsonUtils;
import unnamed.ItemConfigurationBinding;
import unnamed.LogUtils;

public class BasicInfoFragment extends BaseFragment {
    public FragmentBasicInfoBinding binding;
    public ConfigAdapter adapter;
    public String serialNumber;
    public List<String> configItems = new ArrayList<>();
    public String type;
    public boolean isFlat = false;
    public boolean isMDU = false;
    public int id;
    /**
     * Integer feature codes. initViews tests for codes 10 to 14, each adding one entry, and needs
     * this list to be non-null.
     */
    public List<Integer> features = new ArrayList<>();  //支持的配置
    public boolean isPoeExtend = false;//是否支持poe延长

    public BasicInfoFragment() {
    }

    /**
     * features is cast to ArrayList, so callers must pass an ArrayList or the cast throws. The
     * device argument is stored under "sn" and becomes serialNumber.
     */
    public static BasicInfoFragment newInstance(String device, String type,
                                                boolean isFlat, int id,
                                                boolean isMDU, List<Integer> features, boolean isPoeExtend) {
        BasicInfoFragment fragment = new BasicInfoFragment();
        Bundle args = new Bundle();
        args.putString("sn", device);
        args.putString("type", type);
        args.putBoolean("isFlat", isFlat);
        args.putInt("id", id);
        args.putBoolean("isMDU", isMDU);
        args.putIntegerArrayList("features", (ArrayList<Integer>) features);
        args.putBoolean("isPoeExtend", isPoeExtend);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No presenter is created; everything shown comes from the arguments.
     */
    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    /**
     * Clears any child views left from an earlier grid and installs a fresh adapter on each run.
     * It must therefore come after configItems is filled, since the adapter reads configItems from
     * the fragment when it binds.
     */
    public final void setupRecyclerView() {
        binding.recyclerView.removeAllViews();
        binding.recyclerView.removeAllViewsInLayout();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));

        adapter = new ConfigAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);
    }

    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    public final void initViews() {
        serialNumber = getArguments().getString("sn");
        type = getArguments().getString("type");
        isFlat = getArguments().getBoolean("isFlat");
        isMDU = getArguments().getBoolean("isMDU");
        // id falls back to -1 when absent. It is passed on to OntListActivity and
        // LoopPreventionActivity.
        id = getArguments().getInt("id", -1);
        features = getArguments().getIntegerArrayList("features");
        isPoeExtend = getArguments().getBoolean("isPoeExtend");

        LogUtils.log("-----type----" + type);
        LogUtils.log("-----isFlat----" + isFlat);
        LogUtils.log("-----isMDU----" + isMDU);
        LogUtils.log("-----features----" + features);
        LogUtils.log("-----isPoeExtend----" + isPoeExtend);

        // Cleared first because initViews runs again whenever the view is recreated, and appending
        // to the old entries would duplicate them.
        configItems.clear();
        // Type-based entries come first. Type "Switch" with isFlat true and isMDU false gives
        // VLAN, then alarm. Type "POL" with isMDU true gives only line profile, ONT auto
        // configuration and ONT list. An empty or null type adds nothing here.
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("IOT")) {
                configItems.add(getString(R.string.battery_configuration));
                configItems.add(getString(R.string.alarm_configuration));
            } else {
                if (!isMDU) {
                    configItems.add(getString(R.string.vlan_configurations));
                }
                if (isFlat && type.equals("Switch")) {
                    configItems.add(getString(R.string.alarm_configuration));
                }
                if (type.equals("POL")) {
                    configItems.add(getString(R.string.line_profile));
                    configItems.add(getString(R.string.ont_auto_configuration));
                    configItems.add(getString(R.string.ont_list));
                }
            }
        }


        // Feature entries follow in a fixed order: 11, 13, the PoE extend flag, 14, 12, then 10,
        // whatever the order of codes in features. For example, type "Switch", isFlat true, isMDU
        // false and features [10, 13] yield VLAN, alarm, port rate limit, loop prevention.
        if (features.contains(11)) {
            configItems.add(getString(R.string.port_protection_));
        }
        if (features.contains(13)) {
            configItems.add(getString(R.string.port_rate_limit_));
        }
        if (isPoeExtend) {
            configItems.add(getString(R.string.poe_extend));
        }

        if (features.contains(14)) {
            configItems.add(getString(R.string.storm_control));
        }
        if (features.contains(12)) {
            configItems.add(getString(R.string.cable_test));
        }

        if (features.contains(10)) {
            configItems.add(getString(R.string.loop_prevention));
        }
        setupRecyclerView();


        LogUtils.log("-----configuration------:" + GsonUtils.toPrettyJson(configItems));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentBasicInfoBinding.inflate(getLayoutInflater());

        initViews();

        return binding.getRoot();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every visibility change, whether or not the view exists yet. Before
        // onCreateView, type is still null, so the guard below skips the filtering.
        if (isVisibleToUser) {
            LogUtils.log("-----ConfigServer.IS_SOLAR_ONLINE------:" + ConfigServer.IS_SOLAR_ONLINE);
            if (!TextUtils.isEmpty(type)){
                if (type.equals("IOT") && !ConfigServer.IS_SOLAR_ONLINE) {
                    // Keeps every entry except the battery and alarm labels. The removal lasts
                    // until initViews rebuilds the list; nothing here adds the entries back when
                    // IS_SOLAR_ONLINE later becomes true.
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < configItems.size(); i++) {
                        if (!configItems.get(i).equals(getString(R.string.battery_configuration)) &&
                                !configItems.get(i).equals(getString(R.string.alarm_configuration))) {
                            list.add(configItems.get(i));
                        }
                    }
                    configItems.clear();
                    configItems.addAll(list);
                    // adapter is null until setupRecyclerView has run, which is the case when
                    // visibility is reported before the view is created.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Adapter over the enclosing fragment's configItems. It keeps no list of its own, so changes
     * to configItems appear after a notify call.
     */
    public class ConfigAdapter extends RecyclerView.Adapter<ConfigAdapter.ConfigViewHolder> {
        public Context context;

        public ConfigAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return configItems == null ? 0 : configItems.size();
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(ConfigViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // The matched label decides both the text and the icon. Because matching uses
            // displayed strings, every label resource must resolve to a distinct text, or the
            // first matching branch wins for both entries.
            if (configItems.get(position).equals(context.getString(R.string.vlan_configurations))) {
                holder.binding.tvName.setText(getString(R.string.vlan_configurations));
                holder.binding.ivIcon.setImageResource(R.mipmap.vlan_configuration);
            } else if (configItems.get(position).equals(context.getString(R.string.battery_configuration))) {
                holder.binding.tvName.setText(getString(R.string.battery_configuration));
                holder.binding.ivIcon.setImageResource(R.mipmap.battery_configuration);
            } else if (configItems.get(position).equals(context.getString(R.string.alarm_configuration))) {
                holder.binding.tvName.setText(getString(R.string.alarm_configuration));
                holder.binding.ivIcon.setImageResource(R.mipmap.alarm_configuration);
            } else if (configItems.get(position).equals(context.getString(R.string.line_profile))) {
                holder.binding.tvName.setText(getString(R.string.line_profile));
                holder.binding.ivIcon.setImageResource(R.mipmap.line_profile);
            } else if (configItems.get(position).equals(context.getString(R.string.ont_auto_configuration))) {
                holder.binding.tvName.setText(getString(R.string.ont_auto_configuration));
                holder.binding.ivIcon.setImageResource(R.mipmap.ont_auto_configuration);
            } else if (configItems.get(position).equals(context.getString(R.string.ont_list))) {
                holder.binding.tvName.setText(getString(R.string.ont_list));
                holder.binding.ivIcon.setImageResource(R.mipmap.ont_list);
            } else if (configItems.get(position).equals(context.getString(R.string.port_protection_))) {
                holder.binding.tvName.setText(getString(R.string.port_protection_));
                holder.binding.ivIcon.setImageResource(R.mipmap.port_protection);

            } else if (configItems.get(position).equals(context.getString(R.string.port_rate_limit_))) {
                holder.binding.tvName.setText(getString(R.string.port_rate_limit_));
                holder.binding.ivIcon.setImageResource(R.mipmap.port_rate_limit);

            } else if (configItems.get(position).equals(context.getString(R.string.poe_extend))) {
                holder.binding.tvName.setText(getString(R.string.poe_extend));
                holder.binding.ivIcon.setImageResource(R.mipmap.poe_extend);

            } else if (configItems.get(position).equals(context.getString(R.string.storm_control))) {
                holder.binding.tvName.setText(getString(R.string.storm_control));
                holder.binding.ivIcon.setImageResource(R.mipmap.storm_control);

            } else if (configItems.get(position).equals(context.getString(R.string.cable_test))) {
                holder.binding.tvName.setText(getString(R.string.cable_test));
                holder.binding.ivIcon.setImageResource(R.mipmap.cable_test);

            } else if (configItems.get(position).equals(context.getString(R.string.loop_prevention))) {
                holder.binding.tvName.setText(getString(R.string.loop_prevention));
                holder.binding.ivIcon.setImageResource(R.mipmap.loop_preventions);

            }


            // Repeats the same label matching at click time, using the position captured at bind
            // time. VLAN opens only with a non-empty serial number. Alarm opens
            // AlarmConfigurationActivity2 for non-flat devices and AlarmConfigurationActivity3 for
            // flat ones. ONT list also receives id. PoE extend, cable test, port rate limit and
            // storm control all open SwitchConfigurationActivity, told apart by the selectors 0,
            // 1, 4 and 5.
            holder.binding.itemLayout.setOnClickListener(view -> {
                if (configItems.get(position).equals(context.getString(R.string.vlan_configurations))) {
                    if (!TextUtils.isEmpty(serialNumber)) {
                        VlanConfigurationActivity.startActivity(getContext(), serialNumber);
                    }
                } else if (configItems.get(position).equals(context.getString(R.string.battery_configuration))) {
                    BatteryConfigurationActivity.startActivity(getContext(), serialNumber);
                } else if (configItems.get(position).equals(context.getString(R.string.alarm_configuration))) {
                    if (!isFlat) {
                        AlarmConfigurationActivity2.startActivity(getContext(), serialNumber);
                    } else {
                        AlarmConfigurationActivity3.startActivity(getContext(), serialNumber);
                    }
                } else if (configItems.get(position).equals(context.getString(R.string.line_profile))) {
                    LineProfileActivity.startActivity(getContext(), serialNumber);
                } else if (configItems.get(position).equals(context.getString(R.string.ont_auto_configuration))) {
                    OntAutoConfigurationActivity.startActivity(getContext(), serialNumber);
                } else if (configItems.get(position).equals(context.getString(R.string.ont_list))) {
                    OntListActivity.startActivity(getContext(), serialNumber, id);
                } else if (configItems.get(position).equals(context.getString(R.string.poe_extend))) {
                    //支持poe延长时
                    SwitchConfigurationActivity.startActivity(getContext(), serialNumber, 0, null);
                } else if (configItems.get(position).equals(context.getString(R.string.cable_test))) {
                    //支持电缆测试时
                    SwitchConfigurationActivity.startActivity(getContext(), serialNumber, 1, null);
                } else if (configItems.get(position).equals(context.getString(R.string.port_protection_))) {
                    //支持端口保护时
                    PortProtectionGroupActivity.startActivity(getContext(), serialNumber);
                } else if (configItems.get(position).equals(context.getString(R.string.port_rate_limit_))) {
                    //支持端口速率限制时
                    SwitchConfigurationActivity.startActivity(getContext(), serialNumber, 4, null);
                } else if (configItems.get(position).equals(context.getString(R.string.storm_control))) {
                    //支持风暴控制时
                    SwitchConfigurationActivity.startActivity(getContext(), serialNumber, 5, null);
                } else if (configItems.get(position).equals(context.getString(R.string.loop_prevention))) {
                    // Takes id before the serial number, unlike the other launchers here.
                    LoopPreventionActivity.startActivity(getContext(), id, serialNumber, null);
                }
            });

        }

        @Override
        public ConfigViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false so the RecyclerView can attach the row itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_configuration, parent, false);
            return new ConfigViewHolder(v);
        }

        public class ConfigViewHolder extends RecyclerView.ViewHolder {
            public ItemConfigurationBinding binding;

            public ConfigViewHolder(View itemView) {
                super(itemView);
                // Binds the already inflated row once per holder, so the views are not looked up
                // again on each bind.
                binding = ItemConfigurationBinding.bind(itemView);
            }

        }
    }
}
