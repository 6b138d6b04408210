/*
 * Shows a list of invitation letters fetched through MyInvitationLetterPre, with pull-to-refresh
 * and load-more. onCreate sets up the title bar and asks the presenter for the first page with
 * type 0. About 500 ms later it builds the RecyclerView and attaches refresh listeners that
 * request types 100 and 101. The presenter answers through resultInvitationList, which updates the
 * shared invitationListBeans field, toggles the empty-state view and notifies the inner adapter.
 * The adapter reads that same field for its count and rows, and tapping a card opens
 * InvitationDetailsActivity with that letter's fields and its background index.
 */
package com.calravex.chart.optionsModel.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.base.BaseActivity;
import com.calravex.bean.InvitationListBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.MyInvitationLetterPre;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateUtils;
import unnamed.ItemMyInvitationLetterBinding;
import unnamed.MyInvitationLetterBinding;
import unnamed.MyInvitationLetterView;

/**
 * 我的邀请函
 */
public class MyInvitationLetterActivity extends BaseActivity<MyInvitationLetterPre> implements MyInvitationLetterView {

    /**
     * Stays null until initView runs; resultInvitationList checks that null to tell whether the
     * list has been built yet.
     */
    private MyInvitationLetterAdapter myInvitationLetterAdapter;
    private MyInvitationLetterBinding binding;

    /**
     * Replaced in resultInvitationList, or extended by a load-more page. The adapter reads this
     * field directly, so it sees each new list without being rebuilt.
     */
    private List<InvitationListBean> invitationListBeans = new ArrayList<>();

    /**
     * handleMessage does nothing, so this Handler only serves to run the delayed initView posted
     * from onCreate, on the thread that created the activity.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    /**
     * Sets the centred title and makes the back icon finish the screen; for Arabic the icon is
     * mirrored horizontally.
     */
    private void initActionBar() {
        TextView textView = findViewById(R.id.tv_title_center);
        textView.setText(getString(R.string.my_invitation_letter));
        ImageView left = findViewById(R.id.iv_title_left);//返回键
        left.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC) {
            left.setScaleX(-1);
        }
    }

    /**
     * Runs once, 500 ms after the first request. The empty-state and list visibility are first
     * chosen here, and updated again whenever later results arrive.
     */
    private void initView() {
        if (invitationListBeans.size() == 0) {
            binding.noDataLayout.setVisibility(View.VISIBLE);
            binding.invitationList.setVisibility(View.GONE);
        } else {
            binding.noDataLayout.setVisibility(View.GONE);
            binding.invitationList.setVisibility(View.VISIBLE);
        }

        // Clears any child views already in the list before a new layout manager and adapter are
        // attached.
        binding.invitationList.removeAllViews();
        binding.invitationList.removeAllViewsInLayout();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        binding.invitationList.setLayoutManager(layoutManager);
        // Rows and count come from the activity's field at bind time, so later replacements of
        // that field still show up after notifyDataSetChanged.
        myInvitationLetterAdapter = new MyInvitationLetterAdapter(this, invitationListBeans);
        binding.invitationList.setAdapter(myInvitationLetterAdapter);

        // 100: 下拉刷新, 101: 加载更多
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getInvitationList(100));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getInvitationList(101);
        });
    }


    /**
     * Type 0 is the first load; resultInvitationList treats it like a refresh and replaces the
     * whole list.
     */
    private void loadData(){
        mPresenter.getInvitationList(0);
    }

    /**
     * Starts this screen; it needs no extras.
     */
    public static void startActivity(Context context) {
       context.startActivity(new Intent(context, MyInvitationLetterActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MyInvitationLetterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        loadData();
        // If the first result arrives within these 500 ms, resultInvitationList skips its view
        // updates because the adapter is still null, and initView then picks up the stored list
        // when it builds the adapter.
        mHandler.postDelayed(this::initView, 500);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void resultInvitationList(int type, List<InvitationListBean> invitationListBeans) {
        // Example: with 20 letters shown, a type 101 page of 10 gives 30, while a type 100 or type
        // 0 result of 5 leaves exactly those 5, since every type but 101 ends with the field
        // pointing at the incoming list.
        if (type == 100) {
            this.invitationListBeans.clear();
        }
        if (type == 101) {
            this.invitationListBeans.addAll(invitationListBeans);
        } else {
            this.invitationListBeans = invitationListBeans;
        }
        // Both indicators are finished for every type, so the same callback ends either a
        // pull-to-refresh or a load-more.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // Null means initView has not run yet; visibility and the adapter are then left for
        // initView to set from the stored list.
        if (myInvitationLetterAdapter != null) {
            binding.noDataLayout.setVisibility(this.invitationListBeans.size() == 0 ? View.VISIBLE : View.GONE);
            binding.invitationList.setVisibility(this.invitationListBeans.size() == 0 ? View.GONE : View.VISIBLE);
            myInvitationLetterAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public MyInvitationLetterPre getPresenter() {
        return new MyInvitationLetterPre(this, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * Inner, non-static class, so it reads the outer invitationListBeans field directly.
     */
    public class MyInvitationLetterAdapter extends RecyclerView.Adapter<MyInvitationLetterAdapter.ViewHolder> {
        /**
         * Used as the launch context when a card is tapped.
         */
        private Context context;

        public MyInvitationLetterAdapter(Context context, List<InvitationListBean> invitationList) {
            this.context = context;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private final ItemMyInvitationLetterBinding binding;
            public ViewHolder(View itemView) {
                super(itemView);
                binding = ItemMyInvitationLetterBinding.bind(itemView);
            }
        }

        @Override
        public int getItemCount() {
            // Reads the outer field, so the count follows each replacement or append made in
            // resultInvitationList.
            return invitationListBeans.size();
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final InvitationListBean bean = invitationListBeans.get(position);
            holder.binding.titleText.setText(bean.getTitle());
            holder.binding.areaText.setText(bean.getAdministrativeAreaLevelOne());
            holder.binding.dateText.setText(DateUtils.isoToDateTime(bean.getStartTime()));
            // Cards cycle through three backgrounds by position; the letter opens in its card's one.
            final int background = position % 3;
            // Start and end times are formatted again here for the details screen, and background
            // passes this card's image index along.
            holder.binding.cardLayout.setOnClickListener(v -> InvitationDetailsActivity.startActivity(context, bean.getTitle(), bean.getName(), DateUtils.isoToDateTime(bean.getStartTime()), DateUtils.isoToDateTime(bean.getEndTime()), bean.getPlace(), background));

            // Example: position 4 gives 4 % 3 = 1 and img_invitation2; position 6 wraps to 0 and
            // img_invitation1.
            if (background == 0) {
                holder.binding.backgroundImage.setImageResource(R.mipmap.img_invitation1);
            } else if (background == 1) {
                holder.binding.backgroundImage.setImageResource(R.mipmap.img_invitation2);
            } else {
                holder.binding.backgroundImage.setImageResource(R.mipmap.img_invitation3);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_my_invitation_letter, null);
            return new ViewHolder(view);
        }
    }
}
