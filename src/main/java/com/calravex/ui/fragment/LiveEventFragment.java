/*
 * Shows a pull-to-refresh list of live events and renders each event's registration and sign-in
 * state. The presenter is asked for events with a code: 0 on first load, 100 on pull-down refresh
 * and 101 on load-more. onLiveEventsLoaded branches on the same values to decide whether to clear,
 * append to or replace the shared events list, then switches the empty layout and notifies the
 * adapter. The RecyclerView and refresh listeners are set up 500 ms after onCreateView through the
 * handler, so a reply can arrive before any adapter exists. The inner adapter holds no list of its
 * own and reads the fragment's events field on every count and bind.
 */
package com.calravex.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.base.BaseFragment;
import com.calravex.bean.LiveEventBean;
import com.calravex.cloud.R;
import com.calravex.presenter.LiveEventPre;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateUtils;
import unnamed.ItemLiveEvent2Binding;
import unnamed.LiveEventBinding;
import unnamed.LiveEventView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class LiveEventFragment extends BaseFragment<LiveEventPre> implements LiveEventView {

    /**
     * Backing data for the adapter. onLiveEventsLoaded may replace this reference, which works
     * because the adapter reads this field, not a captured list, each time.
     */
    public List<LiveEventBean> events = new ArrayList<>();
    /**
     * Null until setupRecyclerView runs from the delayed post, so code that uses it must check for
     * null.
     */
    public LiveEventAdapter adapter;
    public LiveEventBinding binding;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment; onCreateView uses it only to delay setupRecyclerView.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {

        }
    };

    //下拉刷新
    private void refreshEvents(RefreshLayout refreshLayout) {
        // Code 100 matches the refresh branch in onLiveEventsLoaded, which drops the old items
        // before showing the new ones.
        mPresenter.getLiveEvent(100);
    }

    //加载更多
    private void loadMoreEvents(RefreshLayout refreshLayout) {
        // Code 101 matches the load-more branch, which appends the received items and keeps the
        // list visible when a page comes back empty.
        mPresenter.getLiveEvent(101);
    }

    private void initRecyclerViewLater() {
        setupRecyclerView();
    }

    public static LiveEventFragment newInstance() {
        return new LiveEventFragment();
    }

    @Override
    public LiveEventPre getPresenter() {
        return new LiveEventPre(getActivity(), this);
    }

    /**
     * Needs binding to be inflated, so it must run after onCreateView has assigned it. Each call
     * creates a fresh adapter, which reads the current events, and attaches the listeners that
     * issue codes 100 and 101.
     */
    public final void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        adapter = new LiveEventAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);

        //下拉刷新和上拉加载更多
        binding.refreshLayout.setOnRefreshListener(this::refreshEvents);
        binding.refreshLayout.setOnLoadMoreListener(this::loadMoreEvents);
    }

    /**
     * Code 0 matches neither 100 nor 101, so the reply replaces events with a copy of the received
     * list.
     */
    public final void loadInitialEvents() {
        mPresenter.getLiveEvent(0);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        //开始rv刷新监听
        handler.postDelayed(this::initRecyclerViewLater,500L);
        //加载初始数据
        loadInitialEvents();
        binding = LiveEventBinding.inflate(getLayoutInflater());
        return binding.getRoot();

    }

    /**
     * Example: with 10 items shown, a load-more (101) reply of 0 items keeps the list visible and
     * appends nothing. A refresh (100) reply of 0 items clears events and shows the empty layout.
     */
    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    @Override
    public void onLiveEventsLoaded(int dateType, List<LiveEventBean> liveEventBeans) {
        // liveEventBeans must be non-null. An empty list swaps in the empty layout unless
        // load-more already has items shown.
        if (liveEventBeans.size() == 0 && (dateType != 101 || events.isEmpty())){
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }else{
            binding.emptyLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }

        //如果是下拉刷新，则清空当前数据
        if (dateType == 100) {
            // Only refresh clears the old list. Load-more then appends the received list; other
            // codes replace events with a copy of it.
            events.clear();
        }

        //显示获取到的数据
        if (dateType == 101) {
            events.addAll(liveEventBeans);
        } else {
            events = new ArrayList<>(liveEventBeans);
        }
        //刷新结束
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

        // The adapter is null when the reply lands before the delayed setup; setupRecyclerView
        // later attaches a new adapter that reads the already updated events.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Renders rows from the outer fragment's events field. The stored context is not used when
     * binding; views come from each holder's binding.
     */
    public class LiveEventAdapter extends RecyclerView.Adapter<LiveEventAdapter.LiveEventViewHolder> {
        public Context context;

        public LiveEventAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public LiveEventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view =  LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_event2,parent,false);
            return new LiveEventViewHolder(view);
        }

        @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables", "UseCompatLoadingForColorStateLists"})
        @Override
        public void onBindViewHolder(@NonNull LiveEventViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // position indexes the current events list, the same list that getItemCount sizes.
            LiveEventBean liveEventBean = events.get(position);

            // Keeps the first 11 characters of the converted start time; a shorter result would
            // make substring throw StringIndexOutOfBoundsException.
            String time = DateUtils.isoToDateTime(liveEventBean.getStartTime());
            LiveEventViewHolder.getBinding(holder).dateText.setText(time.substring(0,11));

            LiveEventViewHolder.getBinding(holder).titleText.setText(liveEventBean.getTitle());

            // Every branch below sets all four of statusText, statusImage, signInImage and
            // indicatorImage, so a recycled holder never keeps state from an earlier item. When
            // isApply is 0 the text always reads completed, and activityStatus 1 alone picks the
            // signed-in images.
            if (liveEventBean.getIsApply() == 0){

                LiveEventViewHolder.getBinding(holder).statusText.setText(R.string.completed_event);
                if (liveEventBean.getActivityStatus() == 1){
                    //已签到
                    LiveEventViewHolder.getBinding(holder).statusImage.setImageResource(R.mipmap.img_sign_in_success);
                    LiveEventViewHolder.getBinding(holder).signInImage.setImageResource(R.mipmap.img_is_sign_in);

                }else{
                    //未签到
                    LiveEventViewHolder.getBinding(holder).statusImage.setImageResource(R.mipmap.img_end_not_sign_in);
                    LiveEventViewHolder.getBinding(holder).signInImage.setImageResource(R.mipmap.img_not_sign_in);

                }
                LiveEventViewHolder.getBinding(holder).indicatorImage.setImageResource(R.color.color_e3e5e6);

            }else{
                // For applied events, status 0 shows registered. Status 1 and any other status
                // decide signed-in by whether signCoordinate is non-empty. Only status 0 and
                // unsigned status 1 use the f08519 indicator.
                if (liveEventBean.getActivityStatus() == 0){
                    LiveEventViewHolder.getBinding(holder).statusImage.setImageResource(R.mipmap.img_is_sign_up);
                    LiveEventViewHolder.getBinding(holder).signInImage.setImageResource(R.mipmap.img_not_sign_in2);
                    LiveEventViewHolder.getBinding(holder).statusText.setText(R.string.registered_successfully);
                    LiveEventViewHolder.getBinding(holder).indicatorImage.setImageResource(R.color.color_f08519);

                }else if (liveEventBean.getActivityStatus() == 1){//进行中
                    if (TextUtils.isEmpty(liveEventBean.getSignCoordinate())){//未签到
                        LiveEventViewHolder.getBinding(holder).statusImage.setImageResource(R.mipmap.img_is_sign_up);
                        LiveEventViewHolder.getBinding(holder).signInImage.setImageResource(R.mipmap.img_not_sign_in2);
                        LiveEventViewHolder.getBinding(holder).statusText.setText(R.string.registered_successfully);
                        LiveEventViewHolder.getBinding(holder).indicatorImage.setImageResource(R.color.color_f08519);
                    }else{//已签到
                        LiveEventViewHolder.getBinding(holder).statusImage.setImageResource(R.mipmap.img_sign_in_success);
                        LiveEventViewHolder.getBinding(holder).signInImage.setImageResource(R.mipmap.img_is_sign_in);
                        LiveEventViewHolder.getBinding(holder).statusText.setText(R.string.completed_event);
                        LiveEventViewHolder.getBinding(holder).indicatorImage.setImageResource(R.color.color_e3e5e6);
                    }

                }else{//已结束
                    if (TextUtils.isEmpty(liveEventBean.getSignCoordinate())){//未签到
                        LiveEventViewHolder.getBinding(holder).statusImage.setImageResource(R.mipmap.img_end_not_sign_in);
                        LiveEventViewHolder.getBinding(holder).signInImage.setImageResource(R.mipmap.img_not_sign_in);
                        LiveEventViewHolder.getBinding(holder).statusText.setText(R.string.event_ended_not_attend);
                    }else{//已签到
                        LiveEventViewHolder.getBinding(holder).statusImage.setImageResource(R.mipmap.img_sign_in_success);
                        LiveEventViewHolder.getBinding(holder).signInImage.setImageResource(R.mipmap.img_is_sign_in);
                        LiveEventViewHolder.getBinding(holder).statusText.setText(R.string.completed_event);
                    }
                    LiveEventViewHolder.getBinding(holder).indicatorImage.setImageResource(R.color.color_e3e5e6);
                }
            }

        }

        @Override
        public int getItemCount() {
            return events.size();
        }

        public class LiveEventViewHolder extends RecyclerView.ViewHolder{

           public ItemLiveEvent2Binding binding;

            public LiveEventViewHolder(@NonNull View itemView) {
                super(itemView);
                // Binds the item layout once per holder, so onBindViewHolder reuses the views
                // already looked up.
                binding = ItemLiveEvent2Binding.bind(itemView);
            }

            public static ItemLiveEvent2Binding getBinding(LiveEventViewHolder holder) {
                return holder.binding;
            }
        }
    }
}
