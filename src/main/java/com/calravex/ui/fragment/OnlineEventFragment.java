/*
 * Shows a paged video list, using message type 100 for a first-page request and 101 for a
 * next-page request through the presenter. onVideoListLoaded replaces videoList when the type is
 * 100 and appends to it for any other type, then toggles the empty view and redraws. onCreateView
 * asks for the first page at once but attaches the refresh and load-more listeners and the adapter
 * only 500 ms later via handler. Results that arrive before then are still added to videoList,
 * because the redraw is skipped while adapter is null.
 */
package com.calravex.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.base.BaseFragment;
import com.calravex.bean.VideoListBean;
import com.calravex.presenter.OnlineEventPre;

import java.util.ArrayList;
import java.util.List;

import unnamed.LiveEventBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.VideoAdapter;
import unnamed.VideoListCallback;

public class OnlineEventFragment extends BaseFragment<OnlineEventPre> implements VideoListCallback {
    public LiveEventBinding binding;
    public VideoAdapter adapter;

    /**
     * Pull-to-refresh restarts from the first page, so the next result clears videoList before
     * adding.
     */
    private void onRefresh(RefreshLayout refreshEvent) {
        loadFirstPage();
    }

    /**
     * Type 101 marks a next page; onVideoListLoaded appends every type other than 100.
     */
    private void onLoadMore(RefreshLayout refreshEvent) {
        mPresenter.getActivitySubscribeList(101);
    }

    /**
     * Holds every loaded page in order; it is cleared only when a type 100 result arrives.
     */
    public List<VideoListBean> videoList = new ArrayList<>();

    public static OnlineEventFragment newInstance() {
        return new OnlineEventFragment();
    }

    @Override
    public OnlineEventPre getPresenter() {
        return new OnlineEventPre(getActivity(), this);
    }

    /**
     * 初始化列表，设置适配器和布局
     */
    public final void setupRecycler() {
        binding.recyclerView.removeAllViews();
        binding.recyclerView.removeAllViewsInLayout();

        RecyclerView.LayoutManager layoutManager;
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        binding.recyclerView.setLayoutManager(layoutManager);

        // Created only in the delayed setup, so any pages loaded earlier are already in videoList
        // when it is handed over.
        adapter = new VideoAdapter(getContext(), videoList);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 设置监听器
     */
    public final void setupListeners() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));

        setupRecycler();
    }

    /**
     * 请求第一页数据
     */
    public final void loadFirstPage() {
        mPresenter.getActivitySubscribeList(100);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onVideoListLoaded(int msgType, List<VideoListBean> list) {
        // Both indicators are finished whichever request this answers, so no spinner is left
        // running.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

        // An empty first page always shows the empty view, even if items were shown before; an
        // empty next page does so only when nothing has been loaded yet. With 10 items loaded and
        // an empty type 101 page, the list stays visible.
        if (list.size() == 0 && (msgType == 100 || videoList.isEmpty())) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.emptyLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }

        if (msgType == 100)
            videoList.clear();

        videoList.addAll(list);

        // adapter is null until onDelayedInit runs; the data is kept and shown once the adapter is
        // built.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = LiveEventBinding.inflate(getLayoutInflater());
        loadFirstPage();

        // Listener and adapter setup is deferred by 500 ms, while the first-page request is
        // already sent.
        handler.postDelayed(this::onDelayedInit, 500);

        return binding.getRoot();
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
        }
    };

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {

    }

    private void onDelayedInit() {
        setupListeners();
    }
}
