/*
 * Shows the requests the user has sent, seeded from a message list passed in the fragment
 * arguments, with a cancel button on each row. A cancel tap records the other user's name and asks
 * the presenter to cancel that request by ID. The presenter reports back through showError, which
 * shows a toast and requests the list again; resultData then refills the shared list and refreshes
 * the wrapping adapter. The fragment must be created by newInstanceWithMessages so initViews finds
 * the list under the MessageBean class-name key.
 */
package com.calravex.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import unnamed.MessageAdapter;
import unnamed.RequestCallback;
import unnamed.SentRequestBinding;
import unnamed.SerializableUtils;
import unnamed.ToastUtils;

public class SentRequestFragment extends BaseFragment<ReceivedRequestPre> implements RequestCallback, View.OnClickListener {

    public SentRequestBinding binding;

    public LoadingPopup loadingDialog;
    public HeaderFooterAdapter adapter;
    public EmptyView emptyView;

    /**
     * The same list object is handed to MessageAdapter, so resultData refills it in place rather
     * than replacing the reference.
     */
    public List<MessageBean> messages;
    /**
     * Saved at tap time so showError can name the user after the presenter replies.
     */
    public String username;

    /**
     * 静态工厂方法，传入消息列表来初始化 Fragment 的参数，然后返回新的 Fragment 到调用者
     */
    public static SentRequestFragment newInstanceWithMessages(List<MessageBean> messages) {
        SentRequestFragment fragment = new SentRequestFragment();
        Bundle args = new Bundle();
        //要传递List<MessageBean> 要使用Serializable类型
        args.putSerializable(MessageBean.class.getName(), (Serializable) messages);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ReceivedRequestPre getPresenter() {
        return new ReceivedRequestPre(getActivity(), this);
    }

    public final void initViews() {
        loadingDialog = new LoadingPopup(getActivity());
        //构造emptyview
        emptyView = new EmptyView(getContext());
        emptyView.setEmptyContent(R.mipmap.bg_no_data_received, getString(R.string.no_received));
        //获取传递的List<MessageBean>
        messages = (List<MessageBean>) SerializableUtils.cast(getArguments().getSerializable(MessageBean.class.getName()));

        // 设置布局管理器
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 设置适配器
        MessageAdapter baseAdapter = new MessageAdapter(getContext(), messages, this);
        adapter = new HeaderFooterAdapter(baseAdapter);
        binding.recyclerView.setAdapter(adapter);

        adapter.setEmptyView(emptyView);
        // 有数据时添加底部 footer
        if (messages != null && messages.size() > 0) {
            VRefreshFooterView footer = new VRefreshFooterView(getContext());
            footer.showNoMore();
            footer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(120)));
            adapter.setFooterView(footer);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the cancel button is handled, and the clicked view's tag must hold that row's
        // MessageBean.
        if (view.getId() == R.id.cancle) {
            MessageBean messageBean = (MessageBean) view.getTag();
            username = messageBean.getUsername();
            //发送请求-取消请求
            mPresenter.handleRequestMessage(messageBean.getID(), "cancel");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = SentRequestBinding.inflate(getLayoutInflater());
        initViews();
        return binding.getRoot();
    }

    @Override
    public void resultData(RequestMessageBean bean) {
        // clear followed by addAll keeps the list object the adapter holds, so
        // notifyDataSetChanged shows the new sent requests.
        messages.clear();
        messages.addAll(bean.getSend());
        adapter.setEmptyView(emptyView);
        // 有数据时添加底部 footer
        if (bean.getSend().size() > 0) {
            VRefreshFooterView footer = new VRefreshFooterView(getContext());
            footer.showNoMore();
            footer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(120)));
            adapter.setFooterView(footer);
        }
        adapter.notifyDataSetChanged();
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
    public void showError(String msg) {
        // 取消后提示并刷新列表
        showToast(getContext().getString(R.string.you_canceled) + username + msg);
        // Requests the list again so the canceled entry leaves the screen once the fresh data
        // arrives.
        mPresenter.getRequestMessage();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(getContext(), msg);
    }
}
