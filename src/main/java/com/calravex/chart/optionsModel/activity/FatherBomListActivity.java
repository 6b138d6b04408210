/*
 * Lists bill-of-materials entries fetched by the AiBomPre presenter, with pull-to-refresh paging,
 * a debounced name search, a scenario filter popup, a reverse-order toggle and per-item open, edit
 * and delete actions. Requests go out through mPresenter.getBomList with PULL_DOWN or PULL_UP, and
 * results come back in resultData, which fills bomList, the list the adapter renders by reference.
 * The scenario filter edits the static mScenarioList. A deep-cloned snapshot is taken before the
 * popup opens and restored on every way of closing it except Done. Edit and delete act on the row
 * position stored in index when that row's more button was tapped.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.base.BaseActivity;
import com.calravex.bean.AiBomQueryDataBean;
import com.calravex.bean.AiBomTagBean;
import com.calravex.bean.BomListBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.dao.view.AutoLoadRecyclerView;
import com.calravex.dao.view.VRefreshFooterView;
import com.calravex.presenter.AiBomPre;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AiBomView;
import unnamed.DateUtils;
import unnamed.DensityUtils;
import unnamed.DeletePopWindow;
import unnamed.DividerItemDecoration;
import unnamed.FatherBomListBinding;
import unnamed.FilterPopup;
import unnamed.HeaderFooterAdapter;
import unnamed.ItemBomBaseListBinding;
import unnamed.LoadingPopup;
import unnamed.MorePopupWindow;
import unnamed.RefreshEvent;

public class FatherBomListActivity extends BaseActivity<AiBomPre> implements AiBomView {
    private FatherBomListBinding binding;
    /**
     * Shared by reference with BomBaseAdapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<BomListBean> bomList = new ArrayList<>();// 总数据
    private DeletePopWindow deletePopWindow;
    private MorePopupWindow editDeletePopWindow;
    private FilterPopup mScenarioFitterPopWindow;
    /**
     * Filled alongside bomList with the same items, but the sort toggle never reverses it.
     */
    private List<BomListBean> mDefaultSortBomList = new ArrayList<>();
    /**
     * Static, so every instance and any other class see the same nine tags; initScenarioList
     * refills it in onCreate, which clears all checks. A tag's position in this list is the
     * scenario code sent as the filter.
     */
    public static List<AiBomTagBean> mScenarioList = new ArrayList<>();
    /**
     * Deep copies taken in showFitterPopWindow so the popup's edits to mScenarioList can be
     * undone.
     */
    private List<AiBomTagBean> mBeforePopShowScenarioList = new ArrayList<>();
    private LoadingPopup mLoadingUpView;
    private HeaderFooterAdapter mWrapperAdapter;
    /**
     * Adapter position of the row whose more button was last tapped; both the edit and delete
     * listeners read it.
     */
    private int index;
    /**
     * Current scenario filter; null means no filter and is passed as-is to every refresh and page
     * load.
     */
    private AiBomQueryDataBean mAiBomQueryDataBean;
    /**
     * Holds DEFAULT_TYPE or RISE_TYPE; resultData resets it to DEFAULT_TYPE on each PULL_DOWN.
     */
    private int sort;
    private int DEFAULT_TYPE = 0;
    private int RISE_TYPE = 1;
    private int DROP_TYPE = 2;
    /**
     * These two flags tell the dismiss listener whether the popup already handled its own close,
     * so the snapshot is restored only once.
     */
    private boolean popDoneClicked = false;
    private boolean screenTouched = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(false).init();
        // Paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
        binding = FatherBomListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
    }

    private void initView() {
        mLoadingUpView = new LoadingPopup(this);
        binding.filterArrow.setBackgroundResource(R.mipmap.spinner_down_666);
        binding.content.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mWrapperAdapter = new HeaderFooterAdapter(new BomBaseAdapter(this, bomList));
        binding.content.recyclerView.setAdapter(mWrapperAdapter);
        binding.content.recyclerView.addItemDecoration(new DividerItemDecoration(this, 0, getResources().getColor(R.color.Grey_100), DensityUtils.dpToPx(12.0F), DensityUtils.dpToPx(12.0F), true));
        // Both callbacks end the pull indicator at once and leave progress display to showLoading;
        // PULL_DOWN replaces the list and PULL_UP appends the next page.
        binding.content.recyclerView.setRefreshLayout(binding.content.refreshLayout, new AutoLoadRecyclerView.LoadListener() {
            @Override
            public void onRefresh() {
                binding.content.recyclerView.finishRefreshing();
                mPresenter.getBomList(mAiBomQueryDataBean, PULL_DOWN);
            }

            @Override
            public void onLoadMore() {
                binding.content.recyclerView.finishRefreshing();
                mPresenter.getBomList(mAiBomQueryDataBean, PULL_UP);
            }
        });
        binding.content.recyclerView.scrollToTop();
        //新增
        binding.addBomButton.setOnClickListener(v -> CreateAiBomActivity.startActivity(this));
        binding.emptyAddButton.setOnClickListener(v -> CreateAiBomActivity.startActivity(this));
        //筛选
        binding.filterButton.setOnClickListener(v -> showFitterPopWindow(v));
        //排序
        binding.sortButton.setOnClickListener(v -> {
            // Reversing in place flips the order without refetching, so pressing twice returns the
            // original order; any other sort value is ignored.
            if (sort == DEFAULT_TYPE) {
                binding.sortIcon.setImageResource(R.mipmap.sort_on);
                sort = RISE_TYPE;
                Collections.reverse(bomList);
                mWrapperAdapter.notifyDataSetChanged();
            } else if (sort == RISE_TYPE) {
                binding.sortIcon.setImageResource(R.mipmap.sort_down);
                sort = DEFAULT_TYPE;
                Collections.reverse(bomList);
                mWrapperAdapter.notifyDataSetChanged();
            }
        });
        //输入框搜索监听
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancels the pending search so only the text present 300 ms after the last
                // keystroke is searched: typing "a" then "b" 100 ms apart runs one search for
                // "ab". Passing null also drops anything else posted on this handler.
                handler.removeCallbacksAndMessages(null);
                //防重处理，当用户输入未间断300ms则判定并非断句，执行后续加载
                handler.postDelayed(() -> {
                    String inputStr = s.toString();
                    searchBom(inputStr);
                }, 300);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        initScenarioList();
    }

    /**
     * Puts mScenarioList back to the snapshot taken when the popup opened, cloning again so the
     * snapshot itself stays untouched for a later restore.
     */
    private void recoverPopupData() {
        mScenarioList.clear();
        for (int i = 0; i < mBeforePopShowScenarioList.size(); i++) {
            mScenarioList.add(mBeforePopShowScenarioList.get(i).deepClone());
        }
    }

    /**
     * Empty text reloads the first page from the presenter with the current filter. Otherwise
     * matches are taken from bomList as it stands, so each non-empty search narrows the previous
     * result, and deleting characters does not widen it until the box is cleared. Matching is a
     * case-sensitive substring test on the name.
     */
    private void searchBom(String inputStr) {
        if (inputStr.equals("")) {
            mPresenter.getBomList(mAiBomQueryDataBean, PULL_DOWN);
        } else {
            List<BomListBean> searchResultList = new ArrayList<>();
            for (int i = 0; i < bomList.size(); i++) {
                if (bomList.get(i).getBomName().contains(inputStr)) {
                    searchResultList.add(bomList.get(i));
                }
            }
            bomList.clear();
            bomList.addAll(searchResultList);
            mDefaultSortBomList.clear();
            mDefaultSortBomList.addAll(searchResultList);
            // With no matches the footer is dropped so the empty layout is the only thing shown.
            if (bomList.size() == 0) {
                mWrapperAdapter.removeFooter();
            }
            mWrapperAdapter.notifyDataSetChanged();
            if (bomList != null && bomList.size() > 0) {
                binding.bomListLayout.setVisibility(View.VISIBLE);
                binding.emptyLayout.setVisibility(View.GONE);
            } else {
                binding.bomListLayout.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Both flags are reset first because the same fields serve every opening of the popup.
     */
    private void showFitterPopWindow(View view) {
        popDoneClicked = false;
        screenTouched = false;
        //打开弹窗前需要保存数据，弹窗关闭和确定响应可能不是同一个方法
        mBeforePopShowScenarioList.clear();
        for (int i = 0; i < mScenarioList.size(); i++) {
            mBeforePopShowScenarioList.add(mScenarioList.get(i).deepClone());
        }
        // Done collects the positions of checked tags; with office and hotel checked the list is
        // [1, 4], sent as the scenario filter for a fresh first page. No checked tags clears the
        // filter and reloads everything.
        mScenarioFitterPopWindow = new FilterPopup(this, () -> {
            popDoneClicked = true;
            List<Integer> scenarioList = new ArrayList<>();
            for (int i = 0; i < mScenarioList.size(); i++) {
                if (mScenarioList.get(i).isChecked()) {
                    scenarioList.add(i);
                }
            }
            if (scenarioList.size() > 0) {
                mAiBomQueryDataBean = new AiBomQueryDataBean();
                mAiBomQueryDataBean.setScenarlos(scenarioList);
                mPresenter.getBomList(mAiBomQueryDataBean, PULL_DOWN);
                binding.filterArrow.setBackgroundResource(R.mipmap.spinner_down_8217);
            } else {
                binding.filterArrow.setBackgroundResource(R.mipmap.spinner_down_666);
                mAiBomQueryDataBean = null;
                mPresenter.getBomList(null, PULL_DOWN);
            }
        }, new FilterPopup.CancelListener() {
            // Unchecks every tag in place but leaves the snapshot alone, so closing without Done
            // afterwards still restores the earlier choice.
            @Override
            public void onCancelClick() {
                for (int i = 0; i < mScenarioList.size(); i++) {
                    mScenarioList.get(i).setChecked(false);
                }
            }
        }, new FilterPopup.OutsideTouchListener() {
            // Restores right away and marks the close as handled so onDismiss does not restore
            // again.
            @Override
            public void onTouchOutside() {
                screenTouched = true;
                recoverPopupData();
            }
        }, getString(R.string.select_scenario), getString(R.string.reset), getString(R.string.done));
        mScenarioFitterPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Covers any other close, so changes not confirmed with Done are dropped.
                if (!popDoneClicked && !screenTouched) {
                    recoverPopupData();
                }
            }
        });
        mScenarioFitterPopWindow.showAtLocation(view, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    /**
     * The order here fixes the codes 0 to 8 used both by the filter's index list and by
     * onBindViewHolder's scenario mapping; adding or moving a tag must keep the two in step.
     */
    private void initScenarioList() {
        mScenarioList.clear();
        AiBomTagBean scenario0 = new AiBomTagBean(getString(R.string.universal), false);
        mScenarioList.add(scenario0);
        AiBomTagBean scenario1 = new AiBomTagBean(getString(R.string.office), false);
        mScenarioList.add(scenario1);
        AiBomTagBean scenario2 = new AiBomTagBean(getString(R.string.villa), false);
        mScenarioList.add(scenario2);
        AiBomTagBean scenario3 = new AiBomTagBean(getString(R.string.retail_shop), false);
        mScenarioList.add(scenario3);
        AiBomTagBean scenario4 = new AiBomTagBean(getString(R.string.hotel), false);
        mScenarioList.add(scenario4);
        AiBomTagBean scenario5 = new AiBomTagBean(getString(R.string.restaurant), false);
        mScenarioList.add(scenario5);
        AiBomTagBean scenario6 = new AiBomTagBean(getString(R.string.warehouse), false);
        mScenarioList.add(scenario6);
        AiBomTagBean scenario7 = new AiBomTagBean(getString(R.string.factory), false);
        mScenarioList.add(scenario7);
        AiBomTagBean scenario8 = new AiBomTagBean(getString(R.string.school), false);
        mScenarioList.add(scenario8);
    }

    private void initActionBar() {
        TextView title = findViewById(R.id.tv_title_center);
        title.setText(getString(R.string.bom));
        ImageView iv_back = findViewById(R.id.iv_title_left);
        iv_back.setOnClickListener(v -> finish());
        // Mirrors the back arrow horizontally for a right-to-left layout.
        if(ConfigServer.IS_ARABIC){
            iv_back.setScaleX(-1);
        }
    }

    /**
     * PULL_DOWN starts over by clearing both lists and resetting the order indicator, since a new
     * first page arrives unreversed; any other type appends. A page of 20 or more enables further
     * loading. A shorter page disables it and, if not empty, adds a "no more" footer: 7 items
     * gives the footer, while 0 items gives no footer. The footer is removed first so two short
     * pages cannot stack two footers.
     */
    @Override
    public void resultData(int type, List<BomListBean> datas) {
        if (PULL_DOWN == type) {
            bomList.clear();
            mDefaultSortBomList.clear();
            sort = DEFAULT_TYPE;
            binding.sortIcon.setImageResource(R.mipmap.sort_down);
        }
        bomList.addAll(datas);
        mDefaultSortBomList.addAll(datas);
        if (bomList != null && bomList.size() > 0) {
            binding.bomListLayout.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
        } else {
            binding.bomListLayout.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
        }
        boolean canLoadMore = datas.size() >= 20;
        binding.content.recyclerView.setLoadMoreEnabled(canLoadMore);
        mWrapperAdapter.removeFooter();
        if (!canLoadMore && !datas.isEmpty()) {
            VRefreshFooterView footerView = new VRefreshFooterView(this);
            footerView.showNoMore();
            footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPxInt(120)));
            mWrapperAdapter.setFooterView(footerView);
        }
        mWrapperAdapter.notifyDataSetChanged();
    }

    /**
     * Only scrolls to the top; the list itself is not reloaded here.
     */
    @Override
    public void deleteSuccessful() {
        binding.content.recyclerView.scrollToTop();
    }

    @Override
    public void showLoading() {
        showLoadingUpView(mLoadingUpView);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(mLoadingUpView);
    }

    @NonNull
    @Override
    public AiBomPre getPresenter() {
        return new AiBomPre(this, this);
    }

    /**
     * Anchored at the root view, so where it appears does not depend on which row was chosen.
     */
    private void showPopWindow(View v) {
        deletePopWindow = new DeletePopWindow(this, new DeleteClickListener(), "", getString(R.string.delete_bom_tip), getString(R.string.cancel), getString(R.string.confirm));
        deletePopWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    public class DeleteClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Dismisses first for every button; only the confirm button deletes, using the row
            // recorded in index.
            deletePopWindow.dismiss();
            switch (view.getId()) {
                case R.id.btn_sure:
                    mPresenter.deleteBom(bomList.get(index).getId());
                    break;
                default:
                    break;
            }
        }
    }

    public class BomBaseAdapter extends RecyclerView.Adapter<BomBaseAdapter.ViewHolder> {
        private Context context;
        private List<BomListBean> bomListBean;

        public BomBaseAdapter(Context context, List<BomListBean> bomListBean) {
            this.context = context;
            this.bomListBean = bomListBean;
        }

        @Override
        public BomBaseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bom_base_list_layout, parent, false);
            ViewHolder vh = new BomBaseAdapter.ViewHolder(view);
            return vh;
        }

        /**
         * Scenario codes 0 to 8 each set a label and image; any other code sets neither, so a
         * recycled holder keeps the previous row's values.
         */
        @Override
        public void onBindViewHolder(@NonNull BomBaseAdapter.ViewHolder holder, int position) {
            final BomListBean bom = bomListBean.get(position);
            int scenaList = bom.getScenarlo();
            if (0 == scenaList) {
                holder.binding.scenarioText.setText(R.string.universal);
                holder.binding.bomImage.setImageResource(R.mipmap.bom_universals);
            } else if (1 == scenaList) {
                holder.binding.scenarioText.setText(R.string.office);
                holder.binding.bomImage.setImageResource(R.mipmap.bom_offices);

            } else if (2 == scenaList) {
                holder.binding.scenarioText.setText(R.string.villa);
                holder.binding.bomImage.setImageResource(R.mipmap.bom_villas);
            } else if (3 == scenaList) {
                holder.binding.scenarioText.setText(R.string.retail_shop);
                holder.binding.bomImage.setImageResource(R.mipmap.bom_retail_shops);
            } else if (4 == scenaList) {
                holder.binding.scenarioText.setText(R.string.hotel);
                holder.binding.bomImage.setImageResource(R.mipmap.bom_hotels);
            } else if (5 == scenaList) {
                holder.binding.scenarioText.setText(R.string.restaurant);
                holder.binding.bomImage.setImageResource(R.mipmap.bom_restaurants);
            } else if (6 == scenaList) {
                holder.binding.scenarioText.setText(R.string.warehouse);
                holder.binding.bomImage.setImageResource(R.mipmap.bom_warehouses);
            } else if (7 == scenaList) {
                holder.binding.scenarioText.setText(R.string.factory);
                holder.binding.bomImage.setImageResource(R.mipmap.bom_factorys);
            } else if (8 == scenaList) {
                holder.binding.scenarioText.setText(R.string.school);
                holder.binding.bomImage.setImageResource(R.mipmap.bom_schools);
            }
            holder.binding.bomNameText.setText(bom.getBomName());
            holder.binding.createTimeText.setText(DateUtils.isoToDateTime(bom.getCreateTime()));
            holder.itemView.setOnClickListener(v -> {
                // Type 0 opens the recommendation screen and every other type the preview screen;
                // the edit action routes the same way.
                if(bom.getBomType() == 0){
                    BomRecommendActivity.startActivity(FatherBomListActivity.this, bom.getId());
                }else{
                    BomPreviewActivity.startActivity(FatherBomListActivity.this, bom.getId());
                }
            });
            //更多操作弹框
            holder.binding.moreButton.setOnClickListener(v -> {
                editDeletePopWindow = new MorePopupWindow(context, new MoreClickListener(), 0);
                editDeletePopWindow.showAsDropDown(holder.binding.moreIcon, 0, 0);
                // Taken from the holder when tapped, not from the bind-time position, so it
                // reflects where the row is at the time of the tap.
                index = holder.getAdapterPosition();
            });
        }

        @Override
        public int getItemCount() {
            return bomListBean == null ? 0 : bomListBean.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private ItemBomBaseListBinding binding;

            public ViewHolder(View v) {
                super(v);
                binding = ItemBomBaseListBinding.bind(v);
            }
        }
    }

    /**
     * Runs on the main thread because it touches views; each posted RefreshEvent just scrolls the
     * list to the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(RefreshEvent message) {
        binding.content.recyclerView.scrollToTop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending debounced search so searchBom cannot run after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);

    }

    /**
     * Request types handed to getBomList; resultData treats PULL_DOWN as a replace and anything
     * else as an append.
     */
    public static final int PULL_DOWN = 100;
    public static final int PULL_UP = PULL_DOWN + 1;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, FatherBomListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back while the filter popup is open discards its unconfirmed changes before the activity
        // finishes.
        if (mScenarioFitterPopWindow != null && mScenarioFitterPopWindow.isShowing()) {
            recoverPopupData();
        }
        super.onBackPressed();
    }

    public class MoreClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Edit routes by bom type like a row tap; delete opens a confirmation instead of
            // deleting directly.
            editDeletePopWindow.dismiss();
            switch (view.getId()) {
                case R.id.edit:
                    if(bomList.get(index).getBomType() == 0){
                        RecommendBomEditActivity.startActivity(FatherBomListActivity.this, bomList.get(index).getId());
                    }else{
                        BomPreviewEditActivity.startActivity(FatherBomListActivity.this, bomList.get(index).getId());
                    }
                    break;
                case R.id.delete:
                    showPopWindow(binding.getRoot());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Created when the activity is constructed, so it posts to that thread's looper, the main
     * thread for an activity.
     */
    private Handler handler = new Handler();
}
