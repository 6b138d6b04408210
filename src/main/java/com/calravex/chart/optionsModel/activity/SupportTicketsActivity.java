/*
 * Lists support tickets and reloads them through the presenter's getPageByUser, passing a
 * parameter map and a PULL_DOWN or PULL_UP tag. Pull to refresh, load more, onResume, the filter
 * popup and the search field all trigger a request. The presenter answers through
 * resultPageByUser, which replaces or extends ticketQueryDataBeans. The adapter shares that same
 * list instance, so notifyDataSetChanged is enough to redraw it. map2 keeps the filter between
 * requests, while a search sends its own one-key map.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.base.BaseActivity;
import com.calravex.bean.ProductFilterBean;
import com.calravex.bean.TicketQueryDataBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.SupportTicketsPre;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import unnamed.DateUtils;
import unnamed.ProductFilterPopup;
import unnamed.ItemSupportTicketsBinding;
import unnamed.LogUtils;
import unnamed.SupportTicketsBinding;
import unnamed.TicketPageView;

public class SupportTicketsActivity extends BaseActivity<SupportTicketsPre> implements TicketPageView {
    /**
     * Request tags passed to getPageByUser and handed back as the type argument of
     * resultPageByUser. PULL_DOWN replaces the list, and any other value appends to it.
     */
    public static final int PULL_DOWN = 100;
    public static final int PULL_UP = 101;
    /**
     * The adapter holds this same reference, so the list is only changed in place with clear and
     * addAll; assigning a new list here would leave the adapter showing the old one.
     */
    private final List<TicketQueryDataBean> ticketQueryDataBeans = new ArrayList<>();
    private SupportTicketsBinding binding;
    private SupportTicketsAdapter supportTicketsAdapter;
    /**
     * Filter parameters reused by refresh, load more, onResume and the filter popup. The popup's
     * confirm action only puts timeType or ticketStatus, so a key stays set until the reset action
     * clears the whole map.
     */
    private final HashMap<String, Object> map2 = new HashMap<>();
    /**
     * Selections from the last confirmed filter, handed to each newly created popup.
     */
    private List<ProductFilterBean> productFilterBeans = new ArrayList<>();

    private void initView() {
        // The layout manager and adapter are attached before any listener can trigger a request.
        supportTickets();

        binding.refreshLayout.setOnRefreshListener(refreshEvent -> mPresenter.getPageByUser(map2, PULL_DOWN));
        binding.refreshLayout.setOnLoadMoreListener(refreshEvent -> mPresenter.getPageByUser(map2, PULL_UP));

        binding.titleLeftIcon.setOnClickListener(v -> finish());

        binding.searchIcon.setOnClickListener(v -> {
            binding.searchLayout.setVisibility(View.VISIBLE);
        });

        binding.sortIcon.setOnClickListener(v -> showRightDialog());

        binding.cancelText.setOnClickListener(v -> {
            binding.searchLayout.setVisibility(View.GONE);
            binding.searchInput.setText("");
        });

        binding.submitButton.setOnClickListener(v -> RequestTechSupportActivity.startActivity(this,0,null));

        // A search sends a fresh map holding only queryField, so the filters in map2 are not
        // applied to that request. The next refresh, load more or resume sends map2 again without
        // the query.
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                String searchInput = binding.searchInput.getText().toString();
                HashMap<String, Object> map = new HashMap<>();
                map.put("queryField", searchInput);
                mPresenter.getPageByUser(map,PULL_DOWN);
                // 隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // Returning true marks the done action as handled; other editor actions return
                // false and keep their default handling.
                return true;
            }
            return false;
        });

        // Mirrors the back arrow for right-to-left display.
        if (ConfigServer.IS_ARABIC) {
            binding.titleLeftIcon.setScaleX(-1f);
        }
    }

    @SuppressLint("RtlHardcoded")
    private void showRightDialog() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Dims the activity to 70% opacity while the popup is open; the dismiss listener restores
        // it by reusing this same layoutParams object.
        layoutParams.alpha = 0.7f;
        getWindow().setAttributes(layoutParams);
        ProductFilterPopup filterPopupWindow = new ProductFilterPopup(this, productFilterBeans, 0);
        filterPopupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
        // Turns each chosen label back into a request value by comparing it with localized
        // strings. If the current year is Y, the label "Y" + space + and_after becomes timeType
        // "ge Y", and and_before becomes "lt Y". The status labels opens, waiting, solved, closed
        // and new_reply map to ticketStatus 0 to 4.
        filterPopupWindow.setPositiveListener((list, filterKind) -> {
            productFilterBeans = list;
            final Calendar cal = Calendar.getInstance();
            int currentYear = cal.get(Calendar.YEAR);
            String and_since = currentYear + " " + getString(R.string.and_after);
            String and_before = currentYear + " " + getString(R.string.and_before);
            for (int i = 0; i < list.size(); i++) {
                // Only groups with a non-null filter take part, and the filter is the key of the
                // chosen label in getData. A label that matches nothing leaves map2 unchanged, and
                // a later group writing the same key overwrites an earlier one.
                if (list.get(i).getFilter() != null) {
                    String selectedLabel = list.get(i).getData().get(list.get(i).getFilter());
                    LogUtils.log("---已选择---:" + list.get(i).getData().get(list.get(i).getFilter()));
                    if (selectedLabel.equals(and_since)) {
                        map2.put("timeType", "ge " + currentYear);
                    } else if (selectedLabel.equals(and_before)) {
                        map2.put("timeType", "lt " + currentYear);
                    } else if (selectedLabel.equals(getString(R.string.opens))) {
                        map2.put("ticketStatus", 0);
                    } else if (selectedLabel.equals(getString(R.string.waiting))) {
                        map2.put("ticketStatus", 1);
                    } else if (selectedLabel.equals(getString(R.string.solved))) {
                        map2.put("ticketStatus", 2);
                    } else if (selectedLabel.equals(getString(R.string.closed))) {
                        map2.put("ticketStatus", 3);
                    } else if (selectedLabel.equals(getString(R.string.new_reply))) {
                        map2.put("ticketStatus", 4);
                    }
                }
            }

            // Reloads from the start with the updated map so the list is replaced, not appended
            // to.
            mPresenter.getPageByUser(map2,PULL_DOWN);
        });

        // Clears the filter on every group the popup returns, drops the stored selections and all
        // parameters, then reloads the unfiltered list.
        filterPopupWindow.setResetListener(list -> {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setFilter(null);
            }
            productFilterBeans.clear();
            map2.clear();
            mPresenter.getPageByUser(map2,PULL_DOWN);
        });

        filterPopupWindow.setOnDismissListener(() -> {
            layoutParams.alpha = 1f;//不透明
            getWindow().setAttributes(layoutParams);
        });
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SupportTicketsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Sets up the vertical list with an adapter bound to the shared ticketQueryDataBeans list.
     */
    private void supportTickets() {
        binding.ticketsList.removeAllViews();
        binding.ticketsList.removeAllViewsInLayout();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.ticketsList.setLayoutManager(layoutManager);
        supportTicketsAdapter = new SupportTicketsAdapter(this, ticketQueryDataBeans);
        binding.ticketsList.setAdapter(supportTicketsAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        super.onCreate(savedInstanceState);
        // binding must be assigned before initView, because every view access in this class goes
        // through it.
        binding = SupportTicketsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including right after onCreate, so the first page is always
        // reloaded with the current map2 when the screen comes back into view.
        mPresenter.getPageByUser(map2,PULL_DOWN);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void resultPageByUser(int type,List<TicketQueryDataBean> dataBeans) {
        // With 10 rows shown, a PULL_UP reply of 10 leaves 20 rows and a PULL_DOWN reply of 10
        // leaves 10. The refresh or load-more indicator is stopped to match the tag.
        if (type == PULL_DOWN){
            ticketQueryDataBeans.clear();
            binding.refreshLayout.finishRefresh();
        }else {
            binding.refreshLayout.finishLoadMore();
        }
        ticketQueryDataBeans.addAll(dataBeans);
        // The empty view appears only when the merged list is empty, so an empty PULL_UP reply
        // keeps the rows already loaded.
        if (ticketQueryDataBeans.size() > 0) {
            binding.noTicketsLayout.setVisibility(View.GONE);
            binding.ticketsList.setVisibility(View.VISIBLE);
            if (supportTicketsAdapter != null) {
                supportTicketsAdapter.notifyDataSetChanged();
            }
        } else {
            binding.noTicketsLayout.setVisibility(View.VISIBLE);
            binding.ticketsList.setVisibility(View.GONE);
        }
    }

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    @Override
    public SupportTicketsPre getPresenter() {
        // Passes this activity for both constructor arguments; it is also the TicketPageView that
        // receives resultPageByUser.
        return new SupportTicketsPre(this, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * Static adapter that reads the list owned by the activity and only displays it, never
     * changing it.
     */
    public static class SupportTicketsAdapter extends RecyclerView.Adapter<SupportTicketsAdapter.ViewHolder> {
        private final Context context;
        private final List<TicketQueryDataBean> ticketQueryDataBeans;

        public SupportTicketsAdapter(Context mContext, List<TicketQueryDataBean> ticketQueryDataBeans) {
            this.context = mContext;
            this.ticketQueryDataBeans = ticketQueryDataBeans;
        }

        @Override
        public int getItemCount() {
            return ticketQueryDataBeans.size();
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            TicketQueryDataBean ticketQueryDataBean = ticketQueryDataBeans.get(position);

            holder.binding.ticketNoText.setText(context.getString(R.string.ids) + ticketQueryDataBean.getTicketNo());

            // Empty subject or creation time sets an empty text, so a recycled row does not keep
            // the previous ticket's value.
            if (!TextUtils.isEmpty(ticketQueryDataBean.getSubject())) {
                holder.binding.subjectText.setText(context.getString(R.string.subject) + ticketQueryDataBean.getSubject());
            } else {
                holder.binding.subjectText.setText("");
            }
            if (!TextUtils.isEmpty(ticketQueryDataBean.getCreateTime())) {
                holder.binding.createTimeText.setText(context.getString(R.string.created) + DateUtils.isoToDateTime(ticketQueryDataBean.getCreateTime()));
            } else {
                holder.binding.createTimeText.setText("");
            }
            // Codes 0 to 3 match the filter mapping above; any other value, including 4, shows
            // new_reply.
            if (ticketQueryDataBean.getTicketStatus() == 0) {
                holder.binding.statusText.setText(context.getString(R.string.opens));
                holder.binding.statusText.setTextColor(context.getColor(R.color.color_ff8217));
            } else if (ticketQueryDataBean.getTicketStatus() == 1) {
                holder.binding.statusText.setText(context.getString(R.string.waiting));
                holder.binding.statusText.setTextColor(context.getColor(R.color.color_ff6017));
            } else if (ticketQueryDataBean.getTicketStatus() == 2) {
                holder.binding.statusText.setText(context.getString(R.string.solved));
                holder.binding.statusText.setTextColor(context.getColor(R.color.color_c1c1c1));
            } else if (ticketQueryDataBean.getTicketStatus() == 3) {
                holder.binding.statusText.setText(context.getString(R.string.closed));
                holder.binding.statusText.setTextColor(context.getColor(R.color.color_c1c1c1));
            } else {
                holder.binding.statusText.setText(context.getString(R.string.new_reply));
                holder.binding.statusText.setTextColor(context.getColor(R.color.color_00d4c7));
            }

            // The listener is set on every bind, so a recycled row opens the ticket now bound to
            // it.
            holder.binding.itemLayout.setOnClickListener(v -> {
                TicketDetailActivity.startActivity(context,ticketQueryDataBean.getId());
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_support_tickets, parent, false);
            return new ViewHolder(view);
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            private final ItemSupportTicketsBinding binding;

            public ViewHolder(View itemView) {
                super(itemView);
                // The row binding is created once per holder and reused on every bind.
                binding = ItemSupportTicketsBinding.bind(itemView);
            }
        }

    }

}
