/*
 * Shows the signed-in user's RMA list, with pull-to-refresh, load-more, a text search box and a
 * filter popup. Every request goes through the presenter's getRMAPageByUser with a parameter map
 * and a code: 100 asks for a fresh first page and 101 for more rows. Results come back through
 * resultRMAPageByUser, which clears the list only for code 100 and otherwise appends. The activity
 * owns the row list and hands the same instance to the adapter, so changing it in place and
 * notifying is all it takes to redraw.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.base.BaseActivity;
import com.calravex.bean.ProductFilterBean;
import com.calravex.bean.RMAQueryDataBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.RMAsPre;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityRmasBinding;
import unnamed.DateUtils;
import unnamed.ItemRmasBinding;
import unnamed.LogUtils;
import unnamed.ProductFilterPopup;
import unnamed.RmaQueryCallback;

/**
 * Implements RmaQueryCallback so the presenter built in getPresenter can deliver pages back to
 * resultRMAPageByUser.
 */
public class RMAsActivity extends BaseActivity<RMAsPre> implements RmaQueryCallback {

    private ActivityRmasBinding binding;

    /**
     * Final and never reassigned, because the adapter keeps this exact instance; it is only
     * cleared and refilled in place.
     */
    private final List<RMAQueryDataBean> rmaQueryDataBeans = new ArrayList<>();
    private RMAsAdapter rmAsAdapter;
    /**
     * Holds the current filter parameters. Refresh, resume and filter confirm all send this same
     * map, and load-more sends it unless a text search was the last page-one request. The filter
     * confirm and reset remove its keys.
     */
    private final HashMap<String,Object> map2 = new HashMap<>();
    // The map of the last page-one request, which load-more continues.
    private HashMap<String,Object> lastQuery = map2;
    /**
     * Handed to each new popup so earlier selections show again; replaced on confirm and emptied
     * on reset.
     */
    private List<ProductFilterBean> productFilterBeans = new ArrayList<>();

    private void initView() {

        // The adapter is attached here, before onResume sends the first request, so results always
        // find rmAsAdapter set.
        supportTickets();

        // Refresh resets lastQuery to the filter map, so after a search and a pull-to-refresh,
        // load-more continues the filtered list rather than the search.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            lastQuery = map2;
            mPresenter.getRMAPageByUser(map2,100);
        });
        // Code 101 makes the result append rather than replace; the map passed is the same object
        // the last page-one request used.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getRMAPageByUser(lastQuery,101);
        });

        binding.backButton.setOnClickListener(v -> {
            RMAsActivity.this.finish();
        });

        binding.searchButton.setOnClickListener(v -> {
            binding.searchLayout.setVisibility(View.VISIBLE);
        });

        binding.filterButton.setOnClickListener(v -> {
            showRightDialog();
        });

        // Hides and empties the search box but sends no request, so the search results stay listed
        // until the next refresh, resume or filter change.
        binding.closeSearchButton.setOnClickListener(v -> {
            binding.searchLayout.setVisibility(View.GONE);
            binding.searchEditText.setText("");
        });

        binding.supportButton.setOnClickListener(v -> {
            RequestTechSupportActivity.startActivity(this,1, null);
        });

        // Only the Done action runs a search and returns true to consume it; other actions return
        // false and keep their default handling. The search map is new and holds only queryField,
        // so the status and year filters in map2 are not sent with it, and an empty box sends an
        // empty queryField.
        binding.searchEditText.setOnEditorActionListener((TextView textView, int actionId, KeyEvent event) -> {
            if(actionId == EditorInfo.IME_ACTION_DONE){
                String snStr = binding.searchEditText.getText().toString();
                HashMap<String,Object> map = new HashMap<>();
                map.put("queryField", snStr);
                lastQuery = map;
                mPresenter.getRMAPageByUser(map,100);

                // Closes the soft keyboard after the request is sent.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(textView.getWindowToken(),0);
                return true;
            }
            return false;
        });

        // Mirrors the back arrow horizontally for the right-to-left layout.
        if(ConfigServer.IS_ARABIC){
            binding.backButton.setScaleX(-1);
        }
    }

    @SuppressLint("RtlHardcoded")
    private void showRightDialog(){
        //产品筛选
        //当前的屏幕的透明度默认为1，设置透明度为0.7
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.7f;
        getWindow().setAttributes(attributes);

        ProductFilterPopup productFilterPopup = new ProductFilterPopup(this, productFilterBeans,1);
        productFilterPopup.showAtLocation(binding.filterAnchor, Gravity.TOP | Gravity.RIGHT, 0, 0);

        productFilterPopup.setPositiveListener((productFilterBeans1, filterKind) -> {
            //筛选--确认
            this.productFilterBeans = productFilterBeans1;
            // The year labels are rebuilt from the current year so they equal the popup's text;
            // with year Y, the "and after" label maps to timeType "ge Y" and the "and before"
            // label to "lt Y".
            Calendar calendar = Calendar.getInstance();
            int y = calendar.get(Calendar.YEAR);
            String year2 = y+" "+getString(R.string.and_after);
            String year3 = y+" "+getString(R.string.and_before);

            // Each selected label is matched against the same localized strings the popup shows.
            // Both filter keys are cleared first and set again only for matching selected labels.
            map2.remove("timeType");
            map2.remove("rmaStatus");
            // Beans with no selection are skipped; if two selected labels map to the same key, the
            // later one wins, and a label matching none of the strings adds no key.
            for (int a = 0; a < productFilterBeans1.size(); a++){
                if(productFilterBeans1.get(a).getFilter() != null){
                    String selectedLabel = productFilterBeans1.get(a).getData().get(productFilterBeans1.get(a).getFilter());
                    LogUtils.log("---已选择---:"+productFilterBeans1.get(a).getData().get(productFilterBeans1.get(a).getFilter()));
                    if(selectedLabel.equals(year2)){
                        map2.put("timeType","ge "+y);
                    }else if(selectedLabel.equals(year3)){
                        map2.put("timeType","lt "+y);
                    }else if(selectedLabel.equals(getString(R.string.pending))){
                        map2.put("rmaStatus",0);
                    }else if(selectedLabel.equals(getString(R.string.approved))){
                        map2.put("rmaStatus",1);
                    }else if(selectedLabel.equals(getString(R.string.rejected))){
                        map2.put("rmaStatus",2);
                    }else if(selectedLabel.equals(getString(R.string.shipped))){
                        map2.put("rmaStatus",3);
                    }else if(selectedLabel.equals(getString(R.string.completeds))){
                        map2.put("rmaStatus",4);
                    }else if(selectedLabel.equals(getString(R.string.canceled))){
                        map2.put("rmaStatus",5);
                    }else if(selectedLabel.equals(getString(R.string.unshipped))){
                        map2.put("rmaStatus",6);
                    }
                }
            }

            lastQuery = map2;
            mPresenter.getRMAPageByUser(map2,100);
        });

        // Reset clears each bean's selection, forgets the saved beans and empties map2, so the
        // following page-one request carries no filter keys.
        productFilterPopup.setResetListener(productFilterBeans12 -> {
            //筛选--重置
            for (int x = 0; x < productFilterBeans12.size(); x++){
                productFilterBeans12.get(x).setFilter(null);
            }
            productFilterBeans.clear();
            map2.clear();
            lastQuery = map2;
            mPresenter.getRMAPageByUser(map2,100);
        });

        // Undoes the dimming when the popup closes, whether by confirm, reset or touch outside.
        productFilterPopup.setOnDismissListener(() -> {
            //popupwindow关闭时，背景透明度恢复
            attributes.alpha = 1f;
            getWindow().setAttributes(attributes);
        });
    }

    /**
     * Launches this screen with no extras; all filters start empty.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, RMAsActivity.class);
        context.startActivity(intent);
    }

    private void supportTickets() {
        // Drops any child views, then installs a vertical layout manager and a new adapter over
        // the shared list.
        binding.recyclerView.removeAllViews();
        binding.recyclerView.removeAllViewsInLayout();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        rmAsAdapter = new RMAsAdapter(this,rmaQueryDataBeans);
        binding.recyclerView.setAdapter(rmAsAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Sets dark status-bar icons and lets content draw under the status bar, called before the
        // layout is inflated.
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(false).init();
        super.onCreate(savedInstanceState);
        binding = ActivityRmasBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
    }

    /**
     * Reloads page one with the filter map each time the screen comes back to the front, such as
     * after closing a detail screen, which also replaces any search results and resets lastQuery.
     */
    @Override
    public void onResume() {
        super.onResume();

        lastQuery = map2;
        mPresenter.getRMAPageByUser(map2,100);
    }

    /**
     * Left empty, so no loading indicator is shown while requests run.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public RMAsPre getPresenter() {
        return new RMAsPre(this,this);
    }

    /**
     * Code 100 clears the rows and ends the refresh animation; any other code ends the load-more
     * animation and appends. For example, a refresh returning no rows leaves an empty list and
     * shows the empty view, while a load-more returning no rows after twenty keeps twenty and the
     * list stays visible.
     */
    @Override
    public void resultRMAPageByUser(int type, List<RMAQueryDataBean> rmaQueryDataBean) {
        if(type == 100){
            rmaQueryDataBeans.clear();
            binding.refreshLayout.finishRefresh();
        }else {
            binding.refreshLayout.finishLoadMore();
        }

        rmaQueryDataBeans.addAll(rmaQueryDataBean);

        // The adapter is notified only when rows remain; when the list is empty the recycler is
        // hidden and the empty view shown instead.
        if(rmaQueryDataBeans.size() > 0){
            binding.emptyView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            if(null != rmAsAdapter)rmAsAdapter.notifyDataSetChanged();
        }else {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the list it was given directly on each bind, so it reflects whatever the activity has
     * put there by the last notify.
     */
    public static class RMAsAdapter extends RecyclerView.Adapter<RMAsAdapter.ViewHolder> {

        private Context context;
        private List<RMAQueryDataBean> rmaQueryDataBeans;

        public RMAsAdapter(Context context, List<RMAQueryDataBean> rmaQueryDataBeans) {
            this.context = context;
            this.rmaQueryDataBeans = rmaQueryDataBeans;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Not attached to the parent here, since the RecyclerView adds item views itself.
            View itemLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rmas,parent,false);
            return new ViewHolder(itemLayout);
        }

        /**
         * Caches the item binding so binds look up the views once per holder, not once per row.
         */
        public class ViewHolder extends RecyclerView.ViewHolder{

            private ItemRmasBinding binding;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                binding = ItemRmasBinding.bind(itemView);
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull RMAsAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // Each text field is set when its value is non-empty and cleared otherwise.
            RMAQueryDataBean rmaQueryDataBean = rmaQueryDataBeans.get(position);
            if(!TextUtils.isEmpty(rmaQueryDataBean.getRmaNo())){
                holder.binding.rmaNoText.setText(context.getString(R.string.ids)+rmaQueryDataBean.getRmaNo());
            }else {
                holder.binding.rmaNoText.setText("");
            }
            if(!TextUtils.isEmpty(rmaQueryDataBean.getProductModel())){
                holder.binding.productModelText.setText(context.getString(R.string.product_models)+rmaQueryDataBean.getProductModel());
            }else {
                holder.binding.productModelText.setText("");
            }
            if(!TextUtils.isEmpty(rmaQueryDataBean.getProductSn())){
                holder.binding.productSnText.setText(context.getString(R.string.sns)+rmaQueryDataBean.getProductSn());
            }else {
                holder.binding.productSnText.setText("");
            }
            if(!TextUtils.isEmpty(rmaQueryDataBean.getCreateTime())){
                holder.binding.createdText.setText(context.getString(R.string.created)+ DateUtils.isoToDateTime(rmaQueryDataBean.getCreateTime()));
            }else {
                holder.binding.createdText.setText("");
            }

            // The codes match the rmaStatus values the filter sends; any other code clears the
            // text.
            switch (rmaQueryDataBean.getRmaStatus()){
                // Status codes 0 and 6 share one color, as do 1 and 3, and 4 and 5.
                case 0:
                    //待审核
                    holder.binding.statusText.setText(context.getString(R.string.pending));
                    holder.binding.statusText.setTextColor(context.getColor(R.color.color_ff8217));
                    break;
                case 1:
                    //已审核
                    holder.binding.statusText.setText(context.getString(R.string.approved));
                    holder.binding.statusText.setTextColor(context.getColor(R.color.color_3db54c));
                    break;
                case 2:
                    //已驳回
                    holder.binding.statusText.setText(context.getString(R.string.rejected));
                    holder.binding.statusText.setTextColor(context.getColor(R.color.color_3586ff));
                    break;
                case 3:
                    //已发货
                    holder.binding.statusText.setText(context.getString(R.string.shipped));
                    holder.binding.statusText.setTextColor(context.getColor(R.color.color_3db54c));
                    break;
                case 4:
                    //已完成
                    holder.binding.statusText.setText(context.getString(R.string.completeds));
                    holder.binding.statusText.setTextColor(context.getColor(R.color.color_c1c1c1));
                    break;
                case 5:
                    //已取消
                    holder.binding.statusText.setText(context.getString(R.string.canceled));
                    holder.binding.statusText.setTextColor(context.getColor(R.color.color_c1c1c1));
                    break;
                case 6:
                    //未发货
                    holder.binding.statusText.setText(context.getString(R.string.unshipped));
                    holder.binding.statusText.setTextColor(context.getColor(R.color.color_ff8217));
                    break;
                default:
                    holder.binding.statusText.setText("");
                    break;
            }

            // The listener captures the row bound here and opens its detail screen by id;
            // rebinding the holder replaces it with the new row's listener.
            holder.binding.detailLayout.setOnClickListener(v -> {
                RMADetailActivity.startActivity(context,rmaQueryDataBean.getId());
            });
        }

        @Override
        public int getItemCount() {
            // Guards against a null list, though the activity always passes its non-null list.
            return rmaQueryDataBeans == null ? 0 : rmaQueryDataBeans.size();
        }
    }
}
