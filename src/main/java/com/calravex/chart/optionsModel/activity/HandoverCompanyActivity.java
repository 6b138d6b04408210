/*
 * Lists the company's employees page by page and lets the user hand the company over to one of
 * them after confirming in a dialog. Pull-to-refresh and load-more ask HandoverCompanyPre for a
 * page tagged PULL_DOWN or PULL_UP. The presenter answers through resultData, which replaces or
 * extends employeeList, the list given to EmployeeListAdapter. A tap on a row's hand_over view
 * reaches onClick, which opens the dialog, and confirming it calls the presenter's
 * handoverCompany. handoverSuccessful then opens MainActivity and closes this screen.
 */
package com.calravex.chart.optionsModel.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calravex.base.BaseActivity;
import com.calravex.bean.EmployeeListBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.dao.view.AutoLoadRecyclerView;
import com.calravex.dao.view.VRefreshFooterView;
import com.calravex.presenter.HandoverCompanyPre;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.EmployeeListAdapter;
import unnamed.HandoverCompanyBinding;
import unnamed.HandoverCompanyView;
import unnamed.HeaderFooterAdapter;
import unnamed.LoadingPopup;
import unnamed.RemoveAccountDialog;

public class HandoverCompanyActivity extends BaseActivity<HandoverCompanyPre> implements HandoverCompanyView, View.OnClickListener {
    private HandoverCompanyBinding binding;
    private LoadingPopup mLoadingUpView;
    /**
     * Request flags passed to the presenter and checked again in resultData. PULL_DOWN (100) makes
     * resultData replace the list; PULL_UP (101) makes it append.
     */
    public static final int PULL_DOWN = 100;
    public static final int PULL_UP = 101;
    /**
     * Backing rows for EmployeeListAdapter, which receives this list at construction. resultData
     * changes it with clear and addAll and then notifies the wrapper.
     */
    private List<EmployeeListBean> employeeList = new ArrayList<>();
    private HeaderFooterAdapter mWrapperAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HandoverCompanyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
    }

    private void initActionBar() {
        TextView tv_title_center = findViewById(R.id.tv_title_center);
        tv_title_center.setText(getString(R.string.handover_company));

        ImageView ivBack = findViewById(R.id.iv_title_left);
        ivBack.setOnClickListener(v -> finish());
        // In Arabic the layout runs right to left, so the back arrow is mirrored by flipping its
        // horizontal scale.
        if (ConfigServer.IS_ARABIC) {
            ivBack.setScaleX(-1f);
        }
    }

    private void initView() {
        mLoadingUpView = new LoadingPopup(this);
        binding.content.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The activity is passed as the adapter's click listener, which is how taps on a row reach
        // onClick below.
        EmployeeListAdapter mAdapter = new EmployeeListAdapter(HandoverCompanyActivity.this, employeeList, this);
        // Wraps the list adapter so a footer view can be appended
        mWrapperAdapter = new HeaderFooterAdapter(mAdapter);
        binding.content.recyclerView.setAdapter(mWrapperAdapter);
        binding.content.recyclerView.setRefreshLayout(binding.content.refreshLayout, new AutoLoadRecyclerView.LoadListener() {
            @Override
            public void onLoadMore() {
                // Both callbacks end the refresh indicator straight away, before the request is
                // made, so the indicator does not wait for resultData.
                binding.content.recyclerView.finishRefreshing();
                mPresenter.getRoleEmployeeList(PULL_UP);

            }

            @Override
            public void onRefresh() {
                binding.content.recyclerView.finishRefreshing();
                mPresenter.getRoleEmployeeList(PULL_DOWN);
            }
        });
        binding.content.recyclerView.scrollToTop();
    }
    /**
     * Either button dismisses the dialog first. Only the positive button calls the presenter,
     * using the chosen employee's id and email.
     */
    private void showHandoverCompanyDialog(EmployeeListBean bean) {
         RemoveAccountDialog dialog = RemoveAccountDialog.getInstance();
         RemoveAccountDialog.show(
                 HandoverCompanyActivity.this,
                 getString(R.string.tip),
                 getString(R.string.handover_company_tip),
                 getString(R.string.cancel),
                 getString(R.string.confirm));
         dialog.setListener(new RemoveAccountDialog.RemoveAccountDialogListener() {
             @Override
             public void onNegativeButtonClick(AlertDialog dialog) {
                 dialog.dismiss();
             }

             @Override
             public void onPositiveButtonClick(AlertDialog dialog) {
                 dialog.dismiss();
                 mPresenter.handoverCompany(bean.getId(), bean.getEmail());
             }
         });
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, HandoverCompanyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showLoading() {
        showLoadingUpView(mLoadingUpView);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(mLoadingUpView);
    }

    /**
     * Passes this activity for both arguments. The activity is the HandoverCompanyView that
     * receives resultData and handoverSuccessful.
     */
    @Override
    public HandoverCompanyPre getPresenter() {
        return new HandoverCompanyPre(this, this);
    }

    @Override
    public void handoverSuccessful() {
        showToast(getString(R.string.handover_successful));
        // After the toast the user goes to MainActivity and this screen is finished, so Back does
        // not return to the handover list.
        MainActivity.startActivity(this, false);
        finish();
    }

    @Override
    public void resultData(int flag, List<EmployeeListBean> listBeans) {
        if (flag == PULL_DOWN) {
            employeeList.clear();
        }
        employeeList.addAll(listBeans);

        // A page of 20 or more rows counts as full, so load-more stays on. For example, 20 rows
        // keep it enabled, while 7 rows switch it off and add the no-more footer below.
        boolean isCanLoadMore = listBeans.size() >= 20;
        binding.content.recyclerView.setLoadMoreEnabled(isCanLoadMore);

        // The footer is removed on every result so that at most one is attached. It is added back
        // only when the page is short but not empty, so an empty page shows no footer.
        mWrapperAdapter.removeFooter();

        if (!isCanLoadMore && !listBeans.isEmpty()) {
            VRefreshFooterView footer = new VRefreshFooterView(this);
            footer.showNoMore();
            // The footer fills the width and is 120 dp tall, converted to pixels.
            footer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(120)));
            mWrapperAdapter.setFooterView(footer);
        }

        // The wrapper is notified because it, not the inner adapter, is the adapter set on the
        // RecyclerView.
        mWrapperAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Only the hand_over view is handled. Its tag is expected to hold that row's
        // EmployeeListBean for the cast.
        if (v.getId() == R.id.hand_over) {
            EmployeeListBean bean = (EmployeeListBean) v.getTag();
            showHandoverCompanyDialog(bean);
        }
    }
}
