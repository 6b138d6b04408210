/*
 * Holds the views of activity_roaming_test_early_stage: a LinearLayout root with a start button, a
 * Lottie arrow, a Wi-Fi state image, the layoutWifiSettings view and a Wi-Fi name text. Either
 * inflate overload reads the layout and hands the root to bind. bind finds each child by id and
 * throws a NullPointerException as soon as one is absent. The private constructor is reached only
 * through bind, so every field of a built binding is non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;

import com.calravex.cloud.R;

/**
 * View binding of the activity_roaming_test_early_stage layout: its root and the views the screen uses.
 */
public final class RoamingTestEarlyStageBinding {
    /**
     * Private. getRoot and getRootView both return this same view.
     */
    private final LinearLayout rootView;
    public final Button btnStartTest;
    public final LottieAnimationView ivArrow;
    public final ImageView ivWifiState;
    public final View layoutWifiSettings;
    public final TextView tvWifiName;

    private RoamingTestEarlyStageBinding(LinearLayout rootView, Button btnStartTest, LottieAnimationView ivArrow, ImageView ivWifiState, View layoutWifiSettings, TextView tvWifiName) {
        this.rootView = rootView;
        this.btnStartTest = btnStartTest;
        this.ivArrow = ivArrow;
        this.ivWifiState = ivWifiState;
        this.layoutWifiSettings = layoutWifiSettings;
        this.tvWifiName = tvWifiName;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * A null parent means the root's layout_ attributes are not resolved against any container.
     */
    public static RoamingTestEarlyStageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RoamingTestEarlyStageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view itself below, so the returned
        // root is the layout's own view and never the parent. parent must be non-null when
        // attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.activity_roaming_test_early_stage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks each view up by id; the first one missing is named in the exception. */
    public static RoamingTestEarlyStageBinding bind(View rootView) {
        // Lookups run in field order, so when several views are missing the exception names
        // btn_start_test first, then iv_arrow, and so on.
        Button btnStartTest = ViewBindings.findChildViewById(rootView, R.id.btn_start_test);
        if (btnStartTest == null) {
            throw missing(rootView, R.id.btn_start_test);
        }
        LottieAnimationView ivArrow = ViewBindings.findChildViewById(rootView, R.id.iv_arrow);
        if (ivArrow == null) {
            throw missing(rootView, R.id.iv_arrow);
        }
        ImageView ivWifiState = ViewBindings.findChildViewById(rootView, R.id.iv_wifi_state);
        if (ivWifiState == null) {
            throw missing(rootView, R.id.iv_wifi_state);
        }
        View layoutWifiSettings = ViewBindings.findChildViewById(rootView, R.id.layout_wifi_settings);
        if (layoutWifiSettings == null) {
            throw missing(rootView, R.id.layout_wifi_settings);
        }
        TextView tvWifiName = ViewBindings.findChildViewById(rootView, R.id.tv_wifi_name);
        if (tvWifiName == null) {
            throw missing(rootView, R.id.tv_wifi_name);
        }
        // The cast needs a LinearLayout root. Any other root type throws ClassCastException here,
        // and only after all five lookups have passed.
        return new RoamingTestEarlyStageBinding((LinearLayout) rootView, btnStartTest, ivArrow, ivWifiState, layoutWifiSettings, tvWifiName);
    }

    /**
     * Builds the exception instead of throwing it, so each caller reads as a throw statement. The
     * message ends with the full name that getResourceName gives for the id.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
