/*
 * Shows a static points-rules screen: a layout and a title bar whose back button closes the
 * activity and is mirrored for Arabic.
 */
package com.calravex.chart.optionsModel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.calravex.base.BaseActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;

import unnamed.BasePresenter;

public class PointsRulesActivity extends BaseActivity {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PointsRulesActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points_rules);
        initActionBar();
    }

    private void initActionBar() {
        TextView title = findViewById(R.id.tv_title_center);
        title.setText(getString(R.string.integral_rule));
        ImageView back = findViewById(R.id.iv_title_left);
        back.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC) {
            back.setScaleX(-1);
        }
    }

    @Override
    public BasePresenter getPresenter() {
        // No presenter is supplied, because this screen makes no presenter calls.
        return null;
    }
}
