/*
 * Lists the quick-start guide topics and opens the detail page for the topic tapped. Topic titles
 * come from string resources in a fixed order, and the list adapter is wrapped in a header/footer
 * adapter and given this activity as its click listener. onClick turns the tapped row's tag into a
 * topic index and passes it to QuickStartGuideInfoActivity.
 */
package com.calravex.chart.optionsModel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.base.BaseActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;

import unnamed.BasePresenter;
import unnamed.DensityUtils;
import unnamed.GuideListAdapter;
import unnamed.HeaderFooterAdapter;
import unnamed.DividerItemDecoration;
import unnamed.QuickStartGuideBinding;

public class QuickStartGuideActivity extends BaseActivity implements View.OnClickListener {

    private QuickStartGuideBinding binding;

    private HeaderFooterAdapter mWrapperAdapter;

    private void initActionBar() {
        TextView tv_title_center = findViewById(R.id.tv_title_center);
        tv_title_center.setText(getString(R.string.quick_start_guide));
        ImageView iv_title_left = findViewById(R.id.iv_title_left);
        iv_title_left.setOnClickListener(view -> {
            this.finish();
        });
        if (ConfigServer.IS_ARABIC) {
            iv_title_left.setScaleX(-1f);
        }
    }

    private void initView() {
        // The order of this array sets each topic's index, and that index is what onClick passes
        // on, so reordering or inserting entries changes which page each row opens; there are 15
        // topics, indexes 0 to 14.
        String[] data = new String[]{
                getString(R.string.register_guide), getString(R.string.create_project_guide),
                getString(R.string.project_mode_guide), getString(R.string.project_status_guide),
                getString(R.string.devices_remotely_guide), getString(R.string.vlan_remotely_guide),
                getString(R.string.wifi_guide), getString(R.string.topology_guide),
                getString(R.string.share_project_guide), getString(R.string.download_report_guide),
                getString(R.string.upgrade_devices_guide), getString(R.string.optimize_guide),
                getString(R.string.roaming_guide), getString(R.string.sd_lan_guide),
                getString(R.string.how_to_create_and_manage_company)
        };

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The activity is passed as the click listener, so taps on rows arrive in onClick below.
        mWrapperAdapter = new HeaderFooterAdapter(new GuideListAdapter(this, data, this));
        binding.recyclerView.setAdapter(mWrapperAdapter);
        // The 12 dp values are turned into pixels with DensityUtils.dp2px before being passed to
        // the decoration, so the spacing matches across screen densities.
        RecyclerView.ItemDecoration divider = new DividerItemDecoration(this,
                1, getResources().getColor(R.color.Grey_100),
                DensityUtils.dp2px(12), DensityUtils.dp2px(12),
                true);
        binding.recyclerView.addItemDecoration(divider);
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, QuickStartGuideActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = QuickStartGuideBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        this.initActionBar();
        this.initView();
    }

    @Override
    public BasePresenter getPresenter() {
        // There is no presenter; the list is built entirely from local string resources.
        return null;
    }

    @Override
    public void onClick(View view) {
        // Only views with id root are handled; their tag must hold an Integer, since unboxing a
        // missing tag throws NullPointerException. For example, a tag of 2 opens the guide for the
        // third topic, the project mode guide.
        if (view.getId() == R.id.root) {
            int pos = (int) view.getTag();
            QuickStartGuideInfoActivity.startActivity(this, pos);
        }
    }
}
