/*
 * Shows one product's details, fetched by id through the presenter, and lets the user set how many
 * of it go into a BOM list shared with other screens. The launching Intent supplies the product
 * id, the current BOM list and its total quantity. When the presenter returns the product,
 * resultData fills the banner, name, description, flags, website link and parameter list, and
 * restores the quantity controls. Every quantity control (add button, plus, minus, Enter key,
 * focus change) goes through updateProductsInBOM, which rewrites this product's entry, recomputes
 * the total and posts a CartSyncEvent. The compare button opens ProductComparisonActivity with
 * this product alone, and the BOM icon opens BomListActivity with the non-zero entries.
 */
package com.calravex.chart.optionsModel.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calravex.base.BaseActivity;
import com.calravex.bean.AtUseProductBean;
import com.calravex.bean.FirstCategoryBean;
import com.calravex.bean.ProductBaseInfoBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.ProductDetailPre;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.CartSyncEvent;
import unnamed.ProductDetailView;
import org.greenrobot.eventbus.EventBus;
import unnamed.SerializableUtils;
import unnamed.DensityUtils;
import unnamed.ProductDetailsBinding;
import unnamed.BasicInformationAdapter;
import unnamed.BannerImageAdapter;
import unnamed.LoadingPopup;

public class ProductDetailsActivity extends BaseActivity<ProductDetailPre> implements ProductDetailView {

    private ProductDetailsBinding binding;
    /**
     * Product returned by the presenter; null until resultData runs, and updateProductsInBOM
     * leaves the list unchanged for null.
     */
    private AtUseProductBean m_AtUseProductBean;
    private final List<ProductBaseInfoBean> productBaseInfoBeanList = new ArrayList<>();
    /**
     * Product id from the Intent, -1 when absent; used for the fetch, the click record and finding
     * this product's existing BOM entry.
     */
    private int id;
    private FirstCategoryBean firstCategoryBean;
    private int countDiffrent;
    /**
     * BOM entries, each carrying its quantity in num; replaced by the Intent's list in initView.
     */
    private List<AtUseProductBean> productListForIntent = new ArrayList<>();
    private final List<AtUseProductBean> productBeanListForVS = new ArrayList<>();
    private LoadingPopup mLoadingUpView;
    /**
     * Total of num over all BOM entries; starts as the Intent's "count" and is recomputed on each
     * quantity change.
     */
    private int mAllProductsCountInBOM;
    private View mViewHeader;

    /**
     * 自定义标题栏
     */
    private void initActionBar() {
        TextView tvTitleCenter = findViewById(R.id.tv_title_center);
        tvTitleCenter.setText(getString(R.string.product_details));
        ImageView ivTitleLeft = findViewById(R.id.iv_title_left);
        ivTitleLeft.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC) {
            ivTitleLeft.setScaleX(-1f);
            // The right arrow beside the website row is mirrored along with the back arrow.
            binding.right.setScaleX(-1f);
        }
    }

    private void initBasicInformation() {
        binding.rvBasicInformation.removeAllViews();
        binding.rvBasicInformation.removeAllViewsInLayout();
        binding.rvBasicInformation.setLayoutManager(new LinearLayoutManager(ProductDetailsActivity.this, LinearLayoutManager.VERTICAL, false));
        BasicInformationAdapter testCategoryAdapter = new BasicInformationAdapter(ProductDetailsActivity.this, productBaseInfoBeanList);
        binding.rvBasicInformation.setAdapter(testCategoryAdapter);
    }

    private void initRecyclerView() {
        // The fetched product is handed back through resultData.
        mPresenter.getProductDetails(id);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        binding.numEt.setGravity(Gravity.CENTER);
        mLoadingUpView = new LoadingPopup(this);
        id = getIntent().getIntExtra("product_id", -1);
        String from = getIntent().getStringExtra("from");
        // When opened from the BOM list screen the add-to-BOM controls are hidden; any other or
        // missing "from" shows them.
        if (!TextUtils.isEmpty(from) && "BomProductFragment".equals(from)) {
            binding.addBomLayout.setVisibility(View.GONE);
        } else {
            binding.addBomLayout.setVisibility(View.VISIBLE);
        }
        mPresenter.clickProductRecord(id);
        firstCategoryBean = (FirstCategoryBean) SerializableUtils.cast(getIntent().getSerializableExtra(FirstCategoryBean.class.getName()));
        mAllProductsCountInBOM = getIntent().getIntExtra("count", 0);
        // Replaces the empty initial list with the caller's BOM entries, which this screen then
        // edits.
        productListForIntent = (List<AtUseProductBean>) SerializableUtils.cast(getIntent().getSerializableExtra(AtUseProductBean.class.getName()));
        initRecyclerView();

        binding.numEt.setOnEditorActionListener((v, actionId, event) -> {
            // Fires for the Done IME action or a hardware Enter key; event can be null for IME
            // actions, hence the null check.
            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                int numBomAll;
                // Empty input counts as 0, which shows the add button, hides the stepper and
                // badge, greys the BOM icon, and through updateProductsInBOM removes this
                // product's entry.
                if (TextUtils.isEmpty(binding.numEt.getText().toString())) {
                    numBomAll = 0;
                } else {
                    numBomAll = Integer.valueOf(binding.numEt.getText().toString());
                }

                if (numBomAll == 0) {
                    binding.addBom.setVisibility(View.VISIBLE);
                    binding.addLayout.setVisibility(View.GONE);
                    binding.cartCount.setVisibility(View.GONE);
                    binding.bom.setBackgroundResource(R.mipmap.bom_gay_bt);
                } else {
                    binding.bom.setBackgroundResource(R.mipmap.bom_bt);
                }
                // E.g. typing 3 replaces this product's entry with one of quantity 3 and the badge
                // shows the new grand total.
                mAllProductsCountInBOM = updateProductsInBOM(m_AtUseProductBean, numBomAll);
                binding.cartCount.setText(mAllProductsCountInBOM + "");
                binding.numEt.clearFocus();
            }
            // Returning false lets the editor carry on with its default handling of the action.
            return false;
        });
        binding.addVs.setOnClickListener(v -> {
            productBeanListForVS.clear();
            // Starts a comparison with only this product; productBeanListForVS is cleared first so
            // earlier taps add nothing.
            productBeanListForVS.add(m_AtUseProductBean);
            ProductComparisonActivity.startActivity(ProductDetailsActivity.this, productBeanListForVS, firstCategoryBean, mAllProductsCountInBOM);
        });
        binding.addBom.setOnClickListener(v -> {
            // First tap sets the quantity to 1 and swaps the add button for the quantity stepper.
            binding.addBom.setVisibility(View.GONE);
            binding.addLayout.setVisibility(View.VISIBLE);
            binding.cartCount.setVisibility(View.VISIBLE);
            binding.bom.setBackgroundResource(R.mipmap.bom_bt);
            binding.numEt.setText("1");
            mAllProductsCountInBOM = updateProductsInBOM(m_AtUseProductBean, 1);
            binding.cartCount.setText(mAllProductsCountInBOM + "");
        });
        binding.addIv.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.numEt.getText().toString())) {
                binding.numEt.setText("1");
            } else {
                // Adds one to the typed value, and the new text is parsed again for the update.
                int max = Integer.valueOf(binding.numEt.getText().toString()) + 1;
                binding.numEt.setText(max + "");
            }
            mAllProductsCountInBOM = updateProductsInBOM(m_AtUseProductBean, Integer.parseInt(binding.numEt.getText().toString()));
            binding.cartCount.setText(mAllProductsCountInBOM + "");
        });
        binding.reduce.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.numEt.getText().toString())) {
                // Empty or below-2 quantities go to 0, which removes the entry and restores the
                // add button, e.g. 1 removes it while 5 becomes 4.
                binding.addBom.setVisibility(View.VISIBLE);
                binding.addLayout.setVisibility(View.GONE);
                binding.cartCount.setVisibility(View.GONE);
                binding.bom.setBackgroundResource(R.mipmap.bom_gay_bt);
                mAllProductsCountInBOM = updateProductsInBOM(m_AtUseProductBean, 0);
                return;
            }
            int lessNum = Integer.parseInt(binding.numEt.getText().toString());
            if (lessNum < 2) {
                binding.addBom.setVisibility(View.VISIBLE);
                binding.addLayout.setVisibility(View.GONE);
                binding.cartCount.setVisibility(View.GONE);
                binding.bom.setBackgroundResource(R.mipmap.bom_gay_bt);
                mAllProductsCountInBOM = updateProductsInBOM(m_AtUseProductBean, 0);
            } else {
                lessNum = lessNum - 1;
                binding.numEt.setText(lessNum + "");
                mAllProductsCountInBOM = updateProductsInBOM(m_AtUseProductBean, Integer.parseInt(binding.numEt.getText().toString()));
                binding.cartCount.setText(mAllProductsCountInBOM + "");
                binding.bom.setBackgroundResource(R.mipmap.bom_bt);
            }
        });
        binding.numEt.setOnFocusChangeListener((v, hasFocus) -> {
            // Runs on both gaining and losing focus; an empty or zero value removes the entry just
            // as the minus button does.
            if (TextUtils.isEmpty(binding.numEt.getText().toString()) || Integer.parseInt(binding.numEt.getText().toString()) == 0) {
                binding.addBom.setVisibility(View.VISIBLE);
                binding.addLayout.setVisibility(View.GONE);
                binding.cartCount.setVisibility(View.GONE);
                binding.bom.setBackgroundResource(R.mipmap.bom_gay_bt);
                mAllProductsCountInBOM = updateProductsInBOM(m_AtUseProductBean, 0);
                return;
            }
            // Round-trips the text through Integer to normalise it, e.g. "007" becomes "7", before
            // saving that quantity.
            binding.numEt.setText(Integer.valueOf(binding.numEt.getText().toString()) + "");
            mAllProductsCountInBOM = updateProductsInBOM(m_AtUseProductBean, Integer.parseInt(binding.numEt.getText().toString()));
            binding.cartCount.setText(mAllProductsCountInBOM + "");
            binding.bom.setBackgroundResource(R.mipmap.bom_bt);
        });
        binding.bomLayout.setOnClickListener(v -> {
            // Walks backwards so removing a zero-quantity entry does not skip the one after it;
            // the entries are dropped from the shared list itself before it is passed on.
            for (int i = productListForIntent.size() - 1; i >= 0; i--) {
                if (productListForIntent.get(i).getNum() == 0) {
                    productListForIntent.remove(i);
                }
            }
            BomListActivity.startActivity(ProductDetailsActivity.this, productListForIntent);
        });
    }

    /**
     * asName is stored as the "count" extra that initView reads as the BOM total.
     */
    public static void startActivity(String from, Context context, int id, List<AtUseProductBean> productBeanList, FirstCategoryBean firstCategoryBean, int asName) {
        Intent intent = new Intent(context, ProductDetailsActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("product_id", id);
        intent.putExtra(FirstCategoryBean.class.getName(), firstCategoryBean);
        intent.putExtra("count", asName);
        intent.putExtra(AtUseProductBean.class.getName(), (Serializable) productBeanList);
        context.startActivity(intent);
    }

    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    @Override
    public void resultData(AtUseProductBean productProductBean) {
        // A null result leaves the screen unchanged.
        if (productProductBean != null) {
            m_AtUseProductBean = productProductBean;
            productBaseInfoBeanList.clear();

            productBaseInfoBeanList.addAll(m_AtUseProductBean.getParameters());
            initBasicInformation();
            //展示商品官网链接
            if (TextUtils.isEmpty(m_AtUseProductBean.getLinkUrl())) {
                // Without a link the website row is greyed and no click listener is set; with one
                // it opens the link in WebViewActivity.
                binding.website.setTextColor(getResources().getColor(R.color.color_dede));
                binding.right.setImageResource(R.mipmap.bg_gay_right);
            } else {
                binding.website.setTextColor(getResources().getColor(R.color.color_085));
                binding.right.setImageResource(R.mipmap.bg_yellow_right);
                binding.officialWebsite.setOnClickListener(v -> WebViewActivity.startActivity(ProductDetailsActivity.this,
                        m_AtUseProductBean.getLinkUrl(), getString(R.string.product_details)));
            }
            if (m_AtUseProductBean.getUrls() != null) {
                binding.img.setVisibility(View.GONE);
                binding.bannerView.setVisibility(View.VISIBLE);
                binding.indicatorView.setVisibility(View.VISIBLE);
                List<String> datas = new ArrayList<>();
                // Urls holds comma-separated image addresses, each becoming one banner page, e.g.
                // "a.jpg,b.jpg" gives two pages.
                String[] cimgs = m_AtUseProductBean.getUrls().split(",");
                for (int i = 0; i < cimgs.length; i++) {
                    datas.add(cimgs[i]);
                }
                binding.bannerView.setData(datas);
                binding.bannerView.setCornerRadius(DensityUtils.dpToPx(4.0F))
                        .setIndicatorView(binding.indicatorView)
                        .setLifecycle(getLifecycle())
                        .setPageMargin(getResources().getDimensionPixelOffset(R.dimen.dp_5))
                        .setAdapter(new BannerImageAdapter(datas))
                        .setIndicatorColors(getColor(R.color.Grey_300), getColor(R.color.color_085))
                        .create();
            } else {
                binding.img.setVisibility(View.VISIBLE);
                binding.bannerView.setVisibility(View.GONE);
                binding.indicatorView.setVisibility(View.GONE);
            }
            binding.name.setText(m_AtUseProductBean.getProductName());
            String describeContent = m_AtUseProductBean.getDescribeContent();
            // The description is parsed as HTML to strip markup, then newlines become spaces so it
            // reads as one block; null is treated as an empty string.
            Spanned sp = Html.fromHtml(describeContent == null ? "" : describeContent, Html.FROM_HTML_MODE_COMPACT);
            String textContent = sp.toString();
            textContent = textContent.replace("\n", " ");
            binding.info.setText(textContent);
            binding.info.setVisibility(m_AtUseProductBean.getDescribeContent() != null ? View.VISIBLE : View.GONE);
            // When both flags are 1 the later "new" image replaces "hot"; both 0 hides the flag.
            if (m_AtUseProductBean.getIsHot() == 1) {
                binding.flag.setVisibility(View.VISIBLE);
                binding.flag.setImageResource(R.mipmap.hot_pro);
            }
            if (m_AtUseProductBean.getIsNew() == 1) {
                binding.flag.setVisibility(View.VISIBLE);
                binding.flag.setImageResource(R.mipmap.new_pro);
            }
            if (m_AtUseProductBean.getIsHot() == 0 && m_AtUseProductBean.getIsNew() == 0) {
                binding.flag.setVisibility(View.GONE);
            }
            // Restores the BOM badge and, if this product already has an entry, the stepper with
            // its stored quantity; otherwise the add button is shown.
            if (productListForIntent.size() > 0 && mAllProductsCountInBOM > 0) {
                binding.cartCount.setText(mAllProductsCountInBOM + "");
                binding.cartCount.setVisibility(View.VISIBLE);
                binding.bom.setBackgroundResource(R.mipmap.bom_bt);
                for (int i = 0; i < productListForIntent.size(); i++) {
                    if (id == productListForIntent.get(i).getId()) {
                        binding.addBom.setVisibility(View.GONE);
                        binding.addLayout.setVisibility(View.VISIBLE);
                        binding.numEt.setText(productListForIntent.get(i).getNum() + "");
                    }
                }
            } else {
                binding.addBom.setVisibility(View.VISIBLE);
                binding.addLayout.setVisibility(View.GONE);
                binding.cartCount.setVisibility(View.GONE);
                binding.bom.setBackgroundResource(R.mipmap.bom_gay_bt);
            }
        }
    }

    @Override
    public void showLoading() {
        showLoadingUpView(mLoadingUpView);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(mLoadingUpView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProductDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
    }

    @Override
    public ProductDetailPre getPresenter() {
        // Creates the presenter with this activity as both context and view.
        return new ProductDetailPre(this, this);
    }

    /**
     * @param productsInBOM 要更新的产品
     * @param num           选中产品数量
     */
    private int updateProductsInBOM(AtUseProductBean productsInBOM, int num) {
        // For a null product the list is left unchanged, but the total is still recomputed and the
        // event still posted.
        if (productsInBOM != null) {
            if (productListForIntent.size() > 0) {
                // 列表不为空
                for (int i = productListForIntent.size() - 1; i >= 0; i--) {
                    // 如果列表中存在该型号，就先删除
                    if (productsInBOM.getId() == productListForIntent.get(i).getId()) {
                        productListForIntent.remove(i);
                    }
                }
            }
            // Zero or negative quantities leave the product out of the list; positive ones set num
            // on the same object and append it, so an updated product moves to the end.
            if (num > 0) {
                //更新对应产品数量
                productsInBOM.setNum(num);
                // 将该型号提添加到列表中
                productListForIntent.add(productsInBOM);
            }
        }
        // The total is the sum of quantities, not the count of distinct products, e.g. entries of
        // 2 and 3 give 5.
        int curProNum = 0;
        for (AtUseProductBean pBean : productListForIntent) {
            curProNum += pBean.getNum();
        }
        mAllProductsCountInBOM = curProNum;
        // Posts the current list and total on every update so other screens can match this BOM
        // state.
        EventBus.getDefault().post(new CartSyncEvent(productListForIntent, mAllProductsCountInBOM));
        return mAllProductsCountInBOM;
    }
}
