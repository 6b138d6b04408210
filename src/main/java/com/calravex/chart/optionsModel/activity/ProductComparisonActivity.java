/*
 * Shows a side-by-side comparison of the products passed in the launching Intent, with a vertical
 * list of parameter names and a horizontal list of per-product value columns. initData turns each
 * product's parameter list into a name-to-value map, collects every parameter name in first-seen
 * order, and builds one value row per product in that same order. Both recyclers are then rebuilt
 * from these shared lists. The differences toggle, product removal and a new Intent all rerun
 * initData, so every list field is cleared and refilled on each pass. Share copies a URL built
 * from the product ids, and the screen button toggles landscape while hiding the title and bottom
 * bars.
 */
package com.calravex.chart.optionsModel.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calravex.base.BaseActivity;
import com.calravex.bean.AtUseProductBean;
import com.calravex.bean.FirstCategoryBean;
import com.calravex.bean.ProComparisonBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ClipboardUtils;
import unnamed.BasePresenter;
import unnamed.SerializableUtils;
import unnamed.ProductComparisonBinding;
import unnamed.HeaderFooterAdapter;
import unnamed.ProductComparisonAdapter;
import unnamed.ComparisonInfoAdapter;
import unnamed.ProjectComparisonAdapter;
import unnamed.DividerDecoration;

/**
 * 产品对比卡片
 */
public class ProductComparisonActivity extends BaseActivity implements View.OnClickListener {

    private ProductComparisonBinding binding;

    /**
     * Products being compared; replaced from the Intent in initView and onNewIntent, and shrunk by
     * removeProduct.
     */
    private List<AtUseProductBean> productBeanList = new ArrayList<>();
    /**
     * Parameter names shown in the left column, copied from parametersSet in the same order, so
     * entry i of every product row lines up with name i.
     */
    private List<String> baseInfoBean = new ArrayList<>();
    /**
     * Every parameter name across all products; LinkedHashSet keeps first-seen order, e.g. product
     * A with [Power, Size] and B with [Size, Weight] gives [Power, Size, Weight].
     */
    private Set parametersSet = new LinkedHashSet<>();
    private FirstCategoryBean categoryBean;
    private ComparisonInfoAdapter proComparisonModelAdapter;
    private ProjectComparisonAdapter proComparisonPramAdapter;
    private boolean is_check = false;//是否开启差异化
    private ProductComparisonAdapter proComparisonAdapter;
    /**
     * One entry per product, holding that product's values in parametersSet order; a name the
     * product lacks yields null at that position.
     */
    private List<ProComparisonBean> ProComparisonBeanList = new ArrayList<>();
    private List<ProComparisonBean> proComparisonBeanLists = new ArrayList<>();
    /**
     * For each parameter name, the distinct values seen across products; a set of size 1 means
     * every product has the same value.
     */
    private Map<String, LinkedHashSet<String>> keys = new HashMap<>();
    /**
     * Names whose value is the same in every product, removed from display when differences mode
     * is on.
     */
    private Set<String> dataSet1 = new HashSet<>();
    /**
     * Passed through unchanged to ProjectComparisonAdapter and AddComparisonActivity.
     */
    private int count;
    /**
     * Nonzero product ids in product order, used only to build the share URL.
     */
    private List<Integer> idList = new ArrayList<>();
    private HeaderFooterAdapter mWrapperAdapter;

    /**
     * Joins the ids with commas after the fixed path, e.g. ids 12, 40 and 7 give
     * ".../productVS/12,40,7"; an empty id list leaves the URL ending in the slash.
     */
    private String getShareUrl() {
        StringBuilder url = new StringBuilder();
        for (int i = 0; i < idList.size(); i++) {
            url.append(idList.get(i));
            if (i < idList.size() - 1) {
                url.append(",");
            }
        }
        return ConfigServer.API_BASE_DOMAIN + "/product-library/third/productVS/" + url;
    }

    /**
     * 自定义标题栏
     */
    private void initActionBar() {
        TextView tvTitleCenter = findViewById(R.id.tv_title_center);
        tvTitleCenter.setText(getString(R.string.product_comparison));
        ImageView ivTitleLeft = findViewById(R.id.iv_title_left);
        ivTitleLeft.setOnClickListener(v -> finish());
        // Mirrors the back arrow for the right-to-left Arabic layout.
        if (ConfigServer.IS_ARABIC) {
            ivTitleLeft.setScaleX(-1.0f);
        }
    }


    /**
     * 获取去重复的数据
     */
    private void initData() {
        if (!productBeanList.isEmpty()) {

            // Clearing is needed because differences mode removes names from parametersSet;
            // rebuilding it from scratch on each pass brings them back when the toggle is switched
            // off and drops names of removed products.
            parametersSet.clear();
            idList.clear();
            ProComparisonBeanList.clear();
            for (int i = 0; i < productBeanList.size(); i++) {
                // Products with id 0 still appear in the comparison but are left out of the share
                // URL.
                if (productBeanList.get(i).getId() != 0) {
                    idList.add(productBeanList.get(i).getId());
                }

                AtUseProductBean productBean = productBeanList.get(i);
                // If a product lists the same field name twice, the later value wins.
                Map<String, String> map = new HashMap<>(productBean.getParameters().size());
                for (int x = 0; x < productBean.getParameters().size(); x++) {
                    map.put(productBean.getParameters().get(x).getFieldName(), productBean.getParameters().get(x).getFieldValue());
                    parametersSet.add(productBean.getParameters().get(x).getFieldName());
                }
                // Cached on the product so the lookups below, and the second pass in differences
                // mode, can read values by name.
                productBean.setParametersMap(map);
            }
            baseInfoBean.clear();
            baseInfoBean.addAll(parametersSet);
        }

        keys.clear();
        for (int i = 0; i < productBeanList.size(); i++) {
            ProComparisonBean proComparisonBean = new ProComparisonBean();
            List<String> listMap = new ArrayList<>();
            AtUseProductBean productBean = productBeanList.get(i);
            if (null != productBean) {
                // A name the product lacks gives null from the map, and null is stored both in the
                // row and in the value set, so a name present in one product and absent in another
                // counts as differing.
                for (Object p : parametersSet) {
                    String value = productBean.getParametersMap().get(p.toString());
                    if (keys.containsKey(p.toString())) {
                        Set<String> set1 = keys.get(p.toString());
                        set1.add(value);
                    } else {
                        LinkedHashSet<String> set = new LinkedHashSet<>();
                        set.add(value);
                        keys.put(p.toString(), set);
                    }
                    listMap.add(value);
                }
            }
            proComparisonBean.setBaseInfoBean(listMap);
            ProComparisonBeanList.add(proComparisonBean);
        }
        // Differences mode: names whose value set has exactly one element are dropped, e.g. Size
        // {"10"} across both products is hidden while Power {"5", "7"} stays.
        if (is_check) {
            dataSet1.clear();
            for (Object key : keys.keySet()) {
                String k = key.toString();
                if (keys.containsKey(k)) {
                    Set<String> set1 = keys.get(k);
                    if (set1.size() == 1) {
                        dataSet1.add(k);
                    }
                }
            }
            // Shrinking parametersSet itself makes the rebuilt rows and baseInfoBean cover only
            // differing names; the clear at the start of the next pass restores the full set.
            parametersSet.removeAll(dataSet1);
            baseInfoBean.clear();
            baseInfoBean.addAll(parametersSet);

            // Rows are rebuilt against the reduced name set so each product column stays aligned
            // with the shortened label list.
            ProComparisonBeanList = new ArrayList<>();
            for (int i = 0; i < productBeanList.size(); i++) {
                ProComparisonBean baseinfobean = new ProComparisonBean();
                List<String> listMap = new ArrayList<>();

                AtUseProductBean productBean = productBeanList.get(i);
                for (Object p : parametersSet) {
                    String value = productBean.getParametersMap().get(p.toString());
                    if (keys.containsKey(p.toString())) {
                        Set<String> set1 = keys.get(p.toString());
                        set1.add(value);
                    } else {
                        LinkedHashSet<String> set = new LinkedHashSet<>();
                        set.add(value);
                        keys.put(p.toString(), set);
                    }
                    listMap.add(value);
                }
                baseinfobean.setBaseInfoBean(listMap);
                ProComparisonBeanList.add(baseinfobean);
            }
        }
        // Both recyclers get new adapters on every pass rather than being notified of changes.
        initModelRecycler();
        initParamRecycler();
    }


    private void initModelRecycler() {
        binding.modelRecycler.removeAllViews();
        binding.modelRecycler.removeAllViewsInLayout();
        binding.modelRecycler.setLayoutManager(new LinearLayoutManager(this));
        proComparisonModelAdapter = new ComparisonInfoAdapter(ProductComparisonActivity.this, baseInfoBean);
        binding.modelRecycler.setAdapter(proComparisonModelAdapter);
        // The divider is added only once, since this method runs again on each toggle or removal
        // and would otherwise stack dividers.
        if (binding.modelRecycler.getItemDecorationCount() == 0) {
            binding.modelRecycler.addItemDecoration(new DividerDecoration(ProductComparisonActivity.this, 1,
                    1, getResources().getColor(R.color.Grey_100)));
        }
    }

    /**
     * 产品参数recycler
     */
    private void initParamRecycler() {


        // Pairs row i with product i, which relies on ProComparisonBeanList holding exactly one
        // entry per product, as both passes of initData build it.
        for (int i = 0; i < ProComparisonBeanList.size(); i++) {
            ProComparisonBeanList.get(i).setProductBeanList(productBeanList.get(i));
        }
        binding.paramRecycler.removeAllViews();
        binding.paramRecycler.removeAllViewsInLayout();
        binding.paramRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        proComparisonPramAdapter = new ProjectComparisonAdapter(ProductComparisonActivity.this, ProComparisonBeanList, productBeanList, categoryBean, count);
        binding.paramRecycler.setAdapter(proComparisonPramAdapter);
        proComparisonPramAdapter.setListener(new ProjectComparisonAdapter.ClickListener() {
            @Override
            public void addClick() {
                // Returns to the default orientation and shows the bars again before leaving for
                // the add screen.
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    binding.titleBarLayout.setVisibility(View.VISIBLE);
                    binding.bottomBarLayout.setVisibility(View.VISIBLE);
                }
                // Takes the category from the first product, so the list must be non-empty here.
                AddComparisonActivity.startActivity(ProductComparisonActivity.this, productBeanList.get(0).getCategoryId(), productBeanList, categoryBean, count);
            }

            @Override
            public void onItemClick(int position) {
                removeProduct(position);
            }
        });
    }

    private void initView() {
        // The list extra is read back under the same class-name keys that startActivity writes.
        productBeanList = (List<AtUseProductBean>) SerializableUtils.cast(getIntent().getSerializableExtra(AtUseProductBean.class.getName()));
        categoryBean = (FirstCategoryBean) SerializableUtils.cast(getIntent().getSerializableExtra(FirstCategoryBean.class.getName()));
        count = getIntent().getIntExtra("count", 0);

        // Must run after onCreate has set binding, since initData rebuilds the recyclers through
        // it.
        initData();
        binding.showDifferencesLayout.setOnClickListener(this);
        binding.shareButton.setOnClickListener(this);
        binding.screenButton.setOnClickListener(this);
    }

    public static void startActivity(Context context, List<AtUseProductBean> productBeans, FirstCategoryBean categoryBean, int count) {
        Intent intent = new Intent(context, ProductComparisonActivity.class);
        // The list is cast to Serializable to be stored as an extra.
        intent.putExtra(AtUseProductBean.class.getName(), (Serializable) productBeans);
        intent.putExtra(FirstCategoryBean.class.getName(), categoryBean);
        intent.putExtra("count", count);
        context.startActivity(intent);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Flips differences mode, swaps the checkbox image and recomputes every list so the
            // hidden rows update at once.
            case R.id.ll_show_differences:
                if (is_check) {
                    is_check = false;
                    binding.differencesIcon.setImageResource(R.mipmap.check_btn_default);
                } else {
                    is_check = true;
                    binding.differencesIcon.setImageResource(R.mipmap.check_btn_state);
                }
                initData();
                break;
            case R.id.share:
                ClipboardUtils.copyText(ProductComparisonActivity.this, getShareUrl());
                showToast(getString(R.string.copy_successful));
                break;
            case R.id.screen:
                // Toggles between landscape with the title and bottom bars hidden, and the default
                // orientation with them shown.
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    binding.titleBarLayout.setVisibility(View.VISIBLE);
                    binding.bottomBarLayout.setVisibility(View.VISIBLE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    binding.titleBarLayout.setVisibility(View.GONE);
                    binding.bottomBarLayout.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProductComparisonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new Intent so getIntent below reads its extras rather than the original ones.
        setIntent(intent);
        productBeanList = (List<AtUseProductBean>) SerializableUtils.cast(getIntent().getSerializableExtra(AtUseProductBean.class.getName()));
        categoryBean = (FirstCategoryBean) SerializableUtils.cast(getIntent().getSerializableExtra(FirstCategoryBean.class.getName()));
        count = getIntent().getIntExtra("count", 0);
        initData();
    }

    public void removeProduct(int index) {
        // Keeps at least two products in the comparison; with two or fewer a toast is shown and
        // nothing is removed.
        if (productBeanList.size() <= 2) {
            showToast(getString(R.string.least_comparison));
            return;
        }
        // Removes the product at index; once removed, i moves past index so only one item goes,
        // and an index outside the list removes nothing.
        for (int i = 0; i < productBeanList.size(); i++) {
            if (index == i) {
                productBeanList.remove(i);
            }
        }
        initData();
    }

    @Override
    public BasePresenter getPresenter() {
        // Returns no presenter.
        return null;
    }
}
