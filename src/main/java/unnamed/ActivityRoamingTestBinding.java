/*
 * Wraps the activity_roaming_test layout in a holder whose final fields point at its report
 * fields, live readouts, chart, process list and the layouts named test and report. inflate
 * creates the view tree and passes it to bind, and bind can also be called on a root inflated
 * elsewhere. bind checks all eighteen views in field order and stops at the first one that is
 * absent. Failures are built by a small helper that turns the id into a readable resource name,
 * and the root can be read through two getters that return the same object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.calravex.chart.chartCreator.AAChartView;

import com.calravex.cloud.R;

/**
 * View binding of the activity_roaming_test layout: its root and the views the screen uses.
 */
public final class ActivityRoamingTestBinding {
    /**
     * Set only by the constructor; getRoot and getRootView both return this same object.
     */
    private final LinearLayout rootView;
    public final ImageView arrowIcon;
    /**
     * Typed EditText, like several other readouts here, so code reading it gets editable text
     * rather than a plain TextView.
     */
    public final EditText averageLatencyText;
    public final EditText averageNegotiationRateText;
    public final TextView delayText;
    public final AAChartView latencyChart;
    public final TextView linkSpeedText;
    public final EditText packetLossCountText;
    public final EditText packetLossDuringRoamingText;
    public final TextView packetLossNowText;
    public final EditText packetLossRateText;
    public final TextView recordTimeText;
    public final LinearLayout reportContainer;
    public final LinearLayout reportLayout;
    public final EditText roamingCountText;
    /**
     * bind only locates this list, so the screen still has to set an adapter and layout manager
     * before it shows rows.
     */
    public final RecyclerView roamingProcessList;
    public final EditText startButton;
    public final LinearLayout testLayout;
    public final EditText wirelessNameText;

    /**
     * Private; only bind calls it, after every argument has been checked against null.
     */
    private ActivityRoamingTestBinding(LinearLayout rootView, ImageView arrowIcon, EditText averageLatencyText, EditText averageNegotiationRateText, TextView delayText, AAChartView latencyChart, TextView linkSpeedText, EditText packetLossCountText, EditText packetLossDuringRoamingText, TextView packetLossNowText, EditText packetLossRateText, TextView recordTimeText, LinearLayout reportContainer, LinearLayout reportLayout, EditText roamingCountText, RecyclerView roamingProcessList, EditText startButton, LinearLayout testLayout, EditText wirelessNameText) {
        this.rootView = rootView;
        this.arrowIcon = arrowIcon;
        this.averageLatencyText = averageLatencyText;
        this.averageNegotiationRateText = averageNegotiationRateText;
        this.delayText = delayText;
        this.latencyChart = latencyChart;
        this.linkSpeedText = linkSpeedText;
        this.packetLossCountText = packetLossCountText;
        this.packetLossDuringRoamingText = packetLossDuringRoamingText;
        this.packetLossNowText = packetLossNowText;
        this.packetLossRateText = packetLossRateText;
        this.recordTimeText = recordTimeText;
        this.reportContainer = reportContainer;
        this.reportLayout = reportLayout;
        this.roamingCountText = roamingCountText;
        this.roamingProcessList = roamingProcessList;
        this.startButton = startButton;
        this.testLayout = testLayout;
        this.wirelessNameText = wirelessNameText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as getRoot. This class is not a View, so the method does not
     * override View.getRootView.
     */
    public LinearLayout getRootView() {
        return rootView;
    }

    public static ActivityRoamingTestBinding inflate(LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    public static ActivityRoamingTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root; the optional attach is
        // done by hand next.
        View root = inflater.inflate(R.layout.activity_roaming_test, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks each view up by id; the first one missing is named in the exception. */
    public static ActivityRoamingTestBinding bind(View rootView) {
        // Lookups run in field order, so when several views are missing the exception names only
        // the earliest, starting with arrow_icon.
        ImageView arrowIcon = ViewBindings.findChildViewById(rootView, R.id.arrow_icon);
        if (arrowIcon == null) {
            throw missing(rootView, R.id.arrow_icon);
        }
        EditText averageLatencyText = ViewBindings.findChildViewById(rootView, R.id.average_latency_text);
        if (averageLatencyText == null) {
            throw missing(rootView, R.id.average_latency_text);
        }
        EditText averageNegotiationRateText = ViewBindings.findChildViewById(rootView, R.id.average_negotiation_rate_text);
        if (averageNegotiationRateText == null) {
            throw missing(rootView, R.id.average_negotiation_rate_text);
        }
        TextView delayText = ViewBindings.findChildViewById(rootView, R.id.delay_text);
        if (delayText == null) {
            throw missing(rootView, R.id.delay_text);
        }
        AAChartView latencyChart = ViewBindings.findChildViewById(rootView, R.id.latency_chart);
        if (latencyChart == null) {
            throw missing(rootView, R.id.latency_chart);
        }
        TextView linkSpeedText = ViewBindings.findChildViewById(rootView, R.id.link_speed_text);
        if (linkSpeedText == null) {
            throw missing(rootView, R.id.link_speed_text);
        }
        EditText packetLossCountText = ViewBindings.findChildViewById(rootView, R.id.packet_loss_count_text);
        if (packetLossCountText == null) {
            throw missing(rootView, R.id.packet_loss_count_text);
        }
        EditText packetLossDuringRoamingText = ViewBindings.findChildViewById(rootView, R.id.packet_loss_during_roaming_text);
        if (packetLossDuringRoamingText == null) {
            throw missing(rootView, R.id.packet_loss_during_roaming_text);
        }
        TextView packetLossNowText = ViewBindings.findChildViewById(rootView, R.id.packet_loss_now_text);
        if (packetLossNowText == null) {
            throw missing(rootView, R.id.packet_loss_now_text);
        }
        EditText packetLossRateText = ViewBindings.findChildViewById(rootView, R.id.packet_loss_rate_text);
        if (packetLossRateText == null) {
            throw missing(rootView, R.id.packet_loss_rate_text);
        }
        TextView recordTimeText = ViewBindings.findChildViewById(rootView, R.id.record_time_text);
        if (recordTimeText == null) {
            throw missing(rootView, R.id.record_time_text);
        }
        LinearLayout reportContainer = ViewBindings.findChildViewById(rootView, R.id.report_container);
        if (reportContainer == null) {
            throw missing(rootView, R.id.report_container);
        }
        LinearLayout reportLayout = ViewBindings.findChildViewById(rootView, R.id.report_layout);
        if (reportLayout == null) {
            throw missing(rootView, R.id.report_layout);
        }
        EditText roamingCountText = ViewBindings.findChildViewById(rootView, R.id.roaming_count_text);
        if (roamingCountText == null) {
            throw missing(rootView, R.id.roaming_count_text);
        }
        RecyclerView roamingProcessList = ViewBindings.findChildViewById(rootView, R.id.roaming_process_list);
        if (roamingProcessList == null) {
            throw missing(rootView, R.id.roaming_process_list);
        }
        EditText startButton = ViewBindings.findChildViewById(rootView, R.id.start_button);
        if (startButton == null) {
            throw missing(rootView, R.id.start_button);
        }
        LinearLayout testLayout = ViewBindings.findChildViewById(rootView, R.id.test_layout);
        if (testLayout == null) {
            throw missing(rootView, R.id.test_layout);
        }
        EditText wirelessNameText = ViewBindings.findChildViewById(rootView, R.id.wireless_name_text);
        if (wirelessNameText == null) {
            throw missing(rootView, R.id.wireless_name_text);
        }
        // The cast requires the layout root to be a LinearLayout; another root type fails here
        // with a ClassCastException, after all eighteen lookups have passed.
        return new ActivityRoamingTestBinding((LinearLayout) rootView, arrowIcon, averageLatencyText, averageNegotiationRateText, delayText, latencyChart, linkSpeedText, packetLossCountText, packetLossDuringRoamingText, packetLossNowText, packetLossRateText, recordTimeText, reportContainer, reportLayout, roamingCountText, roamingProcessList, startButton, testLayout, wirelessNameText);
    }

    /**
     * Returns the exception instead of throwing it, so each call site can write throw missing(...)
     * and the compiler sees that the path ends there. The message uses getResourceName, so a
     * missing chart is reported with a name ending in id/latency_chart rather than a bare number.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
