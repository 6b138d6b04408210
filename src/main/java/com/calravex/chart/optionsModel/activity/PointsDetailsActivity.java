/*
 * Shows the user's points history as a paged list. Pages come from the presenter with an action
 * code: 100 reloads the first page and 101 appends the next one. Results build up in
 * integralRecordBeans, which the inner adapter reads directly. Data is requested in onCreate,
 * while the list view and its adapter are built 500 ms later through mHandler, so a reply can
 * arrive before the adapter exists.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.calravex.base.BaseActivity;
import com.calravex.bean.IntegralRecordBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.PointsDetailsPre;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateUtils;
import unnamed.ItemPointsDetailsBinding;
import unnamed.PointsDetailsBinding;
import unnamed.PointsDetailsView;

public class PointsDetailsActivity extends BaseActivity<PointsDetailsPre> implements PointsDetailsView {
    private PointsDetailsBinding binding;
    private PointsDetailsAdapter pointsDetailsAdapter;

    /**
     * This is the single backing list, shared with the inner adapter because the adapter is a
     * non-static inner class. Refreshes clear it, and load-more appends to it.
     */
    private final List<IntegralRecordBean> integralRecordBeans = new ArrayList<>();

    /**
     * The handler is used only to post the delayed initView. handleMessage just defers to the
     * superclass.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };


    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PointsDetailsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PointsDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());

        // The request goes out before the adapter exists. resultIntegralRecordPage handles a reply
        // that comes back first.
        loadData();

        initActionBar();
        mHandler.postDelayed(this::initView, 500);
    }

    @Override
    public void onDestroy() {
        // This removes the pending initView, so it cannot run after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initActionBar() {
        TextView title = findViewById(R.id.tv_title_center);
        title.setText(getString(R.string.score_record));
        ImageView back = findViewById(R.id.iv_title_left);
        back.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC) {
            back.setScaleX(-1);
        }

        ImageView iv_title_right1 = findViewById(R.id.iv_title_right1);
        iv_title_right1.setImageResource(R.mipmap.img_points_rules_logo);
        iv_title_right1.setOnClickListener(v -> {
            // The rules screen is started with the context held by DialogX's BaseDialog rather
            // than with this activity.
            PointsRulesActivity.startActivity(BaseDialog.getContext());
        });
    }

    private void loadData() {
        mPresenter.getIntegralRecordPage(100);
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BaseDialog.getContext(), RecyclerView.VERTICAL, false);
        binding.pointsList.setLayoutManager(linearLayoutManager);
        pointsDetailsAdapter = new PointsDetailsAdapter();
        binding.pointsList.setAdapter(pointsDetailsAdapter);

        // 100 reloads the first page, 101 loads the next one
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getIntegralRecordPage(100);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getIntegralRecordPage(101);
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public PointsDetailsPre getPresenter() {
        return new PointsDetailsPre(this, this);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void resultIntegralRecordPage(int action, List<IntegralRecordBean> list) {
        // Code 100 clears the list before adding, so a refresh replaces the contents, while any
        // other code appends. Each branch stops its own indicator on refreshLayout.
        if (action == 100) {
            integralRecordBeans.clear();
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        // An empty page leaves the contents unchanged.
        integralRecordBeans.addAll(list);
        // The redraw is skipped while the adapter does not exist yet. A
        // later-built adapter still reads the filled list.
        if (pointsDetailsAdapter != null) {
            pointsDetailsAdapter.notifyDataSetChanged();
        }
    }

    public class PointsDetailsAdapter extends RecyclerView.Adapter<PointsDetailsAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The view is inflated with no parent, so the inflater does not apply the layout_
            // parameters from the item layout's root.
            View view = View.inflate(parent.getContext(), R.layout.item_points_details, null);
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return integralRecordBeans.size();
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            IntegralRecordBean integralRecordBean = integralRecordBeans.get(position);

            holder.binding.tvTime.setText(DateUtils.isoToDateTime(integralRecordBean.getCreateTime()));

            // Zero and positive values get an explicit plus sign: 5 shows as "+5" and 0 as "+0". A
            // negative value such as -3 keeps its own minus sign.
            if (integralRecordBean.getIntegralNum() >= 0) {
                holder.binding.tvPoints.setText("+" + integralRecordBean.getIntegralNum());
            } else {
                holder.binding.tvPoints.setText(integralRecordBean.getIntegralNum() + "");
            }

            // Source types 1 to 10 map to fixed English labels. Any other code clears the label.
            switch (integralRecordBean.getSourceType()) {

                case 1:
                    holder.binding.tvSource.setText("Attend Live Event");
                    break;
                case 2:
                    holder.binding.tvSource.setText("Online Event");
                    break;
                case 3:
                    holder.binding.tvSource.setText("Certified Network Associate");
                    break;
                case 4:
                    holder.binding.tvSource.setText("Certified Network Professional");
                    break;
                case 5:
                    holder.binding.tvSource.setText("Tool Using");
                    break;
                case 6:
                    holder.binding.tvSource.setText("Cloud Device Online");
                    break;
                case 7:
                    holder.binding.tvSource.setText("Cloud Device delete");
                    break;
                case 8:
                    holder.binding.tvSource.setText("Project delete");
                    break;
                case 9:
                    holder.binding.tvSource.setText("Questionnaire Survey");
                    break;
                case 10:
                    holder.binding.tvSource.setText("Certified Network Expert");
                    break;

                default:
                    holder.binding.tvSource.setText("");
                    break;
            }

            // The SN row is shown only when the target name begins with "SN", and it shows the
            // full name. Any other name hides the row, which matters because holders are recycled.
            if (integralRecordBean.getTargetName().startsWith("SN")) {
                holder.binding.snLayout.setVisibility(View.VISIBLE);
                holder.binding.tvSn.setText(integralRecordBean.getTargetName());
            } else {
                holder.binding.snLayout.setVisibility(View.GONE);
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private ItemPointsDetailsBinding binding;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                binding = ItemPointsDetailsBinding.bind(itemView);
            }
        }
    }
}
