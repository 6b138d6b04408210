/*
 * Shows the upgrade log for the id in the intent, in a list that wraps UpgradeLogAdapter in a
 * HeaderFooterAdapter with an empty view and a "no more" footer. The log is fetched once the view
 * is built and again whenever the refresh icon in the title bar is tapped, and resultData refills
 * the list that the inner adapter holds.
 */
package com.calravex.chart.optionsModel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calravex.base.BaseActivity;
import com.calravex.bean.UpgradeLogBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.dao.view.EmptyView;
import com.calravex.dao.view.VRefreshFooterView;
import com.calravex.presenter.UpgradeLogPre;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.HeaderFooterAdapter;
import unnamed.LoadingPopup;
import unnamed.UpgradeLogAdapter;
import unnamed.UpgradeLogBinding;
import unnamed.UpgradeLogView;

public class UpgradeLogActivity extends BaseActivity<UpgradeLogPre> implements UpgradeLogView {

    private int id;

    private UpgradeLogBinding binding;
    /**
     * Shared with the inner UpgradeLogAdapter, so resultData changes it in place.
     */
    private List<UpgradeLogBean> upgradeLogBeanList = new ArrayList<>();
    private EmptyView mEmptyView;
    private HeaderFooterAdapter mWrapperAdapter;
    private LoadingPopup mLoadingUpView;


    /**
     * Reads the id here, so it must run before initView's first fetch; the right title icon is
     * turned into a refresh button.
     */
    private void initActionBar() {
        id = getIntent().getIntExtra("id", -1);
        TextView title = findViewById(R.id.tv_title_center);
        title.setText(getString(R.string.upgrade_log));
        ImageView left = findViewById(R.id.iv_title_left);
        left.setOnClickListener(v -> {
            finish();
        });
        if (ConfigServer.IS_ARABIC) {
            left.setScaleX(-1);
        }
        ImageView extraButton = findViewById(R.id.iv_title_right1);
        extraButton.setBackgroundResource(R.mipmap.refresh);
        extraButton.setVisibility(View.VISIBLE);
        extraButton.setOnClickListener(v -> {
            mPresenter.getUpgradeLog(id);
        });
    }

    private void initView() {
        mLoadingUpView = new LoadingPopup(this);
        mEmptyView = new EmptyView(this);
        mEmptyView.setEmptyContent(R.mipmap.no_device_upgrade, getString(R.string.no_device_upgrade));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mWrapperAdapter = new HeaderFooterAdapter(new UpgradeLogAdapter(this, upgradeLogBeanList));
        binding.recyclerView.setAdapter(mWrapperAdapter);
        // The first fetch happens here, once the adapter is attached.
        mPresenter.getUpgradeLog(id);
    }

    public static void startActivity(Context context, int id) {
        Intent intent = new Intent(context, UpgradeLogActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public UpgradeLogPre getPresenter() {
        return new UpgradeLogPre(this, this);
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
    public void resultData(List<UpgradeLogBean> data) {
        upgradeLogBeanList.clear();
        upgradeLogBeanList.addAll(data);
        // The empty view is attached on each result, whether or not the list is empty.
        mWrapperAdapter.setEmptyView(mEmptyView);

        // A 120 dp footer showing "no more" is added only when entries exist.
        if (data.size() > 0) {
            VRefreshFooterView headerView = new VRefreshFooterView(this);
            headerView.showNoMore();
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPxInt(120));
            headerView.setLayoutParams(params);
            mWrapperAdapter.setFooterView(headerView);
        }
        mWrapperAdapter.notifyDataSetChanged();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UpgradeLogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
    }

}
