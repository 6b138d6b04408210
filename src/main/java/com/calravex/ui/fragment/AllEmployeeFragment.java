/*
 * Shows a paged, pull-to-refresh list of employees for the role id given in the arguments, and
 * opens a detail screen when a row is tapped. onCreateView registers with EventBus, inflates the
 * binding and then runs initViews, which wires an adapter over employeeList and sends refresh and
 * load-more requests to the presenter. Results come back through resultData, which clears or
 * extends employeeList, switches load-more on or off, sets a "no more" footer and posts the new
 * count on EventBus. A BusEvent only scrolls the list back to the top.
 */
package com.calravex.ui.fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.annotation.SuppressLint;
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
import unnamed.LogUtils;

/**
 * An {@link Fragment} subclass.
 */
public class AllEmployeeFragment extends BaseFragment<EmployeePre> implements EmployeeView, View.OnClickListener {

    public FragmentEmployeeBinding binding;
    public int roleId;
    public LoadingPopup loadingDialog;
    public HeaderFooterAdapter adapter;
    /**
     * Created once and never reassigned. resultData edits it in place and then notifies the
     * adapter, which was built from this list.
     */
    public List<EmployeeListBean> employeeList = new ArrayList<>();

    public AllEmployeeFragment() {
        // Required empty public constructor
    }

    /**
     * Stores roleId under "role_id" for initViews to read back, so the fragment must be created
     * through this method.
     */
    public static AllEmployeeFragment newInstance(int roleId) {
        AllEmployeeFragment fragment = new AllEmployeeFragment();
        Bundle args = new Bundle();
        args.putInt("role_id", roleId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public EmployeePre getPresenter() {
        return new EmployeePre(getActivity(), this);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(loadingDialog);
    }

    /**
     * Any BusEvent posted, whatever its content, scrolls the list to the top. MAIN delivery keeps
     * this view call on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(BusEvent message) {
        //在主线程执行
        binding.content.recyclerView.scrollToTop();
    }

    public final void initViews() {
        roleId = getArguments().getInt("role_id");
        loadingDialog = new LoadingPopup(getActivity());

        binding.content.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        EmployeeAdapterConfig adapterConfig = new EmployeeAdapterConfig(getContext(), roleId, employeeList, this);
        adapter = new HeaderFooterAdapter(adapterConfig);
        binding.content.recyclerView.setAdapter(adapter);


        // A pull-down refresh asks for the list with 100 and a load-more with 101. resultData
        // clears the list only when its type is 100; any other value appends.
        binding.content.recyclerView.setRefreshLayout(binding.content.refreshLayout, new AutoLoadRecyclerView.LoadListener() {
            @Override
            public void onRefresh() {
                mPresenter.getEmployeeList(100);
            }

            @Override
            public void onLoadMore() {
                mPresenter.getEmployeeList(101);
            }
        });
        binding.content.recyclerView.scrollToTop();
    }


    @Override
    public void onClick(View view) {
        // Only views with id root are handled. Their tag must hold an EmployeeListBean, or the
        // cast throws.
        if (view.getId() == R.id.root) {
            EmployeeListBean bean = (EmployeeListBean) view.getTag();
            int cuRoleId = bean.getRoleId();

            // type encodes the pair of this fragment's roleId and the tapped employee's roleId.
            // For example, roleId 1002 with cuRoleId 1003 gives 6. Pair 1003 with 1003, or any
            // role outside 1001 to 1003, matches no branch and stays 0.
            int type = 0;

            if (1001 == roleId && 1001 == cuRoleId) {
                type = 1;
            } else if (1001 == roleId && 1002 == cuRoleId) {
                type = 2;
            } else if (1001 == roleId && 1003 == cuRoleId) {
                type = 3;
            } else if (1002 == roleId && 1001 == cuRoleId) {
                type = 4;
            } else if (1002 == roleId && 1002 == cuRoleId) {
                type = 5;
            } else if (1002 == roleId && 1003 == cuRoleId) {
                type = 6;
            } else if (1003 == roleId && 1001 == cuRoleId) {
                type = 7;
            } else if (1003 == roleId && 1002 == cuRoleId) {
                type = 8;
            }

            EmployeeDetailsActivity.startActivity(getContext(), type, bean);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Guarded because onCreateView can run again on the same instance after its view is
        // destroyed, and EventBus refuses to register one subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        binding = FragmentEmployeeBinding.inflate(getLayoutInflater());

        // Must come after the inflation, since initViews uses binding.
        initViews();

        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        // Paired with the registration in onCreateView, so the bus keeps no reference to this
        // fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void resultData(int type, List<EmployeeListBean> list) {
        LogUtils.log("------resultData-----");
        if (type == 100) {
            employeeList.clear();
        }
        binding.content.recyclerView.finishRefreshing();
        employeeList.addAll(list);

        // The posted count is the total now held, not the size of this page.
        EventBus.getDefault().post(new EmployeeCountEvent(0, employeeList == null ? 0 : employeeList.size()));
        // A full page is 20 items. A page of 20 or more keeps load-more on. A page of 7 turns it
        // off and, being non-empty, adds the "no more" footer. An empty page turns it off without
        // a footer.
        boolean hasNext = list.size() >= 20;
        binding.content.recyclerView.setLoadMoreEnabled(hasNext);

        // The previous footer is dropped on every call. It is added back only when the last page
        // was short but non-empty.
        adapter.removeFooter();
        if (!hasNext && !list.isEmpty()) {
            VRefreshFooterView footerView = new VRefreshFooterView(getContext());
            footerView.showNoMore();
            footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtils.dp2px(120)));
            adapter.setFooterView(footerView);
        }

        adapter.notifyDataSetChanged();
    }


    @Override
    public void showLoading() {
        showLoadingUpView(loadingDialog);
    }
}
