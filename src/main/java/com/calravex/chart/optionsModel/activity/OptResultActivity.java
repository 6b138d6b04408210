/*
 * Shows a paged list of optimization plan results for the id passed to startActivity.
 * Pull-to-refresh and load-more both ask the presenter for results, tagged with PULL_DOWN or
 * PULL_UP. resultData flattens each RadioPlanResultBean's plan results into the one list the
 * OptimizationAdapter reads. A HeaderFooterAdapter wraps that adapter to add an empty view and a
 * "no more" footer. A page with 20 or more radio results keeps load-more turned on.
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
import com.calravex.bean.PlanresultBean;
import com.calravex.bean.RadioPlanResultBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.dao.view.AutoLoadRecyclerView;
import com.calravex.dao.view.EmptyView;
import com.calravex.dao.view.VRefreshFooterView;
import com.calravex.presenter.OptResultPre;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.HeaderFooterAdapter;
import unnamed.LoadingPopup;
import unnamed.OptResultView;
import unnamed.OptimizationAdapter;
import unnamed.OptimizationResultBinding;

public class OptResultActivity extends BaseActivity<OptResultPre> implements OptResultView {

    /**
     * Passed to the presenter and received back in resultData, where it decides between replacing
     * and appending.
     */
    public static final int PULL_DOWN = 100;
    public static final int PULL_UP = 101;

    private OptimizationResultBinding binding;

    private int id;
    private EmptyView mEmptyView;
    private LoadingPopup mLoadingUpView;
    /**
     * Shared with the OptimizationAdapter; resultData changes it in place and then notifies
     * through the wrapper adapter.
     */
    private List<PlanresultBean> planResultBeanList = new ArrayList<>();
    private HeaderFooterAdapter mWrapperAdapter;

    public static void startActivity(Context context, int id) {
        Intent intent = new Intent(context, OptResultActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OptimizationResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
    }

    private void initActionBar() {
        // Defaults to -1 when the extra is missing, and that value is still sent with every
        // request.
        id = getIntent().getIntExtra("id", -1);
        TextView tvTitleCenter = findViewById(R.id.tv_title_center);
        tvTitleCenter.setText(getString(R.string.optimization_result));
        ImageView ivTitleLeft = findViewById(R.id.iv_title_left);
        ivTitleLeft.setOnClickListener(v -> finish());
        //阿语
        if (ConfigServer.IS_ARABIC) {
            ivTitleLeft.setScaleX(-1);
        }
        ImageView ivTitleRight1 = findViewById(R.id.iv_title_right1);
        ivTitleRight1.setBackgroundResource(R.mipmap.refresh);
        ivTitleRight1.setVisibility(View.VISIBLE);
        // The right title icon shows the refresh image, and tapping it calls the list's
        // scrollToTop, the same call initView ends with.
        ivTitleRight1.setOnClickListener(v -> binding.refreshBinding.recyclerView.scrollToTop());
    }

    private void initView() {
        mLoadingUpView = new LoadingPopup(this);
        mEmptyView = new EmptyView(this);
        mEmptyView.setEmptyContent(R.mipmap.no_optimization_record, getString(R.string.no_optimization_record));
        binding.refreshBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        OptimizationAdapter mAdapter = new OptimizationAdapter(this, planResultBeanList);
        mWrapperAdapter = new HeaderFooterAdapter(mAdapter);
        binding.refreshBinding.recyclerView.setAdapter(mWrapperAdapter);
        binding.refreshBinding.recyclerView.setRefreshLayout(binding.refreshBinding.refreshLayout, new AutoLoadRecyclerView.LoadListener() {
            @Override
            public void onRefresh() {
                // The refreshing state is ended before the request goes out, so the list does not
                // wait for the answer.
                binding.refreshBinding.recyclerView.finishRefreshing();
                mPresenter.getRadioPlanResult(PULL_DOWN, id);
            }

            @Override
            public void onLoadMore() {
                binding.refreshBinding.recyclerView.finishRefreshing();
                mPresenter.getRadioPlanResult(PULL_UP, id);
            }
        });
        binding.refreshBinding.recyclerView.scrollToTop();
    }

    @Override
    public void resultData(int type, List<RadioPlanResultBean> radioPlanResultBean) {
        if (type == PULL_DOWN) {
            // A refresh replaces the list, while a load-more appends to what is already there.
            planResultBeanList.clear();
        }
        List<PlanresultBean> resultBeanList = new ArrayList<>();
        for (int i = 0; i < radioPlanResultBean.size(); i++) {
            // Radio results whose plan result list is null add no rows.
            if(null!= radioPlanResultBean.get(i).getPlanresult()){
                resultBeanList.addAll(radioPlanResultBean.get(i).getPlanresult());
            }
        }
        planResultBeanList.addAll(resultBeanList);
        mWrapperAdapter.setEmptyView(mEmptyView);
        // Paging counts radio results, not plan rows. For example, 20 radio results with 3 plans
        // each give 60 rows and keep load-more on, while 19 turn it off.
        boolean isLoadMoreEnable = (radioPlanResultBean.size() >= 20);
        binding.refreshBinding.recyclerView.setLoadMoreEnabled(isLoadMoreEnable);
        // The footer is removed on every result and added back only for a final page that is not
        // empty. A first page with no radio results therefore shows the empty view and no footer.
        mWrapperAdapter.removeFooter();
        if (!isLoadMoreEnable && !radioPlanResultBean.isEmpty()) {
            VRefreshFooterView mBottomView = new VRefreshFooterView(this);
            mBottomView.showNoMore();
            // The footer is 120 dp high, converted to pixels.
            mBottomView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(120)));
            mWrapperAdapter.setFooterView(mBottomView);
        }
        mWrapperAdapter.notifyDataSetChanged();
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
    public OptResultPre getPresenter() {
        return new OptResultPre(this, this);
    }
}
