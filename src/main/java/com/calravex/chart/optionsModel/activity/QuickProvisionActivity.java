/*
 * Menu of quick provisioning paths: WLAN project, mesh router and extender, each opening its own
 * screen. It plays an animated drawable as an illustration and stays registered on the default
 * EventBus while it exists, so a posted ProvisionEvent closes it.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ProvisionEvent;
import unnamed.QuickProvisionBinding;

public class QuickProvisionActivity extends AppCompatActivity {

    private QuickProvisionBinding binding;

    private void initActionBar() {
        TextView tv_title_center = findViewById(R.id.tv_title_center);
        tv_title_center.setText(getString(R.string.quick_provision));
        ImageView iv_title_left = findViewById(R.id.iv_title_left);
        iv_title_left.setOnClickListener(view -> {
            finish();
        });
        if (ConfigServer.IS_ARABIC) {
            iv_title_left.setScaleX(-1f);
        }
    }

    private void initView() {
        binding.gifImage.setImageResource(R.drawable.easy_mesh_network_gif);
        // The cast needs the drawable resource to be an animation list; any other drawable type
        // throws ClassCastException.
        AnimationDrawable animationDrawable = (AnimationDrawable) binding.gifImage.getDrawable();
        animationDrawable.start();

        binding.wlanButton.setOnClickListener(view -> {
            WLANProjectActivity.startActivity(this);
        });
        binding.meshRouterButton.setOnClickListener(view -> {
            // The same screen serves both flows: 0 opens it for a mesh router and 1 for an
            // extender.
            MeshRouterActivity.startActivity(this, 0);
        });
        binding.extenderButton.setOnClickListener(view -> {
            MeshRouterActivity.startActivity(this, 1);
        });
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, QuickProvisionActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The status bar styling is set before super.onCreate, with dark status-bar icons and
        // content not padded for system windows.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        super.onCreate(savedInstanceState);
        binding = QuickProvisionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registration in onCreate is paired with unregister in onDestroy, so the bus holds no
        // reference to a destroyed activity.
        EventBus.getDefault().register(this);
        initActionBar();
        initView();
    }

    // This method will be called when a ProvisionEvent is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(ProvisionEvent provisionEvent) {
        // Any ProvisionEvent closes this menu, whatever its content, and the delivery runs on the
        // main thread.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
