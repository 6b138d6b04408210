/*
 * Shown after a network setup finishes, asking whether to create a project for it. The launcher
 * passes "title" (0 for a WLAN project, any other value for a mesh router project) and "is_skip".
 * The back icon, the yes button and the dialog's positive button all finish the screen. Each of
 * them first posts a ConfigSuccessEvent on the default EventBus, except the back icon when is_skip
 * is true. Yes also opens CreateProjectActivity with an "Add ..." title built from the same
 * project name, and no presenter is used.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calravex.base.BaseActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter;
import unnamed.ConfigSuccessEvent;
import unnamed.NetworkConfigSuccessBinding;
import unnamed.UniversalProjectDialog;

/**
 * 网络配置成功
 */
public class NetworkConfigSuccessfullyActivity extends BaseActivity {

    private NetworkConfigSuccessBinding binding;

    private void initActionBar() {
        // Missing extras fall back to false and 0, so a launch without extras behaves as a WLAN
        // project that is not skipped.
        boolean isSkip = getIntent().getBooleanExtra("is_skip", false);
        int title = getIntent().getIntExtra("title", 0);
        TextView textView = findViewById(R.id.tv_title_center);
        // Only 0 picks the WLAN string; for example, title 1 picks the mesh router string.
        if (title == 0) {
            textView.setText(getString(R.string.wlan_project));
        } else {
            textView.setText(getString(R.string.mesh_router_project));
        }
        ImageView left = findViewById(R.id.iv_title_left);//返回键
        left.setOnClickListener(v -> {
            if (isSkip) {
                finish();
            } else {
                EventBus.getDefault().post(new ConfigSuccessEvent());
                finish();
            }
        });
        if (ConfigServer.IS_ARABIC) {
            left.setScaleX(-1);
        }

        binding.btYes.setOnClickListener(v -> {
            // The event is posted after CreateProjectActivity is started and before this screen
            // finishes.
            CreateProjectActivity.startActivity(this, true, -1, title == 0 ? "Add " + getString(R.string.wlan_project) : "Add " + getString(R.string.mesh_router_project), null);
            EventBus.getDefault().post(new ConfigSuccessEvent());
            finish();
        });

        binding.btNo.setOnClickListener(v -> showUniversalProjectDialog());
    }

    private void showUniversalProjectDialog() {
        UniversalProjectDialog dialog = new UniversalProjectDialog(this);
        // The dialog can't be dismissed by back press or an outside touch, and its negative
        // callback leaves this screen open.
        dialog.setCancelable(false);
        dialog.show();
        dialog.setDialogListener(new UniversalProjectDialog.OnDialogClickListener() {
            @Override
            public void onPositiveButtonClick() {
                EventBus.getDefault().post(new ConfigSuccessEvent());
                finish();
            }

            @Override
            public void onNegativeButtonClick() {

            }
        });
    }

    /**
     * Both extras are read back in initActionBar under the same keys.
     */
    public static void startActivity(Context context, int title, boolean isSkip) {
        Intent intent = new Intent(context, NetworkConfigSuccessfullyActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("is_skip", isSkip);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(false).init();

        binding = NetworkConfigSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //接收配网成功事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(ConfigSuccessEvent event) {

    }

    /**
     * Null because this screen makes no presenter calls.
     */
    @Override
    public BasePresenter getPresenter() {
        return null;
    }
}
