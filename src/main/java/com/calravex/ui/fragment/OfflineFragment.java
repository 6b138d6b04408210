/*
 * Lists the devices from the shared DeviceListActivity.animal list whose isOnline() is false, one
 * per row, and lets the user push settings to any of them. newInstance stores id, type and
 * client_size as arguments; onCreateView inflates the binding and calls setupList, which reads
 * those arguments, filters the devices and builds the adapter. Setting requests from the adapter
 * go through applyDeviceSettings to the presenter, and the presenter's success callback
 * deviceInfoSuccessful shows a toast. onResume only redraws the adapter and does not filter again.
 */
package com.calravex.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.calravex.base.BaseFragment;
import com.calravex.bean.DeviceParamBean;
import com.calravex.bean.TopoBean;
import com.calravex.chart.optionsModel.activity.DeviceListActivity;
import com.calravex.cloud.R;
import com.calravex.presenter.OfflinePre;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.DeviceAdapter;
import unnamed.ListBinding;
import unnamed.OfflineView;
import unnamed.RecyclerViewUtils;
import unnamed.ToastUtils;

public class OfflineFragment extends BaseFragment<OfflinePre> implements OfflineView, View.OnClickListener {
    public ListBinding binding;
    public DeviceAdapter adapter;

    /**
     * Passes the device serial and parameter bean unchanged to the presenter; success comes back
     * through deviceInfoSuccessful.
     */
    private void applyDeviceSettings(String deviceSn, DeviceParamBean bean) {
        this.mPresenter.settingDeviceInfo(deviceSn, bean);
    }

    /**
     * setupList reads these three keys back by the same strings and unboxes them as ints, so the
     * key names must stay in step with it.
     */
    public static OfflineFragment newInstance(int id, int type, int size) {
        OfflineFragment fragment = new OfflineFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("type", type);
        bundle.putInt("client_size", size);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public OfflinePre getPresenter() {
        return new OfflinePre(getActivity(), this);
    }

    public final void setupList() {
        int id = getArguments().getInt("id");
        int type = getArguments().getInt("type");
        int size = getArguments().getInt("client_size");
        List<TopoBean> dataList = new ArrayList<>();
        // Keeps only offline entries, in the shared list's order; for example 5 devices with 2
        // offline give 2 rows, and an empty shared list gives none.
        for (int i = 0; i < DeviceListActivity.animal.size(); i++) {
            if (!DeviceListActivity.animal.get(i).isOnline()) {
                dataList.add(DeviceListActivity.animal.get(i));
            }
        }
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // The adapter receives this fragment as its click listener plus the three argument values.
        adapter = new DeviceAdapter(getContext(), dataList, this, id, type, size);
        adapter.setOnSettingListener((deviceSn, bean) -> applyDeviceSettings(deviceSn, bean));
        int padding = DensityUtils.dpToPx(24);
        RecyclerViewUtils.setPadding(binding.recyclerView, padding, padding, padding, padding);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);

        // An empty result hides the list and shows emptyLayout in its place.
        if (dataList.size() > 0){
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
        }else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void deviceInfoSuccessful() {
        ToastUtils.showToast(getContext(), getString(R.string.set_successful));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding must exist before setupList, which writes to binding.recyclerView and
        // binding.emptyLayout.
        binding = ListBinding.inflate(getLayoutInflater());
        setupList();
        return binding.getRoot();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResume() {
        // The null check covers a resume before setupList has run; the offline filter is not rerun
        // here.
        if (adapter != null) adapter.notifyDataSetChanged();
        super.onResume();
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onClick(View v) {

    }
}
