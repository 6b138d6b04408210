/*
 * Lists partnership requests in a paged, pull-to-refresh list and lets the user approve or reject
 * each one. Pull-down asks for a fresh first page and marks messages read, pull-up asks for the
 * next page, and resultData merges each page and sets load-more and footer state. Row buttons
 * report to onClick with their bean as tag; after a successful update, an approved request of box
 * type 2 opens a dialog asking for a name.
 */
package com.calravex.chart.optionsModel.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calravex.base.BaseActivity;
import com.calravex.bean.PartnershipMessageBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.dao.view.AutoLoadRecyclerView;
import com.calravex.dao.view.EmptyView;
import com.calravex.dao.view.VRefreshFooterView;
import com.calravex.presenter.PartnershipMessagePre;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityPartnershipMessageBinding;
import unnamed.DensityUtils;
import unnamed.HeaderFooterAdapter;
import unnamed.LoadingPopup;
import unnamed.PartnershipMessageAdapter;
import unnamed.PartnershipMessageView;
import unnamed.RemarkDialog;

public class PartnershipMessageActivity extends BaseActivity<PartnershipMessagePre> implements PartnershipMessageView, View.OnClickListener {
    /**
     * Passed to the presenter and echoed back as the type in resultData, where PULL_DOWN replaces
     * the list and PULL_UP appends to it.
     */
    public static final int PULL_DOWN = 100;
    public static final int PULL_UP = 101;
    private ActivityPartnershipMessageBinding binding;
    private LoadingPopup mLoadingUpView;
    private EmptyView mEmptyView;
    private HeaderFooterAdapter mWrapperAdapter;
    private List<PartnershipMessageBean> partnershipMessageBeanList = new ArrayList<>();
    /**
     * Set in onClick before each update request and read in updateLetterSuccessful: 2 means an
     * approved box-type-2 request, which opens the name dialog; 1 covers everything else.
     */
    private int status;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPartnershipMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        initActionBar();
        initView();
    }

    private void initActionBar() {
        TextView tvCenter = findViewById(R.id.tv_title_center);
        tvCenter.setText(getString(R.string.partnership_request));
        ImageView ivLeft = findViewById(R.id.iv_title_left);
        ivLeft.setOnClickListener(v -> finish());
        //設定方向翻轉
        if (ConfigServer.IS_ARABIC) {
            ivLeft.setScaleX(-1f);
        }
    }

    private void initView() {
        mLoadingUpView = new LoadingPopup(this);
        mEmptyView = new EmptyView(this);
        mEmptyView.setEmptyContent(R.mipmap.bg_no_data_received, getString(R.string.no_invitation_company_message));
        binding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The inner adapter gets this activity as click listener, so row buttons land in onClick,
        // and it wraps the same list that resultData fills.
        mWrapperAdapter = new HeaderFooterAdapter(new PartnershipMessageAdapter(this, partnershipMessageBeanList, this));
        binding.refreshLayout.recyclerView.setAdapter(mWrapperAdapter);

        binding.refreshLayout.recyclerView.setRefreshLayout(binding.refreshLayout.refreshLayout, new AutoLoadRecyclerView.LoadListener() {
            @Override
            public void onRefresh() {
                binding.refreshLayout.recyclerView.finishRefreshing();
                // A pull-down reloads the first page and also sends a mark-as-read update.
                mPresenter.getLetterBoxList(PULL_DOWN);
                mPresenter.updateReadLetterBox();
            }

            @Override
            public void onLoadMore() {
                binding.refreshLayout.recyclerView.finishRefreshing();
                mPresenter.getLetterBoxList(PULL_UP);
            }
        });
        binding.refreshLayout.recyclerView.scrollToTop();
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
    public PartnershipMessagePre getPresenter() {
        return new PartnershipMessagePre(this, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.refreshLayout.recyclerView.scrollToTop();
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, PartnershipMessageActivity.class));
    }

    @Override
    public void resultData(int type, List<PartnershipMessageBean> body) {
        // Pull-down replaces the current items; pull-up keeps them and appends the new page.
        if (type == PULL_DOWN) {
            partnershipMessageBeanList.clear();
        }
        partnershipMessageBeanList.addAll(body);
        mWrapperAdapter.setEmptyView(mEmptyView);

        boolean enable = false;
        // A page of 20 or more keeps load-more on; a short page, say 7 items, turns it off and
        // adds a "no more" footer, while an empty page turns it off with no footer.
        if (body.size() >= 20) {
            enable = true;
        }
        binding.refreshLayout.recyclerView.setLoadMoreEnabled(enable);
        // The old footer is removed on every page so that at most one footer is ever attached.
        mWrapperAdapter.removeFooter();
        if (!enable && !body.isEmpty()) {
            VRefreshFooterView vRefreshFooterView = new VRefreshFooterView(this);
            vRefreshFooterView.showNoMore();
            vRefreshFooterView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(120)));
            mWrapperAdapter.setFooterView(vRefreshFooterView);
        }
        mWrapperAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateLetterSuccessful() {
        if (2 == status) {
            showSettingNameDialog();
        }
        binding.refreshLayout.recyclerView.scrollToTop();
    }

    @Override
    public void updateEmployeeNameSuccessful() {
        binding.refreshLayout.recyclerView.scrollToTop();
    }

    /**
     * Fetches the shared dialog instance, shows it, then attaches the listener. The positive
     * button keeps the dialog open while the text is empty; non-empty text is sent as the employee
     * name.
     */
    private void showSettingNameDialog() {
        RemarkDialog dialog = RemarkDialog.getInstance();
        RemarkDialog.show(this, getString(R.string.name), getString(R.string.enter_name), "",
                getString(R.string.ok));
        dialog.setListener(new RemarkDialog.RemarkDialogListener() {
            @Override
            public void onNegativeButtonClick(AlertDialog alertDialog) {
                alertDialog.dismiss();
            }

            @Override
            public void onPositiveButtonClick(AlertDialog alertDialog, String text) {
                if (!TextUtils.isEmpty(text)) {
                    alertDialog.dismiss();
                    mPresenter.updateEmployeeName(text);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each row button carries its PartnershipMessageBean as the view tag.
        PartnershipMessageBean partnershipMessageBean = (PartnershipMessageBean) v.getTag();
        int id = v.getId();
        if (id == R.id.approve) {
            // Approving a box-type-2 request sets status 2 so the name dialog follows success;
            // other types set 1. The second argument to updateLetterBox is 1 for approve and 2 for
            // reject.
            if (2 == partnershipMessageBean.getBoxType()) {
                status = partnershipMessageBean.getBoxType();
            } else {
                status = 1;
            }
            mPresenter.updateLetterBox(partnershipMessageBean.getId(), 1);
        } else if (id == R.id.reject) {
            status = 1;
            mPresenter.updateLetterBox(partnershipMessageBean.getId(), 2);
        }
    }
}
