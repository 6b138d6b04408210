/*
 * Inflates fragment_port_info and collects 37 required child views into the final fields of one
 * ViewBinding object. They run from the day, week and month TextViews through two AAChartView
 * charts, three RecyclerViews and three Buttons. Both inflate overloads funnel into bind, which
 * looks the views up in their field order. bind stops at the first view not found and throws
 * NullPointerException with that view's resource name. Once built, every field refers to a view
 * inside the root that getRoot returns, so a caller holds the whole screen through one reference.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.chart.chartCreator.AAChartView;
import com.calravex.cloud.R;

/**
 * Binding for R.layout.fragment_port_info: the root and every view with an id.
 */
public final class FragmentPortInfoBinding implements ViewBinding {
    /**
     * Private, unlike the child fields; callers reach the root only through getRoot, which the
     * ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvWeek;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final View addressAnchor;

    @NonNull
    public final TextView tvOnlineStatus;

    @NonNull
    public final TextView tvBattery;

    @NonNull
    public final TextView tvPv;

    @NonNull
    public final TextView tvLoad;

    @NonNull
    public final TextView tvVoltage;

    @NonNull
    public final TextView tvChargingCurrent;

    @NonNull
    public final TextView tvTemperature;

    @NonNull
    public final TextView tvDischargingCurrent;

    @NonNull
    public final TextView tvDc;

    @NonNull
    public final TextView tvDischargingTime;

    @NonNull
    public final TextView tvBatteryType;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final LinearLayout batteryChartLayout;

    @NonNull
    public final AAChartView batteryChartView;

    @NonNull
    public final LinearLayout powerChartLayout;

    @NonNull
    public final AAChartView powerChartView;

    @NonNull
    public final TextView tvPowerGeneration;

    @NonNull
    public final RelativeLayout poeLayout;

    @NonNull
    public final LinearLayout nonPoeLayout;

    @NonNull
    public final LinearLayout portNameLayout;

    @NonNull
    public final LinearLayout polLayout;

    @NonNull
    public final RecyclerView rvPortInfo;

    @NonNull
    public final RecyclerView rvDownPorts;

    @NonNull
    public final RecyclerView rvUpPorts;

    @NonNull
    public final ImageView imHelp;

    @NonNull
    public final LinearLayout nonIotLayout;

    @NonNull
    public final View nonIotHeader;

    @NonNull
    public final LinearLayout solarLayout;

    @NonNull
    public final View addressSelector;

    @NonNull
    public final Button btnGraphMode0;

    @NonNull
    public final Button btnGraphMode1;

    @NonNull
    public final Button btnExport;

    /**
     * Private, so a binding exists only after bind has found and cast all 37 views; the
     * constructor just stores them.
     */
    private FragmentPortInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDay, @NonNull TextView tvWeek, @NonNull TextView tvMonth, @NonNull View addressAnchor, @NonNull TextView tvOnlineStatus, @NonNull TextView tvBattery, @NonNull TextView tvPv, @NonNull TextView tvLoad, @NonNull TextView tvVoltage, @NonNull TextView tvChargingCurrent, @NonNull TextView tvTemperature, @NonNull TextView tvDischargingCurrent, @NonNull TextView tvDc, @NonNull TextView tvDischargingTime, @NonNull TextView tvBatteryType, @NonNull TextView tvVersion, @NonNull TextView tvAddress, @NonNull LinearLayout batteryChartLayout, @NonNull AAChartView batteryChartView, @NonNull LinearLayout powerChartLayout, @NonNull AAChartView powerChartView, @NonNull TextView tvPowerGeneration, @NonNull RelativeLayout poeLayout, @NonNull LinearLayout nonPoeLayout, @NonNull LinearLayout portNameLayout, @NonNull LinearLayout polLayout, @NonNull RecyclerView rvPortInfo, @NonNull RecyclerView rvDownPorts, @NonNull RecyclerView rvUpPorts, @NonNull ImageView imHelp, @NonNull LinearLayout nonIotLayout, @NonNull View nonIotHeader, @NonNull LinearLayout solarLayout, @NonNull View addressSelector, @NonNull Button btnGraphMode0, @NonNull Button btnGraphMode1, @NonNull Button btnExport) {
        this.rootView = rootView;
        this.tvDay = tvDay;
        this.tvWeek = tvWeek;
        this.tvMonth = tvMonth;
        this.addressAnchor = addressAnchor;
        this.tvOnlineStatus = tvOnlineStatus;
        this.tvBattery = tvBattery;
        this.tvPv = tvPv;
        this.tvLoad = tvLoad;
        this.tvVoltage = tvVoltage;
        this.tvChargingCurrent = tvChargingCurrent;
        this.tvTemperature = tvTemperature;
        this.tvDischargingCurrent = tvDischargingCurrent;
        this.tvDc = tvDc;
        this.tvDischargingTime = tvDischargingTime;
        this.tvBatteryType = tvBatteryType;
        this.tvVersion = tvVersion;
        this.tvAddress = tvAddress;
        this.batteryChartLayout = batteryChartLayout;
        this.batteryChartView = batteryChartView;
        this.powerChartLayout = powerChartLayout;
        this.powerChartView = powerChartView;
        this.tvPowerGeneration = tvPowerGeneration;
        this.poeLayout = poeLayout;
        this.nonPoeLayout = nonPoeLayout;
        this.portNameLayout = portNameLayout;
        this.polLayout = polLayout;
        this.rvPortInfo = rvPortInfo;
        this.rvDownPorts = rvDownPorts;
        this.rvUpPorts = rvUpPorts;
        this.imHelp = imHelp;
        this.nonIotLayout = nonIotLayout;
        this.nonIotHeader = nonIotHeader;
        this.solarLayout = solarLayout;
        this.addressSelector = addressSelector;
        this.btnGraphMode0 = btnGraphMode0;
        this.btnGraphMode1 = btnGraphMode1;
        this.btnExport = btnExport;
    }

    /**
     * Satisfies ViewBinding, so generic code can take the root without knowing this class. It
     * returns the same root that bind received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPortInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated without layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPortInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here: parent, if given, only supplies layout params.
        // Attaching is done by the next step, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_port_info, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so a missing view throws with the root already added
            // to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPortInfoBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id that
        // failed.
        int id;
        // Every lookup below sets id first and breaks out on null. The block either returns a full
        // binding or leaves with id naming the first absent view, and no later view is searched
        // after a break.
        missingId: {
            // Order matters for the error: views are checked in field order, not by name. With
            // tv_month and tv_address both missing, the message names tv_month.
            id = R.id.tv_day;
            // findChildViewById's result is cast to the declared type on assignment. An id bound
            // to a different widget kind therefore throws ClassCastException here instead of the
            // missing-view error.
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_week;
            TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            id = R.id.tv_month;
            TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            // address_anchor is declared as plain View, so any widget kind with this id passes;
            // the same holds for non_iot_header and address_selector.
            id = R.id.address_anchor;
            View addressAnchor = ViewBindings.findChildViewById(rootView, id);
            if (addressAnchor == null) {
                break missingId;
            }

            // The next 13 lookups, tv_online_status through tv_address, all expect TextViews. A
            // Button would also pass the cast, since Button extends TextView.
            id = R.id.tv_online_status;
            TextView tvOnlineStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineStatus == null) {
                break missingId;
            }

            id = R.id.tv_battery;
            TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
            if (tvBattery == null) {
                break missingId;
            }

            id = R.id.tv_pv;
            TextView tvPv = ViewBindings.findChildViewById(rootView, id);
            if (tvPv == null) {
                break missingId;
            }

            id = R.id.tv_load;
            TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
            if (tvLoad == null) {
                break missingId;
            }

            id = R.id.tv_voltage;
            TextView tvVoltage = ViewBindings.findChildViewById(rootView, id);
            if (tvVoltage == null) {
                break missingId;
            }

            id = R.id.tv_charging_current;
            TextView tvChargingCurrent = ViewBindings.findChildViewById(rootView, id);
            if (tvChargingCurrent == null) {
                break missingId;
            }

            id = R.id.tv_temperature;
            TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
            if (tvTemperature == null) {
                break missingId;
            }

            id = R.id.tv_discharging_current;
            TextView tvDischargingCurrent = ViewBindings.findChildViewById(rootView, id);
            if (tvDischargingCurrent == null) {
                break missingId;
            }

            id = R.id.tv_dc;
            TextView tvDc = ViewBindings.findChildViewById(rootView, id);
            if (tvDc == null) {
                break missingId;
            }

            id = R.id.tv_discharging_time;
            TextView tvDischargingTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDischargingTime == null) {
                break missingId;
            }

            id = R.id.tv_battery_type;
            TextView tvBatteryType = ViewBindings.findChildViewById(rootView, id);
            if (tvBatteryType == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            // Each chart comes as a pair: a LinearLayout container followed by its AAChartView.
            // Both are required, so removing a chart from the layout means removing both lookups
            // here, along with their fields and constructor arguments.
            id = R.id.battery_chart_layout;
            LinearLayout batteryChartLayout = ViewBindings.findChildViewById(rootView, id);
            if (batteryChartLayout == null) {
                break missingId;
            }

            id = R.id.battery_chart_view;
            // The lookup casts to AAChartView, so a plain View or another chart class at
            // battery_chart_view fails here with ClassCastException.
            AAChartView batteryChartView = ViewBindings.findChildViewById(rootView, id);
            if (batteryChartView == null) {
                break missingId;
            }

            id = R.id.power_chart_layout;
            LinearLayout powerChartLayout = ViewBindings.findChildViewById(rootView, id);
            if (powerChartLayout == null) {
                break missingId;
            }

            id = R.id.power_chart_view;
            AAChartView powerChartView = ViewBindings.findChildViewById(rootView, id);
            if (powerChartView == null) {
                break missingId;
            }

            id = R.id.tv_power_generation;
            TextView tvPowerGeneration = ViewBindings.findChildViewById(rootView, id);
            if (tvPowerGeneration == null) {
                break missingId;
            }

            // poe_layout is the only RelativeLayout among the containers. If the layout changes
            // its container type, the field type here has to change too.
            id = R.id.poe_layout;
            RelativeLayout poeLayout = ViewBindings.findChildViewById(rootView, id);
            if (poeLayout == null) {
                break missingId;
            }

            id = R.id.non_poe_layout;
            LinearLayout nonPoeLayout = ViewBindings.findChildViewById(rootView, id);
            if (nonPoeLayout == null) {
                break missingId;
            }

            id = R.id.port_name_layout;
            LinearLayout portNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (portNameLayout == null) {
                break missingId;
            }

            id = R.id.pol_layout;
            LinearLayout polLayout = ViewBindings.findChildViewById(rootView, id);
            if (polLayout == null) {
                break missingId;
            }

            // Three RecyclerViews follow; the binding only finds them and sets no adapter or
            // layout manager on them.
            id = R.id.rv_port_info;
            RecyclerView rvPortInfo = ViewBindings.findChildViewById(rootView, id);
            if (rvPortInfo == null) {
                break missingId;
            }

            id = R.id.rv_down_ports;
            RecyclerView rvDownPorts = ViewBindings.findChildViewById(rootView, id);
            if (rvDownPorts == null) {
                break missingId;
            }

            id = R.id.rv_up_ports;
            RecyclerView rvUpPorts = ViewBindings.findChildViewById(rootView, id);
            if (rvUpPorts == null) {
                break missingId;
            }

            // im_help is typed as ImageView, so an ImageButton at that id also passes, since it
            // extends ImageView.
            id = R.id.im_help;
            ImageView imHelp = ViewBindings.findChildViewById(rootView, id);
            if (imHelp == null) {
                break missingId;
            }

            // non_iot_layout, non_iot_header and solar_layout are three separate required lookups.
            // A view hidden with visibility still satisfies bind, since only absence fails.
            id = R.id.non_iot_layout;
            LinearLayout nonIotLayout = ViewBindings.findChildViewById(rootView, id);
            if (nonIotLayout == null) {
                break missingId;
            }

            id = R.id.non_iot_header;
            View nonIotHeader = ViewBindings.findChildViewById(rootView, id);
            if (nonIotHeader == null) {
                break missingId;
            }

            id = R.id.solar_layout;
            LinearLayout solarLayout = ViewBindings.findChildViewById(rootView, id);
            if (solarLayout == null) {
                break missingId;
            }

            id = R.id.address_selector;
            View addressSelector = ViewBindings.findChildViewById(rootView, id);
            if (addressSelector == null) {
                break missingId;
            }

            // Buttons come last. If btn_graph_mode0 and btn_graph_mode1 are both absent, the break
            // at mode0 fires first and the message names btn_graph_mode0.
            id = R.id.btn_graph_mode0;
            Button btnGraphMode0 = ViewBindings.findChildViewById(rootView, id);
            if (btnGraphMode0 == null) {
                break missingId;
            }

            id = R.id.btn_graph_mode1;
            Button btnGraphMode1 = ViewBindings.findChildViewById(rootView, id);
            if (btnGraphMode1 == null) {
                break missingId;
            }

            // btn_export is the 37th and final lookup; getting past it means every required view
            // was found.
            id = R.id.btn_export;
            Button btnExport = ViewBindings.findChildViewById(rootView, id);
            if (btnExport == null) {
                break missingId;
            }

            // Only reached when all 37 lookups succeed. The root cast is the one check outside the
            // missing-id path, so a root that is not a LinearLayout throws ClassCastException
            // instead.
            return new FragmentPortInfoBinding((LinearLayout) rootView, tvDay, tvWeek, tvMonth, addressAnchor, tvOnlineStatus, tvBattery, tvPv, tvLoad, tvVoltage, tvChargingCurrent, tvTemperature, tvDischargingCurrent, tvDc, tvDischargingTime, tvBatteryType, tvVersion, tvAddress, batteryChartLayout, batteryChartView, powerChartLayout, powerChartView, tvPowerGeneration, poeLayout, nonPoeLayout, portNameLayout, polLayout, rvPortInfo, rvDownPorts, rvUpPorts, imHelp, nonIotLayout, nonIotHeader, solarLayout, addressSelector, btnGraphMode0, btnGraphMode1, btnExport);
        }
        // Reached only through a break. getResourceName turns the saved id into package:id/name
        // form, so a missing rv_up_ports gives a message ending in id/rv_up_ports.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers always receive a complete binding or an
        // exception, never a partial one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
