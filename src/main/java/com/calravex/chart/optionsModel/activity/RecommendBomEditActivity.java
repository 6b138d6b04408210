/*
 * Loads one BOM by id through the presenter and splits its product lines into groups by device
 * type. The groups go into static lists owned by two pager fragments, one for the main level and
 * one for the high level. Main-thread EventBus handlers change those lists when a quantity
 * changes, a list is reset or a product is deleted; currentPosition, kept in step with the
 * ViewPager, picks which list every handler and getUpdateBom uses. Save sends the edited lines,
 * then reopens BomRecommendActivity for the same id. Export saves first, then fetches a file URL
 * and offers download or copy. The static instance lets other screens reach the running activity.
 */
package com.calravex.chart.optionsModel.activity;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.calravex.base.BaseActivity;
import com.calravex.bean.AtUseProductBean;
import com.calravex.bean.BomWithProductsBean;
import com.calravex.bean.BomWithPropertyListBean;
import com.calravex.bean.InnerBomPropertyBean;
import com.calravex.bean.ManyBomWithManyKindsProductBean;
import com.calravex.bean.OneBomWithOneKindProductBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.AiBomPreviewEditPre;
import com.calravex.ui.fragment.EditBomHighLevelFragment;
import com.calravex.ui.fragment.EditBomMainLevelFragment;
import com.calravex.util.rx.RxSubscriber;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityRecommendBomEditBinding;
import unnamed.ActivityUtils;
import unnamed.AiBomPreviewEditView;
import unnamed.BomListResetEvent;
import unnamed.ClipboardUtils;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.dialogs.CustomDialog;
import unnamed.FileDownloader;
import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.LoadingPopup;
import unnamed.ProductDeletedEvent;
import unnamed.ProductNumChangedEvent;
import unnamed.ProductsSelectedEvent;
import unnamed.ToastUtils;
import unnamed.CalravexRequest;

/**
 * 推荐BOM编辑
 */
public class RecommendBomEditActivity extends BaseActivity<AiBomPreviewEditPre> implements AiBomPreviewEditView {
    private ActivityRecommendBomEditBinding binding;
    /**
     * Read from the "bom_id" extra, or -1 when the extra is missing; used for the detail request,
     * the export lookup and the restart of BomRecommendActivity.
     */
    private int bomId;
    /**
     * Filled by getBomExcelUrlSuccessful after export; read by the download and copy buttons in
     * the export dialog.
     */
    private String mFileUrl;
    private String mFileName;
    /**
     * Created in initView, which runs in onCreate before any save or export click can call
     * showLoading.
     */
    private LoadingPopup mLoadingUpView;

    private BomLevelTabAdapter bomLevelTabAdapter;

    /**
     * Kept from resultData so the pager adapter can build both fragments from its product list and
     * recommendation type.
     */
    private ManyBomWithManyKindsProductBean mManyBomWithManyKindsProductBean;
    //推荐类型的主钱，高级0 ，1
    private int mAiRecommendType;

    private long mRequestId;

    /**
     * True from onResume until onDestroy.
     */
    private boolean activityIsRunning;

    /**
     * Replaced through setProductList; when it is not empty, getUpdateBom takes each line's price
     * from the entry here with the same id instead of from the fragment list.
     */
    private List<AtUseProductBean> productList = new ArrayList<>();
    /**
     * Collects ids from ProductDeletedEvent; save sends them as delProIds only when getUpdateBom
     * finds no line to save.
     */
    private List<Integer> needDeleteIdList = new ArrayList<>();
    /**
     * Page index, 0 for main level and 1 for high level; any other value makes the handlers and
     * getUpdateBom do nothing.
     */
    private int currentPosition;
    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this activity.
     */
    public static RecommendBomEditActivity instance;

    public static RecommendBomEditActivity getInstance() {
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // instance is set and EventBus registered before the layout exists; the binding must be
        // set before initData, because the detail result builds the pager through binding.
        super.onCreate(savedInstanceState);
        instance = this;
        EventBus.getDefault().register(this);

        binding = ActivityRecommendBomEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initActionBar();
        initData();
        initView();
    }

    /**
     * Copies the product list of the group at position into a new list and sets num on each entry
     * whose id matches the event's product, then installs that list on the group. The entries are
     * the same bean objects, so the change is seen by anyone holding them. Example: a group
     * holding ids [5, 7] and an event for id 7 with num 3 leaves id 7 at num 3. An out-of-range
     * position leaves the list unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(ProductNumChangedEvent count) {
        AtUseProductBean event = count.getProduct();
        int position = count.getPosition();

        List<AtUseProductBean> productList = new ArrayList<>();

        if (currentPosition == 0) {
            if (EditBomMainLevelFragment.bomList.size() > position && EditBomMainLevelFragment.bomList.get(position) != null) {
                productList.addAll(EditBomMainLevelFragment.bomList.get(position).getProductList());
                for (int j = 0; j < EditBomMainLevelFragment.bomList.get(position).getProductList().size(); j++) {
                    if (event.getId() == productList.get(j).getId()) {
                        productList.get(j).setNum(event.getNum());
                    }
                }
            }
            if (EditBomMainLevelFragment.bomList.size() > position) {
                EditBomMainLevelFragment.bomList.get(position).setProductList(productList);
            }

        } else if (currentPosition == 1) {
            if (EditBomHighLevelFragment.bomsWithProducts.size() > position && EditBomHighLevelFragment.bomsWithProducts.get(position) != null) {
                productList.addAll(EditBomHighLevelFragment.bomsWithProducts.get(position).getProductList());
                for (int j = 0; j < EditBomHighLevelFragment.bomsWithProducts.get(position).getProductList().size(); j++) {
                    if (event.getId() == productList.get(j).getId()) {
                        productList.get(j).setNum(event.getNum());
                    }
                }
            }
            if (EditBomHighLevelFragment.bomsWithProducts.size() > position) {
                EditBomHighLevelFragment.bomsWithProducts.get(position).setProductList(productList);
            }
        }
    }

    /**
     * Clears only the list of the page that is currently showing; the other page's list is kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(BomListResetEvent count) {
        if (currentPosition == 0) {
            EditBomMainLevelFragment.bomList.clear();
        } else if (currentPosition == 1) {
            EditBomHighLevelFragment.bomsWithProducts.clear();
        }
    }

    /**
     * Walks the group's product list from the end, so remove(j) never shifts an index still to be
     * visited. Each removed match adds its id to needDeleteIdList, so the id is later sent for
     * deletion on save.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(ProductDeletedEvent count) {
        if (count != null) {
            if (currentPosition == 0) {
                AtUseProductBean atUseProductBean = count.getProduct();
                int position = count.getPosition();
                List<AtUseProductBean> atUseProductBeanList = EditBomMainLevelFragment.bomList.get(position).getProductList();

                for (int j = atUseProductBeanList.size() - 1; j >= 0; j--) {
                    if (atUseProductBean.getId() == atUseProductBeanList.get(j).getId()) {
                        atUseProductBeanList.remove(j);
                        needDeleteIdList.add(atUseProductBean.getId());
                    }
                }
            } else if (currentPosition == 1) {
                AtUseProductBean atUseProductBean = count.getProduct();
                int position = count.getPosition();
                List<AtUseProductBean> atUseProductBeanList = EditBomHighLevelFragment.bomsWithProducts.get(position).getProductList();

                for (int j = atUseProductBeanList.size() - 1; j >= 0; j--) {
                    if (atUseProductBean.getId() == atUseProductBeanList.get(j).getId()) {
                        atUseProductBeanList.remove(j);
                        needDeleteIdList.add(atUseProductBean.getId());
                    }
                }
            }
        }
    }

    /**
     * Reads the event only when its fragment position equals mAiRecommendType, that is, when it
     * comes from the page that is currently showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(ProductsSelectedEvent count) {
        if (count != null) {
            int currentDeviceTypeNumber = count.getCurrentDeviceTypeNumber();
            int fragmentPositon = count.getFragmentPosition();

            if (mAiRecommendType == fragmentPositon) {
                String deviceType = count.getDeviceType();
                count.getDeviceTypeName();
                List<AtUseProductBean> atUseProductBeanList = new ArrayList<>();
                atUseProductBeanList = count.getProductList();
            }
        }
    }

    /**
     * The back arrow goes through updateSuccessful, just like the system back key, and it is
     * mirrored horizontally when ConfigServer.IS_ARABIC is set.
     */
    private void initActionBar() {
        TextView ttleView = findViewById(R.id.tv_title_center);
        ttleView.setText(getString(R.string.edit));

        ImageView backImageView = findViewById(R.id.iv_title_left);
        backImageView.setOnClickListener(view -> updateSuccessful());

        if (ConfigServer.IS_ARABIC) {
            backImageView.setScaleX(-1f);
        }
    }

    private void initData() {
        bomId = getIntent().getIntExtra("bom_id", -1);
        // The request runs even when bomId is -1; the presenter reports the result through
        // resultData.
        mPresenter.getBomDetails(bomId);
    }

    private void initView() {
        mLoadingUpView = new LoadingPopup(this);
        // Three outcomes: a bean with lines is saved; otherwise, pending deletions alone are sent
        // in an empty bean carrying only delProIds; otherwise the click does nothing.
        binding.saveButton.setOnClickListener(v -> {
            BomWithPropertyListBean bomWithPropertyListBean = getUpdateBom();
            if (bomWithPropertyListBean != null) {
                showLoading();
                RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mContext) {
                    @Override
                    public void onNextAction(Object o) {
                        RecommendBomEditActivity.this.dismissLoading();
                        // Any live BomRecommendActivity is finished and a fresh one is started
                        // with the same bomId, so the list there shows the saved data; then this
                        // screen closes.
                        if (ActivityUtils.isActivityAlive(BomRecommendActivity.instance)) {
                            BomRecommendActivity.instance.finish();
                        }

                        BomRecommendActivity.startActivity(RecommendBomEditActivity.this.mContext, RecommendBomEditActivity.this.bomId);


                        RecommendBomEditActivity.this.finish();
                    }

                    @Override
                    public void onErrorAction(int code, String msg) {
                        RecommendBomEditActivity.this.dismissLoading();
                        ToastUtils.showToast(RecommendBomEditActivity.this.mContext, msg);
                    }
                };

                CalravexRequest.getInstance().saveBomWithProperties(subscriber, bomWithPropertyListBean);
                // The subscriber is handed to the presenter after the request has been started
                // with it.
                mPresenter.addSubscribe(subscriber);
            } else if (needDeleteIdList.size() > 0) {
                showLoading();
                RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mContext) {
                    @Override
                    public void onNextAction(Object o) {
                        RecommendBomEditActivity.this.dismissLoading();

                        if (ActivityUtils.isActivityAlive(BomRecommendActivity.instance)) {
                            BomRecommendActivity.instance.finish();
                        }

                        BomRecommendActivity.startActivity(RecommendBomEditActivity.this.mContext, RecommendBomEditActivity.this.bomId);


                        RecommendBomEditActivity.this.finish();
                    }

                    @Override
                    public void onErrorAction(int code, String msg) {
                        RecommendBomEditActivity.this.dismissLoading();
                        ToastUtils.showToast(RecommendBomEditActivity.this.mContext, msg);
                    }
                };

                // A new bean with only delProIds set, so no product lines are sent with the
                // deletions.
                BomWithPropertyListBean deleteBean = new BomWithPropertyListBean();
                deleteBean.setDelProIds(needDeleteIdList);
                CalravexRequest.getInstance().saveBomWithProperties(subscriber, deleteBean);
                mPresenter.addSubscribe(subscriber);
            }
        });

        // Export saves first and asks for the file only after that save succeeds. When
        // getUpdateBom returns null, export does nothing, even if deletions are pending.
        binding.exportButton.setOnClickListener(v -> {
            BomWithPropertyListBean bomWithPropertyListBean = getUpdateBom();
            if (bomWithPropertyListBean != null) {
                showLoading();
                RxSubscriber<Object> subscriber = new RxSubscriber<Object>(this) {
                    @Override
                    public void onNextAction(Object o) {

                        RxSubscriber<Object> objectRxSubscriber = new RxSubscriber<Object>(RecommendBomEditActivity.this) {
                            @Override
                            public void onNextAction(Object o) {
                                // The URL must be stored before showExportDialog, because the
                                // dialog's download and copy buttons read mFileUrl when they are
                                // clicked.
                                RecommendBomEditActivity.this.getBomExcelUrlSuccessful(o.toString());
                                RecommendBomEditActivity.this.dismissLoading();
                                RecommendBomEditActivity.this.showExportDialog();
                            }

                            @Override
                            public void onErrorAction(int i, String s) {
                                RecommendBomEditActivity.this.dismissLoading();
                                ToastUtils.showToast(RecommendBomEditActivity.this, s);
                            }
                        };

                        // The second request looks up the file by bomId; its result string is
                        // taken as the download URL.
                        CalravexRequest.getInstance().loadObjectById(objectRxSubscriber, RecommendBomEditActivity.this.bomId);
                        RecommendBomEditActivity.this.mPresenter.addSubscribe(objectRxSubscriber);

                    }

                    @Override
                    public void onErrorAction(int code, String msg) {
                        RecommendBomEditActivity.this.dismissLoading();
                        ToastUtils.showToast(RecommendBomEditActivity.this, msg);
                    }
                };

                CalravexRequest.getInstance().saveBomWithProperties(subscriber, bomWithPropertyListBean);
                mPresenter.addSubscribe(subscriber);
            }
        });

        // Only onPageScrolled updates the two fields. They take the index of the leftmost visible
        // page, which becomes the new page once scrolling settles there.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                mAiRecommendType = i;
                currentPosition = i;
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
     * 获取更新的内容
     */
    private BomWithPropertyListBean getUpdateBom() {
        BomWithPropertyListBean bomWithPropertyListBean = new BomWithPropertyListBean();
        bomWithPropertyListBean.setId(bomId);
        bomWithPropertyListBean.setAiRecommendType(mAiRecommendType);
        List<InnerBomPropertyBean> properList = new ArrayList<>();

        if (currentPosition == 0) {
            for (int i = 0; i < EditBomMainLevelFragment.bomList.size(); i++) {
                // Iterating from the end lets remove(j) drop a zero-quantity product without
                // skipping its neighbour.
                for (int j = EditBomMainLevelFragment.bomList.get(i).getProductList().size() - 1; j >= 0; j--) {

                    if (EditBomMainLevelFragment.bomList.get(i).getProductList().get(j).getNum() == 0) {
                        EditBomMainLevelFragment.bomList.get(i).getProductList().remove(j);
                        continue;
                    }

                    InnerBomPropertyBean innerBomPropertyBean = new InnerBomPropertyBean();
                    innerBomPropertyBean.setType(EditBomMainLevelFragment.bomList.get(i).getDeviceType());
                    // Every read at j checks the size first.
                    if (EditBomMainLevelFragment.bomList.size() > i && EditBomMainLevelFragment.bomList.get(i).getProductList().size() > j) {
                        innerBomPropertyBean.setProductId(EditBomMainLevelFragment.bomList.get(i).getProductList().get(j).getId());
                    }
                    // With a non-empty override list, the last entry with a matching id sets the
                    // price; if none matches, the line is sent with no price set.
                    if (productList != null && productList.size() != 0) {
                        for (int c = 0; c < productList.size(); c++) {
                            if (EditBomMainLevelFragment.bomList.get(i).getProductList().size() > j
                                    && EditBomMainLevelFragment.bomList.get(i).getProductList().get(j).getId() == productList.get(c).getId()) {
                                innerBomPropertyBean.setPrice(productList.get(c).getPrice());
                            }
                        }
                    } else {
                        if (EditBomMainLevelFragment.bomList.size() > i && EditBomMainLevelFragment.bomList.get(i).getProductList().size() > j) {
                            innerBomPropertyBean.setPrice(EditBomMainLevelFragment.bomList.get(i).getProductList().get(j).getPrice());
                        }
                    }
                    if (EditBomMainLevelFragment.bomList.size() > i && EditBomMainLevelFragment.bomList.get(i).getProductList().size() > j) {
                        innerBomPropertyBean.setQuantity(EditBomMainLevelFragment.bomList.get(i).getProductList().get(j).getNum());
                    }
                    properList.add(innerBomPropertyBean);
                }
            }
        } else if (currentPosition == 1) {
            // Same steps as the main-level branch, applied to the high-level fragment's list.
            for (int i = 0; i < EditBomHighLevelFragment.bomsWithProducts.size(); i++) {
                for (int j = EditBomHighLevelFragment.bomsWithProducts.get(i).getProductList().size() - 1; j >= 0; j--) {

                    if (EditBomHighLevelFragment.bomsWithProducts.get(i).getProductList().get(j).getNum() == 0) {
                        EditBomHighLevelFragment.bomsWithProducts.get(i).getProductList().remove(j);
                        continue;
                    }

                    InnerBomPropertyBean innerBomPropertyBean = new InnerBomPropertyBean();
                    innerBomPropertyBean.setType(EditBomHighLevelFragment.bomsWithProducts.get(i).getDeviceType());
                    if (EditBomHighLevelFragment.bomsWithProducts.size() > i && EditBomHighLevelFragment.bomsWithProducts.get(i).getProductList().size() > j) {
                        innerBomPropertyBean.setProductId(EditBomHighLevelFragment.bomsWithProducts.get(i).getProductList().get(j).getId());
                    }
                    if (productList != null && productList.size() != 0) {
                        for (int c = 0; c < productList.size(); c++) {
                            if (EditBomHighLevelFragment.bomsWithProducts.get(i).getProductList().size() > j
                                    && EditBomHighLevelFragment.bomsWithProducts.get(i).getProductList().get(j).getId() == productList.get(c).getId()) {
                                innerBomPropertyBean.setPrice(productList.get(c).getPrice());
                            }
                        }
                    } else {
                        if (EditBomHighLevelFragment.bomsWithProducts.size() > i && EditBomHighLevelFragment.bomsWithProducts.get(i).getProductList().size() > j) {
                            innerBomPropertyBean.setPrice(EditBomHighLevelFragment.bomsWithProducts.get(i).getProductList().get(j).getPrice());
                        }
                    }
                    if (EditBomHighLevelFragment.bomsWithProducts.size() > i && EditBomHighLevelFragment.bomsWithProducts.get(i).getProductList().size() > j) {
                        innerBomPropertyBean.setQuantity(EditBomHighLevelFragment.bomsWithProducts.get(i).getProductList().get(j).getNum());
                    }
                    properList.add(innerBomPropertyBean);
                }
            }
        }

        bomWithPropertyListBean.setProList(properList);
        // An empty line list turns into null, which the save and export handlers treat as nothing
        // to save.
        if (bomWithPropertyListBean.getProList() == null || bomWithPropertyListBean.getProList().size() == 0) {
            return null;
        }
        return bomWithPropertyListBean;
    }

    /**
     * Not cancelable, so only close, download or copy dismisses it; each button closes the dialog
     * before doing its action.
     */
    private void showExportDialog() {
        CustomDialog.build().setCustomView(new OnBindView<CustomDialog>(R.layout.layout_bom_export_dialog) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                LinearLayout close = v.findViewById(R.id.close_layout);
                LinearLayout download = v.findViewById(R.id.download);
                LinearLayout copy = v.findViewById(R.id.copy);

                close.setOnClickListener(view -> dialog.dismiss());

                download.setOnClickListener(view -> {
                    dialog.dismiss();
                    RecommendBomEditActivity.this.downloadFile();
                });

                copy.setOnClickListener(view -> {
                    dialog.dismiss();
                    ClipboardUtils.copyToClipboard(RecommendBomEditActivity.this, RecommendBomEditActivity.this.mFileUrl);
                    ToastUtils.showToast(RecommendBomEditActivity.this, RecommendBomEditActivity.this.getString(R.string.copy_successful));
                });
            }
        }).setCancelable(false).show();

    }

    /**
     * Below API 29, saving into the shared Downloads directory needs WRITE_EXTERNAL_STORAGE.
     * Without it, the permission is requested with code 0 and the download goes on in
     * onRequestPermissionsResult; on 29 and up it downloads at once.
     */
    private void downloadFile() {
        // 判断写入手机存储器权限
        if (Build.VERSION.SDK_INT < 29 && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        } else {
            FileDownloader.download(this, mFileUrl, Environment.DIRECTORY_DOWNLOADS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 matches the request in downloadFile. An empty result, as when the request is
        // cancelled, counts as denied and shows the toast.
        if (requestCode == 0) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                FileDownloader.download(this, mFileUrl, Environment.DIRECTORY_DOWNLOADS);
            } else {
                ToastUtils.showToast(this, "You denied the permission and could not save the picture!");
            }
        }
    }

    /**
     * Puts only bom_id in the intent, and that is the one extra initData reads.
     */
    public static void startActivity(Context context, int bomId) {
        Intent intent = new Intent(context, RecommendBomEditActivity.class);
        intent.putExtra("bom_id", bomId);
        context.startActivity(intent);
    }

    /**
     * Also puts the list as a Serializable extra under the BomWithProductsBean class name;
     * initData does not read that extra.
     */
    public static void startActivity(Context context, int bomId, List<BomWithProductsBean> bomsWithProductsList) {
        Intent intent = new Intent(context, RecommendBomEditActivity.class);
        intent.putExtra("bom_id", bomId);
        intent.putExtra(BomWithProductsBean.class.getName(), (Serializable) bomsWithProductsList);
        context.startActivity(intent);
    }

    @Override
    public AiBomPreviewEditPre getPresenter() {
        // A new presenter bound to this activity, which serves as both its context and its view.
        return new AiBomPreviewEditPre(this, this);
    }

    @Override
    public void showLoading() {
        showLoadingUpView(mLoadingUpView);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(mLoadingUpView);
    }

    /**
     * Finishes this screen and, only when BomRecommendActivity is open, replaces it with a fresh
     * instance for the same bomId, so it shows current data. Back press and the title bar arrow
     * both end here.
     */
    @Override
    public void updateSuccessful() {
        finish();

        if (ActivityUtils.isActivityOpen("BomRecommendActivity")) {
            if (ActivityUtils.isActivityAlive(BomRecommendActivity.instance)) {
                BomRecommendActivity.instance.finish();
            }

            BomRecommendActivity.startActivity(this, bomId);
        }
    }

    @Override
    public void getBomExcelUrlSuccessful(String url) {
        this.mFileUrl = url;
    }

    /**
     * A null result is ignored. Otherwise the response is stored, its lines are grouped into the
     * current page's list (page 0 on first load), the two-tab adapter is attached, and tab 1 is
     * selected only when aiRecommendType is 1; null and any other value select tab 0.
     */
    @Override
    public void resultData(ManyBomWithManyKindsProductBean bomWithManyKindsProductBean) {
        if (bomWithManyKindsProductBean != null) {

            mManyBomWithManyKindsProductBean = bomWithManyKindsProductBean;
            getBomWithProductList(bomWithManyKindsProductBean.getProList());

            List<String> categoryName = new ArrayList<>();
            categoryName.add(getString(R.string.main_level));
            categoryName.add(getString(R.string.high_level));

            bomLevelTabAdapter = new BomLevelTabAdapter(getSupportFragmentManager(), categoryName);

            binding.viewPager.setAdapter(bomLevelTabAdapter);
            binding.tabLayout.setViewPager(binding.viewPager);

            if (bomWithManyKindsProductBean.getAiRecommendType() != null && bomWithManyKindsProductBean.getAiRecommendType() == 1) {
                binding.tabLayout.setCurrentTab(1);
            } else {
                binding.tabLayout.setCurrentTab(0);
            }
        }
    }

    /**
     * Each line's productSnapshoot JSON is decoded by Gson into a product, whose num and price are
     * then replaced by the line's quantity and price, with null becoming 0. The LinkedHashMap
     * keeps groups in the order each type first appears. Example: lines with types [3, 5, 3] give
     * type 3 holding the first and third products, then type 5 holding the second. A group's own
     * num is the quantity of its first line only.
     */
    private void getBomWithProductList(List<OneBomWithOneKindProductBean> list) {
        if (currentPosition == 0) {
            EditBomMainLevelFragment.bomList.clear();

            Gson gson = new Gson();

            Map<Integer, BomWithProductsBean> map = new LinkedHashMap<>();
            for (OneBomWithOneKindProductBean bomBean : list) {
                AtUseProductBean atUseProductBean = gson.fromJson(bomBean.getProductSnapshoot(), AtUseProductBean.class);
                atUseProductBean.setNum(bomBean.getQuantity() == null ? 0 : bomBean.getQuantity());
                atUseProductBean.setPrice(bomBean.getPrice() == null ? BigDecimal.valueOf(0) : bomBean.getPrice());
                if (map.containsKey(bomBean.getType())) {
                    map.get(bomBean.getType()).getProductList().add(atUseProductBean);
                } else {
                    BomWithProductsBean bomWithProductsBean = new BomWithProductsBean();

                    bomWithProductsBean.setDeviceType(bomBean.getType());
                    bomWithProductsBean.setNum(bomBean.getQuantity() == null ? 0 : bomBean.getQuantity());

                    List<AtUseProductBean> atUseProductBeanList = new ArrayList<>();
                    atUseProductBeanList.add(atUseProductBean);
                    bomWithProductsBean.setProductList(atUseProductBeanList);

                    map.put(bomBean.getType(), bomWithProductsBean);
                }
            }

            for (BomWithProductsBean value : map.values()) {
                EditBomMainLevelFragment.bomList.add(value);
            }
        } else if (currentPosition == 1) {
            // Same grouping as above, but into the high-level fragment's list.
            EditBomHighLevelFragment.bomsWithProducts.clear();

            Gson gson = new Gson();

            Map<Integer, BomWithProductsBean> map = new LinkedHashMap<>();
            for (OneBomWithOneKindProductBean bomBean : list) {
                AtUseProductBean atUseProductBean = gson.fromJson(bomBean.getProductSnapshoot(), AtUseProductBean.class);
                atUseProductBean.setNum(bomBean.getQuantity() == null ? 0 : bomBean.getQuantity());
                atUseProductBean.setPrice(bomBean.getPrice() == null ? BigDecimal.valueOf(0) : bomBean.getPrice());
                if (map.containsKey(bomBean.getType())) {
                    map.get(bomBean.getType()).getProductList().add(atUseProductBean);
                } else {
                    BomWithProductsBean bomWithProductsBean = new BomWithProductsBean();

                    bomWithProductsBean.setDeviceType(bomBean.getType());
                    bomWithProductsBean.setNum(bomBean.getQuantity() == null ? 0 : bomBean.getQuantity());

                    List<AtUseProductBean> atUseProductBeanList = new ArrayList<>();
                    atUseProductBeanList.add(atUseProductBean);
                    bomWithProductsBean.setProductList(atUseProductBeanList);

                    map.put(bomBean.getType(), bomWithProductsBean);
                }

            }

            for (BomWithProductsBean value : map.values()) {
                EditBomHighLevelFragment.bomsWithProducts.add(value);
            }
        }
    }

    /**
     * One page per title; resultData passes two titles, so there are two pages, main level first
     * and high level second.
     */
    public class BomLevelTabAdapter extends FragmentPagerAdapter {

        private List<String> tabList;

        public BomLevelTabAdapter(FragmentManager fm, List<String> tabList) {
            super(fm);
            this.tabList = tabList;
        }

        @Override
        public int getCount() {
            return tabList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            // Both fragments get the full product list and the recommendation type (null becomes
            // 0), plus their own page index.
            Integer aiRecommendType = mManyBomWithManyKindsProductBean.getAiRecommendType();
            if (position == 0) {
                return EditBomMainLevelFragment.newInstance(bomId, mManyBomWithManyKindsProductBean.getProList(), aiRecommendType == null ? 0 : aiRecommendType,position);
            } else if (position == 1) {
                return EditBomHighLevelFragment.newInstance(bomId, mManyBomWithManyKindsProductBean.getProList(), aiRecommendType == null ? 0 : aiRecommendType,position);
            }
            // Only positions 0 and 1 have a fragment.
            return null;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
        }
    }

    /**
     * Sets the override list that getUpdateBom reads prices from.
     */
    public void setProductList(List<AtUseProductBean> productList) {
        this.productList = productList;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the handlers from changing the static fragment lists after this
        // screen is destroyed.
        EventBus.getDefault().unregister(this);
        activityIsRunning = false;
        // The check keeps a newer instance from being cleared when an older activity is destroyed
        // after it.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        activityIsRunning = true;
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity; updateSuccessful then also refreshes BomRecommendActivity
        // if it is open.
        super.onBackPressed();
        updateSuccessful();
    }
}
