package com.calravex.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.base.BaseFragment;
import com.calravex.bean.AlarmListBean;
import com.calravex.cloud.R;
import com.calravex.presenter.AlarmPre;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AlarmListAdapter;
import unnamed.AlarmView;
import unnamed.LoadingPopup;
import unnamed.TextHolder;

/**
 * The unread tab of the alarm messages: the alarms not yet read ("1"), filtered by the keyword the
 * search sends; tapping one marks it read, and the list is fetched again.
 */
public class UnreadAlarmFragment extends BaseFragment<AlarmPre> implements AlarmView {

    private LoadingPopup loadingView;
    private AlarmListAdapter adapter;
    private final List<AlarmListBean> alarms = new ArrayList<>();
    private String targetId;

    @Override
    public AlarmPre getPresenter() {
        return new AlarmPre(getActivity(), this);
    }

    public static UnreadAlarmFragment newInstance() {
        return new UnreadAlarmFragment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(TextHolder textHolder) {
        targetId = textHolder.getText();
        mPresenter.getAlarmList(100, "1", targetId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        View root = inflater.inflate(R.layout.fragment_unread_alarm, container, false);
        loadingView = new LoadingPopup(getActivity());
        RecyclerView list = root.findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AlarmListAdapter(getContext(), "1", alarms);
        adapter.setOnItemClickListener((view, position) -> {
            if (position >= 0 && position < alarms.size()) {
                mPresenter.settingAlarmRead(Collections.singletonList(alarms.get(position).getID()));
            }
        });
        list.setAdapter(adapter);
        mPresenter.getAlarmList(100, "1", targetId);
        return root;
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
        alarms.addAll(list);
        adapter.resetCheckedItems();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void settingAlarmReadSuccessful() {
        mPresenter.getAlarmList(100, "1", targetId);
    }

    @Override
    public void onError() {
    }
}
