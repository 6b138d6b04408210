/*
 * Runs a Wi-Fi roaming test on screen, or shows a saved report of one. With no report in the
 * launching intent, a loop pings the active network's gateway every two seconds. Each tick records
 * latency, cumulative packet loss and link speed, adds an entry whenever the connected BSSID
 * changes, and redraws a latency chart from all samples. Pressing the button while it reads the
 * stop string ends the loop, writes averages into the report views and hands a report built from
 * those view texts to the presenter. With a report in the intent, the views, access point list and
 * chart are filled from it and no pinging is scheduled.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.RouteInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calravex.base.BaseActivity;
import com.calravex.bean.LatencyLogReqVOSBean;
import com.calravex.bean.MacAddressListBean;
import com.calravex.bean.RoamingResultBean;
import com.calravex.bean.SubmitRoamingTestResult;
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
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.RoamingTestPre;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ActivityRoamingTestBinding;
import unnamed.DateUtils;
import unnamed.LogUtils;
import unnamed.RoamingProcessAdapter;
import unnamed.RoamingTestView;
import unnamed.SerializableUtils;

public class RoamingTestActivity extends BaseActivity<RoamingTestPre> implements RoamingTestView {

    private final StringBuilder latency_list = new StringBuilder();
    /**
     * Access points in the order they were seen, with one entry per BSSID change. The adapter and
     * the submitted report use this same list, so adding to it and then notifying the adapter is
     * what updates the screen.
     */
    private final List<MacAddressListBean> mac_address_list = new ArrayList<>();
    private AAChartModel aaChartModel;
    private AAOptions aaOptions;
    private RoamingProcessAdapter roamingProcessAdapter;
    /**
     * mac_address holds the BSSID from the latest valid reading and is compared with each new
     * reading to detect a roam. ip_address is the gateway found by getGatewayAddress and is the
     * ping target.
     */
    private String mac_address, ip_address;
    private String lost;
    private String delay;
    /**
     * Running totals over all ticks: packets sent (each tick counts at least one) and packets
     * received. Their difference is the cumulative loss shown on screen.
     */
    private int send_quantity_accumulate, receive_quantity;
    /**
     * Packets reported sent by the current ping only; reset to 0 at the start of each tick.
     */
    private int send_quantity;
    private int roamingCount = 0;
    /**
     * Latency samples as [unix seconds, latency in ms] string pairs, appended once per tick or
     * loaded from a saved report. They feed the chart and the average latency.
     */
    private final List<String[]> upData = new ArrayList<>();
    /**
     * Cumulative lost-packet count recorded after every tick. The entry at size-2 is the total
     * before the current tick, and the difference gives the loss attributed to a roam.
     */
    private List<Integer> packet_losses_list = new ArrayList<>();
    private ActivityRoamingTestBinding binding;
    /**
     * One entry per tick holding that ping's loss percentage and the link speed; these are
     * averaged when the test stops.
     */
    private final List<RoamingResultBean> roamingResultBeans = new ArrayList<>();
    private TextView title;
    /**
     * Report passed in through the intent. Null means a live test runs; non-null means only the
     * report is shown.
     */
    private SubmitRoamingTestResult submitRoamingTestResult;

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            // Only message what 0 does work: it runs the next test tick.
            switch (msg.what) {
                case 0:
                    wifiDataTest();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Fills t1 with a formatted time label per sample and returns the latency values as chart
     * points in the same order, so t1 must be at least as long as list. Element [1] of each pair
     * must parse as a float; "35" gives y 35.0.
     */
    private AADataElement[] configureSeriesDataArray(List<String[]> list, String[] t1) {
        int count = list.size();
        AADataElement[] charts = new AADataElement[count];
        for (int i = 0; i < count; i++) {
            String[] userSpace = list.get(i);
            String x = DateUtils.formatUnixTime(userSpace[0], "");
            float y = Float.parseFloat(userSpace[1]);
            charts[i] = new AADataElement().y(y);
            t1[i] = x;
        }
        return charts;
    }

    /**
     * Sets ip_address to a gateway taken from the routes of the active connected network. Every
     * route is checked and the last gateway passing orIp wins, so a gateway whose first octet is 0
     * is passed over. If nothing is connected or no gateway matches, ip_address keeps its earlier
     * value.
     */
    private void getGatewayAddress() {
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            LogUtils.log("NetworkInfo info:" + cm.getLinkProperties(cm.getActiveNetwork()).toString());
            List<RouteInfo> routes = cm.getLinkProperties(cm.getActiveNetwork()).getRoutes();
            String ip = "";
            if (routes != null && !routes.isEmpty()) {
                for (int i = 0; i < routes.size(); i++) {
                    String gateway = routes.get(i).getGateway().getHostAddress();
                    if (orIp(gateway)) {
                        // gateway就是该WiFi连接对应的Ip地址
                        ip = gateway;
                        ip_address = ip;
                        LogUtils.log("-----获取ip地址:" + ip);
                    }
                }
            }
        }
    }

    /**
     * Reads the optional report from the intent and chooses the title from it. It also mirrors the
     * arrow and back icons horizontally when ConfigServer.IS_ARABIC is set. It must run after
     * binding is inflated and before roaming_result_view, which writes to title.
     */
    private void initActionBar() {
        Intent intent = getIntent();
        // The extra is read under the class name, the same key startActivity writes.
        submitRoamingTestResult = (SubmitRoamingTestResult) SerializableUtils.deserialize(intent.getSerializableExtra(SubmitRoamingTestResult.class.getName()));
        title = findViewById(R.id.tv_title_center);
        if (submitRoamingTestResult == null) {
            title.setText(getString(R.string.roaming_test));
        } else {
            title.setText(getString(R.string.roaming_test_report));
        }
        ImageView back = findViewById(R.id.iv_title_left);
        back.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC) {
            binding.arrowIcon.setScaleX(-1);
            back.setScaleX(-1);
        }
        LogUtils.log("----Date().getTime()---" + DateUtils.getCurrentUtcDateTime());
    }

    /**
     * In live mode, schedules the first tick one second later. In report mode, switches to the
     * report layout, copies each non-empty report field into its view, then fills the access point
     * list and the chart. It relies on initView having already created the adapter, so the notify
     * call reaches it.
     */
    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    private void initData() {
        if (submitRoamingTestResult == null) {
            // This first tick is posted as a Runnable. Later ticks arrive as message 0, sent at
            // the end of each wifiDataTest.
            mHandler.postDelayed(this::wifiDataTest, 1000);
        } else {
            roaming_result_view();
            if (!TextUtils.isEmpty(submitRoamingTestResult.getRoamingCount())) {
                binding.roamingCountText.setText(submitRoamingTestResult.getRoamingCount());
            }
            if (!TextUtils.isEmpty(submitRoamingTestResult.getPacketLossCount())) {
                binding.packetLossCountText.setText(submitRoamingTestResult.getPacketLossCount());
            }
            if (!TextUtils.isEmpty(submitRoamingTestResult.getPacketLossDuringRoaming())) {
                binding.packetLossDuringRoamingText.setText(submitRoamingTestResult.getPacketLossDuringRoaming());
            }
            if (!TextUtils.isEmpty(submitRoamingTestResult.getAverageLatency())) {
                // The last two characters are drawn at 12dp and the rest at 18dp, so "35ms" shows
                // "35" large and "ms" small. Values of two characters or fewer are not shown.
                if (submitRoamingTestResult.getAverageLatency().length() > 2) {
                    SpannableString spannableString = new SpannableString(submitRoamingTestResult.getAverageLatency());
                    AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(18, true);
                    spannableString.setSpan(absoluteSizeSpan, 0, submitRoamingTestResult.getAverageLatency().length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(12, true);
                    spannableString.setSpan(absoluteSizeSpan1, submitRoamingTestResult.getAverageLatency().length() - 2, submitRoamingTestResult.getAverageLatency().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.averageLatencyText.setText(spannableString);
                }
            }
            if (!TextUtils.isEmpty(submitRoamingTestResult.getPacketLossRate())) {
                LogUtils.log("----submitRoamingTestResult.getPacketLossRate()-----" + submitRoamingTestResult.getPacketLossRate());
                // Same sizing, but only the final character (the percent sign) is smaller, e.g.
                // "12.5" large and "%" small.
                SpannableString spannableString = new SpannableString(submitRoamingTestResult.getPacketLossRate());
                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(18, true);
                spannableString.setSpan(absoluteSizeSpan, 0, submitRoamingTestResult.getPacketLossRate().length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(12, true);
                spannableString.setSpan(absoluteSizeSpan1, submitRoamingTestResult.getPacketLossRate().length() - 1, submitRoamingTestResult.getPacketLossRate().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.packetLossRateText.setText(spannableString);
            }
            if (!TextUtils.isEmpty(submitRoamingTestResult.getAverageNegotiationRate())) {
                // Here the last four characters are smaller, so "144Mbps" shows "144" at 18dp and
                // "Mbps" at 12dp. Values of four characters or fewer are skipped.
                if (submitRoamingTestResult.getAverageNegotiationRate().length() > 4) {
                    SpannableString spannableString = new SpannableString(submitRoamingTestResult.getAverageNegotiationRate());
                    AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(18, true);
                    spannableString.setSpan(absoluteSizeSpan, 0, submitRoamingTestResult.getAverageNegotiationRate().length() - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(12, true);
                    spannableString.setSpan(absoluteSizeSpan1, submitRoamingTestResult.getAverageNegotiationRate().length() - 4, submitRoamingTestResult.getAverageNegotiationRate().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.averageNegotiationRateText.setText(spannableString);
                }
            }
            if (!TextUtils.isEmpty(submitRoamingTestResult.getRecordTime())) {
                binding.recordTimeText.setText(DateUtils.isoToDateTime(submitRoamingTestResult.getRecordTime()));
            }
            if (!TextUtils.isEmpty(submitRoamingTestResult.getWirelessName())) {
                binding.wirelessNameText.setText(submitRoamingTestResult.getWirelessName());
            }
            if (!submitRoamingTestResult.getApRecordReqVOS().isEmpty()) {
                // Adding to the adapter's own list and then notifying is what puts the saved
                // access points on screen.
                mac_address_list.addAll(submitRoamingTestResult.getApRecordReqVOS());
                if (roamingProcessAdapter != null) {
                    roamingProcessAdapter.notifyDataSetChanged();
                }
            }
            if (!submitRoamingTestResult.getLatencyLogReqVOS().isEmpty()) {
                // Rebuilds the same [time, latency] string pairs the live test produces, so
                // showChartViewData handles both modes alike.
                for (int i = 0; i < submitRoamingTestResult.getLatencyLogReqVOS().size(); i++) {
                    String[] requset1 = new String[2];
                    requset1[0] = String.valueOf(submitRoamingTestResult.getLatencyLogReqVOS().get(i).getTestTime());
                    requset1[1] = String.valueOf(submitRoamingTestResult.getLatencyLogReqVOS().get(i).getLatencyTime());
                    upData.add(requset1);
                }
                showChartViewData(binding.latencyChart, upData);
            }
        }
    }

    /**
     * Starts in the test layout and binds the adapter to mac_address_list. The button's action
     * depends on its current text: the stop string ends the test and submits the report. Any other
     * text, including the back text set by roaming_result_view, closes the screen.
     */
    private void initView() {
        binding.testLayout.setVisibility(View.VISIBLE);
        binding.reportLayout.setVisibility(View.GONE);
        binding.roamingProcessList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        roamingProcessAdapter = new RoamingProcessAdapter(this, mac_address_list);
        binding.roamingProcessList.setAdapter(roamingProcessAdapter);
        binding.startButton.setOnClickListener(v -> {
            if (binding.startButton.getText().equals(getResources().getString(R.string.stop))) {
                // Removing pending tick messages ends the loop before the summary is computed, so
                // no sample lands after the averages are taken.
                mHandler.removeMessages(0);
                // Fills the report views first, because the report submitted below is read back
                // from those view texts.
                is_roaming_result();

                List<LatencyLogReqVOSBean> latencyLogReqVOSList = new ArrayList<>();
                for (int i = 0; i < upData.size(); i++) {
                    LatencyLogReqVOSBean latencyLogReqVOSBean = new LatencyLogReqVOSBean();
                    // Live ticks store the latency as a whole-number string (parsed, or the 200
                    // default), so the int parse holds for those samples.
                    latencyLogReqVOSBean.setTestTime(Long.parseLong(upData.get(i)[0]));
                    latencyLogReqVOSBean.setLatencyTime(Integer.parseInt(upData.get(i)[1]));
                    latencyLogReqVOSList.add(latencyLogReqVOSBean);
                }

                SubmitRoamingTestResult submitRoamingTestResult = new SubmitRoamingTestResult();
                submitRoamingTestResult.setRoamingCount(binding.roamingCountText.getText().toString());
                submitRoamingTestResult.setPacketLossCount(binding.packetLossCountText.getText().toString());
                submitRoamingTestResult.setPacketLossDuringRoaming(binding.packetLossDuringRoamingText.getText().toString());
                submitRoamingTestResult.setAverageLatency(binding.averageLatencyText.getText().toString());
                submitRoamingTestResult.setPacketLossRate(binding.packetLossRateText.getText().toString());
                submitRoamingTestResult.setAverageNegotiationRate(binding.averageNegotiationRateText.getText().toString());
                // Record time in UTC, with the space between date and time replaced by "T" to give
                // an ISO-style value.
                submitRoamingTestResult.setRecordTime(DateUtils.getCurrentUtcDateTime().replace(" ", "T"));
                submitRoamingTestResult.setWirelessName(binding.wirelessNameText.getText().toString());
                // Passes the live list itself into the report.
                submitRoamingTestResult.setApRecordReqVOS(mac_address_list);
                submitRoamingTestResult.setLatencyLogReqVOS(latencyLogReqVOSList);
                mPresenter.roamingAddRecord(submitRoamingTestResult);
            } else {
                finish();
            }
        });

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * Switches to the report layout and computes the summary. Average latency is the integer mean
     * of the upData latencies: 10, 20 and 31 give 61/3 = 20, shown as "20ms". Loss rate is the
     * mean of per-tick percentages, and negotiation rate is the integer mean link speed followed
     * by "Mbps".
     */
    @SuppressLint("SetTextI18n")
    private void is_roaming_result() {
        roaming_result_view();
        WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        LogUtils.log("------wifi数据包-------:" + wifiManager.getConnectionInfo());
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // The SSID comes back wrapped in double quotes; those are stripped before display.
        binding.wirelessNameText.setText("" + wifiInfo.getSSID().replaceAll("\\\"", ""));
        binding.recordTimeText.setText("" + DateUtils.getCurrentDateTime());
        int average_delay = 0;
        int averageNegotiationRate = 0;
        double averagePacketLossRate = 0;
        for (int i = 0; i < upData.size(); i++) {
            average_delay = average_delay + Integer.parseInt(upData.get(i)[1]);
        }
        // A zero total leaves this view untouched. That also covers an empty upData, so its size
        // is never used as a divisor.
        if (average_delay != 0) {
            String average_delay_string = (average_delay / upData.size()) + "ms";
            SpannableString spannableString = new SpannableString(average_delay_string);
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(18, true);
            spannableString.setSpan(absoluteSizeSpan, 0, average_delay_string.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(12, true);
            spannableString.setSpan(absoluteSizeSpan1, average_delay_string.length() - 2, average_delay_string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.averageLatencyText.setText(spannableString);
        }
        for (int i = 0; i < roamingResultBeans.size(); i++) {
            averagePacketLossRate = averagePacketLossRate + roamingResultBeans.get(i).getPacket_loss_rate();
            averageNegotiationRate = averageNegotiationRate + roamingResultBeans.get(i).getAverage_negotiation_rate();
        }
        // "#.##" keeps at most two decimals and drops trailing zeros: per-tick rates 0 and 50 give
        // "25%", and a mean of 33.333 gives "33.33%".
        DecimalFormat df = new DecimalFormat("#.##");
        if (averagePacketLossRate != 0) {
            String average_delay_string = df.format(averagePacketLossRate / roamingResultBeans.size()) + "%";
            SpannableString spannableString = new SpannableString(average_delay_string);
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(18, true);
            spannableString.setSpan(absoluteSizeSpan, 0, average_delay_string.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(12, true);
            spannableString.setSpan(absoluteSizeSpan1, average_delay_string.length() - 1, average_delay_string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.packetLossRateText.setText(spannableString);
        } else {
            // With no loss at all, an explicit "0%" is shown, with "0" large and "%" small.
            SpannableString spannableString = new SpannableString("0%");
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(18, true);
            spannableString.setSpan(absoluteSizeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(12, true);
            spannableString.setSpan(absoluteSizeSpan1, 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.packetLossRateText.setText(spannableString);
        }
        if (averageNegotiationRate != 0) {
            String averageNegotiationRate_string = (averageNegotiationRate / roamingResultBeans.size()) + "Mbps";
            SpannableString spannableString = new SpannableString(averageNegotiationRate_string);
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(18, true);
            spannableString.setSpan(absoluteSizeSpan, 0, averageNegotiationRate_string.length() - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(12, true);
            spannableString.setSpan(absoluteSizeSpan1, averageNegotiationRate_string.length() - 4, averageNegotiationRate_string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.averageNegotiationRateText.setText(spannableString);
        }
        // Total packets lost over the whole test: cumulative sent minus cumulative received.
        binding.packetLossCountText.setText("" + (send_quantity_accumulate - receive_quantity));
        if (!mac_address_list.isEmpty()) {
            // The first access point is where the test began, so roams are one fewer than entries:
            // three entries give 2. With no entries, roamingCount keeps its current value,
            // initially 0.
            roamingCount = mac_address_list.size() - 1;
        }
        binding.roamingCountText.setText("" + roamingCount);
    }

    /**
     * 數字判斷是不是Ip
     */
    public static boolean orIp(String ipString) {  // 验证是否是IP
        // Null or empty input is rejected before the pattern is applied.
        if (ipString == null || "".equals(ipString)) {
            return false;
        }
        String regex = "^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\." +
                "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\." +
                "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\." +
                "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$";
        return ipString.matches(regex);
    }

    /**
     * Shows the report layout and turns the button into back, so a later press closes the screen.
     * It also swaps the first two children of reportContainer: both removals use index 0 because
     * removing the first child shifts the second into its place, then the old second view is
     * re-added at 0 and the old first at 1.
     */
    private void roaming_result_view() {
        binding.testLayout.setVisibility(View.GONE);
        binding.reportLayout.setVisibility(View.VISIBLE);
        binding.startButton.setText(getResources().getString(R.string.back));
        title.setText(getString(R.string.roaming_test_report));
        if (binding.reportContainer.getChildCount() > 1) {
            View view1 = binding.reportContainer.getChildAt(0);
            View view2 = binding.reportContainer.getChildAt(1);
            binding.reportContainer.removeViewAt(0);
            binding.reportContainer.removeViewAt(0);
            binding.reportContainer.addView(view2, 0);
            binding.reportContainer.addView(view1, 1);
        }
    }

    /**
     * Opens this screen with a report to display, stored under the key initActionBar reads; a
     * report found there puts the screen in report mode.
     */
    public static void startActivity(Context context, SubmitRoamingTestResult submitRoamingTestResult) {
        Intent starter = new Intent(context, RoamingTestActivity.class);
        starter.putExtra(SubmitRoamingTestResult.class.getName(), submitRoamingTestResult);
        context.startActivity(starter);
    }

    /**
     * Runs one test tick. It pings ip_address once, parses the summary for sent and received
     * counts, loss percentage and average round trip, then updates the counters, access point
     * list, on-screen values, chart and per-tick result. Finally it schedules the next tick two
     * seconds later through mHandler.
     */
    @SuppressLint({"SetTextI18n", "DefaultLocale", "NotifyDataSetChanged"})
    private void wifiDataTest() {
        Process process;
        BufferedReader in;
        String line;
        // A fresh array each tick, because it is stored in upData and must not be shared between
        // samples.
        String[] requset = new String[2];
        send_quantity = 0;
        WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // Looks up the gateway again on every tick so the ping target follows the network after a
        // roam.
        getGatewayAddress();
        LogUtils.log("------ip_address-------:" + ip_address);
        try {
            lost = "";
            delay = "";
            // "-c 1" sends a single packet and "-w 1" limits the run to one second.
            process = Runtime.getRuntime().exec("ping -c " + 1 + " -w " + 1 + " " + ip_address);
            in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            while ((line = in.readLine()) != null) {
                if (line.contains("packets transmitted")) {
                    //"50 packets transmitted, 50 received, xx% packet loss, time 4011ms"
                    int packets = line.indexOf(" packets");
                    // For "1 packets transmitted, 1 received, ..." send_quantity is the text
                    // before " packets" (1). The received count is the text between "transmitted,
                    // " and " received" (1), which is added to the running total.
                    int transmitted = line.indexOf("transmitted, ");
                    int received = line.indexOf(" received");
                    send_quantity = Integer.parseInt(line.substring(0, packets));
                    receive_quantity = receive_quantity + Integer.parseInt(line.substring(transmitted + ("transmitted, ").length(), received));
                }
                // Takes the text from after the last space before the "%" through the "%" and strips the "%". For
                // "1 packets transmitted, 1 received, 0% packet loss, time 0ms" this gives lost
                // "0".
                if (line.contains("packet loss")) {
                    int packet_loss_front = line.indexOf("received");
                    int packet_loss_behind = line.lastIndexOf(" ", line.indexOf("%")) + 1;
                    int fep_bfind = line.indexOf("%") + 1;
                    lost = line.substring(packet_loss_behind, fep_bfind).replaceAll("%", "");
                }
                // Takes the text after the first "/" at or beyond index 20, up to the next ".",
                // which is the integer part of the second value. For "rtt min/avg/max/mdev =
                // 1.234/2.345/3.456/0.111 ms" the slash at index 28 is found and delay becomes
                // "2".
                if (line.contains("avg")) {
                    int average_front = line.indexOf("/", 20);
                    int average_behind = line.indexOf(".", average_front);
                    delay = line.substring(average_front + 1, average_behind);

                }
            }
            in.close();
            process.destroy();
        } catch (
                IOException e) {
            // An I/O failure while starting ping or reading its output is rethrown unchecked.
            throw new RuntimeException(e);
        }
        // When ping printed no summary, the tick still counts as one packet sent, so a run with no
        // reply adds to the cumulative loss.
        if (send_quantity == 0) {
            send_quantity = 1;
        }
        send_quantity_accumulate = send_quantity_accumulate + send_quantity;
        LogUtils.log("方法1---发包数---:" + send_quantity_accumulate + "---收包数---:" + receive_quantity + "---MAC地址---:" + wifiInfo.getBSSID() + "---丢包率---:" + lost + "---延迟---:" + delay + "---连接速率---:" + wifiInfo.getLinkSpeed());
        // Added before the BSSID check, so when a roam is handled the second-to-last entry is the
        // loss total after the previous tick.
        packet_losses_list.add(send_quantity_accumulate - receive_quantity);
        LogUtils.log("---wifiInfo.getBSSID()---:" + wifiInfo.getBSSID());
        // A reading is used only when the BSSID is non-empty and differs from the fixed value
        // compared here. Otherwise mac_address and the list are left unchanged for this tick.
        if (!TextUtils.isEmpty(wifiInfo.getBSSID()) && !wifiInfo.getBSSID().equals("02:00:00:00:00:00")) {
            String name = "";
            // A BSSID different from the previous one adds a new entry; this includes the first
            // valid reading, when mac_address is still null. Staying on the same access point adds
            // nothing.
            if (!wifiInfo.getBSSID().equals(mac_address)) {
                MacAddressListBean macAddressListBean = new MacAddressListBean();
                // OrderNum is the index the entry will have in the list.
                macAddressListBean.setOrderNum(mac_address_list.size());
                macAddressListBean.setMac_address(wifiInfo.getBSSID());
                int packet_loss = send_quantity_accumulate - receive_quantity;
                macAddressListBean.setTime_consumed(20);
                // The first access point gets no loss. Later ones get the cumulative loss now
                // minus the total after the previous tick: 5 now and 3 before gives 2, and equal
                // totals give 0.
                if (mac_address_list.isEmpty()) {
                    macAddressListBean.setPacket_loss(0);
                } else {
                    if (packet_loss == packet_losses_list.get(packet_losses_list.size() - 2)) {
                        macAddressListBean.setPacket_loss(0);

                    } else {
                        macAddressListBean.setPacket_loss(packet_loss - packet_losses_list.get(packet_losses_list.size() - 2));

                    }
                }
                // If this BSSID was visited before, the new entry reuses the name of the last
                // matching entry. Otherwise it is named by position, so a fourth entry gets "AP4".
                for (int i = 0; i < mac_address_list.size(); i++) {
                    if (mac_address_list.get(i).getMac_address().equals(wifiInfo.getBSSID())) {
                        name = mac_address_list.get(i).getName();
                    }
                }
                if (TextUtils.isEmpty(name)) {
                    macAddressListBean.setName("AP" + (mac_address_list.size() + 1));

                } else {
                    macAddressListBean.setName(name);
                }
                mac_address_list.add(macAddressListBean);
                if (roamingProcessAdapter != null) {
                    roamingProcessAdapter.notifyDataSetChanged();
                }

            }
            // Stored after the comparison, so the next tick compares against this reading.
            mac_address = wifiInfo.getBSSID();
        }

        // Without a parsed average the latency is taken as 200 ms, and without a parsed loss as
        // 0.0. The chart and the parse below therefore get a number even when ping gave no reply.
        if (TextUtils.isEmpty(delay))
            delay = "200";
        if (TextUtils.isEmpty(lost))
            lost = "0.0";
        binding.delayText.setText(delay);
        binding.packetLossNowText.setText("" + (send_quantity_accumulate - receive_quantity));
        int packet_loss_roaming = 0;
        // Loss during roaming is the sum of the losses attributed at each access point change.
        for (int i = 0; i < mac_address_list.size(); i++) {
            packet_loss_roaming = packet_loss_roaming + mac_address_list.get(i).getPacket_loss();
        }
        binding.packetLossDuringRoamingText.setText("" + packet_loss_roaming);
        binding.linkSpeedText.setText("" + wifiInfo.getLinkSpeed());

        // Timestamp in whole unix seconds, which configureSeriesDataArray turns into the point's
        // label.
        String nowTime = String.valueOf(System.currentTimeMillis() / 1000);
        requset[0] = nowTime;
        requset[1] = delay;
        upData.add(requset);
        // The chart is rebuilt from every sample on each tick.
        showChartViewData(binding.latencyChart, upData);

        RoamingResultBean roamingResultBean = new RoamingResultBean();
        // Only the loss percentage of this single ping is kept; is_roaming_result averages these
        // per-tick values.
        roamingResultBean.setPacket_loss_rate(Double.parseDouble(lost));
        roamingResultBean.setAverage_negotiation_rate(wifiInfo.getLinkSpeed());
        roamingResultBeans.add(roamingResultBean);


        // Schedules the next tick as message 0, which the stop button and onDestroy remove to end
        // the loop.
        mHandler.sendEmptyMessageDelayed(0, 2000);
    }

    @Override
    public RoamingTestPre getPresenter() {
        return new RoamingTestPre(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ImmersionBar is set up before super.onCreate.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        super.onCreate(savedInstanceState);
        binding = ActivityRoamingTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The order binding, action bar, view, data matters: each later step uses what the earlier
        // ones set, such as title, binding and the adapter.
        initActionBar();
        initView();
        initData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing pending tick messages keeps the loop from running after the activity is
        // destroyed.
        if (mHandler != null) {
            mHandler.removeMessages(0);
        }
    }

    @Override
    public void resultRoamingAddRecord(Object baseModel) {

    }

    /**
     * 更新 chartView
     */
    public void showChartViewData(AAChartView aaChartView, List<String[]> latency) {
        // Builds a stepped area-spline latency series from every sample and redraws the whole
        // chart, with t1 receiving the time labels used as categories.
        String[] t1 = new String[latency.size()];
        Map<String, Object> area_bg_linearGradient = AAGradientColor.linearGradient(AALinearGradientDirection.ToBottom, "#D5EDB2", "#F9FDF4");
        AASeriesElement smsSeriesElement = new AASeriesElement()
                .showInLegend(false)
                .step(true)
                .type("areaspline")
                .name(getResources().getString(R.string.latency))
                .color("#7BC70C")
                .fillColor(area_bg_linearGradient)
                .lineWidth(1.0f)
                .fillOpacity(1.0f)
                .marker(new AAMarker()
                        .states(new AAMarkerStates()
                                .hover(new AAMarkerHover()//鼠标悬停点的样式
                                        .radius(3.0f)
                                        .lineWidth(1.0f)
                                )
                        )
                )
                .data(configureSeriesDataArray(latency, t1));

        // scrollPositionX of 1.0 places the scrollable plot at its right end, where the newest
        // samples are.
        aaChartModel = new AAChartModel()
                .series(new AASeriesElement[]{
                        smsSeriesElement,
                })
                .animationType("easeOutQuart")
                .animationDuration(0)//滑动时的数值变换动画时长
                .legendEnabled(true) //是否显示图例,设为ture 时底部会显示数据的预览样式
                .yAxisGridLineWidth(1.0f)
                .xAxisLabelsEnabled(false)//是否显示x轴坐标线上的的数字标签
                .scrollablePlotArea(new AAScrollablePlotArea().scrollPositionX(1.0f))
                .gradientColorEnable(true)//开启渐变色
                .categories(t1)
                .colorsTheme(new String[]{"#7BC70C"})
                .markerSymbol("circle")
                .markerRadius(0.0f)
                .markerSymbolStyle("innerBlank")
                .stacking("normal")//设置折线图堆积的样式
                .dataLabelsEnabled(false)//是否显示折线数值
                .touchEventEnabled(true)
                .yAxisUnit(false);

        // The model is turned into options and drawn at once, replacing whatever chart the view
        // showed before.
        aaOptions = aaChartModel.aa_toAAOptions();
        aaChartView.aa_drawChartWithChartOptions(aaOptions);
    }

}
