/*
 * Lists the receivers a project is shared with. Each row lets a receiver be switched between write
 * and read permission or have sharing cancelled after a confirmation. initActionBar starts the
 * presenter fetch and then builds the adapter one second later. Results always land in the single
 * list instance that the adapter also holds, so refills show up through notifyDataSetChanged.
 * Successful edits and deletions toast and re-fetch, which sends the new list back through
 * resultSharesShared.
 */
package com.calravex.chart.optionsModel.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.base.BaseActivity;
import com.calravex.bean.SharesSharedBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.SharedListPre;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConfirmationDialog;
import unnamed.ItemSharedListBinding;
import unnamed.SharedListBinding;
import unnamed.SharedListView;
import unnamed.ToastUtils;

public class SharedListActivity extends BaseActivity<SharedListPre> implements SharedListView {
    private SharedListBinding binding;
    private SharedListAdapter sharedListAdapter;
    /**
     * The same list object is handed to the adapter. It is only cleared and refilled, never
     * reassigned, so the adapter always sees current data.
     */
    private List<SharesSharedBean> sharesSharedBean=new ArrayList<>();
    private int id;
    /**
     * Its handleMessage ignores messages; it is used here only to post the delayed initView.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
        }
    };


    /**
     * Reads the project id (-1 if absent) and name. The project label is set only when a name was
     * passed. The fetch is started here, before the adapter exists.
     */
    @SuppressLint("SetTextI18n")
    private void initActionBar() {
        id = getIntent().getIntExtra("id" ,-1);
        String name = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(name)) {
            binding.projectName.setText(getString(R.string.project_name) + ": " + name);
        }
        TextView center = findViewById(R.id.tv_title_center);
        center.setText(getString(R.string.receiver_list));
        ImageView left = findViewById(R.id.iv_title_left);
        left.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC) {
            left.setScaleX(-1);
        }
        mPresenter.getSharesShared(id);
        // If results arrive before this runs, resultSharesShared fills the list without notifying.
        // The adapter is then built over the already filled list, so the rows still appear.
        mHandler.postDelayed(()->{
            initView();
        },1000);
    }

    /**
     * A one-column grid lays the rows out as a vertical list.
     */
    private void initView() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        sharedListAdapter = new SharedListAdapter(this,sharesSharedBean);

        // A permission tap goes straight to the presenter, while cancelling first passes through a
        // confirmation dialog.
        sharedListAdapter.setOnItemClickListener(new SharedListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String permission, int id) {
                mPresenter.editShare(id, permission);
            }

            @Override
            public void cancelSharing(int id) {
                showCancelSharingDialog(id);
            }
        });
        binding.recyclerView.setAdapter(sharedListAdapter);
    }

    /**
     * The dialog cannot be dismissed by back or outside taps. Only the "yes" button triggers
     * deleteShareGroup, and "no" does nothing.
     */
    private void showCancelSharingDialog(int id) {
        ConfirmationDialog dialog = new ConfirmationDialog(this, null, getString(R.string.are_you_sure_you_want_to_cancel_sharing_this_project)
                , getString(R.string.no), getString(R.string.yes), 0);
        dialog.setCancelable(false);
        dialog.show();
        dialog.setListener(new ConfirmationDialog.ConfirmationListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onPositiveButtonClick() {
                mPresenter.deleteShareGroup(id);
            }

            @Override
            public void onNegativeButtonClick() {
            }
        });
    }


    /**
     * Passes the "id" and "name" extras that initActionBar reads.
     */
    public static void startActivity(Context context, int id,String name) {
        Intent intent = new Intent(context, SharedListActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("name",name);
        context.startActivity(intent);
    }

    /**
     * Both loading callbacks are intentionally empty, so no progress indicator is shown on this
     * screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public SharedListPre getPresenter() {
        return new SharedListPre(this,this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SharedListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
    }

    /**
     * Does not change rows locally. It re-fetches, and the refreshed permissions arrive through
     * resultSharesShared.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void resultEditShare(Object o) {
        ToastUtils.showToast(this, getString(R.string.changed_successfully));
        mPresenter.getSharesShared(id);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void resultSharesShared(List<SharesSharedBean> sharesSharedBean) {
        this.sharesSharedBean.clear();
        this.sharesSharedBean.addAll(sharesSharedBean);
        if (sharedListAdapter!=null){
            sharedListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Re-fetches so the cancelled receiver drops out of the list, reusing the same success text as
     * an edit.
     */
    @Override
    public void deleteSuccessful() {
        ToastUtils.showToast(this, getString(R.string.changed_successfully));
        mPresenter.getSharesShared(id);
    }


    /**
     * Holds the caller's list by reference, so changes the activity makes to that list are shown
     * after notifyDataSetChanged.
     */
    public static class SharedListAdapter extends RecyclerView.Adapter<SharedListAdapter.ViewHolder> {
        private Context context;
        private List<SharesSharedBean> sharesSharedBean;
        private OnItemClickListener onItemClickListener;

        public SharedListAdapter(Context context, List<SharesSharedBean> constellations) {
            this.context = context;
            this.sharesSharedBean = constellations;
        }

        @Override
        public int getItemCount() {
            return sharesSharedBean.size();
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        /**
         * An empty or null username is explicitly set to "" so a recycled row does not keep the
         * previous receiver's name.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            SharesSharedBean data = sharesSharedBean.get(position);
            if (!TextUtils.isEmpty(data.getUsername())){
                holder.binding.username.setText(data.getUsername());
            } else {
                holder.binding.username.setText("");
            }
            // "write" highlights the write button, and any other non-empty value highlights read.
            // The styling runs only when a permission is present.
            if (!TextUtils.isEmpty(data.getPermission())){
                if (data.getPermission().equals("write")){
                    holder.binding.writeButton.setTextColor(context.getColor(R.color.color_ff8217));
                    holder.binding.writeButton.setBackgroundResource(R.drawable.button_shape_ff8403_8dp);
                    holder.binding.readButton.setTextColor(context.getColor(R.color.color_3333));
                    holder.binding.readButton.setBackgroundResource(R.drawable.button_shape_f2f2f2_8);
                }else {
                    holder.binding.writeButton.setTextColor(context.getColor(R.color.color_3333));
                    holder.binding.writeButton.setBackgroundResource(R.drawable.button_shape_f2f2f2_8);
                    holder.binding.readButton.setTextColor(context.getColor(R.color.color_ff8217));
                    holder.binding.readButton.setBackgroundResource(R.drawable.button_shape_ff8403_8dp);
                }
            }

            // Each button reports a fixed permission string with this row's share id. The listener
            // has to be set before rows bind, which initView does ahead of setAdapter.
            holder.binding.writeButton.setOnClickListener(v->{
                onItemClickListener.onItemClick("write",data.getShareID());
            });
            holder.binding.readButton.setOnClickListener(v->{
                onItemClickListener.onItemClick("read",data.getShareID());
            });
            holder.binding.cancelButton.setOnClickListener(v->{
                onItemClickListener.cancelSharing(data.getShareID());
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shared_list, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Implemented by the activity: onItemClick carries the chosen permission and share id, and
         * cancelSharing carries the share id to remove.
         */
        public interface OnItemClickListener {
            void onItemClick(String permission,int id);

            void cancelSharing(int id);
        }


        /**
         * Binds the item layout once per holder so that onBindViewHolder can reach its views
         * through the binding.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private ItemSharedListBinding binding;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                binding = ItemSharedListBinding.bind(itemView);
            }
        }
    }
}
