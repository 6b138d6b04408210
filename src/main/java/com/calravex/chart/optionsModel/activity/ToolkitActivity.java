/*
 * Shows a toolkit menu screen whose rows each open a separate tool screen (SD-LAN, PoE calculator,
 * CPE tool, camera bandwidth, UPS wizard, roaming test). onCreate styles the status bar, inflates
 * the view binding, then wires the title bar and the rows, and two of the row icons play frame
 * animations.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calravex.base.BaseActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;

import unnamed.BasePresenter;
import unnamed.ToolkitBinding;

public class ToolkitActivity extends BaseActivity {

    private ToolkitBinding binding;

    /**
     * The back arrow closes the screen; under the Arabic setting it is flipped horizontally so it
     * points the other way for right-to-left reading.
     */
    private void initActionBar() {
        TextView tv_title = findViewById(R.id.tv_title_center);
        tv_title.setTextSize(17);
        tv_title.setText(getString(R.string.toolkit));
        ImageView iv_title_left = findViewById(R.id.iv_title_left);
        iv_title_left.setOnClickListener(v -> finish());

        if (ConfigServer.IS_ARABIC) {
            iv_title_left.setScaleX(-1.0F);
        }
    }

    private void initView() {
        // The cast below holds only if the drawable resource is an animation list; start() then
        // plays its frames, and the CPE icon follows the same rule.
        binding.ivUpsWizard.setImageResource(R.drawable.ups_wizard_gif2);
        AnimationDrawable animationDrawable = (AnimationDrawable) binding.ivUpsWizard.getDrawable();
        animationDrawable.start();

        binding.ivCpeTool.setImageResource(R.drawable.cpe_tool_gif2);
        AnimationDrawable animationDrawable2 = (AnimationDrawable) binding.ivCpeTool.getDrawable();
        animationDrawable2.start();

        binding.sdLanItem.setOnClickListener(v -> SdLanActivity.startActivity(ToolkitActivity.this));

        binding.poeCalculatorItem.setOnClickListener(v -> PoeCalculatorActivity.startActivity(this));

        binding.cpeToolItem.setOnClickListener(v -> CpeToolActivity.startActivity(this));

        binding.cameraBandwidthItem.setOnClickListener(v -> CameraBandwidthActivity.startActivity(this));

        binding.upsWizardItem.setOnClickListener(v -> UpsWizardListActivity.startActivity(this));

        binding.roamingTestItem.setOnClickListener(v -> RoamingTestEarlyStageActivity.startActivity(this));
    }

    /**
     * No extras are put on the intent, and this screen reads none.
     */
    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, ToolkitActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        super.onCreate(savedInstanceState);

        // The content view must be set before initActionBar, because its findViewById calls look
        // up the title views inside this inflated layout.
        binding = ToolkitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initActionBar();
        initView();

    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }
}
