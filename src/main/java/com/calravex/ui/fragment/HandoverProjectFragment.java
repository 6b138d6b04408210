/*
 * Lets the user transfer a project, given by the id in its arguments, to another account typed
 * into a field. The handover button stays disabled while the field is empty. A tap checks the name
 * against the signed-in account and asks for confirmation in a dialog, and only the dialog's
 * positive button sends the request through the presenter. The presenter answers through
 * showLoading, dismissLoading and onHandoverSuccess, and the last of these closes the hosting
 * activity.
 */
package com.calravex.ui.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calravex.base.BaseFragment;
import com.calravex.bean.HandoverGroupBean;
import com.calravex.cloud.R;
import com.calravex.presenter.HandoverGroupPre;

import unnamed.HandoverProjectBinding;
import unnamed.HandoverView;
import unnamed.LoadingPopup;
import unnamed.NumberFormatter;
import unnamed.RemoveAccountDialog;
import unnamed.ToastUtils;
import unnamed.UserSessionStore;

/**
 * 项目管理 转交
 */
public class HandoverProjectFragment extends BaseFragment<HandoverGroupPre> implements HandoverView {

    public HandoverProjectBinding binding;
    public int id;
    public LoadingPopup loadingView;

    /**
     * initViews reads the id back under the same key; without it getInt yields 0.
     */
    public static HandoverProjectFragment newInstance(int id) {
        Bundle args = new Bundle();
        HandoverProjectFragment fragment = new HandoverProjectFragment();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public HandoverGroupPre getPresenter() {
        return new HandoverGroupPre(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = HandoverProjectBinding.inflate(getLayoutInflater());
        initViews();
        return binding.getRoot();
    }

    public final void initViews() {
        id = getArguments().getInt("id");
        loadingView = new LoadingPopup(getActivity());
        // Starts disabled because the field is empty at first; the watcher below keeps it in step
        // with the text.
        binding.btnHandover.setEnabled(false);
        binding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enabled for any text longer than 0, spaces included; the content checks run in
                // validateUsername on click.
                if (binding.etAccount.getText().length() == 0) {
                    binding.btnHandover.setEnabled(false);
                } else {
                    binding.btnHandover.setEnabled(true);
                }
            }
        });
        binding.btnHandover.setOnClickListener(this::onConfirmClick);
    }

    /**
     * 转交
     */
    private void onConfirmClick(View v) {
        // A failed check has already shown its toast, so nothing more happens.
        if (validateUsername(binding.etAccount.getText().toString())) {
            showConfirmDialog();
        }
    }


    public final void showConfirmDialog() {
        //显示弹框
        RemoveAccountDialog t = RemoveAccountDialog.getInstance();
        // Shown with an empty title, the handover tip and cancel and confirm labels; the listener
        // is then set on the instance taken just above.
        RemoveAccountDialog.show(
                getContext(),
                "",
                getString(R.string.handover_project_tip),
                getString(R.string.cancel),
                getString(R.string.confirm)
        );
        t.setListener(new RemoveAccountDialog.RemoveAccountDialogListener() {
            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                // Sends the project id with the account as it reads in the field when confirm is
                // pressed.
                HandoverGroupBean bean = new HandoverGroupBean();
                bean.setID(id);
                bean.setUsername(binding.etAccount.getText().toString());
                mPresenter.handoverGroup(bean);
                dialog.dismiss();
            }
        });
    }

    public final boolean validateUsername(String username) {
        // Checks run in order, empty input first and then the signed-in account, and each failure
        // shows its own toast and returns false; e.g. typing the stored account gives the 'not
        // yourself' message.
        String targetAccount = UserSessionStore.getAccount();
        if (NumberFormatter.isEmpty(username)) {
            ToastUtils.showToast(getContext(), getString(R.string.enter_email));
            return false;
        }

        // String.equals is exact, so a name differing only in letter case passes this check.
        if (targetAccount.equals(username)) {
            ToastUtils.showToast(getContext(), getString(R.string.not_handover_yourself));
            return false;
        }

        return true;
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
    public void onHandoverSuccess() {
        // The toast names the account still in the field, then the whole activity is closed, not
        // just this fragment.
        ToastUtils.showToast(getContext(), getString(R.string.project_forwarded_to) + " " + binding.etAccount.getText().toString());
        getActivity().finish();
    }
}
