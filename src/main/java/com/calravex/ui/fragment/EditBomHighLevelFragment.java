/*
 * Shows one page of a BOM editing screen: the products of a recommendation are grouped by device
 * type into a list, with a header that shows their total price. On view creation the fragment
 * registers with EventBus, reads its arguments (which clears the group list and asks the presenter
 * for the recommendation by id) and builds the list; the presenter's answer then fills the groups
 * through applyBomRecommend. Replace, select, remove and refresh events change the groups in
 * place, after which setupRecycler rebuilds the adapter and header and updateTotalPrice re-sums
 * every product. The change-price dialog lists the same products, flattened into allProducts, and
 * pushes price edits to both price labels.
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
import unnamed.BomChangeSingleEvent;
import unnamed.BomGroupAdapter;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.dialogs.CustomDialog;
import unnamed.DensityUtils;
import unnamed.DividerItemDecoration;
import unnamed.FragmentRecommendBomEditBinding;
import unnamed.HeaderFooterAdapter;
import unnamed.LoadingPopup;
import unnamed.ArithUtils;
import unnamed.PriceChangedMessage;
import unnamed.ProductListEvent;
import unnamed.PriceAdapter;
import unnamed.ProductRemoveEvent;
import unnamed.ProductReplaceEvent;
import unnamed.RefreshTotalEvent;
import unnamed.SerializableUtils;

public class EditBomHighLevelFragment extends BaseFragment<AiBomEditPre> implements AiBomEditView {

    /**
     * View binding inflated in onCreateView; setupRecycler reaches the RecyclerView through it.
     */
    private FragmentRecommendBomEditBinding binding;
    /**
     * Set to the most recently created view of this class in onCreateView.
     */
    public static EditBomHighLevelFragment instance;
    private HeaderFooterAdapter bomAdapter;
    private View headerView;
    /**
     * Static, so one list is shared by every instance of this fragment; readArguments and
     * groupProducts clear it, and BomGroupAdapter is given this same list.
     */
    public static List<BomWithProductsBean> bomsWithProducts = new ArrayList();
    private LoadingPopup loadingDialog;
    /**
     * priceView sits in the list header and is replaced each time initHeader runs; dialogPriceView
     * is bound only once the dialog has been shown.
     */
    private TextView priceView,dialogPriceView;
    private PriceAdapter productAdapter;
    /**
     * Recomputed from zero by both updateTotalPrice and the dialog before it is summed.
     */
    private BigDecimal totalPriceValue = new BigDecimal(0);
    /**
     * Products passed in through newInstance; applyBomRecommend uses them for some pages instead
     * of a list from the presenter.
     */
    private List<OneBomWithOneKindProductBean> initialProducts = new ArrayList<>();
    /**
     * Flattened copy of all groups' products, rebuilt before pricing or showing the dialog; it
     * holds the same product objects as the groups.
     */
    private List<AtUseProductBean> allProducts = new ArrayList<>();
    private int aiRecommendType, pagerPosition,bomId;

    public EditBomHighLevelFragment() {
    }


    /**
     * The argument keys written here must match those read in readArguments; the list is cast to
     * Serializable, so the caller must pass a Serializable list such as an ArrayList.
     */
    public static EditBomHighLevelFragment newInstance(int bomId,List<OneBomWithOneKindProductBean> products, int aiRecommendType, int pagerPosition) {
        EditBomHighLevelFragment fragment = new EditBomHighLevelFragment();
        Bundle args = new Bundle();
        args.putInt("bom_id",bomId);
        args.putSerializable(OneBomWithOneKindProductBean.class.getName(), (Serializable) products);
        args.putInt("ai_recommend_type", aiRecommendType);
        args.putInt("pagerPosition", pagerPosition);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Chooses the product source from the recommendation type and page. Type 0: page 0 shows the
     * passed-in products, other pages the high-end list. Type 1: page 0 shows the main-level list,
     * other pages the passed-in products. Type 2: page 0 main level, others high end. Any other
     * type, or an empty passed-in list, leaves the groups unchanged.
     */
    private void applyBomRecommend(BomRecommendBean bomRecommendBean) {
        if(aiRecommendType == 0) {
            if (0 == pagerPosition) {
                if (initialProducts.size() > 0) {
                    groupProducts(initialProducts);
                }
            } else {
                groupProducts(bomRecommendBean.getHighEnd());
            }
        } else if(1 == aiRecommendType) {
            if(0 == pagerPosition) {
                groupProducts(bomRecommendBean.getMainLevel());
            }else {
                if (initialProducts.size() > 0) {
                    groupProducts(initialProducts);
                }
            }

        } else if(2 == aiRecommendType) {
            if(0 == pagerPosition) {
                groupProducts(bomRecommendBean.getMainLevel());
            }else {
                groupProducts(bomRecommendBean.getHighEnd());
            }
        }
    }

    /**
     * This fragment is passed as the view, so the presenter's callbacks land in
     * resultBomRecommend, showLoading and dismissLoading below.
     */
    @Override
    public AiBomEditPre getPresenter() {
        return new AiBomEditPre(getActivity(),this);
    }

    /**
     * Flattens every group into allProducts and sums, for each product, ArithUtils.multiply of its
     * price and quantity with a scale argument of 2. When no groups exist the total is reset to
     * zero but priceView keeps whatever text it last showed.
     */
    @SuppressLint("SetTextI18n")
    private void updateTotalPrice() {
        totalPriceValue = BigDecimal.valueOf(0);
        if(bomsWithProducts.size() > 0) {
            allProducts.clear();
            for(int i = 0; i < bomsWithProducts.size(); i++) {
                for(int j = 0; j < bomsWithProducts.get(i).getProductList().size(); j ++) {
                    allProducts.add(bomsWithProducts.get(i).getProductList().get(j));
                }
            }
            if(allProducts.size() > 0) {
                for(int k = 0; k < allProducts.size(); k ++) {
                    // A product with no price or quantity still counts, because groupProducts
                    // replaces null price and quantity with zero.
                    totalPriceValue = totalPriceValue.add(ArithUtils.multiply(allProducts.get(k).getPrice(),allProducts.get(k).getNum(),2));
                }
                if (totalPriceValue == null) {
                    priceView.setText("--");
                    priceView.setTextColor(getContext().getResources().getColor(R.color.color_6666));
                } else {
                    priceView.setText(totalPriceValue+"");
                    priceView.setTextColor(getContext().getResources().getColor(R.color.color_085));
                }
            }else {
                // Groups exist but all of them are empty, so a dash is shown in grey rather than a
                // zero.
                priceView.setText("--");
                priceView.setTextColor(getContext().getResources().getColor(R.color.color_6666));
            }

        }
    }


    /**
     * Clears the shared group list first, so a view built for one page does not start with the
     * previous page's groups; the presenter request at the end is what later fills the list
     * through resultBomRecommend.
     */
    private void readArguments() {
        bomsWithProducts.clear();
        aiRecommendType = getArguments().getInt("ai_recommend_type");
        initialProducts = (List<OneBomWithOneKindProductBean>) SerializableUtils.cast(getArguments().getSerializable(OneBomWithOneKindProductBean.class.getName()));
        pagerPosition = getArguments().getInt("pagerPosition");
        bomId = getArguments().getInt("bom_id");
        mPresenter.getBomRecById(bomId);
    }

    /**
     * Inflates a fresh header each call and rebinds priceView to it, so any price set before this
     * call is lost with the old header.
     */
    private void initHeader() {
        headerView = View.inflate(getContext(), R.layout.view_bom_header, null);
        // Matches the parent's width and wraps its content's height.
        headerView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        TextView changePriceView = headerView.findViewById(R.id.change_price);
        priceView = (TextView) headerView.findViewById(R.id.price);
        changePriceView.setOnClickListener(this::onChangePriceClick);
    }

    private void onChangePriceClick(View view) {
        showEditDialog();
    }

    /**
     * Replaces the adapter outright instead of notifying it, so every group change is shown by a
     * full rebuild; because the header is new, callers must update the total afterwards.
     */
    private void setupRecycler() {
        binding.recyclerView.removeAllViews();
        binding.recyclerView.removeAllViewsInLayout();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        bomAdapter = new HeaderFooterAdapter(new BomGroupAdapter(getContext(), bomsWithProducts,pagerPosition));
        binding.recyclerView.setAdapter(bomAdapter);
        initHeader();
        bomAdapter.setHeaderView(headerView);
    }

    // Groups the products by device type, keeping the order of first appearance.
    private void groupProducts(List<OneBomWithOneKindProductBean> productsList) {
        // Earlier groups are discarded, so applying a second list replaces the first instead of
        // merging.
        bomsWithProducts.clear();
        Gson gson = new Gson();
        Map<Integer, BomWithProductsBean> productGroupMap = new LinkedHashMap<>();
        for (OneBomWithOneKindProductBean product : productsList) {
            // Each row's product details come from its JSON snapshot, while quantity and price
            // come from the row itself, with null read as zero.
            AtUseProductBean productBean = gson.fromJson(product.getProductSnapshoot(), AtUseProductBean.class);
            productBean.setNum(product.getQuantity() == null ? 0 : product.getQuantity());
            productBean.setPrice(product.getPrice() == null ? BigDecimal.valueOf(0) : product.getPrice());
            // Rows of the same type join the first group of that type. For types 3, 5, 3 the
            // result is group 3 with two products, then group 5 with one.
            if (productGroupMap.containsKey(product.getType())) {
                productGroupMap.get(product.getType()).getProductList().add(productBean);
            } else {
                BomWithProductsBean bomWithProductsBean = new BomWithProductsBean();
                bomWithProductsBean.setDeviceType(product.getType());
                // The group's own count is taken from the first row of that type only; later rows
                // do not change it.
                bomWithProductsBean.setNum(product.getQuantity() == null ? 0 : product.getQuantity());
                List<AtUseProductBean> productList = new ArrayList<>();
                productList.add(productBean);
                bomWithProductsBean.setProductList(productList);
                productGroupMap.put(product.getType(), bomWithProductsBean);
            }
        }
        for (BomWithProductsBean bomWithProductsBean : productGroupMap.values()) {
            bomsWithProducts.add(bomWithProductsBean);
        }
        // The adapter and header are rebuilt before pricing, so the total lands in the new
        // header's priceView.
        setupRecycler();
        updateTotalPrice();
    }


    /**
     * Shows a total computed elsewhere, such as one from an event or the dialog's adapter, without
     * summing the groups again.
     */
    @SuppressLint("SetTextI18n")
    private void showPrice(BigDecimal totalValue) {
        if (totalValue == null) {
            priceView.setText("--");
            priceView.setTextColor(getResources().getColor(R.color.color_6666));
        } else {
            priceView.setText(totalValue.toString());
            priceView.setTextColor(getResources().getColor(R.color.color_085));
        }
    }

    /**
     * Same as showPrice but for the label inside the change-price dialog, which exists only after
     * the dialog is bound.
     */
    @SuppressLint("SetTextI18n")
    private void showDialogPrice(BigDecimal totalValue) {
        if (totalValue == null) {
            dialogPriceView.setText("--");
            dialogPriceView.setTextColor(getResources().getColor(R.color.color_6666));
        } else {
            dialogPriceView.setText(totalValue.toString());
            dialogPriceView.setTextColor(getResources().getColor(R.color.color_085));
        }
    }


    @Override
    public void resultBomRecommend(BomRecommendBean bomRecommendBean) {
        // A null result leaves the list as it was.
        if(bomRecommendBean != null) {
            applyBomRecommend(bomRecommendBean);
        }
    }

    /**
     * Rebuilds allProducts from the groups only when some exist; with no groups the dialog lists
     * whatever allProducts last held.
     */
    private void showEditDialog() {
        if(bomsWithProducts.size() > 0) {
            allProducts.clear();
            for(int i = 0; i < bomsWithProducts.size(); i++) {
                for(int j = 0; j < bomsWithProducts.get(i).getProductList().size(); j ++) {
                    allProducts.add(bomsWithProducts.get(i).getProductList().get(j));
                }
            }
        }
        // The layout is bound lazily; the views inside are only found when the dialog calls
        // onBind.
        CustomDialog dialog = CustomDialog.build().setCustomView(new OnBindView<CustomDialog>(R.layout.layout_bom_edit_dialog) {
            @Override
            public void onBind(CustomDialog baseDialog, View v) {
                RecyclerView recyclerView = v.findViewById(R.id.recycler_view);
                LinearLayout closeDialogView = v.findViewById(R.id.close_layout);
                Button exportCostView = v.findViewById(R.id.export_cost);
                dialogPriceView = v.findViewById(R.id.price);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                // The adapter works on allProducts itself, so it edits the same product objects
                // that the groups hold.
                productAdapter = new PriceAdapter(getContext(),allProducts);
                recyclerView.setAdapter(productAdapter);
                recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1, getResources().getColor(R.color.Grey_100), DensityUtils.dp2px(12.0F), DensityUtils.dp2px(12.0F), true));
                // Starts from zero and sums price times quantity over every listed product, as
                // updateTotalPrice does for the header.
                totalPriceValue = BigDecimal.valueOf(0);
                for(int i = 0; i < allProducts.size(); i ++) {
                    totalPriceValue = totalPriceValue.add(ArithUtils.multiply(allProducts.get(i).getPrice(),allProducts.get(i).getNum(),2));
                }
                showDialogPrice(totalPriceValue);
                productAdapter.setOnItemClickListener(new PriceAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position,BigDecimal totalValue) {
                        // After an edit the activity is given the whole flattened list, and both
                        // labels show the total that the adapter reports.
                        RecommendBomEditActivity.getInstance().setProductList(allProducts);
                        showPrice(totalValue);
                        showDialogPrice(totalValue);
                    }
                });

                // Closing and exporting both just dismiss; the dialog is not cancelable, so these
                // buttons are the way to close it.
                closeDialogView.setOnClickListener(view->{
                    baseDialog.dismiss();
                });
                exportCostView.setOnClickListener(view->{
                    baseDialog.dismiss();
                });
            }
        }).setCancelable(false);
        dialog.show();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(loadingDialog);
    }

    /**
     * Puts the event's product at the given position of the given group by removing and
     * reinserting at that index; for group 1, position 0 the old first product of the second group
     * is replaced. Out-of-range indexes throw IndexOutOfBoundsException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(ProductReplaceEvent eventBusBean){
            List<AtUseProductBean> productBeanList = bomsWithProducts.get(eventBusBean.getGroupIndex()).getProductList();
            productBeanList.remove(eventBusBean.getPosition());
            productBeanList.add(eventBusBean.getPosition(),eventBusBean.getProduct());
        setupRecycler();
        updateTotalPrice();
    }

    /**
     * The model chosen on the change-model screen replaces the row's product as a
     * ProductReplaceEvent does. Both pages are registered; only the page the activity's pager shows
     * takes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(BomChangeSingleEvent event) {
        if (((ViewPager) getActivity().findViewById(R.id.viewPager)).getCurrentItem() == pagerPosition) {
            helloEventBus(new ProductReplaceEvent(event.getFatherItemPosition(), event.getSonItemPosition(), event.getProduct()));
        }
    }

    /**
     * Creates the popup used by showLoading and dismissLoading.
     */
    private void initViews() {
        loadingDialog = new LoadingPopup(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Registration here is undone in onDestroy; event handlers rely on the binding and groups
        // set up in the lines that follow.
        instance = this;
        EventBus.getDefault().register(this);
        binding = FragmentRecommendBomEditBinding.inflate(getLayoutInflater());
        readArguments();
        initViews();
        setupRecycler();
        return binding.getRootView();
    }

    /**
     * Unregisters so EventBus stops calling this fragment after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading() {
        showLoadingUpView(loadingDialog);
    }

    // Drops products that are no longer selected, then appends newly selected ones with quantity 1.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(ProductListEvent event){
        int groupPosition = event.getGroupIndex();
        List<AtUseProductBean> productRemoveList = bomsWithProducts.get(groupPosition).getProductList();
        List<AtUseProductBean> products = event.getProducts();
        // Walks backwards so removing index i does not shift the rows still to be checked. A row
        // is kept only if some selected product has the same id.
        for(int i = productRemoveList.size() - 1;i >= 0;i --) {
            AtUseProductBean removeProduct = productRemoveList.get(i);
            boolean needRemove = false;
            for(int k=0; k<products.size();k++ ){
                AtUseProductBean product = products.get(k);
                if(removeProduct.getId() == product.getId()) {
                    needRemove = true;
                }
            }
            if(!needRemove) {
                productRemoveList.remove(i);
            }
        }
        // Only selected products whose id is not already in the group are appended. For group ids
        // 1, 2, 3 and selection 2, 4 the group becomes 2, then 4 with quantity 1. An empty
        // selection leaves an empty group, which is not removed here.
        List<AtUseProductBean> productAddList = new ArrayList<>();
        for(int i = 0; i < products.size(); i ++) {
            AtUseProductBean addProduct = products.get(i);
            boolean needAdd = false;
            for(int k=0; k<productRemoveList.size();k++ ) {
                AtUseProductBean product = productRemoveList.get(k);
                if(addProduct.getId() == product.getId()) {
                    needAdd = true;
                }
            }
            if(!needAdd) {
                addProduct.setNum(1);
                productAddList.add(addProduct);
            }
        }
        productRemoveList.addAll(productAddList);
        setupRecycler();
        updateTotalPrice();
    }



    /**
     * Removes every product in the group whose id equals the event's product, walking backwards so
     * removals do not skip rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(ProductRemoveEvent event){
        if(event != null) {
            AtUseProductBean product = event.getProduct();
            int groupIndex = event.getGroupIndex();
            List<AtUseProductBean> productBeans = bomsWithProducts.get(groupIndex).getProductList();
            for(int i = productBeans.size() - 1; i >= 0; i --) {
                if(product.getId() == productBeans.get(i).getId()) {
                    productBeans.remove(i);
                }
            }

            // An emptied group is removed, which shifts the index of every later group. The total
            // is recomputed after the header is rebuilt.
            if(productBeans.size() <= 0) {
                bomsWithProducts.remove(groupIndex);
            }
            setupRecycler();
            updateTotalPrice();
        }
    }

    /**
     * Re-sums all groups, for use after quantities or prices change in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(RefreshTotalEvent event){
        updateTotalPrice();
    }

    /**
     * Shows the message's total as given, without checking it against the groups.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(PriceChangedMessage eventBusBean){
        showPrice(eventBusBean.getTotalPrice());
    }
}
