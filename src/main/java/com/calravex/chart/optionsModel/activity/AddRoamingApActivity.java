/*
 * Shows the access points of the group given by the launch intent's id and lets the user pick
 * several of them to hand back to the caller. The presenter's getRoamRadioConfig fills the list
 * through resultData, which replaces the contents and resets the adapter's selection. A tap
 * toggles an item both in the adapter's static selectedStates map and in selectGroupApBean. The
 * save button returns that list, together with the intent's type, as the activity result.
 */
package com.calravex.chart.optionsModel.activity;

import unnamed.DividerItemDecoration;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calravex.base.BaseActivity;
import com.calravex.bean.GroupApListBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.AddRoamingApPre;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.AddRoamingApBinding;
import unnamed.DensityUtils;
import unnamed.GroupApListCallback;
import unnamed.LoadingPopup;
import unnamed.OnItemClickListener;
import unnamed.RoamingApAdapter;

public class AddRoamingApActivity extends BaseActivity<AddRoamingApPre> implements GroupApListCallback {

    private RoamingApAdapter roamingApAdapter;
    /**
     * The adapter holds this same list object, so resultData refills it in place instead of
     * reassigning it.
     */
    private List<GroupApListBean> groupApListBean = new ArrayList<>();
    /**
     * Selected items in tap order, kept in step with RoamingApAdapter.selectedStates by the click
     * listener.
     */
    private List<GroupApListBean> selectGroupApBean = new ArrayList<>();
    private LoadingPopup mLoadingUpView;
    private AddRoamingApBinding binding;
    private int id;
    private String type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddRoamingApBinding.inflate(getLayoutInflater());
        View view = binding.getRootView();
        setContentView(view);
        initActionBar();
        initView();
    }

    private void initActionBar() {
        // Read before initView, which passes id to the presenter; -1 when the extra is missing.
        id = getIntent().getIntExtra("id", -1);
        type = getIntent().getStringExtra("type");
        TextView tv_title_center = findViewById(R.id.tv_title_center);
        tv_title_center.setText(getString(R.string.add_ap));
        ImageView iv_title_left = findViewById(R.id.iv_title_left);
        iv_title_left.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC) {
            iv_title_left.setScaleX(-1);
        }

    }

    private void initView() {
        mLoadingUpView = new LoadingPopup(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        roamingApAdapter = new RoamingApAdapter(this, groupApListBean);
        binding.recyclerView.setAdapter(roamingApAdapter);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, 1, getResources().getColor(R.color.Grey_100), DensityUtils.dpToPx(12.0F), DensityUtils.dpToPx(12.0F), true));
        // Toggle the tapped AP in and out of the selection
        roamingApAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // selectedStates is a static field of RoamingApAdapter and is keyed by list
                // position, not by item.
                if (!RoamingApAdapter.selectedStates.get(position)) {
                    RoamingApAdapter.selectedStates.put(position, true);
                    roamingApAdapter.notifyItemChanged(position);
                    selectGroupApBean.add(groupApListBean.get(position));
                } else {
                    RoamingApAdapter.selectedStates.put(position, false);
                    roamingApAdapter.notifyItemChanged(position);
                    // remove drops the first element equal to the tapped item, as decided by the
                    // bean's equals.
                    selectGroupApBean.remove(groupApListBean.get(position));
                }
            }
        });
        binding.saveButton.setOnClickListener(v -> {
            // With nothing selected, no result is set, and the screen still finishes.
            if (selectGroupApBean.size() != 0) {
                Intent data = new Intent();
                data.setClass(this, RoamingOptActivity.class);
                data.putExtra(GroupApListBean.class.getName(), (Serializable) selectGroupApBean);
                data.putExtra("type", type);
                // Result code 0 equals Activity.RESULT_CANCELED, so the caller has to read the
                // extras rather than test for RESULT_OK.
                setResult(0, data);
            }
            finish();
        });
        mPresenter.getRoamRadioConfig(id);
    }

    @Override
    public AddRoamingApPre getPresenter() {
        return new AddRoamingApPre(this, this);
    }

    @Override
    public void showLoading() {
        showLoadingUpView(mLoadingUpView);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(mLoadingUpView);
    }

    @Override
    public void resultData(List<GroupApListBean> groupApListBeanList) {
        groupApListBean.clear();
        groupApListBean.addAll(groupApListBeanList);
        // The adapter's selection is reset before notifyDataSetChanged, so the redraw of the new
        // list does not show positions selected earlier.
        roamingApAdapter.resetSelection();
        roamingApAdapter.notifyDataSetChanged();
    }
}
