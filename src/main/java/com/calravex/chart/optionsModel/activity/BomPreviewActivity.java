/*
 * Shows one bill of materials as a category tree with a total price, a contact footer and an
 * export link. Data arrives one of two ways, chosen by the static onlyPreview flag that the two
 * start methods set: in preview-only mode initData reads the beans from the intent; otherwise
 * onResume asks the presenter for details, and resultData takes the same path. Both paths fill the
 * row list and call parseData. parseData groups the rows, totals them, rebuilds the list and its
 * footer, then runs getBomExcelUrl. That method chains an update request and a load request, and
 * its result becomes mFileUrl, which the export dialog's download and copy buttons use.
 */
package com.calravex.chart.optionsModel.activity;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.calravex.base.BaseActivity;
import com.calravex.bean.AtUseProductBean;
import com.calravex.bean.ManyBomWithManyKindsProductBean;
import com.calravex.bean.OneBomWithOneKindProductBean;
import com.calravex.bean.SomeCategoryAndProductListBean;
import com.calravex.bean.UpdateBomBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.BomPreviewPre;
import com.calravex.util.rx.RxSubscriber;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityBomPreviewBinding;
import unnamed.ActivityUtils;
import unnamed.CalravexRequest;
import unnamed.ArithUtils;
import unnamed.BomPreviewAdapter;
import unnamed.BomPreviewView;
import unnamed.ClipboardUtils;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.dialogs.CustomDialog;
import unnamed.FileDownloader;
import unnamed.HeaderFooterAdapter;
import unnamed.KeyboardVisibilityHelper;
import unnamed.LoadingPopup;
import unnamed.LogUtils;
import unnamed.SerializableUtils;
import unnamed.ToastUtils;

/**
 * Bom 预览界面
 */
public class BomPreviewActivity extends BaseActivity<BomPreviewPre> implements BomPreviewView {
    private ActivityBomPreviewBinding binding;
    /**
     * Static handle to the running screen, set in onCreate and cleared in onDestroy only while it
     * still points at this instance.
     */
    public static BomPreviewActivity instance;
    private LoadingPopup mLoadingUpView;
    private int bomId;
    private HeaderFooterAdapter mWrapperAdapter;
    private ManyBomWithManyKindsProductBean mManyBomWithManyKindsProductBean;
    /**
     * Top-level category entries rebuilt by parseData from its first-level map; the list adapter
     * is built on this same list object.
     */
    private List<SomeCategoryAndProductListBean> someCategoryAndProductListBeanList = new ArrayList<>();
    /**
     * Flat BOM rows as loaded; parseData, the total and the edit screen all start from this list.
     */
    private List<OneBomWithOneKindProductBean> mOneBomWithOneKindProductBeanList = new ArrayList<>();
    private View mViewFooter;
    /**
     * Static, so it is shared by every instance; each start method sets it before startActivity so
     * that the new instance's initData and onResume read the right mode.
     */
    private static boolean onlyPreview;
    /**
     * Set only in preview-only mode; its product list and deleted ids are passed on in the update
     * request, and it stays null in network mode.
     */
    private UpdateBomBean mChangedUpdateBomBean;
    /**
     * Export link filled by updateSuccessful; an empty string means no link yet, and both export
     * buttons then do nothing.
     */
    private String mFileUrl;
    private String mFileName;
    private boolean activityIsRunning;
    private long mRequestId;
    /**
     * The three footer fields are assigned in initFooter and read by getBomExcelUrl, so they must
     * exist before any update request is built.
     */
    private TextView mTvName;
    private TextView mTvPhone;
    private TextView mTvCompany;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBomPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        instance = this;
        initActionBar();
        // initData runs before initView, so in preview-only mode parseData and its update request
        // start before the click and keyboard listeners are set.
        initData();
        initView();
    }

    private void initActionBar() {
        TextView mTitle = findViewById(R.id.tv_title_center);
        mTitle.setText(getString(R.string.preview));
        ImageView mBack = findViewById(R.id.iv_title_left);
        mBack.setOnClickListener(v -> finish());
        // On Arabic layouts the back arrow is mirrored horizontally so it points the right way for
        // right-to-left reading.
        if (ConfigServer.IS_ARABIC) {
            mBack.setScaleX(-1);
        }
    }

    private void initData() {
        // A missing extra leaves bomId at -1, and that value is still sent in later requests.
        bomId = getIntent().getIntExtra("bom_id", -1);
        // Only preview-only mode reads beans here; in the other mode the data comes from the
        // presenter fetch started in onResume.
        if (onlyPreview) {
            ManyBomWithManyKindsProductBean manyBomWithManyKindsProductBean =
                    (ManyBomWithManyKindsProductBean) SerializableUtils.cast(getIntent()
                            .getSerializableExtra(ManyBomWithManyKindsProductBean.class.getName()));
            mChangedUpdateBomBean =
                    (UpdateBomBean) SerializableUtils.cast(getIntent().getSerializableExtra(UpdateBomBean.class.getName()));
            mManyBomWithManyKindsProductBean = manyBomWithManyKindsProductBean;
            binding.tvBomName.setText(manyBomWithManyKindsProductBean.getBomName());
            // The list is cleared before addAll so that a second load replaces the rows instead of
            // appending them.
            mOneBomWithOneKindProductBeanList.clear();
            mOneBomWithOneKindProductBeanList.addAll(manyBomWithManyKindsProductBean.getProList());
            parseData();
        }
    }

    private void initView() {
        mLoadingUpView = new LoadingPopup(this);
        binding.btnEdit.setOnClickListener(v -> {
            // When the edit screen is already open, this screen finishes instead of starting a
            // second edit screen on top of it.
            if (ActivityUtils.isActivityOpen("BomPreviewEditActivity")) {
                finish();
            } else {
                // 进入编辑界面
                BomPreviewEditActivity.startActivity(this, bomId, mOneBomWithOneKindProductBeanList);
            }
        });
        // Exporting saves the footer contact fields as they stand and fetches a fresh export URL.
        binding.btnExport.setOnClickListener(v -> {
            showExportDialog();
            getBomExcelUrl();
        });
        // The bottom button bar is hidden while the soft keyboard is up and shown again when it
        // closes, so it does not cover the footer fields being typed in.
        KeyboardVisibilityHelper.setKeyboardListener(this, new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void keyBoardHide(int height) {
                binding.layoutBottom.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardShow(int height) {
                binding.layoutBottom.setVisibility(View.GONE);
            }
        });
    }

    /**
     * A new adapter and footer are built on every call, and parseData calls this after each load,
     * so the footer fields are refilled from the latest bean each time.
     */
    private void initBomPreviewRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        BomPreviewAdapter productPreviewAdapter = new BomPreviewAdapter(this, someCategoryAndProductListBeanList, false);
        mWrapperAdapter = new HeaderFooterAdapter(productPreviewAdapter);
        binding.recyclerView.setAdapter(mWrapperAdapter);
        initFooter();
        // initFooter must run first, because it creates the view handed to the wrapper here.
        mWrapperAdapter.setFooterView(mViewFooter);
    }

    private void initFooter() {
        // Inflated with no parent, so the layout params are set explicitly to full width and
        // content height.
        mViewFooter = View.inflate(this, R.layout.view_bom_footer, null);
        mViewFooter.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        mTvName = mViewFooter.findViewById(R.id.et_name);
        mTvPhone = mViewFooter.findViewById(R.id.phone);
        mTvCompany = mViewFooter.findViewById(R.id.company);
        LogUtils.log(
                "-----mManyBomWithManyKindsProductBean----:" + new Gson().toJson(mManyBomWithManyKindsProductBean));
        // Only non-empty values are written, so a field whose saved value is empty stays blank in
        // the freshly inflated footer.
        if (mManyBomWithManyKindsProductBean != null) {
            if (!TextUtils.isEmpty(mManyBomWithManyKindsProductBean.getName())) {
                LogUtils.log("-----mManyBomWithManyKindsProductBean.getName()----:" + mManyBomWithManyKindsProductBean.getName());
                mTvName.setText(mManyBomWithManyKindsProductBean.getName());
            }
            if (!TextUtils.isEmpty(mManyBomWithManyKindsProductBean.getPhone())) {
                mTvPhone.setText(mManyBomWithManyKindsProductBean.getPhone());
            }
            if (!TextUtils.isEmpty(mManyBomWithManyKindsProductBean.getCompany())) {
                mTvCompany.setText(mManyBomWithManyKindsProductBean.getCompany());
            }
        }
    }

    public static void onlyPreviewStartActivity(Context context, int bomId,
                                                UpdateBomBean updateBomBean,
                                                ManyBomWithManyKindsProductBean bean) {
        Intent intent = new Intent(context, BomPreviewActivity.class);
        intent.putExtra("bom_id", bomId);
        // The extra keys are the class names, matching what initData reads back.
        intent.putExtra(UpdateBomBean.class.getName(), updateBomBean);
        intent.putExtra(ManyBomWithManyKindsProductBean.class.getName(), bean);
        // The flag is set before the start so that the new instance's initData takes the intent
        // beans.
        onlyPreview = true;
        context.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // In network mode details are fetched again on every resume, for example after returning
        // from the editor, and each result reruns parseData and the export request.
        if (!onlyPreview) {
            mPresenter.getBomDetails(bomId);
        }
        activityIsRunning = true;
    }

    @SuppressLint("SetTextI18n")
    private void getTotalPrice() {
        // Adds price × quantity for each row where both are non-null; the quantity is cut to an
        // int first, so a quantity of 2.7 counts as 2.
        BigDecimal totalPrice = new BigDecimal(0);
        for (int i = 0; i < mOneBomWithOneKindProductBeanList.size(); i++) {
            if (mOneBomWithOneKindProductBeanList.get(i).getPrice() != null && mOneBomWithOneKindProductBeanList.get(i).getQuantity() != null) {
                totalPrice = totalPrice.add(ArithUtils.multiply(mOneBomWithOneKindProductBeanList.get(i).getPrice(),
                        mOneBomWithOneKindProductBeanList.get(i).getQuantity().intValue(), 2));
            }
        }
        LogUtils.log("----totalPrice.intValue()----:" + totalPrice.intValue());
        // A total of zero or less shows "--" rather than the amount.
        if (totalPrice.compareTo(BigDecimal.ZERO) <= 0) {
            binding.tvTotalPrice.setText("--");
            binding.tvTotalPrice.setTextColor(getResources().getColor(R.color.color_6666));
        } else {
            binding.tvTotalPrice.setText(totalPrice + "");
            binding.tvTotalPrice.setTextColor(getResources().getColor(R.color.color_085));
        }
    }

    /**
     * Builds a two-level tree. Each row's key is its third-level category if non-null and
     * non-zero, else its second-level category if non-zero, else 0. A key of 0 puts the product
     * directly in its first-level entry's product list. Any other key puts it in a sub-entry, kept
     * in map2, that hangs under the first-level entry in map1. Example, in order: C (first 1, no
     * sub), A (first 1, second 5), B (first 1, second 5, third 9). The result is one entry 1
     * holding products [C] and sub-entries 5:[A] and 9:[B].
     */
    private void parseData() {
        Gson gson = new Gson();
        Map<Integer, SomeCategoryAndProductListBean> map1 = new LinkedHashMap<>();
        Map<Integer, SomeCategoryAndProductListBean> map2 = new LinkedHashMap<>();
        for (OneBomWithOneKindProductBean oneBomWithOneKindProductBean : mOneBomWithOneKindProductBeanList) {
            // Category data comes from the product snapshot JSON, not from the row itself; the
            // row's quantity is copied onto the parsed bean.
            AtUseProductBean productBean = gson.fromJson(oneBomWithOneKindProductBean.getProductSnapshoot(),
                    AtUseProductBean.class);
            productBean.setNum(oneBomWithOneKindProductBean.getQuantity());
            int mId = 0;
            String mName = null;
            if (productBean.getThreeLevelCategoryId() == null || productBean.getThreeLevelCategoryId() == 0) {
                if (productBean.getSecondLevelCategoryId() != null && productBean.getSecondLevelCategoryId() != 0) {
                    mId = productBean.getSecondLevelCategoryId();
                    mName = productBean.getSecondLevelCategoryName();
                }
            } else {
                mId = productBean.getThreeLevelCategoryId();
                mName = productBean.getThreeLevelCategoryName();
            }
            if (mId != 0) {
                SomeCategoryAndProductListBean someCategoryAndProductListBean;
                // 有二级或三级分类
                if (map2.containsKey(mId)) {
                    someCategoryAndProductListBean = map2.get(mId);
                    List<AtUseProductBean> productBeanList = someCategoryAndProductListBean.getProductList();
                    productBeanList.add(productBean);
                } else {
                    someCategoryAndProductListBean = new SomeCategoryAndProductListBean();
                    someCategoryAndProductListBean.setId(mId);
                    someCategoryAndProductListBean.setName(mName);
                    List<AtUseProductBean> productBeanList = new ArrayList<>();
                    productBeanList.add(productBean);
                    someCategoryAndProductListBean.setProductList(productBeanList);
                    map2.put(mId, someCategoryAndProductListBean);
                }
                // The sub-entry is attached to its first-level entry, creating the child list or
                // the first-level entry itself when absent.
                if (map1.containsKey(productBean.getOneLevelCategoryId())) {
                    SomeCategoryAndProductListBean someCategoryAndProductListBeanOne = map1.get(productBean.getOneLevelCategoryId());
                    List<SomeCategoryAndProductListBean> someCategoryAndProductListBeans =
                            someCategoryAndProductListBeanOne.getProductAndCategoryBean();
                    if (someCategoryAndProductListBeans == null) {
                        List<SomeCategoryAndProductListBean> categoryList = new ArrayList<>();
                        categoryList.add(someCategoryAndProductListBean);
                        someCategoryAndProductListBeanOne.setProductAndCategoryBean(categoryList);
                    } else {
                        // 遍历查找是不是第一次存
                        SomeCategoryAndProductListBean tempSomeCategoryAndProductListBean = null;
                        // The scan stops a sub-category from being attached twice; the entry in
                        // map2 is the same object that was attached, so its products already show
                        // under the tree.
                        for (int i = 0; i < someCategoryAndProductListBeans.size(); i++) {
                            if (someCategoryAndProductListBeans.get(i).getId() == someCategoryAndProductListBean.getId()) {
                                tempSomeCategoryAndProductListBean = someCategoryAndProductListBeans.get(i);
                                break;
                            }
                        }
                        // 第一次存
                        if (tempSomeCategoryAndProductListBean == null) {
                            someCategoryAndProductListBeans.add(someCategoryAndProductListBean);
                        }
                    }
                } else {
                    SomeCategoryAndProductListBean productAndCategoryBean = new SomeCategoryAndProductListBean();
                    productAndCategoryBean.setId(productBean.getOneLevelCategoryId());
                    productAndCategoryBean.setName(productBean.getOneLevelCategoryName());
                    List<SomeCategoryAndProductListBean> productAndCategory = new ArrayList<>();
                    productAndCategory.add(someCategoryAndProductListBean);
                    productAndCategoryBean.setProductAndCategoryBean(productAndCategory);
                    map1.put(productBean.getOneLevelCategoryId(), productAndCategoryBean);
                }
            } else {
                SomeCategoryAndProductListBean someCategoryAndProductListBean;
                // 一级分类（这里没有二级、三级分类）
                if (map1.containsKey(productBean.getOneLevelCategoryId())) {
                    someCategoryAndProductListBean = map1.get(productBean.getOneLevelCategoryId());
                    List<AtUseProductBean> productBeanList = someCategoryAndProductListBean.getProductList();
                    productBeanList.add(productBean);
                } else {
                    someCategoryAndProductListBean = new SomeCategoryAndProductListBean();
                    someCategoryAndProductListBean.setId(productBean.getOneLevelCategoryId());
                    someCategoryAndProductListBean.setName(productBean.getOneLevelCategoryName());
                    List<AtUseProductBean> productBeanList = new ArrayList<>();
                    productBeanList.add(productBean);
                    someCategoryAndProductListBean.setProductList(productBeanList);
                    map1.put(productBean.getOneLevelCategoryId(), someCategoryAndProductListBean);
                }
            }
        }
        // The LinkedHashMap keeps first-level entries in first-seen order. The list must be
        // rebuilt before the adapter is made, and getBomExcelUrl must run after it, because it
        // reads the footer fields built there.
        someCategoryAndProductListBeanList.clear();
        for (SomeCategoryAndProductListBean curVale : map1.values()) {
            someCategoryAndProductListBeanList.add(curVale);
        }
        // 计算出总价
        getTotalPrice();
        // 重新初始化列表
        initBomPreviewRecyclerView();
        // 更新 bom 并获取导出链接
        getBomExcelUrl();
    }

    /**
     * Sends the update, then on success loads the BOM by id and stores that response's text as the
     * export link. The loading popup closes on the inner success or on either error, and each
     * error shows its message. Both subscribers are registered with the presenter through
     * addSubscribe.
     */
    private void getBomExcelUrl() {
        // 更新bom
        UpdateBomBean updateBomBean = new UpdateBomBean();
        // In network mode this bean is null, so only the id and the contact fields are sent.
        if (mChangedUpdateBomBean != null) {
            updateBomBean.setProList(mChangedUpdateBomBean.getProList());
            updateBomBean.setDelProIds(mChangedUpdateBomBean.getDelProIds());
        }
        updateBomBean.setId(bomId);
        // The footer's current text is sent, so edits typed there are saved with each update.
        updateBomBean.setName(mTvName.getText().toString());
        updateBomBean.setPhone(mTvPhone.getText().toString());
        updateBomBean.setCompany(mTvCompany.getText().toString());
        showLoading();
        RxSubscriber mBomModeListSubscriber = new RxSubscriber<Object>(this) {
            @Override
            public void onErrorAction(int code, String msg) {
                BomPreviewActivity.this.dismissLoading();
                ToastUtils.showToast(BomPreviewActivity.this, msg);
            }

            @Override
            public void onNextAction(Object response) {
                RxSubscriber rxSubscriberByid = new RxSubscriber<Object>(BomPreviewActivity.this) {
                    @Override
                    public void onErrorAction(int code, String msg) {
                        BomPreviewActivity.this.dismissLoading();
                        ToastUtils.showToast(BomPreviewActivity.this, msg);
                    }

                    @Override
                    public void onNextAction(Object response) {
                        BomPreviewActivity.this.updateSuccessful(response.toString());
                        BomPreviewActivity.this.dismissLoading();
                    }
                };
                CalravexRequest.getInstance().loadObjectById(rxSubscriberByid, bomId);
                BomPreviewActivity.this.mPresenter.addSubscribe(rxSubscriberByid);
            }
        };
        CalravexRequest.getInstance().updateBom(mBomModeListSubscriber, updateBomBean);
        mPresenter.addSubscribe(mBomModeListSubscriber);
    }

    private void showExportDialog() {
        // The dialog opens while getBomExcelUrl is still running, so mFileUrl may hold the
        // previous link until the new response arrives.
        CustomDialog.build()
                .setCustomView(new OnBindView<CustomDialog>(R.layout.layout_bom_export_dialog) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        LinearLayout close = v.findViewById(R.id.close_layout);
                        LinearLayout download = v.findViewById(R.id.download);
                        LinearLayout copy = v.findViewById(R.id.copy);
                        close.setOnClickListener(v1 -> dialog.dismiss());
                        download.setOnClickListener(v1 -> {
                            dialog.dismiss();
                            // Download is skipped silently when no URL has arrived yet; the copy
                            // button below does the same.
                            if (!TextUtils.isEmpty(mFileUrl)) {
                                downloadFile();
                            }
                        });
                        copy.setOnClickListener(v1 -> {
                            dialog.dismiss();
                            if (TextUtils.isEmpty(mFileUrl)) {
                                return;
                            }
                            ClipboardUtils.copyText(BomPreviewActivity.this, mFileUrl);
                            ToastUtils.showToast(BomPreviewActivity.this,
                                    BomPreviewActivity.this.getString(R.string.copy_successful));
                        });
                    }
                })
                .setCancelable(false).show();
    }

    private void downloadFile() {
        // Above API 28 no storage permission is checked; otherwise, if the permission is not yet
        // granted, it is requested with code 0, and the download continues in
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT > 28 || ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            FileDownloader.download(this, mFileUrl, Environment.DIRECTORY_DOWNLOADS);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 matches the request in downloadFile; on a grant the download retries with
        // whatever mFileUrl holds at that moment.
        if (requestCode == 0) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                FileDownloader.download(this, mFileUrl, Environment.DIRECTORY_DOWNLOADS);
            } else {
                //被拒绝
                ToastUtils.showToast(BomPreviewActivity.this,
                        "You denied the permission and could not save the picture!");
            }
        }
    }

    public static void startActivity(Context context, int bomId) {
        Intent intent = new Intent(context, BomPreviewActivity.class);
        intent.putExtra("bom_id", bomId);
        // Clearing the flag makes the new instance fetch its data in onResume instead of reading
        // intent beans.
        onlyPreview = false;
        context.startActivity(intent);
    }

    @Override
    public BomPreviewPre getPresenter() {
        // Builds a fresh presenter bound to this screen as both the context and the view.
        return new BomPreviewPre(this, this);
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
    public void resultData(ManyBomWithManyKindsProductBean manyBomWithManyKindsProductBean) {
        // A null result is ignored, so the screen keeps its previous rows and total.
        if (manyBomWithManyKindsProductBean != null) {
            mManyBomWithManyKindsProductBean = manyBomWithManyKindsProductBean;
            binding.tvBomName.setText(manyBomWithManyKindsProductBean.getBomName());
            mOneBomWithOneKindProductBeanList.clear();
            mOneBomWithOneKindProductBeanList.addAll(mManyBomWithManyKindsProductBean.getProList());
            parseData();
        }
    }

    @Override
    public void updateSuccessful(String fileUrl) {
        // A null or empty response becomes "", which both export buttons treat as no link.
        if (TextUtils.isEmpty(fileUrl)) {
            mFileUrl = "";
        } else {
            mFileUrl = fileUrl;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        activityIsRunning = false;
        // The check leaves the handle alone when a newer instance has already replaced it.
        if (instance == this) {
            instance = null;
        }
    }
}
