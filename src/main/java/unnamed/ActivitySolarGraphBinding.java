/*
 * Binds the activity_solar_graph layout, exposing a back button, two plain views, a title, a power
 * generation text and a chart through final fields. Either inflate overload builds the tree and
 * passes it to bind, which finds the six views in order and builds the holder. As a ViewBinding it
 * can be handed to code that only needs getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.chart.chartCreator.AAChartView;
import com.calravex.cloud.R;

/**
 * Binding for R.layout.activity_solar_graph: the root and every view with an id.
 */
public final class ActivitySolarGraphBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button backButton;

    /**
     * Typed as plain View, like batteryView, so only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final View powerView;

    @NonNull
    public final View batteryView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView powerGenerationText;

    /**
     * bind only finds this chart and loads no data into it.
     */
    @NonNull
    public final AAChartView chartView;

    private ActivitySolarGraphBinding(@NonNull LinearLayout rootView, @NonNull Button backButton, @NonNull View powerView, @NonNull View batteryView, @NonNull TextView titleText, @NonNull TextView powerGenerationText, @NonNull AAChartView chartView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.powerView = powerView;
        this.batteryView = batteryView;
        this.titleText = titleText;
        this.powerGenerationText = powerGenerationText;
        this.chartView = chartView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySolarGraphBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is left unattached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySolarGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps inflate returning the layout root; the attach, when requested, happens next
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_solar_graph, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySolarGraphBinding bind(@NonNull View rootView) {
        // Set before each lookup so that a break leaves it holding the first id not found; with
        // only chart_view missing, the error names chart_view after five lookups have succeeded.
        int id;
        missingId: {
            id = R.id.back_button;
            Button backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.power_view;
            View powerView = ViewBindings.findChildViewById(rootView, id);
            if (powerView == null) {
                break missingId;
            }

            id = R.id.battery_view;
            View batteryView = ViewBindings.findChildViewById(rootView, id);
            if (batteryView == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.power_generation_text;
            TextView powerGenerationText = ViewBindings.findChildViewById(rootView, id);
            if (powerGenerationText == null) {
                break missingId;
            }

            id = R.id.chart_view;
            AAChartView chartView = ViewBindings.findChildViewById(rootView, id);
            if (chartView == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout for this cast to succeed, otherwise a
            // ClassCastException is thrown.
            return new ActivitySolarGraphBinding((LinearLayout) rootView, backButton, powerView, batteryView, titleText, powerGenerationText, chartView);
        }
        // Reported as a package:type/entry resource name rather than the raw int id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
