/*
 * Runs a confirmation screen, built from the MeshConfigSuccessBinding layout and titled with the
 * mesh_router_project string, that the user can leave three ways, each ending in finish. The back
 * arrow posts a ProjectAddedEvent unless is_skip is true. The yes button opens
 * CreateProjectActivity and posts the event. The no button opens a dialog that cannot be
 * dismissed, whose positive button posts the event and closes the screen. EventBus registration
 * spans onCreate to onDestroy.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.calravex.base.BaseActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter;
import unnamed.MeshConfigSuccessBinding;
import unnamed.ProjectAddedEvent;
import unnamed.UniversalProjectDialog;

public class MeshConfigSuccessfullyActivity2 extends BaseActivity {
    private MeshConfigSuccessBinding binding;

    /**
     * Called only after setContentView, because findViewById searches the inflated layout for the
     * title bar views and finds nothing before then.
     */
    private void initActionBar() {
        // Captured by the back-arrow lambda, so it is read from the launch intent only once.
        boolean is_skip = getIntent().getBooleanExtra("is_skip", false);
        TextView tv_title_center = findViewById(R.id.tv_title_center);
        tv_title_center.setText(getString(R.string.mesh_router_project));
        ImageView iv_title_left = findViewById(R.id.iv_title_left);
        iv_title_left.setOnClickListener(v -> {
            // When is_skip is true, no ProjectAddedEvent is passed to EventBus.getDefault().post before closing.
            // Otherwise one is passed first.
            if (is_skip) {
                finish();
            } else {
                EventBus.getDefault().post(new ProjectAddedEvent());
                finish();
            }
        });
        // Flips the back arrow horizontally when the Arabic flag is set.
        if (ConfigServer.IS_ARABIC) {
            iv_title_left.setScaleX(-1f);
        }
        binding.yesButton.setOnClickListener(v -> {
            // Passes true, -1, the add_mesh_router_project title and null to
            // CreateProjectActivity, then posts the event and finishes, so this screen is gone
            // from the back stack.
            CreateProjectActivity.startActivity(MeshConfigSuccessfullyActivity2.this, true, -1, getString(R.string.add_mesh_router_project), null);
            EventBus.getDefault().post(new ProjectAddedEvent());
            finish();
        });

        binding.noButton.setOnClickListener(v -> {
            showUniversalProjectDialog();
        });
    }

    private void showUniversalProjectDialog() {
        UniversalProjectDialog universalProjectDialog = new UniversalProjectDialog(this);
        // With cancel disabled, only the dialog buttons close it; the negative button keeps this
        // screen open.
        universalProjectDialog.setCancelable(false);
        universalProjectDialog.show();
        universalProjectDialog.setOnDialogClickListener(new UniversalProjectDialog.OnDialogClickListener() {
            @Override
            public void onPositiveButtonClick() {
                EventBus.getDefault().post(new ProjectAddedEvent());
                MeshConfigSuccessfullyActivity2.this.finish();
            }

            @Override
            public void onNegativeButtonClick() {

            }
        });
    }

    public static void startActivity(Context context, boolean is_skip) {
        Intent intent = new Intent(context, MeshConfigSuccessfullyActivity2.class);
        intent.putExtra("is_skip", is_skip);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        EventBus.getDefault().register(this);
        binding= MeshConfigSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Events posted by this screen also arrive here while it is registered; nothing is done with
     * them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在UI线程执行
    public void helloEventBus(ProjectAddedEvent event) {

    }

    /**
     * Supplies no presenter.
     */
    @Override
    public BasePresenter getPresenter() {
        return null;
    }
}
