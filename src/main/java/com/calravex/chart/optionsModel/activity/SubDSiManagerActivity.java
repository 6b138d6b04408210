/*
 * Lists sub-companies in a paged pull-to-refresh list and lets the user remove one after
 * confirming. Pull-down and load-more both ask the presenter for a page, tagged PULL_DOWN or
 * PULL_UP, and resultData then either replaces or extends the list shared with CompanyAdapter. Row
 * clicks come in through onClick, which reads the company from the view's tag and opens the
 * confirm dialog; confirming asks the presenter to unbind that company's id.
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
import com.calravex.bean.CompanyInfoBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.dao.view.AutoLoadRecyclerView;
import com.calravex.dao.view.VRefreshFooterView;
import com.calravex.presenter.SubDSiManagerPre;

import java.util.ArrayList;
import java.util.List;

import unnamed.CompanyAdapter;
import unnamed.ConfirmDialog;
import unnamed.DensityUtils;
import unnamed.HeaderFooterAdapter;
import unnamed.LoadingPopup;
import unnamed.SubDSiManagerView;
import unnamed.SubSiManagerBinding;

public class SubDSiManagerActivity extends BaseActivity<SubDSiManagerPre>
        implements SubDSiManagerView, View.OnClickListener {
    private SubSiManagerBinding binding;
    private LoadingPopup mLoadingUpView;
    private HeaderFooterAdapter mWrapperAdapter;
    /**
     * CompanyAdapter receives this same list, so resultData edits it in place and then notifies
     * the wrapper.
     */
    private List<CompanyInfoBean> companyInfoBeanList = new ArrayList<>();
    /**
     * Sent with each page request and compared in resultData to tell a refresh from an appended
     * page.
     */
    public static final int PULL_DOWN = 100, PULL_UP = 101;

    private void initActionBar() {
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.my_sub_si));
        ImageView ivTitleLeft = findViewById(R.id.iv_title_left);
        ivTitleLeft.setOnClickListener(view -> finish());
        if (ConfigServer.IS_ARABIC) {
            ivTitleLeft.setScaleX(-1);
        }
    }

    private void initView() {
        mLoadingUpView = new LoadingPopup(this);
        binding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The header/footer wrapper around CompanyAdapter lets resultData add or remove the
        // no-more footer; the activity is passed in as the click listener that onClick serves.
        mWrapperAdapter = new HeaderFooterAdapter(new CompanyAdapter(this, companyInfoBeanList, this));
        binding.refreshLayout.recyclerView.setAdapter(mWrapperAdapter);
        binding.refreshLayout.recyclerView.setRefreshLayout(binding.refreshLayout.refreshLayout, new AutoLoadRecyclerView.LoadListener() {
            @Override
            public void onRefresh() {
                // Both callbacks call finishRefreshing before requesting and differ only in the
                // page tag.
                binding.refreshLayout.recyclerView.finishRefreshing();
                mPresenter.getSubList(PULL_DOWN);
            }

            @Override
            public void onLoadMore() {
                binding.refreshLayout.recyclerView.finishRefreshing();
                mPresenter.getSubList(PULL_UP);
            }
        });
        binding.refreshLayout.recyclerView.scrollToTop();
    }

    private void showRemoveCompanyDialog(CompanyInfoBean companyInfoBean) {
        ConfirmDialog dialog = ConfirmDialog.getInstance();
        ConfirmDialog.show(this, getString(R.string.tip), getString(R.string.remove_sub_d),
                getString(R.string.lose_sub_d), getString(R.string.operation_recovered),
                getString(R.string.cancel), getString(R.string.confirm));
        dialog.setListener(new ConfirmDialog.Listener() {
            @Override
            public void onNegativeButtonClick(AlertDialog alertDialog) {
                alertDialog.dismiss();
            }

            @Override
            public void onPositiveButtonClick(AlertDialog alertDialog) {
                alertDialog.dismiss();
                // Only the positive button unbinds, using the company's id; cancel just closes the
                // dialog.
                mPresenter.unboundCompany(companyInfoBean.getId());
            }
        });
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SubDSiManagerActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SubSiManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
    }

    @Override
    public SubDSiManagerPre getPresenter() {
        return new SubDSiManagerPre(this, this);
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
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.remove) {
            // The tag must hold this row's CompanyInfoBean, or the cast fails.
            CompanyInfoBean companyInfoBean = (CompanyInfoBean) view.getTag();
            showRemoveCompanyDialog(companyInfoBean);
        }
    }

    @Override
    public void removeSuccessful() {
        showToast(getString(R.string.delete_successful));
        binding.refreshLayout.recyclerView.scrollToTop();
    }

    @Override
    public void resultData(int status, List<CompanyInfoBean> companyInfoBeans) {
        // A refresh replaces the list; any other status, such as PULL_UP, appends the page to what
        // is already shown.
        if (status == PULL_DOWN) {
            companyInfoBeanList.clear();
        }
        companyInfoBeanList.addAll(companyInfoBeans);
        // A full page of 20 means more may follow
        boolean loadMoreEnabled = companyInfoBeans.size() >= 20;
        binding.refreshLayout.recyclerView.setLoadMoreEnabled(loadMoreEnabled);
        // The old footer is removed every time so footers never pile up, and a no-more footer
        // comes back only for a short page that is not empty. With 7 items, load-more is off and
        // the footer shows; with 20, load-more is on and there is no footer; with 0, neither.
        mWrapperAdapter.removeFooter();
        if (!loadMoreEnabled && !companyInfoBeans.isEmpty()) {
            VRefreshFooterView vRefreshFooterView = new VRefreshFooterView(this);
            vRefreshFooterView.showNoMore();
            vRefreshFooterView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtils.dp2px(120)));
            mWrapperAdapter.setFooterView(vRefreshFooterView);
        }
        // Notifying the wrapper refreshes both the rows and the footer.
        mWrapperAdapter.notifyDataSetChanged();
    }
}
