/*
 * Hosts a product browser that pages through first-level categories and keeps a running BOM list
 * with a count badge. initViews asks the presenter for categories, and resultFirstCategory builds
 * a pager with one ProductInnerFragment per category. The cart state in bomList and bomTotal is
 * updated by EventBus subscribers, which are registered in onCreateView and unregistered in
 * onDestroyView. The BOM screen, the selection popup and the comparison screen read that state.
 * currentPage, set while the pager scrolls, chooses which category those screens receive, and
 * comparison mode swaps the toolbar and posts mode events.
 */
package com.calravex.ui.fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.calravex.base.BaseFragment;
import com.calravex.bean.AtUseProductBean;
import com.calravex.bean.FirstCategoryBean;
import com.calravex.chart.optionsModel.activity.BomListActivity;
import com.calravex.chart.optionsModel.activity.FatherBomListActivity;
import com.calravex.chart.optionsModel.activity.ProductComparisonActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.HomeFragmentPre;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.CartChangeEvent;
import unnamed.CartClearEvent;
import unnamed.CartItemEvent;
import unnamed.CartSyncEvent;
import unnamed.CompareModeEvent;
import unnamed.FirstCategoryCallback;
import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.GuideDialog;
import unnamed.KeyValueStore;
import unnamed.LoadingPopup;
import unnamed.ProductBinding;
import unnamed.ProductPageEvent;
import unnamed.ProductSelectPopup;
import unnamed.ToastUtils;
import unnamed.VsModeEvent;

public class ProductFragment extends BaseFragment<HomeFragmentPre> implements FirstCategoryCallback {
    public ProductBinding binding;
    /**
     * Set to the fragment whose view was most recently created, so getInstance returns null until
     * onCreateView has run once.
     */
    public static ProductFragment instance;

    public static ProductFragment getInstance() {
        return instance;
    }
    /**
     * Index into categories, written from onPageScrolled, so during a drag it follows the first
     * visible page and not only the page that is settled.
     */
    public int currentPage;

    /**
     * BOM弹窗列表
     */
    public ProductSelectPopup bomPopup;
    /**
     * BOM列表
     */
    public List<AtUseProductBean> bomList = new ArrayList<>();
    /**
     * 当前选中类目的产品列表
     */
    public List<AtUseProductBean> categoryProducts = new ArrayList<>();


    /**
     * Products chosen for comparison. openCompare clears it, setCompareList can replace it, and
     * startComparison needs at least two entries.
     */
    public List<AtUseProductBean> compareList = new ArrayList<>();
    public List<FirstCategoryBean> categories = new ArrayList<>();

    public CategoryPagerAdapter pagerAdapter;
    /**
     * Sum of getNum over bomList, or the total carried by a CartSyncEvent. A positive value shows
     * the badge and the active BOM button.
     */
    public int bomTotal =0;

    public LoadingPopup loadingView;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
        }
    };

    /**
     * Builds one page per category from the list it is given, keeping that list reference, and
     * uses each category's name as its tab title.
     */
    public static class CategoryPagerAdapter extends FragmentPagerAdapter {
        public final List<FirstCategoryBean> categories;

        public CategoryPagerAdapter(FragmentManager fm, List<FirstCategoryBean> categories) {
            super(fm);
            this.categories = categories;
        }

        @Override
        public int getCount() {
            return categories.size();
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when no fragment exists yet for the position,
            // so each page is built once per fragment manager and then reused.
            return ProductInnerFragment.newInstance(categories.get(position),position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return categories.get(position).getCategoryName();
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
        }
    }

    private void openBomList(View view) {
        // 去掉数量为0的产品
        for (int i = bomList.size() - 1; i >= 0; i--) {
            if (bomList.get(i).getNum() == 0) {
                bomList.remove(i);
            }
        }
        // When every entry had a quantity of zero the list is now empty, and the click does
        // nothing.
        if(bomList.size()>0) {
            BomListActivity.startActivity(getContext(), bomList);
        }
    }

    private void openCompare(View view) {
        // 首次进入对比模式时显示引导页
        if(!KeyValueStore.getBoolean("KEY_GLOBAL_FILE", "is_guide")) {
            KeyValueStore.put("KEY_GLOBAL_FILE", "is_guide", true);
            new GuideDialog.Builder(getActivity())
                    .setLayout(R.layout.activity_use_guide)
                    .setDismissViewId(R.id.go)
                    .setCancelable(false)
                    .show();
        }

        // Starts each comparison session with no selection, so picks from an earlier session are
        // not carried over.
        compareList.clear();

        // Hides the pages, the BOM button and search, shows the compare buttons, and tells
        // subscribers comparison is on. CompareModeEvent(false) means not normal mode.
        // closeCompare reverses each step.
        binding.llAddvsTwoButton.setVisibility(View.VISIBLE);
        binding.pageLayout.setVisibility(View.GONE);
        EventBus.getDefault().post(new VsModeEvent("OPEN_VS"));
        binding.rlBom.setVisibility(View.GONE);
        binding.llSearch.setVisibility(View.GONE);
        EventBus.getDefault().post(new CompareModeEvent(false));
    }

    private void closeCompare(View view) {
        binding.llAddvsTwoButton.setVisibility(View.GONE);
        binding.pageLayout.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new VsModeEvent("CLOSE_VS"));
        binding.rlBom.setVisibility(View.VISIBLE);
        binding.llSearch.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new CompareModeEvent(true));
    }

    private void startComparison(View view) {
        // The chosen products go out together with the current page's category and the current
        // bomTotal.
        if(compareList.size()>=2){
            ProductComparisonActivity.startActivity(getContext(),compareList,categories.get(currentPage),bomTotal);
        }else{
            ToastUtils.show(getContext(),getString(R.string.select_2_products_least));
        }

    }


    private void openFatherBomList(View view) {
        FatherBomListActivity.startActivity(getContext());
        // The presenter records the visit after the screen has been launched.
        mPresenter.addRecord();
    }

    private void onShowBomPopupClick(View v) {
        showBomPopup(v);
    }

    /**
     * 步骤1：创建Fragment对象的工厂方法，通常命名为newInstance
     *
     * @return ProductFragment
     */
    public static ProductFragment newInstance() {
        return new ProductFragment();
    }

    /**
     * 步骤2：创建Presenter对象：必须
     *
     * @return HomeFragmentPre
     */
    @Override
    public HomeFragmentPre getPresenter() {
        return new HomeFragmentPre(getActivity(), this);
    }

    /**
     * Prunes zero-quantity entries the same way openBomList does. It needs categories to be
     * loaded, because the popup receives the category at currentPage.
     */
    public final void showBomPopup(View view) {
        for (int i = bomList.size() - 1; i >= 0; i--) {
            if (bomList.get(i).getNum() == 0) {
                bomList.remove(i);
            }
        }
        bomPopup = new ProductSelectPopup(getActivity(), bomList,categories.get(currentPage));
        bomPopup.showAtLocation(view, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void setCompareList(List<AtUseProductBean> list) {
        // Replaces the reference, so a later clear in openCompare empties the caller's list
        // itself.
        compareList = list;
    }

    //显示加载条
    @Override
    public void showLoading() {
        showLoadingUpView(loadingView);
    }

    //结束加载条
    @Override
    public void dismissLoading() {
        dismissLoadingUpView(loadingView);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        instance = this;

        EventBus.getDefault().register(this);

        // Inflated before initViews, which sets listeners on the binding's views.
        binding = ProductBinding.inflate(getLayoutInflater());

        initViews();

        return binding.getRoot();
    }

    public final void initViews() {
        //展示一级分类列表
        mPresenter.getFirstCategory();
        loadingView=new LoadingPopup(getActivity());
        binding.rlBom.setOnClickListener(this::openBomList);
        binding.rlVs.setOnClickListener(this::openCompare);
        binding.tvCancel.setOnClickListener(this::closeCompare);
        binding.ivVs.setOnClickListener(this::startComparison);
        binding.rlAiBom.setOnClickListener(this::openFatherBomList);
        binding.tvSearch.setOnClickListener(this::onShowBomPopupClick);
        // The BOM button starts grey until a cart event brings bomTotal above zero.
        binding.tvBom.setBackgroundResource(R.mipmap.bom_gay_bt);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                ProductFragment.setCurrentPage(ProductFragment.this, i);
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Static helper used by the page listener. It returns the page it stored.
     */
    public static int setCurrentPage(ProductFragment f,int page) {
        f.currentPage =page;
        return page;
    }

    @Override
    public void onDestroyView() {
        // Unregistering here stops event handlers from reaching the binding after the view is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.lavProductVs.clearAnimation();
        binding.lavAiBom.clearAnimation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(CartChangeEvent eventdata) {

        // Any entry with the same id is removed, then the product is appended, so an updated
        // product moves to the end. Example: [A(2), B(1)] plus B(3) gives [A(2), B(3)], total 5,
        // and the badge shows "5". Zero-quantity entries are kept here and pruned when the list is
        // opened.
        if (eventdata != null) {
            AtUseProductBean obj = eventdata.getProduct();
            for (int i = bomList.size() - 1; i >= 0; i--) {
                if (obj.getId() == bomList.get(i).getId()) {
                    bomList.remove(i);
                    break;
                }
            }
            bomList.add(obj);

            bomTotal = 0;
            for (int index = 0; index < bomList.size(); index++) {
                bomTotal += bomList.get(index).getNum();
            }
            if (bomTotal > 0) {
                binding.tvBom.setBackgroundResource(R.mipmap.bom_bt);
                binding.tvCartCount.setText(""+bomTotal);
                binding.tvCartCount.setVisibility(View.VISIBLE);
            } else {
                binding.tvBom.setBackgroundResource(R.mipmap.bom_gay_bt);
                binding.tvCartCount.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Animations run only while the fragment is resumed, and onResume starts them again.
        binding.lavProductVs.pauseAnimation();
        binding.lavAiBom.pauseAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.lavProductVs.playAnimation();
        binding.lavAiBom.playAnimation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(CartItemEvent eventdata) {

        // Handled exactly like CartChangeEvent: replace by id, append, recount, then refresh the
        // badge.
        if (eventdata != null) {
            AtUseProductBean obj = eventdata.getProduct();
            for (int i = bomList.size() - 1; i >= 0; i--) {
                if (obj.getId() == bomList.get(i).getId()) {
                    bomList.remove(i);
                    break;
                }
            }
            bomList.add(obj);

            bomTotal = 0;
            for (int index = 0; index < bomList.size(); index++) {
                bomTotal += bomList.get(index).getNum();
            }

            if (bomTotal > 0) {
                binding.tvBom.setBackgroundResource(R.mipmap.bom_bt);
                binding.tvCartCount.setText(""+bomTotal);
                binding.tvCartCount.setVisibility(View.VISIBLE);
            } else {
                binding.tvBom.setBackgroundResource(R.mipmap.bom_gay_bt);
                binding.tvCartCount.setVisibility(View.GONE);
            }
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(CartSyncEvent eventdata) {

        if (eventdata != null) {

            final List<AtUseProductBean> rawList = eventdata.getList();
            // The total comes from the event rather than being summed from the list. The badge is
            // set before the list is replaced.
            bomTotal = eventdata.getTotal();

            if (bomTotal > 0) {
                binding.tvBom.setBackgroundResource(R.mipmap.bom_bt);
                binding.tvCartCount.setText(""+bomTotal);
                binding.tvCartCount.setVisibility(View.VISIBLE);
            } else {
                binding.tvCartCount.setVisibility(View.GONE);
                binding.tvBom.setBackgroundResource(R.mipmap.bom_gay_bt);
            }

            // Clearing and refilling keeps the same list object, then entries with zero quantity
            // are dropped.
            bomList.clear();
            bomList.addAll(rawList);
            for (int index = bomList.size() - 1; index >= 0; index--) {
                if (bomList.get(index).getNum() == 0) {
                    bomList.remove(index);
                }
            }
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(ProductPageEvent eventdata) {
        if (eventdata != null) {
            // An event for the current page replaces the list. Events for other pages are ignored.
            if(currentPage==eventdata.getPage()){
                // Clearing and refilling keeps the same list object. Entries from earlier events
                // for this page are not merged.
                categoryProducts.clear();

                categoryProducts.addAll(eventdata.getList());
            }
        }
    }

    /**
     * 加载所有一级类目
     *
     * @param eventdata 一级类目列表
     */
    @Override
    public void resultFirstCategory(List<FirstCategoryBean> eventdata) {
        // For right-to-left layouts the list is reversed in place, so the first category ends up
        // last, and the last tab is selected below.
        if (ConfigServer.IS_ARABIC) {
            Collections.reverse(eventdata);
        }
        categories.clear();
        categories.addAll(eventdata);
        //分类列表适配器
        pagerAdapter = new CategoryPagerAdapter(getChildFragmentManager(), eventdata);
        binding.viewPager.setAdapter(pagerAdapter);
        // Keeps every page alive. Five categories give a limit of 4. For one or no category the
        // value falls below 1, and ViewPager raises it to 1.
        binding.viewPager.setOffscreenPageLimit(eventdata.size() -1);
        binding.slidingTab.setViewPager(binding.viewPager);
        if(ConfigServer.IS_ARABIC){
            binding.slidingTab.setCurrentTab(eventdata.size() - 1);
        }else{
            binding.slidingTab.setCurrentTab(0);
        }

    }


    /**
     * BOM列表清空监听，用于清空BOM列表
     *
     * @param eventdata 清空事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(CartClearEvent eventdata) {

        // Resets both the total and the list and shows the empty badge state, without any per-item
        // events.
        bomTotal = 0;
        bomList.clear();
        binding.tvBom.setBackgroundResource(R.mipmap.bom_gay_bt);
        binding.tvCartCount.setVisibility(View.GONE);
    }

    /**
     * 对比模式切换事件
     * @param eventdata true 非对比模式
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(CompareModeEvent eventdata) {

    }

}
