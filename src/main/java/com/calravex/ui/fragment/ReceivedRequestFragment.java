/*
 * Lists received request messages, starting from the list passed to newInstance through the
 * fragment arguments. Row buttons report to onClick with the row's MessageBean as the view tag;
 * accept and reject send its id to the presenter with "allow" or "deny" and remember the sender's
 * username. The presenter reports the outcome through showError, which toasts a message naming
 * that user and then requests the list again; the reply arrives in resultData, which replaces the
 * rows.
 */
package com.calravex.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calravex.base.BaseFragment;
import com.calravex.bean.MessageBean;
import com.calravex.bean.RequestMessageBean;
import com.calravex.cloud.R;
import com.calravex.dao.view.EmptyView;
import com.calravex.dao.view.VRefreshFooterView;
import com.calravex.presenter.ReceivedRequestPre;

import java.io.Serializable;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.HeaderFooterAdapter;
import unnamed.LoadingPopup;
import unnamed.ReceivedRequestAdapter;
import unnamed.ReceivedRequestBinding;
import unnamed.RequestCallback;
import unnamed.SerializableUtils;
import unnamed.ToastUtils;

public class ReceivedRequestFragment extends BaseFragment<ReceivedRequestPre> implements RequestCallback, View.OnClickListener {

    private ReceivedRequestBinding binding;
    private List<MessageBean> messages;
    private LoadingPopup loadingView;
    private EmptyView emptyView;
    private HeaderFooterAdapter adapter;
    private String currentUsername;

    @Override
    public ReceivedRequestPre getPresenter() {
        return new ReceivedRequestPre(getActivity(), this);
    }

    public static ReceivedRequestFragment newInstance(List<MessageBean> messages) {
        ReceivedRequestFragment fragment = new ReceivedRequestFragment();
        Bundle args = new Bundle();
        // The list is stored under MessageBean's class name and must be a Serializable
        // implementation such as ArrayList, or this cast throws ClassCastException.
        args.putSerializable(MessageBean.class.getName(), (Serializable) messages);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = ReceivedRequestBinding.inflate(getLayoutInflater());
        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        loadingView = new LoadingPopup(getActivity());
        emptyView = new EmptyView(getContext());
        emptyView.setEmptyContent(R.mipmap.bg_no_data_received, getString(R.string.no_received));
        // This list is passed to the adapter below; resultData later clears and refills it in
        // place before notifying.
        messages = (List<MessageBean>) SerializableUtils.cast(getArguments().getSerializable(MessageBean.class.getName()));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HeaderFooterAdapter(new ReceivedRequestAdapter(getContext(), messages, this));
        binding.recyclerView.setAdapter(adapter);

        adapter.setEmptyView(emptyView);
        // The no-more footer is added only when there is at least one row.
        if (messages != null && messages.size() > 0) {
            VRefreshFooterView footerView = new VRefreshFooterView(getContext());
            footerView.showNoMore();
            footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(120)));
            adapter.setFooterView(footerView);
        }
    }

    @Override
    public void resultData(RequestMessageBean requestMessageBean) {
        messages.clear();
        messages.addAll(requestMessageBean.getRecv());
        adapter.setEmptyView(emptyView);
        if (requestMessageBean.getRecv().size() > 0) {
            VRefreshFooterView footerView = new VRefreshFooterView(getContext());
            footerView.showNoMore();
            footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(120)));
            adapter.setFooterView(footerView);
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

    @Override
    public void onClick(View view) {
        MessageBean message = (MessageBean) view.getTag();
        // Kept so showError can name the other user in its toast after the presenter replies.
        currentUsername = message.getUsername();

        // Only the reject and accept ids send a request; any other id still records the username
        // but does nothing else.
        switch (view.getId()) {
            case R.id.reject:
                mPresenter.handleRequestMessage(message.getID(),"deny");
                break;
            case R.id.accept:
                mPresenter.handleRequestMessage(message.getID(),"allow");
                break;
        }
    }

    @Override
    public void showError(String haveRequest) {
        // Only the exact string "allow" gets the accepted text; "deny" and any other value get the
        // declined text, each followed by the username and the raw value.
        if (haveRequest.equals("allow")) {
            showToast(getContext().getString(R.string.you_accepted)+currentUsername+ haveRequest);
        }else {
            showToast(getContext().getString(R.string.you_declined)+currentUsername+ haveRequest);
        }
        // Reloads the request list so the handled entry's new state comes back through resultData.
        mPresenter.getRequestMessage();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(getContext(), msg);
    }
}
