/*
 * Lists saved CPE calculations in a pull-to-refresh list, and lets the user open one or delete
 * them all. The presenter loads pages through getCpeList with a PULL_DOWN or PULL_UP tag and
 * returns each page to resultData with the same tag, which decides whether the list is replaced or
 * extended. Rows report taps through this activity's onClick, which opens the details screen for
 * the record stored in the row's tag.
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
import com.calravex.bean.CpeRecordListBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.dao.view.AutoLoadRecyclerView;
import com.calravex.dao.view.VRefreshFooterView;
import com.calravex.presenter.CpeRecordPre;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityCpeRecordBinding;
import unnamed.CpeRecordAdapter;
import unnamed.CpeRecordView;
import unnamed.DensityUtils;
import unnamed.HeaderFooterAdapter;
import unnamed.LoadingPopup;
import unnamed.RemoveAccountDialog;

public class CpeRecordActivity extends BaseActivity<CpeRecordPre> implements CpeRecordView, View.OnClickListener {


    /**
     * Tags sent with each list request and echoed back in resultData: PULL_DOWN replaces the list
     * and PULL_UP appends to it.
     */
    public static final int PULL_DOWN = 100;
    public static final int PULL_UP = 101;

    private ActivityCpeRecordBinding binding;
    /**
     * Wraps the record adapter so that a footer can be shown below the rows.
     */
    private HeaderFooterAdapter mWrapperAdapter;
    private LoadingPopup mLoadingUpView;

    /**
     * The backing list, shared with the record adapter; resultData changes it in place and then
     * notifies the wrapper.
     */
    private List<CpeRecordListBean> cpeRecordListBean = new ArrayList<>();

    private void initActionBar() {
        TextView titleCenter = findViewById(R.id.tv_title_center);
        titleCenter.setText(getString(R.string.record));
        ImageView ivBack = findViewById(R.id.iv_title_left);
        ivBack.setOnClickListener(view ->finish());
        if (ConfigServer.IS_ARABIC) {
            ivBack.setScaleX(-1f);
        }
        ImageView ivRight = findViewById(R.id.iv_title_right_right);
        ivRight.setImageResource(R.mipmap.delete);
        ivRight.setVisibility(View.VISIBLE);
        // The right title icon asks for confirmation before deleting all records.
        ivRight.setOnClickListener(view ->showDeleteCpeRecordDialog());
    }


    private void initView() {
        mLoadingUpView = new LoadingPopup(this);
        binding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // This activity is given to the row adapter as its click listener.
        mWrapperAdapter = new HeaderFooterAdapter(new CpeRecordAdapter(this,cpeRecordListBean,this));
        binding.refreshLayout.recyclerView.setAdapter(mWrapperAdapter);
        // Refresh and load-more both stop the refresh indicator at once, then request a page
        // tagged with the matching direction.
        binding.refreshLayout.recyclerView.setRefreshLayout(binding.refreshLayout.refreshLayout,new AutoLoadRecyclerView.LoadListener() {
            @Override
            public void onLoadMore() {
                binding.refreshLayout.recyclerView.finishRefreshing();
                mPresenter.getCpeList(PULL_UP);
            }

            @Override
            public void onRefresh() {
                binding.refreshLayout.recyclerView.finishRefreshing();
                mPresenter.getCpeList(PULL_DOWN);
            }
        });
        binding.refreshLayout.recyclerView.scrollToTop();
    }

    private void showDeleteCpeRecordDialog(){
        RemoveAccountDialog removeAccountDialog = RemoveAccountDialog.getInstance();
        // The dialog is shown through the static call, and the listener is then set on the
        // instance that getInstance returned.
        RemoveAccountDialog.show(
                this,
                getString(R.string.tip),
                getString(R.string.delete_all_record_tip),
                getString(R.string.cancel),
                getString(R.string.confirm));
        removeAccountDialog.setListener(new RemoveAccountDialog.RemoveAccountDialogListener() {
            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                dialog.dismiss();
                // Only the confirm button deletes all records, through the presenter.
                mPresenter.deleteAllCPE();
            }
        });
    }

    /**
     * Load-more is enabled when the latest page, not the accumulated list, holds at least 20
     * items. For example, 20 then 5 more disables it after the second page. The footer is removed
     * first so it is never added twice.
     */
    @Override
    public void resultData(int type, List<CpeRecordListBean> data) {
        if (type == PULL_DOWN) {
            // A pull-down result replaces the old rows; a pull-up result is appended to them.
            cpeRecordListBean.clear();
        }
        cpeRecordListBean.addAll(data);
        boolean hasMore = false;
        if (data.size() >= 20) {
            hasMore = true;
        }
        binding.refreshLayout.recyclerView.setLoadMoreEnabled(hasMore);
        mWrapperAdapter.removeFooter();
        // The end-of-list footer appears only when load-more is off and the list holds at
        // least one item.
        if (!hasMore && !cpeRecordListBean.isEmpty()) {
            VRefreshFooterView vRefreshFooterView = new VRefreshFooterView(this);
            vRefreshFooterView.showNoMore();
            vRefreshFooterView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2pxInt(120)));
            mWrapperAdapter.setFooterView(vRefreshFooterView);
        }
        // A full notify covers every case in one pass: rows cleared, rows appended and the footer
        // swapped.
        mWrapperAdapter.notifyDataSetChanged();
    }

    // 启动Activity的封装方法
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CpeRecordActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void dismissLoading() {
        dismissLoadingUpView(mLoadingUpView);
    }

    @Override
    public void onClick(View view) {
        // Only taps on a row's root view open details, and the record is read from that view's
        // tag.
        if (view.getId() == R.id.root){
            CpeInstallDetailsActivity.startActivity(this,(CpeRecordListBean)view.getTag());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCpeRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
    }

    @Override
    public void showLoading() {
        showLoadingUpView(mLoadingUpView);
    }

    @Override
    public CpeRecordPre getPresenter() {
        // Builds a new presenter and passes this activity for both arguments.
        return new CpeRecordPre(this, this);
    }
}
