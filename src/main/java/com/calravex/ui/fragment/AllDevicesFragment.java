/*
 * Shows the data held in the static DeviceListActivity.animal as a single-column list through
 * DeviceAdapter, passing it the id, device count and client count from the arguments. Settings
 * edited in the adapter go to the presenter's settingDeviceInfo, and success shows a toast.
 * onResume redraws the adapter so changes made to the static data while the fragment was in the
 * background appear on return.
 */
package com.calravex.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.calravex.base.BaseFragment;
import com.calravex.bean.DeviceParamBean;
import com.calravex.chart.optionsModel.activity.DeviceListActivity;
import com.calravex.cloud.R;
import com.calravex.presenter.AllDevicesPre;

import unnamed.AllDevicesBinding;
import unnamed.DeviceAdapter;
import unnamed.DeviceInfoCallback;
import unnamed.ToastUtils;

public class AllDevicesFragment extends BaseFragment<AllDevicesPre>
        implements DeviceInfoCallback, View.OnClickListener {

    public AllDevicesBinding binding;

    public DeviceAdapter adapter;


    @Override
    public AllDevicesPre getPresenter() {
        return new AllDevicesPre(getActivity(), this);
    }

    /**
     * deviceCount is stored under the key "type", and setupRecycler reads it back under that key.
     */
    public static AllDevicesFragment newInstance(int id, int deviceCount, int staCount) {
        AllDevicesFragment fragment = new AllDevicesFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("type", deviceCount);
        args.putInt("client_size", staCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = AllDevicesBinding.inflate(getLayoutInflater());
        setupRecycler();

        return binding.getRoot();
    }

    public final void setupRecycler() {

        int id = getArguments().getInt("id");
        int type = getArguments().getInt("type");
        int clientSize = getArguments().getInt("client_size");

        // A grid with one span lays the devices out as a single column.
        binding.deviceRecycler.setLayoutManager(new GridLayoutManager(getContext(), 1));

        adapter = new DeviceAdapter(getContext(), DeviceListActivity.animal, this, id,type,clientSize);

        // The adapter reports the serial and edited parameters, which go straight to the
        // presenter.
        adapter.setOnSettingListener((sn, bean) -> settingDeviceInfo(sn, bean));

        binding.deviceRecycler.setAdapter(adapter);

        binding.deviceRecycler.setNestedScrollingEnabled(false);

        // The empty view shows only when the static data is null; non-null data shows the list
        // even if it holds nothing.
        if (DeviceListActivity.animal == null) {
            binding.deviceRecycler.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.deviceRecycler.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        }

    }

    private void settingDeviceInfo(String sn, DeviceParamBean bean) {
        mPresenter.settingDeviceInfo(sn, bean);
    }

    @Override
    public void deviceInfoSuccessful() {
        ToastUtils.showToast(getContext(), getString(R.string.set_successful));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onClick(View v) {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResume() {
        // adapter is created in onCreateView, so the check skips the redraw if no view has been
        // built yet.
        if (adapter != null){
            adapter.notifyDataSetChanged();
        }
        super.onResume();
    }
}
