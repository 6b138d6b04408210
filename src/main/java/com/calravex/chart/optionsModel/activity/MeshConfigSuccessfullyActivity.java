/*
 * Runs a confirmation screen titled with the mesh_router_project string that the user can leave
 * three ways, each ending in finish. The back arrow posts a ProjectAddedEvent unless the launch
 * flag is_skip is true. The yes button opens CreateProjectActivity and posts the event. The no
 * button shows a dialog that cannot be dismissed; its positive button posts the event and closes
 * the screen. The activity registers with EventBus in onCreate and unregisters in onDestroy.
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
import unnamed.MeshConfigSuccessfullyBinding;
import unnamed.ProjectAddedEvent;
import unnamed.UniversalProjectDialog;

public class MeshConfigSuccessfullyActivity  extends BaseActivity {
    private MeshConfigSuccessfullyBinding binding;

    /**
     * Must run after setContentView, since findViewById looks up the title bar views in the
     * inflated layout and would return null before it.
     */
    private void initActionBar() {
        // Read once here; the back-arrow lambda captures this value.
        boolean is_skip = getIntent().getBooleanExtra("is_skip", false);
        TextView tv_title_center = findViewById(R.id.tv_title_center);
        tv_title_center.setText(getString(R.string.mesh_router_project));
        ImageView iv_title_left = findViewById(R.id.iv_title_left);
        iv_title_left.setOnClickListener(v -> {
            // With is_skip true, the screen closes without passing a ProjectAddedEvent to
            // EventBus.getDefault().post. Otherwise one is passed first.
            if (is_skip) {
                finish();
            } else {
                EventBus.getDefault().post(new ProjectAddedEvent());
                finish();
            }
        });
        // Mirrors the back arrow horizontally so it points the other way for Arabic.
        if (ConfigServer.IS_ARABIC) {
            iv_title_left.setScaleX(-1f);
        }
        binding.yesButton.setOnClickListener(v -> {
            // Opens CreateProjectActivity with true, -1, the add_mesh_router_project title and
            // null, then posts the event and finishes, so going back from the new screen does not
            // return here.
            CreateProjectActivity.startActivity(MeshConfigSuccessfullyActivity.this, true, -1, getString(R.string.add_mesh_router_project), null);
            EventBus.getDefault().post(new ProjectAddedEvent());
            finish();
        });

        binding.noButton.setOnClickListener(v -> {
            showUniversalProjectDialog();
        });
    }

    private void showUniversalProjectDialog() {
        UniversalProjectDialog universalProjectDialog = new UniversalProjectDialog(this);
        // Back press and outside touches cannot dismiss the dialog, so the user must choose a
        // button; the negative button leaves the screen open.
        universalProjectDialog.setCancelable(false);
        universalProjectDialog.show();
        universalProjectDialog.setOnDialogClickListener(new UniversalProjectDialog.OnDialogClickListener() {
            @Override
            public void onPositiveButtonClick() {
                EventBus.getDefault().post(new ProjectAddedEvent());
                MeshConfigSuccessfullyActivity.this.finish();
            }

            @Override
            public void onNegativeButtonClick() {

            }
        });
    }

    public static void startActivity(Context context, boolean is_skip) {
        Intent intent = new Intent(context, MeshConfigSuccessfullyActivity.class);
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
        binding= MeshConfigSuccessfullyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Also receives the ProjectAddedEvent this screen posts while it is still registered, and
     * takes no action on it.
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
