/*
 * Lets the user pick products on a paged, category-tabbed screen and returns the picks to the
 * calling screen as serialized product entries. initData reads the entries passed in the intent,
 * groups them by first-level category and deepest subcategory, then flattens them into
 * productListForIntent. That one list object is handed to the search popup and to every tab
 * fragment. The fragments and popup report the current selection through EventBus events, and
 * confirming turns the latest reported selection into the activity result. A copy of the static
 * list BomPreviewEditActivity.oftenChangeOneBomWithOneKindProductList is kept so that leaving by
 * back, cancel or the title icon puts that list back as it was on entry.
 */
package com.calravex.chart.optionsModel.activity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.calravex.base.BaseActivity;
import com.calravex.bean.AtUseProductBean;
import com.calravex.bean.FirstCategoryBean;
import com.calravex.bean.OneBomWithOneKindProductBean;
import com.calravex.bean.SomeCategoryAndProductListBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.AddBomProductPre;
import com.calravex.ui.fragment.BomProductFragment;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityAddBomProductBinding;
import unnamed.AddBomProductView;
import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.LoadingPopup;
import unnamed.ProductListEvent;
import unnamed.ProductSearchPopup;
import unnamed.ProductSelectedEvent;
import unnamed.SerializableUtils;

public class AddBomProductActivity extends BaseActivity<AddBomProductPre> implements AddBomProductView {
    private ActivityAddBomProductBinding binding;
    private ProductSearchPopup bomPopWindow;
    private LoadingPopup mLoadingUpView;
    /**
     * Passed to setResult in place of RESULT_OK, so the caller must check for 111 to read the
     * returned entries.
     */
    private static final int RESULT_CODE = 111;
    /**
     * Holds the flattened products from the intent until confirm, then the deduplicated selection.
     * The popup and each tab fragment receive this same list object, not a copy.
     */
    private List<AtUseProductBean> productListForIntent = new ArrayList<>();
    private List<SomeCategoryAndProductListBean> someCategoryAndProductListBeanList = new ArrayList<>();
    /**
     * Latest selection reported by an event. Each event replaces the whole content, so only the
     * last event counts.
     */
    private List<AtUseProductBean> productListBeanList = new ArrayList<>();
    private ProductTabAdapter productTabAdapter;
    /**
     * Read from the intent extra "bom_id", or -1 when that extra is absent.
     */
    private int bomId;
    /**
     * Copy of the static BomPreviewEditActivity list taken on entry, used to restore it when the
     * user leaves without confirming.
     */
    private List<OneBomWithOneKindProductBean> tempList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first so events posted by fragments or the popup reach helloEventBus. It is
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);
        binding = ActivityAddBomProductBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        // initData fills productListForIntent before initView requests the categories, so the list
        // is populated before any fragment or popup is built from it.
        initData();
        initView();
        // addAll copies the element references into a new list. Clearing the static list later
        // does not empty tempList, but changes made inside the shared bean objects are not undone.
        tempList.addAll(BomPreviewEditActivity.oftenChangeOneBomWithOneKindProductList);
    }


    /**
     * Flattens the category tree into productListForIntent by recursion. An entry with a non-null
     * child list is descended into, and any entry with a non-null productList adds its own
     * products as well. Results are appended, never cleared here.
     */
    private void addData(List<SomeCategoryAndProductListBean> someCategoryAndProductListBeanList) {
        if (someCategoryAndProductListBeanList.size() > 0) {
            for (int i = 0; i < someCategoryAndProductListBeanList.size(); i++) {
                if (someCategoryAndProductListBeanList.get(i).getProductAndCategoryBean() != null) {
                    // Child categories are flattened before the entry's own products. With
                    // children [sub 5: A, C] and own products [B], the output order is A, C, B.
                    addData(someCategoryAndProductListBeanList.get(i).getProductAndCategoryBean());
                }
                if (someCategoryAndProductListBeanList.get(i).getProductList() != null) {
                    for (int j = 0; j < someCategoryAndProductListBeanList.get(i).getProductList().size(); j++) {
                        productListForIntent.add(someCategoryAndProductListBeanList.get(i).getProductList().get(j));
                    }
                }
            }
        }
    }

    /**
     * Builds a new popup on every search click, giving it the shared productListForIntent, and
     * shows it at the top centre of the window.
     */
    private void bomPopWindow(View view) {
        bomPopWindow = new ProductSearchPopup(this, productListForIntent);
        bomPopWindow.showAtLocation(view, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        bomPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }


    /**
     * Gives one page per first-level category, each a BomProductFragment built from that category
     * and the shared product list.
     */
    public class ProductTabAdapter extends FragmentPagerAdapter {
        private List<FirstCategoryBean> tabList;

        public ProductTabAdapter(FragmentManager fm, List<FirstCategoryBean> tabList) {
            super(fm);
            this.tabList = tabList;
        }

        @Override
        public int getCount() {
            return tabList.size();
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when no fragment exists yet for the position,
            // so each fragment gets the list as it stood when it was first created.
            return BomProductFragment.newInstance(tabList.get(position), productListForIntent);
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position).getCategoryName();
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
        }

    }

    private void initActionBar() {
        TextView tv_center = findViewById(R.id.tv_title_center);
        tv_center.setText(getString(R.string.add_product));
        ImageView iv_left = findViewById(R.id.iv_title_left);
        iv_left.setOnClickListener(v -> {
            // Puts the static list back to its entry snapshot before closing, which discards any
            // changes made while this screen was open.
            BomPreviewEditActivity.oftenChangeOneBomWithOneKindProductList.clear();
            BomPreviewEditActivity.oftenChangeOneBomWithOneKindProductList.addAll(tempList);
            finish();
        });
        if (ConfigServer.IS_ARABIC) {
            iv_left.setScaleX(-1);   //水平翻转返回图标
        }
    }

    private void initData() {
        bomId = getIntent().getIntExtra("bom_id", -1);
        // The entries arrive under the class-name key, the same key confirm uses for the result.
        List<OneBomWithOneKindProductBean> oneBomWithOneKindProductBeanList = (List<OneBomWithOneKindProductBean>) SerializableUtils.cast(getIntent().getSerializableExtra((OneBomWithOneKindProductBean.class.getName())));
        // When no entries are passed, productListForIntent stays empty and the tabs start with
        // nothing preselected.
        if (oneBomWithOneKindProductBeanList.size() > 0) {
            Gson gson = new Gson();
            //按一级分类分组，有二、三级分类的商品再按子分类分组
            Map<Integer, SomeCategoryAndProductListBean> map = new LinkedHashMap<>();
            // Keyed by subcategory id across all first-level categories. LinkedHashMap keeps
            // first-appearance order, and that order becomes the flattened order.
            Map<Integer, SomeCategoryAndProductListBean> childMap = new LinkedHashMap<>();
            SomeCategoryAndProductListBean childBean;
            for (OneBomWithOneKindProductBean bean : oneBomWithOneKindProductBeanList) {
                // Each entry stores its product as a JSON snapshot. The parsed bean takes the
                // entry's quantity as its num.
                AtUseProductBean productBean = gson.fromJson(bean.getProductSnapshoot(), AtUseProductBean.class);
                productBean.setNum(bean.getQuantity());
                int id = 0;
                String name = null;
                // The third level wins over the second, and null or 0 means the level is absent.
                // For example, third 0 and second 12 give id 12, with the second-level name.
                if (productBean.getThreeLevelCategoryId() != null && productBean.getThreeLevelCategoryId() != 0) {
                    id = productBean.getThreeLevelCategoryId();
                    name = productBean.getThreeLevelCategoryName();
                } else if (productBean.getSecondLevelCategoryId() != null && productBean.getSecondLevelCategoryId() != 0) {
                    id = productBean.getSecondLevelCategoryId();
                    name = productBean.getSecondLevelCategoryName();
                }
                if (id != 0) {
                    // The existing child bean is already linked under its parent, so adding the
                    // product here also updates the tree.
                    if (childMap.containsKey(id)) {
                        childBean = childMap.get(id);
                        childBean.getProductList().add(productBean);

                    } else {
                        childBean = new SomeCategoryAndProductListBean();
                        childBean.setId(id);
                        childBean.setName(name);
                        List<AtUseProductBean> atUseProductBeanList = new ArrayList<>();
                        atUseProductBeanList.add(productBean);
                        childBean.setProductList(atUseProductBeanList);
                        childMap.put(id, childBean);
                    }

                    // Links the child under its first-level entry, creating that entry's child
                    // list the first time.
                    if (map.containsKey(productBean.getOneLevelCategoryId())) {
                        SomeCategoryAndProductListBean allUnClassBean = map.get(
                                productBean.getOneLevelCategoryId());
                        List<SomeCategoryAndProductListBean> someCategoryAndProductListBeanList =
                                allUnClassBean.getProductAndCategoryBean();
                        if (someCategoryAndProductListBeanList == null) {
                            someCategoryAndProductListBeanList = new ArrayList<>();
                            someCategoryAndProductListBeanList.add(childBean);
                            allUnClassBean.setProductAndCategoryBean(someCategoryAndProductListBeanList);
                        } else {
                            SomeCategoryAndProductListBean childTypeBeans = null;
                            for (int i = 0; i < someCategoryAndProductListBeanList.size(); i++) {
                                // Prevents the same subcategory from being linked twice when a
                                // later product of that subcategory arrives.
                                if (someCategoryAndProductListBeanList.get(i).getId() == childBean.getId()) {
                                    childTypeBeans = someCategoryAndProductListBeanList.get(i);
                                    break;
                                }
                            }
                            if (childTypeBeans == null) {
                                someCategoryAndProductListBeanList.add(childBean);
                            }
                        }
                    } else {
                        // A first-level entry created from a subcategory product has no
                        // productList until a product without a subcategory arrives.
                        SomeCategoryAndProductListBean productCategoryBean = new SomeCategoryAndProductListBean();
                        productCategoryBean.setId(productBean.getOneLevelCategoryId());
                        productCategoryBean.setName(productBean.getOneLevelCategoryName());
                        List<SomeCategoryAndProductListBean> someCategoryAndProductListBeanList = new ArrayList<>();
                        someCategoryAndProductListBeanList.add(childBean);
                        productCategoryBean.setProductAndCategoryBean(someCategoryAndProductListBeanList);
                        map.put(productBean.getOneLevelCategoryId(), productCategoryBean);
                    }
                } else {
                    // Products with no second- or third-level category go straight into the
                    // first-level entry's productList, which is created on first use.
                    if (map.containsKey(productBean.getOneLevelCategoryId())) {
                        if (map.get(productBean.getOneLevelCategoryId()).getProductList() == null) {
                            map.get(productBean.getOneLevelCategoryId()).setProductList(new ArrayList<>());
                        }
                        map.get(productBean.getOneLevelCategoryId()).getProductList().add(productBean);
                    } else {
                        SomeCategoryAndProductListBean unClassBean = new SomeCategoryAndProductListBean();
                        unClassBean.setId(productBean.getOneLevelCategoryId());
                        unClassBean.setName(productBean.getOneLevelCategoryName());
                        List<AtUseProductBean> someCategoryAndProductListBeanList = new ArrayList<>();
                        someCategoryAndProductListBeanList.add(productBean);
                        unClassBean.setProductList(someCategoryAndProductListBeanList);

                        map.put(productBean.getOneLevelCategoryId(), unClassBean);
                    }
                }
            }

            // Rebuilt from the map values in first-appearance order and then flattened. Products A
            // (one 1, second 5), B (one 1 only) and C (one 1, second 5) give the tree 1 → [5: A,
            // C] plus [B], flattened to A, C, B.
            someCategoryAndProductListBeanList.clear();
            for (SomeCategoryAndProductListBean value : map.values()) {
                someCategoryAndProductListBeanList.add(value);
            }
            addData(someCategoryAndProductListBeanList);
        }
    }

    private void initView() {
        mLoadingUpView = new LoadingPopup(this);
        // The categories come back through resultFirstCategory, which builds the pager and tabs.
        mPresenter.getFirstCategory();
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BomPreviewEditActivity.oftenChangeOneBomWithOneKindProductList.clear();
                BomPreviewEditActivity.oftenChangeOneBomWithOneKindProductList.addAll(tempList);
                finish();
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The HashSet removes duplicates using AtUseProductBean's equals and hashCode and
                // does not keep the order. If no event has arrived, the selection is empty and an
                // empty list is returned.
                Set<AtUseProductBean> atUseProductBeanSet = new HashSet<>();
                atUseProductBeanSet.addAll(productListBeanList);
                productListForIntent.clear();
                productListForIntent.addAll(atUseProductBeanSet);
                List<OneBomWithOneKindProductBean> oneBomWithOneKindProductBeanList = new ArrayList<>();
                for (int i = 0; i < productListForIntent.size(); i++) {
                    OneBomWithOneKindProductBean bean = new OneBomWithOneKindProductBean();
                    bean.setProductId(productListForIntent.get(i).getId());
                    // Each result entry carries price 0, the product's num as quantity, and a
                    // fresh JSON snapshot of the product.
                    bean.setPrice(BigDecimal.valueOf(0));
                    bean.setQuantity(productListForIntent.get(i).getNum());
                    Gson gson = new Gson();
                    bean.setProductSnapshoot(gson.toJson(productListForIntent.get(i)));
                    oneBomWithOneKindProductBeanList.add(bean);
                }
                Intent intent = new Intent();
                intent.putExtra(OneBomWithOneKindProductBean.class.getName(), (Serializable) oneBomWithOneKindProductBeanList);
                setResult(RESULT_CODE, intent);
                finish();
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bomPopWindow(v);
            }
        });
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(mLoadingUpView);
    }

    @Override
    public AddBomProductPre getPresenter() {
        // Builds a new presenter on every call, passing this activity as both the context and the
        // view.
        return new AddBomProductPre(this, this);
    }

    @Override
    public void resultFirstCategory(List<FirstCategoryBean> firstCategoryBeanList) {
        if (ConfigServer.IS_ARABIC) {
            // The list is reversed in place so the tabs read right to left. Selecting the last tab
            // then opens the category that came first from the presenter.
            Collections.reverse(firstCategoryBeanList);
        }
        productTabAdapter = new ProductTabAdapter(getSupportFragmentManager(), firstCategoryBeanList);
        binding.viewPager.setAdapter(productTabAdapter);
        // A limit equal to the page count keeps every page alive, so each fragment is created once
        // and not rebuilt while the user swipes.
        binding.viewPager.setOffscreenPageLimit(firstCategoryBeanList.size());
        binding.tabLayout.setViewPager(binding.viewPager);
        if (ConfigServer.IS_ARABIC) {
            binding.tabLayout.setCurrentTab(firstCategoryBeanList.size() - 1);
        } else {
            binding.tabLayout.setCurrentTab(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(ProductListEvent event) {
        if (event != null) {
            productListBeanList.clear();
            productListBeanList.addAll(event.getProductList());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(ProductSelectedEvent event) {
        if (event != null) {
            productListBeanList.clear();
            productListBeanList.addAll(event.getProductList());
        }
    }

    @Override
    public void showLoading() {
        showLoadingUpView(mLoadingUpView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus does not keep delivering to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed has started finishing, and restores the static list just
        // as the cancel button and title icon do.
        BomPreviewEditActivity.oftenChangeOneBomWithOneKindProductList.clear();
        BomPreviewEditActivity.oftenChangeOneBomWithOneKindProductList.addAll(tempList);
    }
}
