/*
 * Shows a refreshable, paged list of employees and opens a detail screen for the employee that is
 * tapped. Refresh and load-more both ask the presenter for data. resultData adds each page to
 * employeeList, posts the new count on EventBus, and sets the footer based on how many rows the
 * page returned. The role id from the arguments, together with the tapped employee's role id,
 * selects the type passed to the detail screen.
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
import com.calravex.bean.EmployeeListBean;
import com.calravex.chart.optionsModel.activity.EmployeeDetailsActivity;
import com.calravex.cloud.R;
import com.calravex.dao.view.AutoLoadRecyclerView;
import com.calravex.dao.view.VRefreshFooterView;
import com.calravex.presenter.EmployeePre;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BusEvent;
import unnamed.DensityUtils;
import unnamed.EmployeeAdapterConfig;
import unnamed.EmployeeCountEvent;
import unnamed.EmployeeView;
import unnamed.FragmentEmployeeBinding;
import unnamed.HeaderFooterAdapter;
import unnamed.LoadingPopup;

public class EmployeeFragment extends BaseFragment<EmployeePre> implements EmployeeView, View.OnClickListener {

    public FragmentEmployeeBinding binding;
    public LoadingPopup loadingDialog;
    public HeaderFooterAdapter adapter;
    public List<EmployeeListBean> employeeList = new ArrayList<>();
    /**
     * Read from the "role_id" argument in initViews. It is used by the adapter and by onClick, but
     * not in the list request.
     */
    public int roleId;

    public static EmployeeFragment newInstance(int roleId) {
        EmployeeFragment fragment = new EmployeeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("role_id", roleId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public EmployeePre getPresenter() {
        return new EmployeePre(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The check stops a second onCreateView from registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding = FragmentEmployeeBinding.inflate(getLayoutInflater());
        initViews();
        return binding.getRootView();
    }


    public final void initViews() {
        roleId = getArguments().getInt("role_id");
        loadingDialog = new LoadingPopup(getActivity());


        binding.content.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // This fragment is passed as the click listener, so onClick expects each row's root view
        // to carry its EmployeeListBean as the tag.
        adapter = new HeaderFooterAdapter(new EmployeeAdapterConfig(getContext(), roleId, employeeList, this));
        binding.content.recyclerView.setAdapter(adapter);

        binding.content.recyclerView.setRefreshLayout(binding.content.refreshLayout, new AutoLoadRecyclerView.LoadListener() {
            @Override
            public void onLoadMore() {
                binding.content.recyclerView.finishRefreshing();
                mPresenter.getEmployeeList(101, 1003);
            }

            @Override
            public void onRefresh() {
                binding.content.recyclerView.finishRefreshing();
                mPresenter.getEmployeeList(100, 1003);
            }
        });
        binding.content.recyclerView.scrollToTop();
    }


    @Override
    public void showLoading() {
        showLoadingUpView(loadingDialog);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(loadingDialog);
    }

    @Override
    public void resultData(int type, List<EmployeeListBean> data) {
        // 刷新清空
        if (type == 100) {
            employeeList.clear();
        }
        employeeList.addAll(data);
        // Posts the size of the whole accumulated list, with 2 as the first argument, not just the
        // size of this page.
        EventBus.getDefault().post(new EmployeeCountEvent(2, employeeList == null ? 0 : employeeList.size()));
        // A page of 20 or more rows keeps load-more on with no footer. A page of 7 turns load-more
        // off and shows a 120dp "no more" footer. An empty page turns load-more off and shows no
        // footer.
        boolean showFooter = data.size() >= 20;
        binding.content.recyclerView.setLoadMoreEnabled(showFooter);
        // The old footer is removed every time, so at most one footer is ever attached.
        adapter.removeFooter();
        if (!showFooter && !data.isEmpty()) {
            VRefreshFooterView emptyView = new VRefreshFooterView(getContext());
            emptyView.showNoMore();
            emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPxInt(120)));
            adapter.setFooterView(emptyView);
        }
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(BusEvent messageEvent) {
        binding.content.recyclerView.scrollToTop();
    }

    @Override
    public void onClick(View v) {
        // Maps the pair (this page's roleId, the tapped employee's role id) to a type from 1 to 8.
        // For example, 1002 with 1003 gives 6. The pair 1003 with 1003, and any other pair, leaves
        // the type at 0.
        if (v.getId() == R.id.root) {
            EmployeeListBean employeeBean = (EmployeeListBean) v.getTag();
            int employId = employeeBean.getRoleId();
            int type = 0;
            if (1001 == (roleId) && 1001 == (employId)) {
                type = 1;
            } else if (1001 == (roleId) && 1002 == (employId)) {
                type = 2;
            } else if (1001 == (roleId) && 1003 == (employId)) {
                type = 3;
            } else if (1002 == (roleId) && 1001 == (employId)) {
                type = 4;
            } else if (1002 == (roleId) && 1002 == (employId)) {
                type = 5;
            } else if (1002 == (roleId) && 1003 == (employId)) {
                type = 6;
            } else if (1003 == (roleId) && 1001 == (employId)) {
                type = 7;
            } else if (1003 == (roleId) && 1002 == (employId)) {
                type = 8;
            }
            EmployeeDetailsActivity.startActivity(getContext(), type, employeeBean);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy means no event reaches the fragment while it is
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
