/*
 * Lists the devices from the shared DeviceListActivity.animal list whose isOnline() is true, one
 * per row, and forwards per-device settings to the presenter. newInstance puts id, type and
 * client_size into the arguments, and onCreateView inflates the binding before calling setupList.
 * setupList reads those arguments, builds the filtered list and the adapter, and wires the
 * adapter's setting callback to applyDeviceSettings. The presenter reports success through
 * deviceInfoSuccessful, which shows a toast, and onResume redraws the adapter without filtering
 * again.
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
import com.calravex.presenter.OnlinePre;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.DeviceAdapter;
import unnamed.ListBinding;
import unnamed.OnlineView;
import unnamed.RecyclerViewUtils;
import unnamed.ToastUtils;

public class OnlineFragment extends BaseFragment<OnlinePre> implements OnlineView, View.OnClickListener {
    public ListBinding binding;
    public DeviceAdapter adapter;

    /**
     * Forwards the serial and the parameter bean unchanged to the presenter.
     */
    private void applyDeviceSettings(String deviceSn, DeviceParamBean bean) {
        this.mPresenter.settingDeviceInfo(deviceSn, bean);
    }

    /**
     * The three keys must match the strings that setupList reads back.
     */
    public static OnlineFragment newInstance(int id, int type, int size) {
        OnlineFragment fragment = new OnlineFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("type", type);
        bundle.putInt("client_size", size);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public OnlinePre getPresenter() {
        return new OnlinePre(getActivity(), this);
    }

    public final void setupList() {
        int id = getArguments().getInt("id");
        int type = getArguments().getInt("type");
        int size = getArguments().getInt("client_size");
        List<TopoBean> dataList = new ArrayList<>();
        // Keeps only online entries, in the shared list's order; with 6 devices of which 4 are
        // online the list gets 4 rows.
        for (int i = 0; i < DeviceListActivity.animal.size(); i++) {
            if (DeviceListActivity.animal.get(i).isOnline()) {
                dataList.add(DeviceListActivity.animal.get(i));
            }
        }
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        adapter = new DeviceAdapter(getContext(), dataList, this, id, type, size);

        adapter.setOnSettingListener((deviceSn, bean) -> applyDeviceSettings(deviceSn, bean));

        // 24 dp is converted to pixels once and applied as equal padding on all four sides.
        int padding = DensityUtils.dpToPx(24);
        RecyclerViewUtils.setPadding(binding.recyclerView, padding, padding, padding, padding);

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);

        // With no online devices the list is hidden and emptyLayout is shown.
        if (dataList.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
        } else {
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
        // Inflated before setupList, which needs binding.recyclerView and binding.emptyLayout.
        binding = ListBinding.inflate(getLayoutInflater());
        setupList();
        return binding.getRoot();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResume() {
        // Skipped before setupList has built the adapter; only existing rows are redrawn.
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
