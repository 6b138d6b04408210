/*
 * Shows one device's ports and, for devices of type "IOT", a solar-controller panel. newInstance
 * packs the device data into fragment arguments and initViews unpacks it, so initViews needs both
 * the arguments and the inflated binding. initViews builds three port lists: a vertical list of
 * every port and two horizontal rows for up and down ports, and any tap opens
 * PortInfoMoreActivity. Requests go out through mPresenter, and results come back through the
 * PortInfoView callbacks (resultSolar, resultSolartrend, resultPortDeviceList,
 * resultSolartrendUrl, resultData), which update the views. A PortListEvent posted on EventBus
 * replaces the port data. periodIndex, solarAddresses and ConfigServer.SOLAR_PANEL_ADDRESS are
 * shared between the range buttons, the address picker, the chart builders and the export.
 */
package com.calravex.ui.fragment;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.base.BaseFragment;
import com.calravex.bean.AddPortDeviceBean;
import com.calravex.bean.ConfigsPortBean;
import com.calravex.bean.LagsBean;
import com.calravex.bean.PortStatusBean;
import com.calravex.bean.ProfilesBean;
import com.calravex.bean.SolarBean;
import com.calravex.bean.SolartrendBean;
import com.calravex.chart.charTools.AAGradientColor;
import com.calravex.chart.charTools.AALinearGradientDirection;
import com.calravex.chart.chartCreator.AAChartModel;
import com.calravex.chart.chartCreator.AAChartView;
import com.calravex.chart.chartCreator.AASeriesElement;
import com.calravex.chart.optionsModel.AADataElement;
import com.calravex.chart.optionsModel.AAMarker;
import com.calravex.chart.optionsModel.AAMarkerHover;
import com.calravex.chart.optionsModel.AAMarkerStates;
import com.calravex.chart.optionsModel.AAOptions;
import com.calravex.chart.optionsModel.AAScrollablePlotArea;
import com.calravex.chart.optionsModel.AATooltip;
import com.calravex.chart.optionsModel.activity.PortInfoMoreActivity;
import com.calravex.chart.optionsModel.activity.SolarGraphActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.PortInfoPre;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ClipboardUtils;
import unnamed.DateUtils;
import unnamed.FileDownloader;
import unnamed.FragmentPortInfoBinding;
import unnamed.HelpDialog;
import unnamed.HintDialog;
import unnamed.LogUtils;
import unnamed.NumberFormatter;
import unnamed.OptionPickerDialog;
import unnamed.PortInfoAdapter;
import unnamed.PortInfoView;
import unnamed.PortListAdapter3;
import unnamed.PortListEvent;
import unnamed.SerializableUtils;
import unnamed.ToastUtils;


/**
 * Implements PortInfoView so the presenter can deliver its results here. As a click listener it
 * only handles the help icon registered in initViews.
 */
public class PortInfoFragment extends BaseFragment<PortInfoPre> implements View.OnClickListener, PortInfoView {
    public FragmentPortInfoBinding binding;
    public PortInfoAdapter portAdapter;
    /**
     * Not read here; it is passed on to PortInfoMoreActivity each time a port detail is opened.
     */
    public List<Integer> features;
    /**
     * Row adapters for down and up ports, built in initViews from dPortBeans and uPortBeans as
     * those lists stand at that time.
     */
    public PortListAdapter3 dPortAdapter;
    public PortListAdapter3 uPortAdapter;
    /**
     * portStatusList and configsPortList are index-aligned: the same position in both describes
     * the same port, and every port click reads both lists at one index.
     */
    public List<PortStatusBean> portStatusList = new ArrayList<>();
    public List<ConfigsPortBean> configsPortList = new ArrayList<>();
    public List<PortStatusBean> uPortBeans = new ArrayList<>();
    public List<PortStatusBean> dPortBeans = new ArrayList<>();
    public List<ProfilesBean> profilesBeans = new ArrayList<>();
    public List<LagsBean> lagsBeans = new ArrayList<>();
    public String serialNumber;
    public boolean poe;
    public String deviceType;
    public int portId;
    public AAOptions chartOptions;
    public AAChartModel chartModel;
    /**
     * Cleared at the end of resultSolartrend, once a trend result has been fully applied to the
     * views.
     */
    public boolean loading = true;
    public int refreshInterval = 15000;
    /**
     * Selected trend range: 0 is day, 1 is week, 2 is month. It picks the time format in
     * buildChartElements and the period string sent by the export.
     */
    public int periodIndex = 0;
    /**
     * Sum of the non-negative generation and consumption values in the last trend result. A sum of
     * zero makes resultSolartrend pin the power chart's y-axis maximum to 10.
     */
    public int totalPower = 0;
    /**
     * Read by drawPowerChart. null leaves the y-axis maximum unset; resultSolartrend sets it to 10
     * when every power value is zero or negative.
     */
    public Float yAxisMax = null;
    /**
     * Address strings taken from the last resultSolar that had a non-empty address list. A picker
     * index maps straight to an element here.
     */
    public final List<String> solarAddresses = new ArrayList<>();
    /**
     * Last trend result, null until resultSolartrend first runs. It is handed unchanged to
     * SolarGraphActivity.
     */
    public SolartrendBean solarTrend;
    public String downloadUrl; // 用于 Excel 导出URL
    /**
     * Argument keys shared by newInstance, which writes them, and initViews, which reads them;
     * both sides must use the same key.
     */
    private static final String ARG_SERIAL_NUMBER = "sn";
    private static final String ARG_PORT_STATUS = "portStatus";
    private static final String ARG_CONFIGS_PORT = "configsPort";
    private static final String ARG_IS_POE = "isPoE";
    private static final String ARG_UPORT_BEAN_LIST = "uPortBeanList";
    private static final String ARG_DPORT_BEAN_LIST = "dPortBeanList";
    private static final String ARG_PORT_ID = "id";
    private static final String ARG_DEVICE_TYPE = "type";
    private static final String ARG_PROFILES_BEANS = "profilesBeans";
    private static final String ARG_LAGS_BEANS = "lagsBeans";
    private static final String ARG_FEATURES = "features";
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    /**
     * Builds the presenter with this fragment as its view, so that presenter results arrive
     * through the callback methods below.
     */
    @Override
    public PortInfoPre getPresenter() {
        return new PortInfoPre(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The isRegistered guard matters because onCreateView can run again for the same fragment
        // instance, and EventBus throws if one subscriber is registered twice. The matching
        // unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Inflated before initViews because initViews writes to views through binding.
        binding = FragmentPortInfoBinding.inflate(getLayoutInflater());
        initViews();
        return binding.getRoot();
    }

    /**
     * Every list is cast to Serializable, so callers must pass serializable list implementations.
     * features is cast to ArrayList, so any other List type throws ClassCastException here.
     */
    public static PortInfoFragment newInstance(String serialNumber, List<PortStatusBean> portStatuses, List<ConfigsPortBean> configsPortBeans, boolean poe, List<PortStatusBean> uPortBeanList, List<PortStatusBean> dPortBeanList, int portId, String deviceType, List<ProfilesBean> profilesBeans, List<LagsBean> lagsBeans, List<Integer> features) {
        PortInfoFragment fragment = new PortInfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SERIAL_NUMBER, serialNumber);
        args.putSerializable(ARG_PORT_STATUS, (Serializable) portStatuses);
        args.putSerializable(ARG_CONFIGS_PORT, (Serializable) configsPortBeans);
        args.putBoolean(ARG_IS_POE, poe);
        args.putSerializable(ARG_UPORT_BEAN_LIST, (Serializable) uPortBeanList);
        args.putSerializable(ARG_DPORT_BEAN_LIST, (Serializable) dPortBeanList);
        args.putInt(ARG_PORT_ID, portId);
        args.putString(ARG_DEVICE_TYPE, deviceType);
        args.putSerializable(ARG_PROFILES_BEANS, (Serializable) profilesBeans);
        args.putSerializable(ARG_LAGS_BEANS, (Serializable) lagsBeans);
        args.putIntegerArrayList(ARG_FEATURES, (ArrayList<Integer>) features);
        fragment.setArguments(args);
        return fragment;
    }

    private void openDownPortDetail(int position) {
        // down ports sit at the odd positions of the full port list
        int position2 = position * 2 + 1;
        PortStatusBean portStatusBean = portStatusList.get(position2);
        ConfigsPortBean configsPortBean = configsPortList.get(position2);
        PortInfoMoreActivity.startActivity(getContext(), portStatusBean.getLogicname(), serialNumber, portStatusBean, configsPortBean, poe, profilesBeans, deviceType, portId, lagsBeans, features);

    }

    private void openUpPortDetail(int position) {
        // up ports sit at the even positions of the full port list
        int position2 = position * 2;
        PortStatusBean portStatusBean = portStatusList.get(position2);
        ConfigsPortBean configsPortBean = configsPortList.get(position2);
        PortInfoMoreActivity.startActivity(getContext(), portStatusBean.getLogicname(), serialNumber, portStatusBean, configsPortBean, poe, profilesBeans, deviceType, portId, lagsBeans, features);
    }

    /**
     * Highlights the Day tab and clears the other two. periodIndex is set before the request so
     * that buildChartElements formats the reply with the matching time layout. The address comes
     * from the global one stored by resultSolar.
     */
    private void selectDayRange(View view) {
        binding.tvDay.setTextColor(getResources().getColor(R.color.white));
        binding.tvDay.setBackgroundResource(R.mipmap.ellipse_background_green_2);
        binding.tvWeek.setTextColor(getResources().getColor(R.color.black));
        binding.tvWeek.setBackgroundResource(R.color.color_00ffffff);
        binding.tvMonth.setTextColor(getResources().getColor(R.color.black));
        binding.tvMonth.setBackgroundResource(R.color.color_00ffffff);
        periodIndex = 0;
        mPresenter.getSolartrend(serialNumber, ConfigServer.SOLAR_PANEL_ADDRESS, "day");
    }

    /**
     * Same steps as selectDayRange, for the Week tab and periodIndex 1.
     */
    private void selectWeekRange(View view) {
        binding.tvDay.setTextColor(getResources().getColor(R.color.black));
        binding.tvDay.setBackgroundResource(R.color.color_00ffffff);
        binding.tvWeek.setTextColor(getResources().getColor(R.color.white));
        binding.tvWeek.setBackgroundResource(R.mipmap.ellipse_background_green_2);
        binding.tvMonth.setTextColor(getResources().getColor(R.color.black));
        binding.tvMonth.setBackgroundResource(R.color.color_00ffffff);
        periodIndex = 1;
        mPresenter.getSolartrend(serialNumber, ConfigServer.SOLAR_PANEL_ADDRESS, "week");
    }

    /**
     * Same steps as selectDayRange, for the Month tab and periodIndex 2.
     */
    private void selectMonthRange(View view) {
        binding.tvDay.setTextColor(getResources().getColor(R.color.black));
        binding.tvDay.setBackgroundResource(R.color.color_00ffffff);
        binding.tvWeek.setTextColor(getResources().getColor(R.color.black));
        binding.tvWeek.setBackgroundResource(R.color.color_00ffffff);
        binding.tvMonth.setTextColor(getResources().getColor(R.color.white));
        binding.tvMonth.setBackgroundResource(R.mipmap.ellipse_background_green_2);
        periodIndex = 2;
        mPresenter.getSolartrend(serialNumber, ConfigServer.SOLAR_PANEL_ADDRESS, "month");
    }

    /**
     * The index comes from the picker and points into solarAddresses. Status and a day trend are
     * both requested for that address, and the status reply then stores it as
     * ConfigServer.SOLAR_PANEL_ADDRESS for later tab presses and exports.
     */
    private void onSolarAddressSelected(int index) {
        mPresenter.getSolar(serialNumber, solarAddresses.get(index));
        mPresenter.getSolartrend(serialNumber, solarAddresses.get(index), "day");
    }

    private void showAddressPicker(View view) {
        // The picker lists the current solarAddresses, so it offers only what the last resultSolar
        // delivered.
        OptionPickerDialog dialog = new OptionPickerDialog(getContext(), solarAddresses,getString(R.string.cancel),getString(R.string.save),null);
        dialog.setOnSelectListener(this::onSolarAddressSelected);
        dialog.show(binding.addressAnchor);
    }

    private void openSolarGraphMode0(View view) {
        // Passes the current trend and range; graph mode 0 versus mode 1 is the only difference
        // from openSolarGraphMode1.
        SolarGraphActivity.startActivity(getContext(), solarTrend, 0, periodIndex);
    }

    private void openSolarGraphMode1(View view) {
        SolarGraphActivity.startActivity(getContext(), solarTrend, 1, periodIndex);
    }

    private void exportSolarTrendExcel(View view) {
        // Any periodIndex other than 0 or 1 maps to "month". The export link comes back through
        // resultSolartrendUrl.
        String period = periodIndex == 0 ? "day" : (periodIndex == 1 ? "week" : "month");
        mPresenter.getSolartrendUrl(serialNumber, ConfigServer.SOLAR_PANEL_ADDRESS, period, "excel");
    }

    /**
     * Battery-type labels rebuilt by loadBatteryTypes. resultSolar indexes them by the status
     * model, so their order is significant.
     */
    public final List<String> batteryTypes = new ArrayList<>();

    /**
     * Converts each inner list to strings. At or below 100, a negative value becomes 0, and a
     * value from 0 to 100 becomes 0 if the next element of the same inner list differs from it;
     * values above 100 are kept. Example: [500, -50] gives ["500","0"], [500, 80] gives
     * ["500","80"] since 80 is last, and [40, 60] gives ["0","60"].
     */
    public static List<String[]> toCapacityStrings(List<List<Integer>> capacity) {
        List<String[]> list = new ArrayList<>();
        for (List<Integer> capList : capacity) {
            String[] strs = new String[capList.size()];
            // The "null" fill is overwritten, because the loop below assigns every index.
            Arrays.fill(strs, "null");
            for (int i = 0; i < capList.size(); ++i) {
                int v = capList.get(i);
                if (v <= 100) {
                    if (v < 0) v = 0;
                    else {
                        if (i + 1 < capList.size()) {
                            int nv = capList.get(i + 1);
                            if (!Objects.equals(v, nv)) v = 0;
                        }
                    }
                }
                strs[i] = String.valueOf(v);
            }
            list.add(strs);
        }
        return list;
    }

    /**
     * Plain conversion with no value changes: [500, 7] becomes ["500","7"].
     */
    public static List<String[]> toStringArrays(List<List<Integer>> input) {
        List<String[]> result = new ArrayList<>();
        for (List<Integer> list : input) {
            String[] array = new String[list.size()];
            Arrays.fill(array, "null");
            for (int i = 0; i < list.size(); i++) {
                array[i] = String.valueOf(list.get(i));
            }
            result.add(array);
        }
        return result;
    }

    /**
     * Produces the data drawn as the grey ceiling area. For values at or below 100: -50 becomes
     * 25, -100 becomes 0, any positive value becomes 0, and 0 or other negatives stay as they are.
     * Example: [500, -50] gives ["500","25"] and [500, 80] gives ["500","0"].
     */
    public static List<String[]> toSolarCapacityLabelsA(List<List<Integer>> capacity) {
        List<String[]> list = new ArrayList<>();
        for (List<Integer> capList : capacity) {
            String[] strs = new String[capList.size()];
            Arrays.fill(strs, "null");
            for (int i = 0; i < capList.size(); ++i) {
                int v = capList.get(i);
                if (v <= 100) {
                    if (v == -50) v = 25;
                    else if (v == -100) v = 0;
                    else if (v > 0) v = 0;
                }
                strs[i] = String.valueOf(v);
            }
            list.add(strs);
        }
        return list;
    }

    /**
     * Produces the data drawn as the red floor area. For values at or below 100: -50 becomes 0,
     * -100 becomes 50, positive values become 0, and others are kept. Example: [500, -100] gives
     * ["500","50"].
     */
    public static List<String[]> toSolarCapacityLabelsB(List<List<Integer>> capacity) {
        List<String[]> list = new ArrayList<>();
        for (List<Integer> capList : capacity) {
            String[] strs = new String[capList.size()];
            Arrays.fill(strs, "null");
            for (int i = 0; i < capList.size(); ++i) {
                int v = capList.get(i);
                if (v <= 100) {
                    if (v == -50) v = 0;
                    else if (v == -100) v = 50;
                    else if (v > 0) v = 0;
                }
                strs[i] = String.valueOf(v);
            }
            list.add(strs);
        }
        return list;
    }

    /**
     * Each String[] is a [unix time, value] pair as read by buildChartElements. It draws
     * consumption and generation as two stepped area series and replaces the chartModel and
     * chartOptions fields.
     */
    public void drawPowerChart(AAChartView view, List<String[]> consumption, List<String[]> generation) {
        String[] category1 = new String[consumption.size()];
        String[] category2 = new String[generation.size()];

        Map<String, Object> grad1 = AAGradientColor.linearGradient(AALinearGradientDirection.ToBottom, "#C8DEFFCC", "#EAF3FF33");
        Map<String, Object> grad2 = AAGradientColor.linearGradient(AALinearGradientDirection.ToBottom, "#65DBACCC", "#FBFFFD33");

        // buildChartElements also fills category1 with the formatted times, and those become the
        // x-axis labels.
        AASeriesElement s1 = new AASeriesElement()
                .step(true)
                .type("areaspline")
                .showInLegend(false)
                .name("Power Consumption")
                .color("#6897FA")
                .fillColor(grad1)
                .marker(new AAMarker()
                        .states(new AAMarkerStates().hover(new AAMarkerHover().radius(3f).lineWidth(1f))))
                .lineWidth(1f)
                .data(buildChartElements(consumption, category1));

        AASeriesElement s2 = new AASeriesElement()
                .showInLegend(false)
                .color("#65DBAC")
                .type("areaspline")
                .name("Power Generation")
                .step(true)
                .fillColor(grad2)
                .marker(new AAMarker()
                        .states(new AAMarkerStates().hover(new AAMarkerHover().radius(3f).lineWidth(1f))))
                .lineWidth(1f)
                .data(buildChartElements(generation, category2));

        // The plot area is at least 80 per consumption point wide, so 24 points need 1920.
        // scrollPositionX 1 opens the scrolled chart at its right end, where the newest points
        // are.
        chartModel = new AAChartModel()
                .series(new AASeriesElement[]{s1, s2})
                .animationType("easeOutQuart")
                .legendEnabled(true)
                .yAxisGridLineWidth(1f)
                .scrollablePlotArea(new AAScrollablePlotArea()
                        .minWidth(consumption.size() * 80)
                        .scrollPositionX(1f))
                .gradientColorEnable(true)
                .categories(category1)
                .colorsTheme(new String[]{"#6897FA", "#65DBAC"})
                .markerSymbol("circle")
                .markerRadius(0f)
                .markerSymbolStyle("innerBlank")
                .touchEventEnabled(true)
                .yAxisMax(yAxisMax)
                .yAxisMin(0f)
                .yAxisUnit(false);

        chartOptions = chartModel.aa_toAAOptions();
        view.aa_drawChartWithChartOptions(chartOptions);
    }

    /**
     * Draws three stepped series on a fixed 0–100 axis. A raw capacity of -100 shows as 0 on the
     * green line and 50 on the red floor area; a raw -50 shows as 0 on the line and 25 on the grey
     * area; positive values show only on the line.
     */
    public void drawBatteryChart(AAChartView view, List<String[]> capacityData, List<String[]> capacityFloor, List<String[]> capacityCeiling) {
        String[] cat1 = new String[capacityData.size()];
        String[] cat2 = new String[capacityFloor.size()];
        String[] cat3 = new String[capacityCeiling.size()];

        Map<String, Object> grad1 = AAGradientColor.linearGradient(AALinearGradientDirection.ToBottom, "#E0FFD7", "#FCFFFC");
        Map<String, Object> grad2 = AAGradientColor.linearGradient(AALinearGradientDirection.ToBottom, "#FFD2D2", "#FFFCFC");
        Map<String, Object> grad3 = AAGradientColor.linearGradient(AALinearGradientDirection.ToBottom, "#E0E0E0", "#FFFFFF");

        AASeriesElement s1 = new AASeriesElement()
                .step(true)
                .type("areaspline")
                .showInLegend(false)
                .name("Battery Capacity")
                .color("#6AF644")
                .fillColor(grad1)
                .marker(new AAMarker()
                        .states(new AAMarkerStates().hover(new AAMarkerHover().radius(3f).lineWidth(1f))))
                .lineWidth(1f)
                .data(buildChartElements(capacityData, cat1));

        AASeriesElement s2 = new AASeriesElement()
                .showInLegend(false)
                .color("#F64444")
                .type("area")
                .step(true)
                .name("")
                .fillColor(grad2)
                .marker(new AAMarker()
                        .states(new AAMarkerStates().hover(new AAMarkerHover().radius(3f).lineWidth(1f))))
                .lineWidth(1f)
                .data(buildChartElements(capacityFloor, cat2));

        AASeriesElement s3 = new AASeriesElement()
                .showInLegend(false)
                .color("#A7A7A7")
                .type("area")
                .step(true)
                .name("")
                .fillColor(grad3)
                .marker(new AAMarker()
                        .states(new AAMarkerStates().hover(new AAMarkerHover().radius(3f).lineWidth(1f))))
                .lineWidth(1f)
                .data(buildChartElements(capacityCeiling, cat3));

        chartModel = new AAChartModel()
                .series(new AASeriesElement[]{s1, s2, s3})
                .animationType("easeOutQuart")
                .legendEnabled(true)
                .yAxisGridLineWidth(1f)
                .yAxisMin(0f)
                .yAxisMax(100f)
                .yAxisTickPositions(new Integer[]{0, 25, 50, 75, 100})
                .scrollablePlotArea(new AAScrollablePlotArea()
                        .minWidth(capacityData.size() * 80)
                        .scrollPositionX(1f))
                .gradientColorEnable(true)
                .categories(cat1)
                .colorsTheme(new String[]{"#6AF644", "#FEEFEF", "#D6D6D6"})
                .markerSymbol("circle")
                .markerRadius(0f)
                .markerSymbolStyle("innerBlank")
                .touchEventEnabled(true)
                .yAxisUnit(false);

        // The formatter loop runs for i = 0 only, so only the first series, battery capacity,
        // appears in the tooltip under the x label. A y of 0 shows the offline text instead of a
        // value.
        AATooltip tooltip = new AATooltip()
                .useHTML(true)
                .formatter("function () {\n" +
                        "        let wholeContentStr ='<span style=\\\"' + 'color:333333; font-size:10px\\\">' + this.x + '</span><br/>';\n" +
                        "        for (let i = 0; i < 1; i++) {\n" +
                        "            let thisPoint = this.points[i];\n" +
                        "            let yValue = thisPoint.y;\n" +
                        "            if (yValue != 0) {\n" +
                        "                let spanStyleStartStr = '<span style=\\\"' + 'color:'+ thisPoint.color + '; font-size:12px\\\"' + '>◉ ';\n" +
                        "                let spanStyleEndStr = '</span>';\n" +
                        "                let mindumStr = '<span style=\\\"' + 'color:333333; font-size:12px\\\">'+ thisPoint.series.name + ': ' +'<span style=\\\"' + 'color:333333; font-size:12px;font-weight:bold\\\">'+ thisPoint.y+'</span><br/>';\n" +
                        "                wholeContentStr += spanStyleStartStr + mindumStr + spanStyleEndStr;\n" +
                        "            } else {\n" +
                        "                let spanStyleStartStr = '<span style=\\\"' + 'color:F64C44' + '; font-size:12px\\\"' + '>Solar System Offline';\n" +
                        "                let spanStyleEndStr = '</span>';\n" +
                        "                wholeContentStr += spanStyleStartStr + spanStyleEndStr;\n" +
                        "            }\n" +
                        "        }\n" +
                        "        return wholeContentStr;\n" +
                        "    }")
                .valueDecimals(2)
                .backgroundColor("#FFFFFF")
                .borderColor("#EOFFD7");

        // The tooltip is added to the options object after conversion, because it is set on
        // AAOptions rather than on the chart model.
        chartOptions = chartModel.aa_toAAOptions().tooltip(tooltip);
        view.aa_drawChartWithChartOptions(chartOptions);
    }

    /**
     * Not cancelable, so only the close, download and copy rows dismiss the dialog. Download runs
     * only when downloadUrl is non-empty, while copy places downloadUrl on the clipboard and shows
     * the success toast without that check.
     */
    public final void showExportDialog() {
        CustomDialog.build().setCustomView(new OnBindView<CustomDialog>(R.layout.layout_bom_export_dialog) {
            @Override
            public void onBind(CustomDialog dialog, View bindView) {
                LinearLayout closeLayout = bindView.findViewById(R.id.close_layout);
                LinearLayout downloadLayout = bindView.findViewById(R.id.download);
                LinearLayout copyLayout = bindView.findViewById(R.id.copy);

                closeLayout.setOnClickListener(v -> dialog.dismiss());

                downloadLayout.setOnClickListener(v -> {
                    dialog.dismiss();
                    if (!TextUtils.isEmpty(downloadUrl)) {
                        saveDownloadFile();
                    }
                });

                copyLayout.setOnClickListener(v -> {
                    dialog.dismiss();
                    ClipboardUtils.copyText(requireContext(), downloadUrl);
                    ToastUtils.showToast(requireContext(), getString(R.string.copy_successful));
                });
            }
        }).setCancelable(false).show();
    }

    @Override
    public void resultSolartrendUrl() {
        // Reads the export link from ConfigServer.SOLAR_TREND_URL, so that field must hold the
        // link when this callback runs.
        downloadUrl = ConfigServer.SOLAR_TREND_URL;
        showExportDialog();
    }

    public final void showHelpDialog() {
        new HelpDialog(getContext()).show();
    }

    /**
     * portIndex is the adapter position from the port list's onItemClick. Confirming sends a
     * one-element list to poeReset, and success is reported through resultData.
     */
    public final void showPoeResetDialog(int portIndex) {
        HintDialog hintDialog = HintDialog.newInstance();
        HintDialog.show2(getContext(), getString(R.string.tip), getString(R.string.poe_restarted_hint), getString(R.string.cancel), getString(R.string.confirm));
        hintDialog.setListener(new HintDialog.HintDialogListener() {
            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                mPresenter.poeReset(Collections.singletonList(portIndex), serialNumber);
                dialog.dismiss();
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(PortListEvent signBean) {
        if (signBean != null) {
            portStatusList.clear();
            portStatusList.addAll(signBean.getPortStatusList());
            configsPortList = signBean.getConfigsPortList();
            uPortBeans = signBean.getUPortBeanList();
            dPortBeans = signBean.getDPortBeanList();
            profilesBeans = signBean.getProfilesBeans();
            if (uPortAdapter != null) uPortAdapter.notifyDataSetChanged();
            if (dPortAdapter != null) dPortAdapter.notifyDataSetChanged();
            if (portAdapter != null) {
                portAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the device list again on every resume, so the port labels follow changes made
        // in other screens. The reply arrives in resultPortDeviceList.
        mPresenter.getPortDeviceList(serialNumber, null);
    }

    @Override
    public void resultData(Object o) {
        // Every result delivered here is reported as a successful PoE restart.
        showToast(getString(R.string.poe_restarted_successfully));
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void resultPortDeviceList(List<AddPortDeviceBean> list) {
        if (list != null && list.size() != 0) {
            for (int i = 0; i < dPortBeans.size(); i++) {
                for (int j = 0; j < list.size(); j++) {
                    if (dPortBeans.get(i).getLogicname().equals(list.get(j).getPortNum())) {
                        dPortBeans.get(i).setLabel(true);
                    }
                }
            }
            for (int i = 0; i < uPortBeans.size(); i++) {
                for (int j = 0; j < list.size(); j++) {
                    if (uPortBeans.get(i).getLogicname().equals(list.get(j).getPortNum())) {
                        uPortBeans.get(i).setLabel(true);
                    }
                }
            }
            if (uPortAdapter != null) uPortAdapter.notifyDataSetChanged();
            if (dPortAdapter != null) dPortAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The value passed in is the firmware version from resultSolar. Up to 132 gives the first
     * list, above it the second. Both lists hold nine labels in the same order and differ only in
     * the two LiFePO4 voltage ranges, so a model index means the same type in either list.
     */
    public final void loadBatteryTypes(int modal) {
        batteryTypes.clear();
        if (modal <= 132) {
            batteryTypes.add("Unidentification");
            batteryTypes.add("12V Lead-acid Battery");
            batteryTypes.add("24V Lead-acid Battery");
            batteryTypes.add("11.1V (9~12.6V) Lithium Battery");
            batteryTypes.add("22.2V (18~25.2V) Lithium Battery");
            batteryTypes.add("12.8V (10.2~14.8V) LiFePO4 Battery");
            batteryTypes.add("25.6V (20.4~29.6V) LiFePO4 Battery");
            batteryTypes.add("User-defined Lead-acid Battery");
            batteryTypes.add("User-defined Lithium&LiFePO4 Battery");
        } else {
            batteryTypes.add("Unidentification");
            batteryTypes.add("12V Lead-acid Battery");
            batteryTypes.add("24V Lead-acid Battery");
            batteryTypes.add("11.1V (9~12.6V) Lithium Battery");
            batteryTypes.add("22.2V (18~25.2V) Lithium Battery");
            batteryTypes.add("12.8V (10~14.6V) LiFePO4 Battery");
            batteryTypes.add("25.6V (20~29.2V) LiFePO4 Battery");
            batteryTypes.add("User-defined Lead-acid Battery");
            batteryTypes.add("User-defined Lithium&LiFePO4 Battery");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void resultSolar(SolarBean solar) {
        // A null result is ignored. Without a status only the address list and address are
        // updated.
        if (solar == null) return;
        if (solar.getStatus() != null) {
            // Also published in ConfigServer.IS_SOLAR_ONLINE for use beyond this fragment.
            ConfigServer.IS_SOLAR_ONLINE = solar.getStatus().isOnline();
            if (solar.getStatus().isOnline()) {
                binding.tvOnlineStatus.setText(getString(R.string.online));
                binding.tvOnlineStatus.setTextColor(requireActivity().getColor(R.color.color_ff8217));
                binding.tvBattery.setTextColor(requireActivity().getColor(R.color.color_ff8217));
                binding.tvPv.setTextColor(requireActivity().getColor(R.color.color_ff8217));
                binding.tvLoad.setTextColor(requireActivity().getColor(R.color.color_ff8217));
                binding.tvVoltage.setTextColor(requireActivity().getColor(R.color.color_3333));
                binding.tvChargingCurrent.setTextColor(requireActivity().getColor(R.color.color_3333));
                binding.tvTemperature.setTextColor(requireActivity().getColor(R.color.color_3333));
                binding.tvDischargingCurrent.setTextColor(requireActivity().getColor(R.color.color_3333));
                binding.tvDc.setTextColor(requireActivity().getColor(R.color.color_ff8217));
                binding.tvDischargingTime.setTextColor(requireActivity().getColor(R.color.color_ff8217));
                binding.tvBatteryType.setTextColor(requireActivity().getColor(R.color.color_3333));
                binding.tvVersion.setTextColor(requireActivity().getColor(R.color.color_3333));
            } else {
                binding.tvOnlineStatus.setText(getString(R.string.offline));
                binding.tvOnlineStatus.setTextColor(requireActivity().getColor(R.color.color_fe04));
                binding.tvBattery.setTextColor(requireActivity().getColor(R.color.color_9999));
                binding.tvPv.setTextColor(requireActivity().getColor(R.color.color_9999));
                binding.tvLoad.setTextColor(requireActivity().getColor(R.color.color_9999));
                binding.tvVoltage.setTextColor(requireActivity().getColor(R.color.color_9999));
                binding.tvChargingCurrent.setTextColor(requireActivity().getColor(R.color.color_9999));
                binding.tvTemperature.setTextColor(requireActivity().getColor(R.color.color_9999));
                binding.tvDischargingCurrent.setTextColor(requireActivity().getColor(R.color.color_9999));
                binding.tvDc.setTextColor(requireActivity().getColor(R.color.color_9999));
                binding.tvDischargingTime.setTextColor(requireActivity().getColor(R.color.color_9999));
                binding.tvBatteryType.setTextColor(requireActivity().getColor(R.color.color_9999));
                binding.tvVersion.setTextColor(requireActivity().getColor(R.color.color_9999));
            }
            // The battery value is followed directly by the charge-state text from
            // getChargingStatusText.
            binding.tvBattery.setText(solar.getStatus().getBattery() + getChargingStatusText(solar.getStatus().getWorkmode()));
            binding.tvPv.setText(solar.getStatus().getPv() + "W");
            binding.tvLoad.setText(solar.getStatus().getLoad() + "W");
            // Work mode 3, which getChargingStatusText also treats as end of charge, shows a
            // bypass message instead of a voltage.
            if (solar.getStatus().getWorkmode() == 3) {
                binding.tvVoltage.setText("Full charge, battery bypass");
            } else {
                binding.tvVoltage.setText(solar.getStatus().getVoltage() + "V");
            }
            if (solar.getStatus().getCharging_current() != null) {
                binding.tvChargingCurrent.setText(solar.getStatus().getCharging_current() + "A");
            }
            // 255 and 0 are both shown as "--" instead of a temperature.
            if (solar.getStatus().getTemperature() == 255 || solar.getStatus().getTemperature() == 0) {
                binding.tvTemperature.setText("--");
            } else {
                binding.tvTemperature.setText(solar.getStatus().getTemperature() + "℃");
            }
            if (solar.getStatus().getDischarging_current() != null) {
                binding.tvDischargingCurrent.setText(solar.getStatus().getDischarging_current() + "A");
            }
            // Must run before the model lookup below, which reads the list this call rebuilds.
            loadBatteryTypes(solar.getStatus().getVersion());
            binding.tvDc.setText(solar.getStatus().getDc() + "W");
            // A discharging time of 0 shows "--". Other values are minutes formatted as hours and
            // minutes.
            if (solar.getStatus().getDischarging_time() == 0) {
                binding.tvDischargingTime.setText("--");
            } else {
                binding.tvDischargingTime.setText(DateUtils.formatMinutesAsHoursMinutes(solar.getStatus().getDischarging_time()));
            }
            if (!batteryTypes.isEmpty()) {
                // The model is an index into the nine labels, so it must be between 0 and 8.
                binding.tvBatteryType.setText(batteryTypes.get(solar.getStatus().getModel()));
            }
            // Worked example: version 132 gives 1.32f and the label "V1.32".
            float v = solar.getStatus().getVersion() / 100f;
            binding.tvVersion.setText("V" + v);
        }
        // The address list is replaced only by a non-empty one; a missing or empty list keeps the
        // previous addresses for the picker.
        if (solar.getAddrs() != null && !solar.getAddrs().isEmpty()) {
            solarAddresses.clear();
            for (int i = 0; i < solar.getAddrs().size(); ++i) {
                solarAddresses.add(String.valueOf(solar.getAddrs().get(i)));
            }
        }
        binding.tvAddress.setText(solar.getAddr() + "");
        // Stored globally because the day, week and month tabs and the export read the address
        // from here.
        ConfigServer.SOLAR_PANEL_ADDRESS = String.valueOf(solar.getAddr());
    }

    @Override
    public void showToast(String m) {
        ToastUtils.showToast(getContext(), m);
    }

    /**
     * No loading indicator is shown; this and dismissLoading deliberately do nothing.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void resultSolartrend(SolartrendBean solar) {
        // The result is stored and totalPower is reset before the null check, so a null trend also
        // clears both.
        solarTrend = solar;
        totalPower = 0;
        if (solar == null) return;
        if (solar.getCapacity() == null || solar.getCapacity().isEmpty()) {
            binding.batteryChartLayout.setVisibility(View.GONE);
        } else {
            // a negative point directly followed by a positive one is flattened to 0
            for (int i = 0; i < solar.getCapacity().size(); ++i) {
                // The check reads element 1 of each pair, so every capacity pair must hold a value
                // at index 1. Worked example: value -100 followed by 60 sets the first to 0, so
                // all three converters below see 0 there. The change is made inside the bean, so
                // solarTrend holds the adjusted values too.
                if (i + 1 < solar.getCapacity().size()) {
                    if (!Objects.equals(solar.getCapacity().get(i).get(1), solar.getCapacity().get(i + 1).get(1))) {
                        if (solar.getCapacity().get(i).get(1) < 0 && solar.getCapacity().get(i + 1).get(1) > 0) {
                            solar.getCapacity().get(i).set(1, 0);
                        }
                    }
                }
            }
            // Argument order matters: the main line, then the floor built by
            // toSolarCapacityLabelsB, then the ceiling built by toSolarCapacityLabelsA.
            drawBatteryChart(
                    binding.batteryChartView,
                    toCapacityStrings(solar.getCapacity()),
                    toSolarCapacityLabelsB(solar.getCapacity()),
                    toSolarCapacityLabelsA(solar.getCapacity())
            );
            binding.batteryChartLayout.setVisibility(View.VISIBLE);
        }
        // The power chart is hidden if either series is empty, because drawPowerChart needs both.
        if (solar.getConsumption().isEmpty() || solar.getGeneration().isEmpty()) {
            binding.powerChartLayout.setVisibility(View.GONE);
        } else {
            // Only pairs with at least two entries and a non-negative value count. Example:
            // generation values 3, -1, 5 plus consumption 2 give totalPower 10, so yAxisMax is
            // null and the axis scales itself.
            for (int i = 0; i < solar.getGeneration().size(); ++i) {
                if (solar.getGeneration().get(i).size() >= 2) {
                    if (solar.getGeneration().get(i).get(1) >= 0) {
                        totalPower = totalPower + solar.getGeneration().get(i).get(1);
                    }
                }
            }
            for (int i = 0; i < solar.getConsumption().size(); ++i) {
                if (solar.getConsumption().get(i).size() >= 2) {
                    if (solar.getConsumption().get(i).get(1) >= 0) {
                        totalPower = totalPower + solar.getConsumption().get(i).get(1);
                    }
                }
            }
            // An all-zero chart gets a 0–10 axis so the flat line still has a visible range.
            if (totalPower == 0) {
                yAxisMax = 10f;
            } else {
                yAxisMax = null;
            }

            LogUtils.log(yAxisMax+"------power------:"+totalPower);

            drawPowerChart(binding.powerChartView,toStringArrays(solar.getConsumption()),toStringArrays(solar.getGeneration()));

            binding.powerChartLayout.setVisibility(View.VISIBLE);
        }
        // powergen arrives as a string and is parsed as a double before formatting, so a
        // non-numeric value throws here.
        binding.tvPowerGeneration.setText(getString(R.string.power_generation_) + NumberFormatter.format(Double.parseDouble(solar.getPowergen())) + " Wh");
        loading = false;
    }

    @Override
    public void onClick(View v) {
        // Only the help icon is registered with this listener, in initViews.
        if (v.getId() == R.id.im_help) {
            showHelpDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView; this fragment gets no events after
        // destruction.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Asked for under request code 0, and onRequestPermissionsResult checks for that same code.
     */
    private static final String[] permissions = new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public final void saveDownloadFile() {
        // Below Android 10 the public Downloads folder needs write permission. Without it the
        // method asks for permission and returns, and the download is retried in
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(requireActivity(), permissions, 0);
                return;
            }
        }
        FileDownloader.download(requireContext(), downloadUrl, Environment.DIRECTORY_DOWNLOADS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 0, sent by saveDownloadFile, is handled. The download runs if the
        // first result is granted; otherwise a toast is shown.
        if (requestCode == 0) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                FileDownloader.download(requireContext(), downloadUrl, Environment.DIRECTORY_DOWNLOADS);
            } else {
                ToastUtils.showToast(requireContext(), "You denied the permission and could not save the picture!");
            }
        }
    }

    /**
     * Builds one chart point per [time, value] pair and writes each time label into categories,
     * which must be at least data.size() long. For the day range the label is formatUnixTime of
     * the time; for other ranges formatUnixDateTime is sliced at fixed positions.
     */
    public final AADataElement[] buildChartElements(List<String[]> data, String[] categories) {
        AADataElement[] dES = new AADataElement[data.size()];
        if (periodIndex == 0) {
            for (int i = 0; i < dES.length; ++i) {
                String[] ds = data.get(i);
                String time = DateUtils.formatUnixTime(ds[0], "");
                float p = Float.parseFloat(ds[1]);
                dES[i] = new AADataElement().y(p);
                categories[i] = time;
            }
        } else {
            for (int i = 0; i < dES.length; ++i) {
                String[] ds = data.get(i);
                String time = DateUtils.formatUnixDateTime(ds[0], "");
                float p = Float.parseFloat(ds[1]);
                dES[i] = new AADataElement().y(p);
                // Characters 11–15 become the time and 0–9 the date. For a result laid out like
                // yyyy-MM-dd HH:mm:ss, this gives "HH:mm<br>yyyy-MM-dd", a two-line label.
                categories[i] = time.substring(11, 16) + "<br>" + time.substring(0, 10);
            }
        }
        return dES;
    }

    /**
     * Needs arguments set by newInstance and a non-null device type, since getArguments and
     * deviceType are dereferenced directly. It restores state, picks the PoE, non-PoE or POL
     * layout, wires the three port lists, and starts the solar requests for IOT devices.
     */
    public final void initViews() {
        Bundle bundle = getArguments();
        serialNumber = bundle.getString(ARG_SERIAL_NUMBER);
        portId = bundle.getInt(ARG_PORT_ID);
        portStatusList = (List<PortStatusBean>) SerializableUtils.cast(bundle.getSerializable(ARG_PORT_STATUS));
        configsPortList = (List<ConfigsPortBean>) SerializableUtils.cast(bundle.getSerializable(ARG_CONFIGS_PORT));
        poe = bundle.getBoolean(ARG_IS_POE);
        uPortBeans = (List<PortStatusBean>) SerializableUtils.cast(bundle.getSerializable(ARG_UPORT_BEAN_LIST));
        dPortBeans = (List<PortStatusBean>) SerializableUtils.cast(bundle.getSerializable(ARG_DPORT_BEAN_LIST));
        profilesBeans = (List<ProfilesBean>) SerializableUtils.cast(bundle.getSerializable(ARG_PROFILES_BEANS));
        lagsBeans = (List<LagsBean>) SerializableUtils.cast(bundle.getSerializable(ARG_LAGS_BEANS));
        deviceType = bundle.getString(ARG_DEVICE_TYPE);
        features = bundle.getIntegerArrayList(ARG_FEATURES);
        binding.poeLayout.setVisibility(poe ? View.VISIBLE : View.GONE);
        binding.nonPoeLayout.setVisibility(poe ? View.GONE : View.VISIBLE);
        // PoE devices give the port-name column a weight of 1.5, and other devices a weight of 1
        // with centered content.
        if (poe) {
            binding.portNameLayout.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.5f));
        } else {
            binding.portNameLayout.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            binding.portNameLayout.setGravity(Gravity.CENTER);
        }
        // POL overrides the PoE choice above: both port layouts are hidden and the POL layout is
        // shown instead.
        if (deviceType.equals("POL")) {
            binding.portNameLayout.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            binding.portNameLayout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            binding.poeLayout.setVisibility(View.GONE);
            binding.nonPoeLayout.setVisibility(View.GONE);
            binding.polLayout.setVisibility(View.VISIBLE);
        } else {
            binding.polLayout.setVisibility(View.GONE);
        }
        binding.rvPortInfo.removeAllViews();
        binding.rvPortInfo.removeAllViewsInLayout();
        // Each port list gets a new layout manager and adapter; the two port rows scroll
        // horizontally.
        binding.rvPortInfo.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        portAdapter = new PortInfoAdapter(getContext(), portStatusList, poe, deviceType);
        portAdapter.setPortClickListener(new PortInfoAdapter.PortClickListener() {
            @Override
            public void onPortClick(int position) {
                // The position indexes both aligned lists directly, unlike the up and down rows,
                // which map into them.
                PortStatusBean bean = portStatusList.get(position);
                ConfigsPortBean bean2 = configsPortList.get(position);
                PortInfoMoreActivity.startActivity(getContext(), bean.getLogicname(), serialNumber, bean, bean2, poe, profilesBeans, deviceType, portId, lagsBeans, features);
            }

            @Override
            public void onItemClick(int position) {
                showPoeResetDialog(position);
            }
        });
        binding.rvPortInfo.setAdapter(portAdapter);
        binding.rvDownPorts.removeAllViews();
        binding.rvDownPorts.removeAllViewsInLayout();
        binding.rvDownPorts.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        dPortAdapter = new PortListAdapter3(getContext(), dPortBeans);
        dPortAdapter.setOnItemClickListener(this::openDownPortDetail);
        binding.rvDownPorts.setAdapter(dPortAdapter);
        binding.rvUpPorts.removeAllViews();
        binding.rvUpPorts.removeAllViewsInLayout();
        binding.rvUpPorts.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        uPortAdapter = new PortListAdapter3(getContext(), uPortBeans);
        uPortAdapter.setOnItemClickListener(this::openUpPortDetail);
        binding.rvUpPorts.setAdapter(uPortAdapter);
        binding.imHelp.setOnClickListener(this);

        // keep the up and down port rows scrolling together
        binding.rvDownPorts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    binding.rvUpPorts.scrollBy(dx, dy);
                }
            }
        });

        binding.rvUpPorts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    binding.rvDownPorts.scrollBy(dx, dy);
                }
            }
        });
        // Each tab sets periodIndex and requests a trend for that range.
        binding.tvDay.setOnClickListener(this::selectDayRange);
        binding.tvWeek.setOnClickListener(this::selectWeekRange);
        binding.tvMonth.setOnClickListener(this::selectMonthRange);
        // Both charts start visible; resultSolartrend hides either one when its data is empty.
        binding.batteryChartLayout.setVisibility(View.VISIBLE);
        binding.powerChartLayout.setVisibility(View.VISIBLE);
        LogUtils.log("-----type---" + deviceType);
        if (deviceType.equals("IOT")) {
            // IOT devices start with address "1" and a day trend, which matches the default
            // periodIndex of 0.
            mPresenter.getSolar(serialNumber, "1");
            mPresenter.getSolartrend(serialNumber, "1", "day");
            binding.nonIotLayout.setVisibility(View.GONE);
            binding.nonIotHeader.setVisibility(View.GONE);
            binding.solarLayout.setVisibility(View.VISIBLE);
        } else {
            binding.nonIotLayout.setVisibility(View.VISIBLE);
            binding.nonIotHeader.setVisibility(View.VISIBLE);
            binding.solarLayout.setVisibility(View.GONE);
        }
        binding.addressSelector.setOnClickListener(this::showAddressPicker);
        binding.btnGraphMode0.setOnClickListener(this::openSolarGraphMode0);
        binding.btnGraphMode1.setOnClickListener(this::openSolarGraphMode1);
        binding.btnExport.setOnClickListener(this::exportSolarTrendExcel);
    }

    public final String getChargingStatusText(int status) {
        if (status < 3) {
            return "%@Charging";
        } else if (status > 3) {
            return "%@Discharging";
        } else {
            return "%@End of Charge";
        }
    }
}
