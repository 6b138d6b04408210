/*
 * Shows a paged alarm list for the id carried by a TextHolder event. Each load goes through the
 * presenter's getAlarmList with code 100 for a replacing load (new event or pull-to-refresh) or
 * 101 for an appending load (load more), and the presenter answers through the AlarmView
 * callbacks. resultData uses that code to decide whether to clear alarms before adding the batch,
 * then uses the batch size to switch further loading on or off and to place a no-more footer.
 */
package com.calravex.ui.fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calravex.base.BaseFragment;
import com.calravex.bean.AlarmListBean;
import com.calravex.cloud.R;
import com.calravex.dao.view.AutoLoadRecyclerView;
import com.calravex.dao.view.EmptyView;
import com.calravex.dao.view.VRefreshFooterView;
import com.calravex.presenter.AlarmPre;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AlarmListAdapter;
import unnamed.AlarmView;
import unnamed.DensityUtils;
import unnamed.HeaderFooterAdapter;
import unnamed.LoadingPopup;
import unnamed.ReadAlarmBinding;
import unnamed.TextHolder;

public class ReadAlarmFragment extends BaseFragment<AlarmPre> implements AlarmView {

    private ReadAlarmBinding binding;
    private LoadingPopup loadingView;
    private EmptyView emptyView;
    private HeaderFooterAdapter adapter;
    private List<AlarmListBean> alarms = new ArrayList<>();
    /**
     * Set from the latest TextHolder event and reused by refresh and load-more; until an event
     * arrives it is null and those requests pass null.
     */
    private String targetId;

    @Override
    public AlarmPre getPresenter() {
        return new AlarmPre(getActivity(), this);
    }

    public static ReadAlarmFragment newInstance() {
        ReadAlarmFragment fragment = new ReadAlarmFragment();
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(TextHolder textHolder) {
        targetId = textHolder.getText();
        // Code 100 makes resultData clear the list, so a new target replaces the old rows instead
        // of appending to them.
        mPresenter.getAlarmList(100,"0", targetId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding = ReadAlarmBinding.inflate(getLayoutInflater());
        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        loadingView = new LoadingPopup(getActivity());
        emptyView = new EmptyView(getContext());
        emptyView.setEmptyContent(R.mipmap.bg_no_data_alarm, getString(R.string.alarm_perfect));

        binding.content.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The wrapper adds an empty view and footer around AlarmListAdapter, which is given the
        // alarms list that resultData fills.
        adapter = new HeaderFooterAdapter(new AlarmListAdapter(getContext(), "0", alarms));
        binding.content.recyclerView.setAdapter(adapter);
        binding.content.recyclerView.setRefreshLayout(binding.content.refreshLayout, new AutoLoadRecyclerView.LoadListener() {
            @Override
            public void onRefresh() {
                // The refresh indicator is stopped before the request is sent, not when data
                // returns.
                binding.content.recyclerView.finishRefreshing();
                mPresenter.getAlarmList(100, "0", targetId);
            }

            @Override
            public void onLoadMore() {
                binding.content.recyclerView.finishRefreshing();
                mPresenter.getAlarmList(101,"0", targetId);
            }
        });

        binding.content.recyclerView.scrollToTop();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        showLoadingUpView(loadingView);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(loadingView);
    }

    @Override
    public void resultData(int code, List<AlarmListBean> list) {
        if (code == 100) {
            alarms.clear();
        }

        boolean isMore = false;
        // At least 20 rows means another page may exist: 20 rows keep loading enabled, 7 rows
        // disable it and add the no-more footer, and 0 rows disable it without a footer.
        if (list.size() >= 20) {
            isMore = true;
        }

        alarms.addAll(list);
        adapter.setEmptyView(emptyView);

        binding.content.recyclerView.setLoadMoreEnabled(isMore);
        // Removed first so repeated results never stack more than one footer.
        adapter.removeFooter();
        if (!isMore && !list.isEmpty()) {
            VRefreshFooterView footerView = new VRefreshFooterView(getContext());
            footerView.showNoMore();
            footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(120)));
            adapter.setFooterView(footerView);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError() {

    }
}
