/*
 * Shows saved roaming test records in a paged list with rename, delete and open-detail actions,
 * each sent through HistoryRoamingTestPre. Pull-to-refresh asks for flag 100 and load-more asks
 * for flag 101. resultRoamingTestRecordList replaces or extends roamingTestRecordListBeans, which
 * HistoryListAdapter reads directly. Tapping a row's more button records the row in positions and
 * opens a MorePopupWindow. Its edit and delete choices lead to a RemarkDialog or a
 * DeletePopWindow, which both act on that record. A successful rename or delete reloads from flag
 * 100, and row details open RoamingTestActivity through resultRoamingDetail.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.base.BaseActivity;
import com.calravex.bean.RoamingTestRecordListBean;
import com.calravex.bean.SubmitRoamingTestResult;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.HistoryRoamingTestPre;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateUtils;
import unnamed.DeletePopWindow;
import unnamed.HistoryRoamingBinding;
import unnamed.HistoryRoamingTestView;
import unnamed.ItemHistoryListBinding;
import unnamed.MorePopupWindow;
import unnamed.RemarkDialog;
import unnamed.ToastUtils;

public class HistoryRoamingTestActivity extends BaseActivity<HistoryRoamingTestPre> implements HistoryRoamingTestView {
    private HistoryRoamingBinding binding;
    /**
     * getItemCount and onBindViewHolder read this list directly, so every change to it is followed
     * by a notifyDataSetChanged call.
     */
    private final List<RoamingTestRecordListBean> roamingTestRecordListBeans = new ArrayList<>();
    private HistoryListAdapter historyListAdapter;
    private MorePopupWindow morePopWindow;
    /**
     * Row index set by the last tap on a more button. The rename and delete confirmations read the
     * record at this index when they fire.
     */
    private int positions = 0;
    private DeletePopWindow deletePop;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ImmersionBar sets dark status bar icons and turns off system window fitting, before
        // super.onCreate and setContentView run.
        ImmersionBar
                .with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        super.onCreate(savedInstanceState);
        binding = HistoryRoamingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
    }

    private void initActionBar() {
        TextView tv_title_center = findViewById(R.id.tv_title_center);
        tv_title_center.setText(getString(R.string.history));

        ImageView ivBack = findViewById(R.id.iv_title_left);
        ivBack.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC) {
            ivBack.setScaleX(-1f);
        }
    }

    private void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        historyListAdapter = new HistoryListAdapter(this);
        binding.recyclerView.setAdapter(historyListAdapter);
        binding.refreshLayout.autoRefresh();
        // A refresh sends flag 100 and a load-more sends flag 101. resultRoamingTestRecordList
        // tells the two apart by these values.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getRoamingTestRecordList(100));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.getRoamingTestRecordList(101));
    }

    @Override
    public HistoryRoamingTestPre getPresenter() {
        return new HistoryRoamingTestPre(this, this);
    }

    /**
     * Left empty, as are the matching dismissLoading below, so presenter loading calls show
     * nothing here.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void resultRoamingDetail(SubmitRoamingTestResult resultList) {
        // Opens the given roaming test result in RoamingTestActivity.
        RoamingTestActivity.startActivity(this, resultList);
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, HistoryRoamingTestActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens a rename dialog holding the current title of the record at positions. Confirming
     * dismisses it and sends that record's id with the new text to updateRecord.
     */
    private void showInputAlertDialog() {
        RemarkDialog dialog = RemarkDialog.getInstance();
        RemarkDialog.show(
                HistoryRoamingTestActivity.this,
                getString(R.string.edit),
                null,
                roamingTestRecordListBeans.get(positions).getTitle(),
                getString(R.string.cancel),
                getString(R.string.confirm));
        dialog.setListener(new RemarkDialog.RemarkDialogListener() {
            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onPositiveButtonClick(AlertDialog dialog, String value) {
                dialog.dismiss();
                mPresenter.updateRecord(roamingTestRecordListBeans.get(positions).getId(), value);
            }
        });
    }

    /**
     * The popup is placed in the window of the passed view; MoreClickListener passes this screen's
     * root view. Its buttons report to DeleteClickListener.
     */
    private void showPopWindow(View view) {
        deletePop = new DeletePopWindow(this, new DeleteClickListener(), "",
                getString(R.string.are_you_sure_you_want_to_delete_it),
                getString(R.string.cancel),
                getString(R.string.confirm));
        // Shows at the bottom of the screen, centred horizontally, in the window of the given
        // view.
        deletePop.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void deleteRecord(Object baseResponse) {
        // After the toast, flag 100 clears and refetches the list, so the deleted row disappears
        // and further pages are loaded again only on scrolling.
        ToastUtils.showToast(HistoryRoamingTestActivity.this, getResources().getString(R.string.delete_successful));
        mPresenter.getRoamingTestRecordList(100);
    }

    @Override
    public void improveRecord(Object baseResponse) {
        // Refetches the first page so the renamed title appears, then shows the toast.
        mPresenter.getRoamingTestRecordList(100);
        ToastUtils.showToast(HistoryRoamingTestActivity.this, getResources().getString(R.string.edit_successfully));
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void resultRoamingTestRecordList(List<RoamingTestRecordListBean> results, int flag) {
        // With flag 100 the old rows are dropped and the refresh indicator is finished. Any other
        // value is treated as load-more and finishes that indicator. For example, 10 rows plus a
        // load-more of 6 gives 16, and a following refresh returning 10 gives 10.
        if (flag == 100) {
            roamingTestRecordListBeans.clear();
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        roamingTestRecordListBeans.addAll(results);
        // Skips the notify while initView has not yet created the adapter.
        if (historyListAdapter != null) {
            historyListAdapter.notifyDataSetChanged();
        }
        // Visibility depends on the whole list, so an empty load-more page does not hide rows that
        // are already shown.
        if (roamingTestRecordListBeans.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Non-static inner class, so it reads the activity's list, positions, morePopWindow and
     * mPresenter directly.
     */
    public class HistoryListAdapter extends RecyclerView.Adapter<HistoryListAdapter.ViewHolder> {
        private Context context;

        public HistoryListAdapter(Context context) {
            this.context = context;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private ItemHistoryListBinding binding;

            public ViewHolder(View itemView) {
                super(itemView);
                binding = ItemHistoryListBinding.bind(itemView);
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row view itself.
            View holder = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_list, parent, false);
            ViewHolder viewHolder = new ViewHolder(holder);
            return viewHolder;
        }

        @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            RoamingTestRecordListBean bean = roamingTestRecordListBeans.get(position);

            // Each field is set on every bind, blank when the value is empty or null, so a
            // recycled holder never keeps an older row's text.
            if (!TextUtils.isEmpty(bean.getTitle())) {
                holder.binding.titleText.setText(bean.getTitle());
            } else {
                holder.binding.titleText.setText("");
            }

            if (!TextUtils.isEmpty(bean.getRecordTime())) {
                // recordTime, not a creation time, is shown after DateUtils.isoToDateTime converts
                // it.
                holder.binding.timeText.setText(DateUtils.isoToDateTime(bean.getRecordTime()));
            } else {
                holder.binding.timeText.setText("");
            }

            // The listener keeps the position from this bind. Each list change calls
            // notifyDataSetChanged and rebinds the rows, so the index matches the current list. A
            // fresh popup is built per tap and dropped below anchorView.
            holder.binding.moreButton.setOnClickListener(v -> {
                positions = position;
                morePopWindow = new MorePopupWindow(context, new MoreClickListener(), 1);
                morePopWindow.showAsDropDown(holder.binding.anchorView, 0, 0);
            });

            // Tapping a row requests that record's details from the presenter by its id.
            holder.binding.itemLayout.setOnClickListener(v -> mPresenter.getRoamingDetail(bean.getId()));
        }

        @Override
        public int getItemCount() {
            return roamingTestRecordListBeans.size();
        }
    }

    /**
     * Dismisses the more popup before acting. Edit opens the rename dialog, delete opens the
     * confirmation popup, and any other id does nothing.
     */
    public class MoreClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            morePopWindow.dismiss();
            int id = v.getId();
            if (id == R.id.edit) {
                showInputAlertDialog();
            } else if (id == R.id.delete) {
                showPopWindow(binding.getRoot());
            }
        }
    }

    /**
     * The popup is closed for every button, and only btn_sure calls deleteRoaming with the id of
     * the record at positions.
     */
    public class DeleteClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            deletePop.dismiss();
            int id = v.getId();
            if (id == R.id.btn_sure) {
                mPresenter.deleteRoaming(roamingTestRecordListBeans.get(positions).getId());
            }
        }
    }
}
