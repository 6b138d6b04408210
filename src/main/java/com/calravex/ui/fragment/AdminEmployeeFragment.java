/*
 * Lists employees for a role in a paged, pull-to-refresh recycler. onCreateView registers with
 * EventBus, then initViews reads the role id, builds a HeaderFooterAdapter over the employees list
 * and wires refresh and load-more to the presenter with request codes 100 and 101. resultData
 * replaces or extends the list, posts the count, and sets load-more and a "no more" footer.
 * Tapping a row opens the employee details with a manage type derived from both role ids;
 * onDestroy unregisters.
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

/**
 * @description: 管理员
 */
public class AdminEmployeeFragment extends BaseFragment<EmployeePre> implements EmployeeView, View.OnClickListener {

    public FragmentEmployeeBinding binding;

    public int roleId;
    public LoadingPopup loadingView;

    /**
     * The same list object is handed to the adapter config, so resultData changes it in place and
     * then calls notifyDataSetChanged rather than handing over a new list.
     */
    public List<EmployeeListBean> employees = new ArrayList<>();
    public HeaderFooterAdapter adapter;

    @Override
    public EmployeePre getPresenter() {
        return new EmployeePre(getActivity(), this);
    }

    public static AdminEmployeeFragment newInstance(int roleId) {
        AdminEmployeeFragment fragment = new AdminEmployeeFragment();
        Bundle args = new Bundle();
        args.putInt("role_id", roleId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The check avoids registering twice, which EventBus rejects, if onCreateView runs again
        // for the same fragment.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding = FragmentEmployeeBinding.inflate(getLayoutInflater());
        initViews();
        return binding.getRoot();
    }

    public final void initViews() {
        roleId = getArguments().getInt("role_id");
        loadingView = new LoadingPopup(getActivity());
        binding.content.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HeaderFooterAdapter(
                new EmployeeAdapterConfig(getContext(), roleId, employees, this)
        );
        binding.content.recyclerView.setAdapter(adapter);
        binding.content.recyclerView.setRefreshLayout(binding.content.refreshLayout,new AutoLoadRecyclerView.LoadListener() {
                    @Override
                    public void onRefresh() {
                        // 下拉刷新(重新请求第一页)
                        binding.content.recyclerView.finishRefreshing();
                        // 100 asks for the first page, and resultData clears the list for it; 101
                        // asks for the next page, and resultData appends.
                        mPresenter.getRoleEmployeeList(100);
                    }

                    @Override
                    public void onLoadMore() {
                        // 上拉加载(分页加载)
                        binding.content.recyclerView.finishRefreshing();
                        mPresenter.getRoleEmployeeList(101);
                    }
                });
        binding.content.recyclerView.scrollToTop();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.root) {
            // 根据当前角色和所点员工的角色确定管理类型
            int manageType = 0;
            // The row view's tag must hold its EmployeeListBean, or the cast fails.
            EmployeeListBean bean = (EmployeeListBean) v.getTag();
            // Viewer 1001 gives 1, 2 or 3 for a target of 1001, 1002 or 1003; viewer 1002 gives 4,
            // 5 or 6; viewer 1003 gives 7 or 8 for 1001 or 1002. Any other pair, such as 1003
            // viewing 1003, keeps 0; e.g. viewer 1002 tapping a 1003 employee gives 6.
            if (1001 == roleId && 1001 == bean.getRoleId()) {
                manageType = 1;
            }
            else if ((1001 == roleId && 1002 == bean.getRoleId())) {
                manageType = 2;
            }
            else if ((1001 == roleId && 1003 == bean.getRoleId())) {
                manageType = 3;
            }
            else if (1002 == roleId && 1001 == bean.getRoleId()) {
                manageType = 4;
            }
            else if (1002 == roleId && 1002 == bean.getRoleId()) {
                manageType = 5;
            }
            else if (1002 == roleId && 1003 == bean.getRoleId()) {
                manageType = 6;
            }
            else if (1003 == roleId && 1001 == bean.getRoleId()) {
                manageType = 7;
            }
            else if (1003 == roleId && 1002 == bean.getRoleId()) {
                manageType = 8;
            }
            EmployeeDetailsActivity.startActivity(getContext(), manageType, bean);
        }
    }

    @Override
    public void resultData(int type, List<EmployeeListBean> result) {
        // For 100 the list is replaced, for 101 appended; e.g. 20 loaded, then a page of 7, gives
        // 27.
        if (type == 100) {
            employees.clear();
        }
        employees.addAll(result);

        if (employees != null) {
            // The count event carries tag 1 and the total held so far, 27 in the example above,
            // not the page size.
            EventBus.getDefault().post(new EmployeeCountEvent(1, employees.size()));
        } else {
            EventBus.getDefault().post(new EmployeeCountEvent(1, 0));
        }

        // 更新recyclerView
        boolean hasMore = result.size() >= 20;
        // A page of 20 or more is taken to mean more exist: 20 keeps load-more on, 7 turns it off.
        binding.content.recyclerView.setLoadMoreEnabled(hasMore);
        // Removing the footer first keeps at most one footer; it is re-added only for a short page
        // that is not empty, so an empty page shows none.
        adapter.removeFooter();
        if (!hasMore) {
            if (!result.isEmpty()) {
                VRefreshFooterView loadFooterView = new VRefreshFooterView(getContext());
                loadFooterView.showNoMore();
                loadFooterView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp(120)));
                adapter.setFooterView(loadFooterView);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        showLoadingUpView(loadingView);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(loadingView);
    }

    /**
     * 收到消息处理
     *
     * @param busEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(BusEvent busEvent) {
        // Any BusEvent scrolls the list back to the top.
        binding.content.recyclerView.scrollToTop();
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
