/*
 * Keeps one list that both the adapter and the click handler index into. The presenter fills it
 * through resultData each time the screen resumes, and again after a delete succeeds. Row buttons
 * send their clicks here, and the row index is read from the view's tag. A delete click confirms
 * and then deletes that network; any other click opens the config screen for it. The presenter
 * shows and hides the loading dialog.
 */
package com.calravex.chart.optionsModel.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calravex.base.BaseActivity;
import com.calravex.bean.SdLanListBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.SdLanPre;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConfirmationDialog;
import unnamed.LoadingDialog;
import unnamed.SdLanBinding;
import unnamed.SdLanListAdapter;
import unnamed.SdLanView;

/**
 * The user's SD-LAN networks. Add opens SdLanConfigActivity empty; a row's detail or edit button
 * opens it for that network; delete asks first. The list reloads whenever the screen resumes.
 */
public class SdLanActivity extends BaseActivity<SdLanPre> implements SdLanView, View.OnClickListener {
    private SdLanBinding binding;
    /**
     * Shared with the adapter and refilled in place, so the adapter keeps a valid reference.
     */
    private final List<SdLanListBean> list = new ArrayList<>();
    private SdLanListAdapter adapter;
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SdLanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadingDialog = new LoadingDialog(this);
        TextView title = findViewById(R.id.tv_title_center);
        title.setText(getString(R.string.sd_lan));
        ImageView back = findViewById(R.id.iv_title_left);
        back.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC) {
            back.setScaleX(-1f);
        }
        adapter = new SdLanListAdapter(this, list, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.add.setOnClickListener(v -> SdLanConfigActivity.startActivity(this));
    }

    @Override
    protected void onResume() {
        // Reloading here also covers the first load and the return from the config screen after an
        // add or an edit.
        super.onResume();
        mPresenter.getSdLanList();
    }

    @Override
    public SdLanPre getPresenter() {
        return new SdLanPre(this, this);
    }

    @Override
    public void onClick(View v) {
        // Each button must carry its row index as an Integer tag. The bean is taken before the
        // dialog opens, so the delete targets the row that was tapped.
        SdLanListBean bean = list.get((Integer) v.getTag());
        // Any click other than delete, such as detail or edit, falls through to the config screen.
        if (v.getId() == R.id.delete_button) {
            ConfirmationDialog dialog = new ConfirmationDialog(this, null, getString(R.string.are_you_sure_you_want_to_delete_it),
                    getString(R.string.cancel), getString(R.string.confirm), 0);
            dialog.setListener(new ConfirmationDialog.ConfirmationListener() {
                @Override
                public void onPositiveButtonClick() {
                    // Deletes by the bean's ID; the refresh follows in deleteSuccessful.
                    mPresenter.deleteSdLan(bean.getID());
                }

                @Override
                public void onNegativeButtonClick() {
                }
            });
            dialog.show();
        } else {
            SdLanConfigActivity.startActivity(this, bean);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void resultData(List<SdLanListBean> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        // A full refresh, because the whole list was replaced.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deleteSuccessful() {
        // Reloads from the server instead of removing the row locally.
        mPresenter.getSdLanList();
    }

    @Override
    public void showLoading() {
        loadingDialog.show(getString(R.string.loading));
    }

    @Override
    public void dismissLoading() {
        loadingDialog.dismissLoading();
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SdLanActivity.class));
    }
}
