/*
 * Loads one page of a BOM recommendation and shows its products grouped by device type, with a
 * header that shows the total price. initArguments reads the arguments and asks the presenter for
 * the recommendation. resultBomRecommend then picks a product source for this page, and
 * showProducts turns it into the static bomList, rebuilds the list and recomputes the total.
 * EventBus handlers update groups in that same shared list, then redraw and re-total. A dialog
 * lists every selected product with its price and writes a total back to the header.
 */
package com.calravex.ui.fragment;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.calravex.base.BaseFragment;
import com.calravex.bean.AtUseProductBean;
import com.calravex.bean.BomRecommendBean;
import com.calravex.bean.BomWithProductsBean;
import com.calravex.bean.OneBomWithOneKindProductBean;
import com.calravex.chart.optionsModel.activity.RecommendBomEditActivity;
import com.calravex.cloud.R;
import com.calravex.presenter.AiBomEditPre;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AiBomEditView;
import com.kongzue.dialogx.interfaces.OnBindView;
import unnamed.BomChangeSingleEvent;
import unnamed.BomGroupAdapter;
import unnamed.DensityUtils;
import unnamed.DividerDecoration;
import unnamed.FragmentRecommendBomEditBinding;
import unnamed.HeaderFooterAdapter;
import unnamed.LoadingPopup;
import unnamed.LogUtils;
import unnamed.ArithUtils;
import unnamed.PriceAdapter;
import unnamed.PriceChangedMessage;
import unnamed.ProductListUpdateEvent;
import unnamed.ProductRemoveEvent;
import unnamed.ProductReplaceEvent;
import unnamed.SerializableUtils;
import unnamed.UpdateTotalPriceEvent;

/**
 * Bom推荐编辑主档次
 */
public class EditBomMainLevelFragment extends BaseFragment<AiBomEditPre> implements AiBomEditView {

    /**
     * Set to whichever instance most recently created its view, so each new page overwrites it.
     */
    public static EditBomMainLevelFragment instance;
    public FragmentRecommendBomEditBinding binding;
    public LoadingPopup loadingDialog;
    public HeaderFooterAdapter adapter;
    public int aiRecommendType;
    public int bomId;
    public int pagerPosition; // 主档/高档
    public TextView priceView; // 价格
    public TextView dialogPriceView; // 弹窗价格
    public View headerView;
    /**
     * Static, so every instance reads and changes this one list of groups. initArguments and
     * showProducts both clear it, so loading any page replaces what the other page's handlers act
     * on.
     */
    public static List<BomWithProductsBean> bomList = new ArrayList<>();
    public PriceAdapter priceAdapter;
    /**
     * Rebuilt from zero by updateTotalPrice and by the dialog's onBind, so it never carries a sum
     * over from an earlier call.
     */
    public BigDecimal totalPrice = new BigDecimal(0);
    public List<OneBomWithOneKindProductBean> bomProducts = new ArrayList<>();// 参数传入的bom项
    /**
     * Rebuilt by flattening bomList. It holds the same product objects as the groups, not copies.
     */
    public List<AtUseProductBean> priceProductList = new ArrayList<>();// 所有选中的商品：计算价格和弹窗使用


    /**
     * Stores each value under the key initArguments reads back. The product list is cast to
     * Serializable, so the list passed in must implement it, as ArrayList does.
     */
    public static EditBomMainLevelFragment newInstance(int bomId, List<OneBomWithOneKindProductBean> bomProducts, int aiRecommendType, int pagerPosition) {
        EditBomMainLevelFragment fragment = new EditBomMainLevelFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("bom_id", bomId);
        bundle.putSerializable(OneBomWithOneKindProductBean.class.getName(), (Serializable) bomProducts);
        bundle.putInt("ai_recommend_type", aiRecommendType);
        bundle.putInt("pagerPosition", pagerPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public AiBomEditPre getPresenter() {
        // The presenter gets this fragment as its view, so its callbacks arrive at the
        // AiBomEditView methods below.
        return new AiBomEditPre(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Registration comes before initArguments, so the handlers are live before the request is
        // sent.
        instance = this;
        EventBus.getDefault().register(this);
        binding = FragmentRecommendBomEditBinding.inflate(getLayoutInflater());
        // initArguments runs before setupRecyclerView, which draws the just-cleared bomList, so
        // the page shows only the header until products arrive. showProducts rebuilds the list and
        // header itself, so this works whether the response comes before or after
        // setupRecyclerView.
        initArguments();
        initViews();
        setupRecyclerView();
        return binding.getRootView();
    }

    public final void initArguments() {
        // Clears the shared list, so a new page wipes groups built by any other instance.
        bomList.clear();
        aiRecommendType = getArguments().getInt("ai_recommend_type");
        // Unchecked cast. A missing or empty list leaves bomProducts empty, and
        // dispatchRecommendBom then falls back to the fetched levels.
        bomProducts = (List<OneBomWithOneKindProductBean>) SerializableUtils.cast(getArguments().getSerializable(OneBomWithOneKindProductBean.class.getName()));
        pagerPosition = getArguments().getInt("pagerPosition");
        bomId = getArguments().getInt("bom_id");
        // The result arrives in resultBomRecommend, which picks the product source for this
        // page.
        mPresenter.getBomRecById(bomId);
    }

    public final void initViews() {
        loadingDialog = new LoadingPopup(getActivity());
    }

    public final void addHeaderView() {
        // A fresh header is inflated on every setupRecyclerView call, so priceView always refers
        // to the newest header. It shows the layout's own text until updateTotalPrice or
        // updatePriceText sets it.
        headerView = View.inflate(getContext(), R.layout.view_bom_header, null);
        headerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        TextView changePrice = headerView.findViewById(R.id.change_price);
        priceView = headerView.findViewById(R.id.price);
        changePrice.setOnClickListener(this::onChangePriceClick);
    }

    public final void setupRecyclerView() {
        // Old child views are removed, and a new BomGroupAdapter is built over bomList on every
        // call instead of notifying the old one.
        binding.recyclerView.removeAllViews();
        binding.recyclerView.removeAllViewsInLayout();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HeaderFooterAdapter(new BomGroupAdapter(getContext(), bomList, pagerPosition));
        binding.recyclerView.setAdapter(adapter);
        addHeaderView();
        adapter.setHeaderView(headerView);
    }

    private void onChangePriceClick(View v) {
        showEditDialog();
    }

    /**
     * Chooses the list for this page. Type 0: page 0 shows the passed products, or the fetched
     * main level if none were passed; other pages show high end. Type 1: page 0 shows main level;
     * other pages show the passed products, if any. Type 2: page 0 shows main level, other pages
     * show high end. Any other type shows nothing.
     */
    public final void dispatchRecommendBom(BomRecommendBean bomRecommendBean) {
        if (aiRecommendType == 0) {
            if (pagerPosition == 0) {
                if (bomProducts.size() > 0) {
                    showProducts(bomProducts);
                } else {
                    // If both sources are empty, showProducts is not called, and bomList stays as
                    // initArguments cleared it.
                    if (bomRecommendBean.getMainLevel().size() > 0) {
                        showProducts(bomRecommendBean.getMainLevel());
                    }
                }
            } else {
                showProducts(bomRecommendBean.getHighEnd());
            }
        } else if (1 == aiRecommendType) {
            if (pagerPosition == 0) {
                showProducts(bomRecommendBean.getMainLevel());
            } else {
                if (bomProducts.size() > 0) {
                    showProducts(bomProducts);
                }
            }
        } else if (2 == aiRecommendType) {
            if (pagerPosition == 0) {
                showProducts(bomRecommendBean.getMainLevel());
            } else {
                showProducts(bomRecommendBean.getHighEnd());
            }
        }
    }

    @Override
    public void resultBomRecommend(BomRecommendBean bomRecommendBean) {
        // A null result is ignored, so the page keeps whatever it already shows.
        if (bomRecommendBean == null) {
            return;
        }
        dispatchRecommendBom(bomRecommendBean);
    }

    /**
     * Groups items by getType in first-seen order, since the map is a LinkedHashMap. For example,
     * items of types A, B, A give two groups: A with the first and third products, then B with the
     * second.
     */
    public final void showProducts(List<OneBomWithOneKindProductBean> products) {
        bomList.clear();
        Gson gson = new Gson();
        Map<Object, BomWithProductsBean> map = new LinkedHashMap<>();
        for (OneBomWithOneKindProductBean bomItem : products) {
            // The product comes from the item's JSON snapshot, and its num and price are then
            // overwritten by the item's own quantity and price. A null quantity becomes 0 and a
            // null price becomes 0.
            AtUseProductBean productBean = gson.fromJson(bomItem.getProductSnapshoot(), AtUseProductBean.class);
            productBean.setNum(bomItem.getQuantity() == null ? 0 : bomItem.getQuantity());
            productBean.setPrice(bomItem.getPrice() == null ? BigDecimal.valueOf(0) : bomItem.getPrice());
            if (map.containsKey(bomItem.getType())) {
                BomWithProductsBean temp = map.get(bomItem.getType());
                temp.getProductList().add(productBean);
            } else {
                BomWithProductsBean item = new BomWithProductsBean();
                item.setDeviceType(bomItem.getType());
                // A group's num is taken from the first item of that type only. Later items of the
                // same type only add products.
                item.setNum(bomItem.getQuantity() == null ? 0 : bomItem.getQuantity());
                List<AtUseProductBean> newProducts = new ArrayList<>();
                newProducts.add(productBean);
                item.setProductList(newProducts);
                map.put(bomItem.getType(), item);
            }

        }
        for (BomWithProductsBean bomItem : map.values()) {
            bomList.add(bomItem);
        }
        // The recycler is rebuilt before the total, so updateTotalPrice writes to the new header's
        // priceView.
        setupRecyclerView();
        updateTotalPrice();
    }

    /**
     * 更新总价格
     */
    @SuppressLint("SetTextI18n")
    public final void updateTotalPrice() {
        // Sums ArithUtils.multiply(price, num, 2) over every product in every group. With an
        // empty bomList the total is 0 and the header text is left unchanged.
        totalPrice = BigDecimal.valueOf(0);
        if (bomList.size() > 0) {
            // The flat list is rebuilt from all groups in order before summing, so it matches
            // bomList after every change.
            priceProductList.clear();
            for (int i = 0; i < bomList.size(); i++) {
                for (int i1 = 0; i1 < bomList.get(i).getProductList().size(); i1++) {
                    priceProductList.add(bomList.get(i).getProductList().get(i1));
                }
            }
            if (priceProductList.size() > 0) {
                for (int i = 0; i < priceProductList.size(); i++) {
                    // Each product adds ArithUtils.multiply(price, num, 2). A null price here is
                    // not skipped, unlike in the dialog. Products built by showProducts always
                    // have a non-null price.
                    totalPrice = totalPrice.add(ArithUtils.multiply(priceProductList.get(i).getPrice(), priceProductList.get(i).getNum(), 2));
                }
                // Any positive total is shown: 0.80 shows "0.80" and 1.20 shows "1.20"; otherwise
                // "--".
                if (totalPrice != null && totalPrice.compareTo(BigDecimal.ZERO) > 0) {
                    priceView.setText("" + totalPrice);
                    priceView.setTextColor(getContext().getResources().getColor(R.color.color_085));
                } else {
                    priceView.setText("--");
                    priceView.setTextColor(getContext().getResources().getColor(R.color.color_6666));
                }
            } else {
                priceView.setText("--");
                priceView.setTextColor(getContext().getResources().getColor(R.color.color_6666));
            }
        }
    }

    /**
     * With an empty bomList the flat list is not cleared, so the dialog shows whatever it held
     * before.
     */
    public final void showEditDialog() {
        if (bomList.size() > 0) {
            priceProductList.clear();
            for (int i = 0; i < bomList.size(); i++) {
                for (int i1 = 0; i1 < bomList.get(i).getProductList().size(); i1++) {
                    priceProductList.add(bomList.get(i).getProductList().get(i1));
                }
            }
        }

        // The dialog cannot be cancelled from outside. Only the close area and the export button
        // dismiss it, and both just dismiss.
        CustomDialog.build().setCustomView(new OnBindView<CustomDialog>(R.layout.layout_bom_edit_dialog) {
            @Override
            public void onBind(CustomDialog dialog, View view) {
                RecyclerView priceRecyclerView = view.findViewById(R.id.recycler_view);
                LinearLayout closeLayout = view.findViewById(R.id.close_layout);
                Button exportCost = view.findViewById(R.id.export_cost);
                // Set here only, so updatePriceText needs this dialog to have been bound at least
                // once.
                dialogPriceView = view.findViewById(R.id.price);
                priceRecyclerView.setLayoutManager(new LinearLayoutManager(EditBomMainLevelFragment.this.getContext()));
                priceAdapter = new PriceAdapter(EditBomMainLevelFragment.this.getContext(), priceProductList);
                priceRecyclerView.setAdapter(priceAdapter);
                priceRecyclerView.addItemDecoration(new DividerDecoration(EditBomMainLevelFragment.this.getContext(), 1,
                        EditBomMainLevelFragment.this.getResources().getColor(R.color.Grey_100), DensityUtils.dpToPx(12.0F),
                        DensityUtils.dpToPx(12.0F), true));
                // 重新计算弹窗中的总价
                totalPrice = BigDecimal.valueOf(0);
                if (priceProductList.size() > 0) {
                    for (int i = 0; i < priceProductList.size(); i++) {
                        LogUtils.log("-----mForPriceProductList.get(i).getPrice()----:" + priceProductList.get(i).getPrice());
                        LogUtils.log("-----mForPriceProductList.get(i).getNum()----:" + priceProductList.get(i).getNum());
                        // Products with a null price are left out of the sum, so one unpriced item
                        // does not stop the total.
                        if (priceProductList.get(i).getPrice() != null) {
                            totalPrice = totalPrice.add(ArithUtils.multiply(priceProductList.get(i).getPrice(), priceProductList.get(i).getNum(), 2));
                        }
                    }
                }
                // Writes the recomputed total to both the dialog and the header.
                updatePriceText(totalPrice);
                priceAdapter.setOnItemClickListener(new PriceAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, BigDecimal price) {
                        // Passes the flat list to the activity's singleton, then shows the total
                        // that the adapter supplies for this click.
                        RecommendBomEditActivity.getInstance().setProductList(priceProductList);
                        updatePriceText(price);
                    }
                });
                closeLayout.setOnClickListener(v -> dialog.dismiss());
                exportCost.setOnClickListener(v -> dialog.dismiss());
            }
        }).setCancelable(false).show();
    }
    @SuppressLint("SetTextI18n")
    public final void updatePriceText(BigDecimal priceBean) {
        // Same rule as updateTotalPrice: any positive total is shown. The header text also
        // switches between sizes 16 and 14.
        if (priceBean != null && priceBean.compareTo(BigDecimal.ZERO) > 0) {
            // The dialog view is written first, so it must exist: showEditDialog has to have been
            // opened once.
            dialogPriceView.setText("" + priceBean);
            dialogPriceView.setTextColor(getResources().getColor(R.color.color_085));
            priceView.setText("" + priceBean);
            priceView.setTextColor(getResources().getColor(R.color.color_085));
            priceView.setTextSize(16);
        } else {
            dialogPriceView.setText("--");
            dialogPriceView.setTextColor(getResources().getColor(R.color.color_6666));
            priceView.setText("--");
            priceView.setTextColor(getResources().getColor(R.color.color_6666));
            priceView.setTextSize(14);
        }
    }

    @Override
    public void showLoading() {
        // The loading popup is created in initViews, which runs in onCreateView before any
        // request.
        showLoadingUpView(loadingDialog);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(loadingDialog);
    }

    /**
     * 新的选中商品
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(ProductListUpdateEvent event) {
        // Merges by id. For example, old ids {1,2} and new ids {2,3} give {2,3}: 1 is removed, 2
        // keeps its existing num, and 3 is added with num 1. Running the same event again changes
        // nothing, so every registered page applying it to the shared list leaves one result.
        int index = event.getGroupIndex();
        List<AtUseProductBean> oldProducts = bomList.get(index).getProductList();
        List<AtUseProductBean> newProducts = event.getProducts();
        // oldProducts 移除 newProducts中没有的项
        for (int i = oldProducts.size() - 1; i >= 0; i--) {
            AtUseProductBean oldProduct = oldProducts.get(i);
            boolean exist = false;
            for (int j = 0; j < newProducts.size(); j++) {
                AtUseProductBean newProduct = newProducts.get(j);
                if (oldProduct.getId() == newProduct.getId()) {
                    exist = true;
                }
            }
            if (!exist) {
                oldProducts.remove(i);
            }
        }
        // newProducts间移除 oldProducts中已有的项
        List<AtUseProductBean> productsToAdd = new ArrayList<>();
        for (int i = 0; i < newProducts.size(); i++) {
            AtUseProductBean newProduct = newProducts.get(i);
            boolean exist = false;
            for (int j = 0; j < oldProducts.size(); j++) {
                AtUseProductBean oldProduct = oldProducts.get(j);
                if (newProduct.getId() == oldProduct.getId()) {
                    exist = true;
                }
            }
            if (!exist) {
                newProduct.setNum(1);// 新选中商品默认数量1
                productsToAdd.add(newProduct);
            }
        }
        // New products are appended only after the scan, so the existence check above compares
        // only against the kept old products.
        oldProducts.addAll(productsToAdd);
        setupRecyclerView();
        updateTotalPrice();
    }

    /**
     * 移除
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(ProductRemoveEvent event) {
        if (event != null) {
            AtUseProductBean productBean = event.getProduct();
            int index = event.getGroupIndex();
            // Removes every entry with that id. A group left empty is dropped, which shifts the
            // index of every later group. Both pages are registered and share bomList, so only the
            // page the activity's pager shows removes; every page redraws.
            boolean inView = ((ViewPager) getActivity().findViewById(R.id.viewPager)).getCurrentItem() == pagerPosition;
            // A page that is not shown gets an empty list, so its loop removes nothing and it only
            // redraws.
            List<AtUseProductBean> products = inView ? bomList.get(index).getProductList() : new ArrayList<>();
            for (int i = products.size() - 1; i >= 0; i--) {
                if (productBean.getId() == products.get(i).getId()) {
                    products.remove(i);
                }
            }
            if (inView && products.size() <= 0) {
                bomList.remove(index);
            }
            setupRecyclerView();
            updateTotalPrice();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(ProductReplaceEvent event) {
        // Replaces in place. With [a,b,c] and position 1, product d gives [a,d,c]. Position must
        // be a valid index in the group. No pager check is done here, so when this event is posted
        // on the bus each registered page applies it. Repeating the replace gives the same list.
        List<AtUseProductBean> products = bomList.get(event.getGroupIndex()).getProductList();
        products.remove(event.getPosition());
        products.add(event.getPosition(), event.getProduct());
        setupRecyclerView();
        updateTotalPrice();
    }

    /**
     * The model chosen on the change-model screen replaces the row's product as a
     * ProductReplaceEvent does. Both pages are registered; only the page the activity's pager shows
     * takes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(BomChangeSingleEvent event) {
        // A direct call, not a post, so only this instance runs the replace.
        if (((ViewPager) getActivity().findViewById(R.id.viewPager)).getCurrentItem() == pagerPosition) {
            helloEventBus(new ProductReplaceEvent(event.getFatherItemPosition(), event.getSonItemPosition(), event.getProduct()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(UpdateTotalPriceEvent event) {
        // Recomputes the total from the current bomList.
        updateTotalPrice();
    }

    /**
     * 刷新总价
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(PriceChangedMessage event) {
        // Shows the message's total as given, without recomputing from bomList and without
        // updating the totalPrice field.
        updatePriceText(event.getTotalPrice());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
