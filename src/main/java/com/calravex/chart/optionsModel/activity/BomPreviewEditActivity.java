/*
 * Loads one BOM's details for editing and keeps two static product lists: a baseline copy from the
 * server and a working copy that this screen, its dialogs and other screens change. parseData
 * groups the working list by category into the RecyclerView, which has a price header and an "add
 * product" footer. The header's link opens a price-edit dialog. Preview sends the working list and
 * the removed product ids to BomPreviewActivity. Update saves the same payload, then requests an
 * export link and offers download or copy. EventBus messages and the add screen's result trigger
 * re-grouping or price refreshes.
 */
package com.calravex.chart.optionsModel.activity;

import unnamed.DividerItemDecoration;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.calravex.base.BaseActivity;
import com.calravex.bean.AtUseProductBean;
import com.calravex.bean.ManyBomWithManyKindsProductBean;
import com.calravex.bean.OneBomWithOneKindProductBean;
import com.calravex.bean.SomeCategoryAndProductListBean;
import com.calravex.bean.UpdateBomBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.BomPreviewEditPre;
import com.calravex.util.rx.RxSubscriber;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityBomPreviewEditBinding;
import unnamed.CalravexRequest;
import com.kongzue.dialogx.interfaces.OnBindView;
import unnamed.BomChangedMessage;
import unnamed.BomEditAdapter;
import unnamed.BomPreviewEditView;
import unnamed.ClipboardUtils;
import unnamed.DensityUtils;
import unnamed.FileDownloader;
import unnamed.HeaderFooterAdapter;
import unnamed.LoadingPopup;
import unnamed.PriceChangedMessage;
import unnamed.ArithUtils;
import unnamed.BomPreviewAdapter;
import unnamed.SerializableUtils;
import unnamed.ToastUtils;
import unnamed.ActivityUtils;

/**
 * Description：预览编辑页面
 */

public class BomPreviewEditActivity extends BaseActivity<BomPreviewEditPre> implements BomPreviewEditView {
    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this object, so other
     * code can reach the live screen.
     */
    public static BomPreviewEditActivity instance;
    private View mViewHeader;
    private View mViewFooter;

    public static List<OneBomWithOneKindProductBean> noChangeOneBomWithOneKindProductList = new ArrayList<>();//上次编辑的BOM数据，用于对比需删除的商品
    public static List<OneBomWithOneKindProductBean> oftenChangeOneBomWithOneKindProductList = new ArrayList<>();//经常变化的

    private TextView mActivityPriceTV;  // 预览页面价钱
    private TextView mDialogPriceTV;    // 弹框价钱
    /**
     * Request code used when opening AddBomProductActivity; onActivityResult reacts only when both
     * this and RESULT_CODE match.
     */
    private static final int REQUEST_CODE = 1;
    private static final int RESULT_CODE = 111;
    private BomEditAdapter bomEditAdapter;
    /**
     * Running total computed when the edit dialog opens; the dialog's adapter then reports new
     * totals through its click listener.
     */
    private BigDecimal totalPrice;
    private List<SomeCategoryAndProductListBean> someCategoryAndProductListBeanList = new ArrayList<>();

    private int bomId;
    /**
     * Null until resultData runs; the preview button does nothing while it is null.
     */
    private ManyBomWithManyKindsProductBean mManyBomWithManyKindsProductBean;
    private String mBomName = "";
    /**
     * Export link set by getBomExcelUrlSuccessful after a successful update; read by both the copy
     * and the download actions.
     */
    private String mFileUrl;
    private String mFileName;
    /**
     * Replaced on every parseData call, because initBomPreviewRecyclerView builds a new adapter,
     * header and footer each time.
     */
    private HeaderFooterAdapter mWrapperAdapter;
    private LoadingPopup mLoadingUpView;// 自定义弹框
    private long mRequestId;
    /**
     * 开启BOM编辑页面
     */

    public static void startActivity(Context context) {
        // No "bom_id" extra is put here, so initView reads the default of -1 as bomId.
        context.startActivity(new Intent(context, BomPreviewEditActivity.class));
    }

    /**
     * 开启BOM编辑页面
     */
    public static void startActivity(Context context, int bomId) {
        Intent intent = new Intent(context, BomPreviewEditActivity.class);
        intent.putExtra("bom_id", bomId);
        context.startActivity(intent);
    }

    /**
     * 开启BOM编辑页面
     */
    public static void startActivity(Context context, int bomId, List<OneBomWithOneKindProductBean> oneBomWithOneKindProductBeans) {
        // The list travels as a Serializable extra; initView reads it back but still loads the BOM
        // from the presenter by id.
        Intent intent = new Intent(context, BomPreviewEditActivity.class);
        intent.putExtra("bom_id", bomId);
        intent.putExtra(OneBomWithOneKindProductBean.class.getName(), (Serializable) oneBomWithOneKindProductBeans);

        context.startActivity(intent);
    }

    /**
     * 编辑BOM时，改变内存列表数据，其他页面也随之改变
     *
     * @param searchListBean 当前商品
     */
    public static void changeOneBomWithOneKindProductList(AtUseProductBean searchListBean) {
        //  ++或者--
        if (searchListBean.getNum() > 0) {
            // A positive count updates or adds the product; any count of zero or below removes it.
            // For example, id 7 with num 3 sets quantity 3 on the entry for id 7, and num 0
            // removes it.
            boolean isHasThisProduct = false;
            // The loop does not stop at the first match, so every entry with the same product id
            // gets the new quantity.
            for (int i = oftenChangeOneBomWithOneKindProductList.size() - 1; i >= 0; i--) {
                if (oftenChangeOneBomWithOneKindProductList.get(i).getProductId() == searchListBean.getId()) {
                    isHasThisProduct = true;
                    oftenChangeOneBomWithOneKindProductList.get(i).setQuantity(searchListBean.getNum());
                }
            }
            // A product not yet in the working list is added with price 0, so it adds nothing to
            // the totals until a price is set.
            if (!isHasThisProduct) {
                // 列表中没有示例中的商品
                OneBomWithOneKindProductBean oneBomWithOneKindProductBean = new OneBomWithOneKindProductBean();
                oneBomWithOneKindProductBean.setProductId(searchListBean.getId());
                oneBomWithOneKindProductBean.setPrice(BigDecimal.valueOf(0L));
                oneBomWithOneKindProductBean.setQuantity(searchListBean.getNum());
                // The whole product is stored as JSON; parseData later reads this snapshot back to
                // get the name and category ids.
                oneBomWithOneKindProductBean.setProductSnapshoot(new Gson().toJson(searchListBean));
                oftenChangeOneBomWithOneKindProductList.add(oneBomWithOneKindProductBean);
            }

        } else {
            // 数量小于1，从内存实例中在列表删除该商品
            for (int i = oftenChangeOneBomWithOneKindProductList.size() - 1; i >= 0; i--) {
                // Walking backwards keeps the indexes valid while entries are removed, and removes
                // every duplicate of the id.
                if (oftenChangeOneBomWithOneKindProductList.get(i).getProductId() == searchListBean.getId()) {
                    oftenChangeOneBomWithOneKindProductList.remove(i);
                }
            }
        }
    }

    @Override
    public BomPreviewEditPre getPresenter() {
        // The presenter is created with this activity as both the context and the
        // BomPreviewEditView that receives resultData and the other callbacks.
        return new BomPreviewEditPre(this, this);
    }

    private ActivityBomPreviewEditBinding binding;
    private boolean activityIsRunning;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance must be assigned before registering, because registration passes it to
        // EventBus; onDestroy undoes both.
        instance = this;
        EventBus.getDefault().register(instance);
        binding = ActivityBomPreviewEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
    }
    private void initActionBar() {
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.edit));
        ImageView backIv = findViewById(R.id.iv_title_left);
        // The back arrow closes the screen without saving; unsaved edits stay only in the static
        // lists.
        backIv.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC) {
            // A negative horizontal scale mirrors the arrow so it points the right way in
            // right-to-left layout.
            backIv.setScaleX(-1F);
        }
    }


    private void initView() {
        mLoadingUpView = new LoadingPopup(BomPreviewEditActivity.this);// 自定义弹窗
        // -1 when the screen was opened without an id.
        bomId = getIntent().getIntExtra("bom_id", -1);
        List<OneBomWithOneKindProductBean> oneBomWithOneKindProductBeans = (List<OneBomWithOneKindProductBean>) SerializableUtils.cast(getIntent().getSerializableExtra(OneBomWithOneKindProductBean.class.getName()));
        // The loaded details come back through resultData, which fills both static lists and
        // builds the list view.
        mPresenter.getBomDetails(bomId);
        // 进入 预览页面
        binding.preview.setOnClickListener(v -> {
            if (mManyBomWithManyKindsProductBean == null) {
                return;
            }
            // The bean gets the live working list itself, not a copy, so later edits also show in
            // what was passed.
            mManyBomWithManyKindsProductBean.setProList(oftenChangeOneBomWithOneKindProductList);
            UpdateBomBean updateBomBean = new UpdateBomBean();
            updateBomBean.setId(bomId);
            updateBomBean.setProList(oftenChangeOneBomWithOneKindProductList);
            // Only products removed since loading are sent for deletion; an empty result leaves
            // DelProIds unset.
            if (getNeedDeleteList().size() > 0) {
                updateBomBean.setDelProIds(getNeedDeleteList());
            }

            // Closes any preview screen that is still open, so only one preview screen is on the
            // stack after the new one opens.
            if (ActivityUtils.isActivityAlive(BomPreviewActivity.instance)) {
                BomPreviewActivity.instance.finish();
            }
            BomPreviewActivity.onlyPreviewStartActivity(mContext, bomId, updateBomBean, mManyBomWithManyKindsProductBean);

        });

        // 更新Bom，成功后获取导出链接
        binding.update.setOnClickListener(view -> {

            // Builds the same payload as the preview button: the full working list plus the ids of
            // removed products.
            UpdateBomBean updateBomBean = new UpdateBomBean();
            updateBomBean.setId(bomId);
            updateBomBean.setProList(oftenChangeOneBomWithOneKindProductList);
            if (getNeedDeleteList().size() > 0) {
                updateBomBean.setDelProIds(getNeedDeleteList());
            }

            // One loading popup covers both requests; each error path and the final success
            // dismiss it.
            showLoading();
            // Two steps run in order: the BOM is saved first, and only on success is the export
            // link requested.
            RxSubscriber<Object> rxSubscriber = new RxSubscriber<Object>(this) {
                @Override
                public void onErrorAction(int code, String errMsg) {
                    BomPreviewEditActivity.this.dismissLoading();
                    ToastUtils.showToast(BomPreviewEditActivity.this,errMsg);
                }

                @Override
                public void onNextAction(Object result) {

                    // Second step: the success value's toString() becomes the export link, then
                    // the export dialog opens.
                    RxSubscriber<Object> rxSubscribers = new RxSubscriber<Object>(BomPreviewEditActivity.this) {
                        @Override
                        public void onErrorAction(int code, String errMsg) {
                            BomPreviewEditActivity.this.dismissLoading();
                            ToastUtils.showToast(BomPreviewEditActivity.this,errMsg);
                        }

                        @Override
                        public void onNextAction(Object response) {
                            getBomExcelUrlSuccessful(response.toString());
                            BomPreviewEditActivity.this.dismissLoading();

                            showExportDialog();
                        }
                    };
                    CalravexRequest.getInstance().loadObjectById(rxSubscribers, bomId);
                    // Each subscriber is handed to the presenter, so both requests are tracked by
                    // it.
                    mPresenter.addSubscribe(rxSubscribers);
                }
            };
            CalravexRequest.getInstance().updateBom(rxSubscriber, updateBomBean);
            // The outer subscriber is registered after the request is started, just as the inner
            // one is.
            mPresenter.addSubscribe(rxSubscriber);
        });
    }

    /**
     * 初始化BOM的 Header
     */
    private void initHeader() {
        // A new header is inflated on each rebuild, so mActivityPriceTV always points at the
        // header currently shown.
        mViewHeader = View.inflate(this, R.layout.view_bom_header, null);
        mViewHeader.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        TextView link = mViewHeader.findViewById(R.id.change_price);
        mActivityPriceTV = mViewHeader.findViewById(R.id.price);

        // 编辑表格
        link.setOnClickListener(v -> {
            // Opens the price-edit dialog on the working list.
            showBomEditDialog();
        });
    }

    /**
     * 初始化底部按钮
     */
    private void initFooter() {
        // The footer's add button opens the product picker with the current working list.
        mViewFooter = View.inflate(this, R.layout.view_add_bom_footer, null);
        mViewFooter.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mViewFooter.findViewById(R.id.add).setOnClickListener(v -> {
            Intent intent = new Intent(this, AddBomProductActivity.class);
            intent.putExtra("bom_id", bomId);
            intent.putExtra(OneBomWithOneKindProductBean.class.getName(), (Serializable) oftenChangeOneBomWithOneKindProductList);
            // When the picker returns RESULT_CODE, onActivityResult re-groups the list.
            startActivityForResult(intent, REQUEST_CODE); // 添加产品

        });
    }

    private void initBomPreviewRecyclerView() {
        // Old row views are removed before a new adapter is attached, because this runs again
        // after every data change.
        binding.recyclerView.removeAllViews();
        binding.recyclerView.removeAllViewsInLayout();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The third argument true is passed through unchanged to BomPreviewAdapter, which gets the
        // grouped category list built by parseData.
        mWrapperAdapter = new HeaderFooterAdapter(new BomPreviewAdapter(this, someCategoryAndProductListBeanList, true));
        binding.recyclerView.setAdapter(mWrapperAdapter);
        initHeader();
        initFooter();
        // The header and footer must exist first, so initHeader and initFooter run before they are
        // attached.
        mWrapperAdapter.setHeaderView(mViewHeader);
        mWrapperAdapter.setFooterView(mViewFooter);
    }

    /**
     * 表格编辑框
     */
    private void showBomEditDialog() {
        // setCancelable(false) keeps the dialog open until one of its two buttons is pressed.
        CustomDialog.build().setCustomView(new OnBindView<CustomDialog>(R.layout.layout_bom_edit_dialog) {
            @Override
            public void onBind(CustomDialog dialog, View contentView) {
                RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
                LinearLayout closeLayout = contentView.findViewById(R.id.close_layout);
                Button exportCost = contentView.findViewById(R.id.export_cost);

                // The dialog's price view is assigned only here, and setTotalPriceToLayout writes
                // to it as well as to the header.
                mDialogPriceTV = contentView.findViewById(R.id.price);
                recyclerView.setLayoutManager(new LinearLayoutManager(BomPreviewEditActivity.this));
                // The adapter edits the shared working list directly, so price changes made here
                // are the ones that get saved.
                bomEditAdapter = new BomEditAdapter(BomPreviewEditActivity.this, oftenChangeOneBomWithOneKindProductList);
                recyclerView.setAdapter(bomEditAdapter);
                recyclerView.addItemDecoration(new DividerItemDecoration(BomPreviewEditActivity.this,
                        1, getResources().getColor(R.color.Grey_100), DensityUtils
                        .dp2px(12f), DensityUtils.dp2px(12f), true));

                // Same sum as getTotalPrice: each line's price times quantity, with 2 as the last
                // argument to ArithUtils.multiply. Lines with a null price or quantity are
                // skipped. For example, price 1.25 × 3 plus price 2.00 × 1 gives 5.75.
                totalPrice = new BigDecimal(0);
                for (int i = 0; i < oftenChangeOneBomWithOneKindProductList.size(); i++) {
                    if (oftenChangeOneBomWithOneKindProductList.get(i).getPrice() != null && oftenChangeOneBomWithOneKindProductList.get(i).getQuantity() != null) {
                        totalPrice = totalPrice.add(ArithUtils.multiply(oftenChangeOneBomWithOneKindProductList.get(i).getPrice(), oftenChangeOneBomWithOneKindProductList.get(i).getQuantity().intValue(), 2));
                    }
                }
                setTotalPriceToLayout(totalPrice);
                // The adapter reports a new overall total, which replaces the value in both the
                // header and the dialog.
                bomEditAdapter.setItemClickListener((position, price) -> {
                    setTotalPriceToLayout(price);
                });
                closeLayout.setOnClickListener(v -> {
                    dialog.dismiss();
                });
                // The export button only closes the dialog, the same as the close area.
                exportCost.setOnClickListener(v -> {
                    dialog.dismiss();
                });
            }
        }).setCancelable(false).show();
    }

    /**
     * 下载弹框
     */
    private void showExportDialog() {
        // Shown only after both the update and the link requests succeed, so mFileUrl holds the
        // link from that run.
        CustomDialog.build().setCustomView(new OnBindView<CustomDialog>(R.layout.layout_bom_export_dialog) {
            @Override
            public void onBind(CustomDialog dialog, View contentView) {
                LinearLayout closeLayout = contentView.findViewById(R.id.close_layout);
                LinearLayout download = contentView.findViewById(R.id.download);
                LinearLayout copy = contentView.findViewById(R.id.copy);
                closeLayout.setOnClickListener(v -> {
                    dialog.dismiss();
                });
                download.setOnClickListener(v -> {
                    dialog.dismiss();
                    // Closes the dialog first, then starts the download, which may first need
                    // permission.
                    domn();
                });
                copy.setOnClickListener(v -> {
                    dialog.dismiss();
                    // Copies the stored export link and confirms with a toast.
                    ClipboardUtils.copyToClipboard(BomPreviewEditActivity.this, mFileUrl);
                    ToastUtils.showToast(BomPreviewEditActivity.this, getString(R.string.copy_successful));
                });
            }
        }).setCancelable(false).show();
    }

    private void domn() {
        // Below Android 10 (API 29), saving to Downloads needs write permission. Without it the
        // request is made with code 0 and this method returns, and onRequestPermissionsResult
        // starts the download once permission is granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                return;
            }
          FileDownloader.download(this, mFileUrl, Environment.DIRECTORY_DOWNLOADS);
            return;
        }
          // From Android 10 on, no runtime permission is asked for before downloading.
          FileDownloader.download(this, mFileUrl, Environment.DIRECTORY_DOWNLOADS);
    }

    private List<Integer> getNeedDeleteList() {
        // Lists the product ids present in the loaded baseline but no longer in the working list.
        // Because both lists start with the same entries, an untouched BOM gives an empty list.
        List<Integer> deleteList = new ArrayList<>();

        // 判断上次编辑BOM与最新BOM数据是否一样
        for (int i = noChangeOneBomWithOneKindProductList.size() - 1; i >= 0; i--) {
            // isDelete turns true when the baseline product is still in the working list, so only
            // products missing from it are collected. For example, a baseline of {1, 2, 3} and a
            // working list of {1, 3, 9} give [2].
            boolean isDelete = false;
            for (int j = oftenChangeOneBomWithOneKindProductList.size() - 1; j >= 0; j--) {
                if (noChangeOneBomWithOneKindProductList.get(i).getProductId() == oftenChangeOneBomWithOneKindProductList.get(j).getProductId()) {

                    // 上次编辑BOM 与 最新BOM中如果 有相同元素，不删除
                    isDelete = true;
                }
            }

            if (!isDelete) {
                // 上次编辑BOM 与 最新BOM中如果 没有相同元素，添加这个元素进入删除列表
                deleteList.add(noChangeOneBomWithOneKindProductList.get(i).getProductId());
            }
        }
        return deleteList;
    }

    @SuppressLint("SetTextI18n")
    private void getTotalPrice() {
        // Recomputed from the working list each time, so it shows the totals after re-grouping,
        // not the totals the dialog last reported.
        BigDecimal total = new BigDecimal(0);

        for (int i = 0; i < oftenChangeOneBomWithOneKindProductList.size(); i++) {
            // 编辑的时候有NUll，判断防止崩溃
            if (oftenChangeOneBomWithOneKindProductList.get(i).getPrice() != null && oftenChangeOneBomWithOneKindProductList.get(i).getQuantity() != null) {

                total = total.add(ArithUtils.multiply(oftenChangeOneBomWithOneKindProductList.get(i).getPrice(), oftenChangeOneBomWithOneKindProductList.get(i).getQuantity().intValue(), 2));
            }

        }
        // Any positive total, 0.50 included, is shown in full; zero shows "--".
        if (total != null && total.compareTo(BigDecimal.ZERO) > 0) {
            // The header's price view must already exist, so parseData calls this only after
            // initBomPreviewRecyclerView.
            mActivityPriceTV.setText("" + total);
            mActivityPriceTV.setTextColor(getResources().getColor(R.color.color_085));
        } else {
            mActivityPriceTV.setText("--");
            mActivityPriceTV.setTextColor(getResources().getColor(R.color.color_6666));
        }
    }

    @SuppressLint("SetTextI18n")
    private void setTotalPriceToLayout(BigDecimal price) {
        // Same display rule as getTotalPrice, applied to both the header and the dialog price, so
        // 0.99 shows "0.99" in both.
        if (price != null && price.compareTo(BigDecimal.ZERO) > 0) {
            // Colour color_085 marks a real price, and color_6666 goes with the "--" placeholder.
            mActivityPriceTV.setText("" + price);
            mActivityPriceTV.setTextColor(getApplication().getResources().getColor(R.color.color_085));
            mDialogPriceTV.setText("" + price);
            mDialogPriceTV.setTextColor(getApplication().getResources().getColor(R.color.color_085));
        } else {
            mActivityPriceTV.setText("--");
            mActivityPriceTV.setTextColor(getApplication().getResources().getColor(R.color.color_6666));
            mDialogPriceTV.setText("--");
            mDialogPriceTV.setTextColor(getApplication().getResources().getColor(R.color.color_6666));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The returned Intent is not read; the shared working list is re-grouped instead, so only
        // changes already made to that list appear.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_CODE) {
            parseData(oftenChangeOneBomWithOneKindProductList);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void parseData(List<OneBomWithOneKindProductBean> oneBomWithOneKindProductBeanList) {
        // Two LinkedHashMaps keep first-seen order, so categories appear in the order their first
        // product comes in the list.
        Gson gson = new Gson();
        // 一级分类
        Map<Integer, SomeCategoryAndProductListBean> topCategoryMap = new LinkedHashMap<>();
        // 二级或三级分类
        Map<Integer, SomeCategoryAndProductListBean> twoCategoryMap = new LinkedHashMap<>();
        for (OneBomWithOneKindProductBean oneBomWithOneKindProductBean : oneBomWithOneKindProductBeanList) {

            // 商品数据
            AtUseProductBean atUseProductBean = gson.fromJson(oneBomWithOneKindProductBean.getProductSnapshoot(), AtUseProductBean.class);
            // The snapshot's own count is replaced with the BOM line's quantity, so the rows show
            // what is in the BOM.
            atUseProductBean.setNum(oneBomWithOneKindProductBean.getQuantity());

            // 商品所属分类
            int categoryID = 0;
            String categoryName = null;
            // The third-level category wins, then the second level. A null or zero id at both
            // levels leaves categoryID at 0, and the product is then attached straight to its
            // top-level category.
            if (atUseProductBean.getThreeLevelCategoryId() != null && atUseProductBean.getThreeLevelCategoryId() != 0) {
                categoryID = atUseProductBean.getThreeLevelCategoryId();
                categoryName = atUseProductBean.getThreeLevelCategoryName();
            } else if (atUseProductBean.getSecondLevelCategoryId() != null && atUseProductBean.getSecondLevelCategoryId() != 0) {
                categoryID = atUseProductBean.getSecondLevelCategoryId();
                categoryName = atUseProductBean.getSecondLevelCategoryName();
            }

            if (categoryID != 0) {
                SomeCategoryAndProductListBean ww;
                // Sub-category buckets are keyed by their id alone, so products with the same
                // sub-category id share one bucket.
                if (twoCategoryMap.containsKey(categoryID)) {
                    ww = twoCategoryMap.get(categoryID);
                    ww.getProductList().add(atUseProductBean);
                } else {
                    ww = new SomeCategoryAndProductListBean();
                    ww.setId(categoryID);
                    ww.setName(categoryName);
                    List<AtUseProductBean> atUseProductBeanList = new ArrayList<>();
                    atUseProductBeanList.add(atUseProductBean);
                    ww.setProductList(atUseProductBeanList);

                    twoCategoryMap.put(categoryID, ww);
                }


                // Links the sub-category bucket into its top-level category only once. For
                // example, products A and B both in top 1 and sub 10 give top 1 one sub-category,
                // 10, holding A and B.
                if (topCategoryMap.containsKey(atUseProductBean.getOneLevelCategoryId())) {
                    SomeCategoryAndProductListBean topCategory = topCategoryMap.get(atUseProductBean.getOneLevelCategoryId());
                    List<SomeCategoryAndProductListBean> productAndCategoryBean = topCategory.getProductAndCategoryBean();
                    // The first sub-category under a top-level category that has no sub-category
                    // list yet starts that list.
                    if (productAndCategoryBean == null) {
                        productAndCategoryBean = new ArrayList<>();
                        productAndCategoryBean.add(ww);
                        topCategory.setProductAndCategoryBean(productAndCategoryBean);
                    } else {

                        // Searches by id so a bucket that is already linked is not added again for
                        // its later products.
                        SomeCategoryAndProductListBean twoLevel = null;
                        for (int i = 0; i < productAndCategoryBean.size(); i++) {
                            if (productAndCategoryBean.get(i).getId() == ww.getId()) {
                                twoLevel = productAndCategoryBean.get(i);
                            }
                        }
                        if (twoLevel == null) {
                            productAndCategoryBean.add(ww);
                        }
                    }


                } else {
                    // A new top-level category is created here with only its sub-category list
                    // filled in.
                    SomeCategoryAndProductListBean topCategory = new SomeCategoryAndProductListBean();
                    topCategory.setId(atUseProductBean.getOneLevelCategoryId());
                    topCategory.setName(atUseProductBean.getOneLevelCategoryName());
                    List<SomeCategoryAndProductListBean> productAndCategoryBean = new ArrayList<>();
                    productAndCategoryBean.add(ww);
                    topCategory.setProductAndCategoryBean(productAndCategoryBean);

                    topCategoryMap.put(atUseProductBean.getOneLevelCategoryId(), topCategory);
                }
            } else {

                // 已有该一级分类，直接添加商品
                if (topCategoryMap.containsKey(atUseProductBean.getOneLevelCategoryId())) {
                    // Products without a sub-category go into the top-level category's own product
                    // list.
                    SomeCategoryAndProductListBean topCategory = topCategoryMap.get(atUseProductBean.getOneLevelCategoryId());
                    topCategory.getProductList().add(atUseProductBean);
                } else {

                    // 没有则创建商品的一级分类并添加商品
                    SomeCategoryAndProductListBean topCategory = new SomeCategoryAndProductListBean();
                    // A new top-level category for a product without a sub-category starts with a
                    // product list holding only this product.
                    topCategory.setId(atUseProductBean.getOneLevelCategoryId());
                    topCategory.setName(atUseProductBean.getOneLevelCategoryName());
                    List<AtUseProductBean> atUseProductBeanList = new ArrayList<>();
                    atUseProductBeanList.add(atUseProductBean);
                    topCategory.setProductList(atUseProductBeanList);
                    topCategoryMap.put(atUseProductBean.getOneLevelCategoryId(), topCategory);
                }
            }
        }
        // Map转List
        someCategoryAndProductListBeanList.clear();
        // The field list is cleared first, so the result holds only the top-level categories from
        // this pass, in map order.
        for (SomeCategoryAndProductListBean someCategoryAndProductListBean : topCategoryMap.values()) {
            someCategoryAndProductListBeanList.add(someCategoryAndProductListBean);
        }

        // The views are rebuilt first and the total second, because getTotalPrice writes to the
        // new header's price view.
        initBomPreviewRecyclerView();
        getTotalPrice();
    }

    /**
     * MAIN thread mode delivers the message on the UI thread, so the price views can be set
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(PriceChangedMessage priceChangedMessage) {
        // Shows a total that was computed elsewhere, without summing the working list again.
        setTotalPriceToLayout(priceChangedMessage.getTotalPrice());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(BomChangedMessage bomChangedMessage) {
        // Re-groups and redraws after the working list was changed elsewhere.
        parseData(oftenChangeOneBomWithOneKindProductList);
        getTotalPrice();
    }

    @Override
    public void resultData(ManyBomWithManyKindsProductBean manyBomWithManyKindsProductBean) {
        // Stored even when null, which keeps the preview button doing nothing.
        mManyBomWithManyKindsProductBean = manyBomWithManyKindsProductBean;
        if (manyBomWithManyKindsProductBean != null) {
            mBomName = manyBomWithManyKindsProductBean.getBomName();
            List<OneBomWithOneKindProductBean> oneBomWithOneKindProductBeanList = manyBomWithManyKindsProductBean.getProList();

            // Both lists get the same bean objects, so a quantity or price set through one is seen
            // through the other. Only which beans each list holds can differ, and that difference
            // is what getNeedDeleteList reads.
            noChangeOneBomWithOneKindProductList.clear();
            noChangeOneBomWithOneKindProductList.addAll(oneBomWithOneKindProductBeanList);

            oftenChangeOneBomWithOneKindProductList.clear();
            oftenChangeOneBomWithOneKindProductList.addAll(oneBomWithOneKindProductBeanList);

            // First build of the list view and header total for this BOM.
            parseData(oftenChangeOneBomWithOneKindProductList);

        }
    }

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };


    @Override
    public void updateSuccessful() {
        // Closes the screen when the presenter reports a successful update.
        finish();
    }

    @Override
    public void getBomExcelUrlSuccessful(String url) {
        // Saved for the export dialog's copy and download actions.
        mFileUrl = url;

    }


    @Override
    public void showLoading() {
        // Uses the popup created in initView, so this must not run before initView.
        showLoadingUpView(mLoadingUpView);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(mLoadingUpView);
    }

    /**
     * 是否有权限进行了回调
     *
     * @param requestCode  请求码
     * @param permissions  权限的数组
     * @param grantResults 授权结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 is the request code that domn uses for the storage permission.
        if (requestCode == 0) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Resumes the download that domn stopped to ask for permission.
                FileDownloader.download(this, mFileUrl, Environment.DIRECTORY_DOWNLOADS);
            } else {
                ToastUtils.showToast(this, "You denied the permission and could not save the picture!");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        activityIsRunning = true;
    }

    @Override
    public void onDestroy() {
        // The unregister matches the register in onCreate, so events stop reaching this screen
        // once it is destroyed.
        super.onDestroy();
        //解除注册
        EventBus.getDefault().unregister(this);
        activityIsRunning = false;
        // A newer instance may already have replaced the static field; it is cleared only if it
        // still points here.
        if (instance == this) {
            instance = null;
        }
    }
}
