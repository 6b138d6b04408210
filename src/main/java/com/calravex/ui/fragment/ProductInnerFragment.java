/*
 * Shows one top-level product category as a list of products, with a bar of sub-category tabs,
 * sort and filter controls, and buttons to change each product's quantity. newInstance stores the
 * category and page position, and initArguments reads them back and asks the presenter for
 * sub-categories. showSubCategories then picks the first tab, or the first nested item, and
 * requests products. Every product request chooses its id from queryType together with
 * currentSubId, currentTabPosition and currentSubPosition, so sort, filter and tab clicks repeat
 * the current selection. Quantity changes update cartsList and mTotal and are posted on EventBus,
 * and the Cart*Event handlers apply cart changes made elsewhere.
 */
package com.calravex.ui.fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.Gson;
import com.calravex.base.BaseFragment;
import com.calravex.bean.AtUseProductBean;
import com.calravex.bean.FirstCategoryBean;
import com.calravex.bean.ProductFilterBean;
import com.calravex.bean.SubCategoryBean;
import com.calravex.chart.optionsModel.activity.ProductDetailsActivity;
import com.calravex.cloud.R;
import com.calravex.presenter.ProductFragmentPre;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.CartClearEvent;
import unnamed.CartChangeEvent;
import unnamed.CartItemEvent;
import unnamed.CartSyncEvent;
import unnamed.FragmentInnerProductBinding;
import unnamed.LoadingPopup;
import unnamed.LogUtils;
import unnamed.ProductAdapter;
import unnamed.ProductFilterPopup;
import unnamed.ProductPageEvent;
import unnamed.SerializableUtils;
import unnamed.SubCategoryPopupWindow;
import unnamed.SubCategoryView;
import unnamed.VsModeEvent;
import unnamed.CategoryTabAdapter;

/**
 * Implements SubCategoryView and passes itself to the presenter in getPresenter, so
 * showSubCategories, resultData and the loading methods are this view's side of that presenter.
 */
public class ProductInnerFragment extends BaseFragment<ProductFragmentPre> implements SubCategoryView {
    /**
     * This same list instance is handed to ProductAdapter, so it is always cleared and refilled in
     * place and never reassigned.
     */
    public List<AtUseProductBean> products = new ArrayList<>();
    public ProductAdapter adapter;
    public CategoryTabAdapter categoryAdapter;
    public List<AtUseProductBean> selectedProducts = new ArrayList<>();
    public List<SubCategoryBean> subCategories = new ArrayList<>();
    /**
     * Flips on each default-sort click to alternate the colour of the "all" label. The sort and
     * filter clicks reset it to false.
     */
    public boolean isAllToggled = false;
    /**
     * onSortClick cycles this through sortDefault, sortAsc, sortDesc and back to sortDefault.
     */
    public int sortState;
    public int sortDefault = 0;
    public int sortAsc = 1;
    public int sortDesc = 2;
    /**
     * 1 requests the whole category by category id, 2 requests a sub-category by currentSubId, and
     * 3 requests the nested item at currentTabPosition and currentSubPosition.
     */
    public int queryType = 1;
    /**
     * Set by showFilterPopup from the category name. onFilterConfirmed keeps the popup's picks
     * only when the popup reports this same type.
     */
    public int filterType = 0; //0==switch 1==wireless  2==AP 3==gateway
    /**
     * Sum of the quantities in cartsList. updateCartBeans moves it by 1 or recomputes it, and
     * CartSyncEvent sets it directly.
     */
    public int mTotal = 0;
    /**
     * currentTabPosition and currentSubPosition index the nested item last picked for queryType 3.
     * currentSubId is the sub-category id used for queryType 2.
     */
    public int currentTabPosition;
    public int currentSubPosition;
    public int currentSubId;
    public FirstCategoryBean category;
    public FragmentInnerProductBinding binding;
    public LoadingPopup loadingDialog;
    /**
     * Holds at most one bean per product id, because updateCartBeans and the CartItemEvent handler
     * remove the old entry before appending.
     */
    public List<AtUseProductBean> cartsList = new ArrayList<>();
    /**
     * The filter groups last confirmed in the filter popup. The default-sort and sort clicks clear
     * it.
     */
    public List<ProductFilterBean> filterList = new ArrayList<>();
    public int pagePosition;

    /**
     * The category is stored under its class name, which is the key initArguments reads back. The
     * position is sent with ProductPageEvent so receivers can tell pages apart.
     */
    public static ProductInnerFragment newInstance(FirstCategoryBean category, int position) {
        ProductInnerFragment fragment = new ProductInnerFragment();
        Bundle args = new Bundle();
        args.putInt("page_position", position);
        args.putSerializable(FirstCategoryBean.class.getName(), category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showSubCategories(List<SubCategoryBean> subCategories) {
        if (subCategories == null || subCategories.size() == 0) {
            queryType = 1;
            mPresenter.getProductList(queryType, category.getId());
        } else {
            this.subCategories.clear();
            this.subCategories.addAll(subCategories);
            if (this.subCategories != null && this.subCategories.size() > 0) {
                for (int i = 0; i < this.subCategories.size(); i++) {
                    this.subCategories.get(i).setShow(false);
                    this.subCategories.get(i).setSelect(false);
                }
                if (this.subCategories.get(0).getSubList() != null && this.subCategories.get(0).getSubList().size() > 0) {
                    queryType = 3;
                    mPresenter.getProductList(queryType, this.subCategories.get(0).getSubList().get(0).getId());
                    if (this.subCategories != null && this.subCategories.size() > 0) {
                        // Nested select flags are cleared across every tab before the first nested
                        // item is marked, so only one nested item is shown as selected.
                        for (int i = 0; i < this.subCategories.size(); i++) {
                            if (this.subCategories.get(i).getSubList() != null && this.subCategories.get(i).getSubList().size() > 0) {
                                for (int k = 0; k < this.subCategories.get(i).getSubList().size(); k++) {
                                    this.subCategories.get(i).getSubList().get(k).setSelect(false);
                                }
                            }
                        }
                    }
                    this.subCategories.get(0).setSelect(true);
                    this.subCategories.get(0).getSubList().get(0).setSelect(true);
                } else {
                    queryType = 2;
                    // Stored so that a later default-sort or sort reset can repeat the same type 2
                    // request.
                    currentSubId = this.subCategories.get(0).getId();
                    mPresenter.getProductList(queryType, this.subCategories.get(0).getId());
                    this.subCategories.get(0).setSelect(true);
                }
            }
            // Runs after the flags are set, so the new tab adapter draws the selection.
            refreshCategoryTabs();
        }
    }

    @Override
    public ProductFragmentPre getPresenter() {
        // Builds a new presenter on each call, bound to the host activity and to this view.
        return new ProductFragmentPre(getActivity(), this);
    }

    /**
     * The adapter is attached before initArguments starts the first request, because resultData
     * and the event handlers call adapter methods.
     */
    public final void initViews() {
        sortState = sortDefault;
        binding.sort.setImageResource(R.mipmap.sort);
        RecyclerView.ItemAnimator animator = binding.recyclerView.getItemAnimator();
        ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ProductAdapter(getContext(), products);
        binding.recyclerView.setAdapter(adapter);
        initArguments();
        adapter.setListener(new ProductAdapter.ProductClickListener() {
            @Override
            public void reduceClick(ProductAdapter.ProductViewHolder holder, int position) {
                AtUseProductBean connectedBean = products.get(position);
                int num = connectedBean.getNum() - 1;
                if (num < 0) {
                    return;
                }
                connectedBean.setNum(num < 0 ? 0 : num);
                updateCartBeans(connectedBean, "reduce");
                EventBus.getDefault().post(new CartChangeEvent("reduce", connectedBean));
                adapter.notifyItemChanged(position);
            }

            @Override
            public void addClick(ProductAdapter.ProductViewHolder holder, int position) {
                AtUseProductBean connectedBean = products.get(position);
                int num = connectedBean.getNum() + 1;
                connectedBean.setNum(num);
                updateCartBeans(connectedBean, "add");
                EventBus.getDefault().post(new CartChangeEvent("add", connectedBean));
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onKeyboardEnter(EditText etText, int position) {
                AtUseProductBean connectedBean = products.get(position);
                String text = etText.getText().toString();
                int quantity = text.isEmpty() ? 0 : Integer.valueOf(text);
                int num = quantity;
                connectedBean.setNum(num);
                // The typed number is passed as the operation, so updateCartBeans recomputes
                // mTotal from the cart.
                updateCartBeans(connectedBean, String.valueOf(num));
                EventBus.getDefault().post(new CartChangeEvent(String.valueOf(num), connectedBean));
                // Posted to the current thread's looper so that the row is redrawn after this
                // callback returns, not during it.
                new Handler().post(() -> refreshItem(position));
            }

            private void refreshItem(int position) {
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onItemClick(int position) {
                AtUseProductBean product = products.get(position);
                if (adapter.selectMode) {
                    if (!adapter.selectedMap.get(position)) {
                        adapter.selectedMap.put(position, true);
                        adapter.notifyItemChanged(position);
                        notifyProductFragment(product, "add");
                    } else {
                        adapter.selectedMap.put(position, false);
                        adapter.notifyItemChanged(position);
                        notifyProductFragment(product, "reduce");
                    }
                } else {
                    // Passes the current cart and total so that the details screen starts from the
                    // same counts.
                    ProductDetailsActivity.startActivity("ProductInnerFragment", getContext(), product.getId(), cartsList, category, mTotal);
                }
            }
        });
        binding.all.setOnClickListener(v -> {
            //Menu1 default sorting
            onDefaultSortClick(v);
        });
        binding.copperPorts.setOnClickListener(v -> {
            //Menu2 Copper port sort
            onSortClick(v);
        });
        binding.filterLayout.setOnClickListener(v -> {
            //Menu3 Filter conditions
            onFilterClick(v);
        });
        deleteEditTextFocusWhenClickOtherPlace(binding.expandableList);
    }

    /**
     * Clears the sort and the filters, then repeats the current selection's request without a
     * filter map, using the same three-way queryType choice as the other reloads.
     */
    private void onDefaultSortClick(View v) {
        binding.sort.setImageResource(R.mipmap.sort);
        sortState = sortDefault;
        filterList.clear();
        binding.filterIcon.setSelected(false);
        binding.all.setTextColor(this.requireContext().getColor(R.color.color_ff8217));
        binding.filterText.setTextColor(this.requireContext().getColor(R.color.color_3333));
        if (!isAllToggled) {
            binding.all.setTextColor(getContext().getResources().getColor(R.color.color_085));
            isAllToggled = true;
        } else {
            binding.all.setTextColor(getContext().getResources().getColor(R.color.color_3333));
            isAllToggled = false;
        }
        if (queryType == 1) {
            mPresenter.getProductList(queryType, category.getId());
        } else if (queryType == 2) {
            mPresenter.getProductList(queryType, currentSubId);
        } else {
            mPresenter.getProductList(queryType, subCategories.get(currentTabPosition).getSubList().get(currentSubPosition).getId());
        }
    }

    /**
     * The first click sorts the loaded list locally with CopperPortsComparator. The second click
     * only reverses that list, which gives descending order only because ascending came first. The
     * third click restores the original order by requesting the list again. Only the third click
     * causes a request.
     */
    private void onSortClick(View v) {
        binding.all.setTextColor(getContext().getResources().getColor(R.color.color_3333));
        isAllToggled = false;
        filterList.clear();
        binding.filterIcon.setSelected(false);
        binding.filterText.setTextColor(this.requireContext().getColor(R.color.color_3333));
        if (sortState == sortDefault) {
            binding.sort.setImageResource(R.mipmap.sort_on);
            sortState = sortAsc;
            Collections.sort(products, new CopperPortsComparator(this));
            adapter.notifyDataSetChanged();
        } else if (sortState == sortAsc) {
            binding.sort.setImageResource(R.mipmap.sort_down);
            sortState = sortDesc;
            Collections.reverse(products);
            adapter.notifyDataSetChanged();
        } else {
            binding.sort.setImageResource(R.mipmap.sort);
            sortState = sortDefault;
            if (queryType == 1) {
                mPresenter.getProductList(queryType, category.getId());
            } else if (queryType == 2) {
                mPresenter.getProductList(queryType, currentSubId);
            } else {
                mPresenter.getProductList(queryType, subCategories.get(currentTabPosition).getSubList().get(currentSubPosition).getId());
            }
        }
    }

    /**
     * The sort and the "all" toggle are reset, but filterList is kept, so the popup opens with the
     * previous picks.
     */
    private void onFilterClick(View v) {
        binding.all.setTextColor(getContext().getResources().getColor(R.color.color_3333));
        isAllToggled = false;
        binding.sort.setImageResource(R.mipmap.sort);
        sortState = sortDefault;
        showFilterPopup();
    }

    /**
     * Marks only the tapped tab as shown and records its id in currentSubId before branching.
     * Under category id 7, the filter bar is hidden only for sub-category id 29.
     */
    private void onCategoryItemClick(int position) {
        binding.filterIcon.setSelected(false);
        binding.filterText.setTextColor(this.requireContext().getColor(R.color.color_3333));
        for (int i = 0; i < subCategories.size(); i++) {
            subCategories.get(i).setShow(i == position);
        }
        categoryAdapter.notifyDataSetChanged();
        currentSubId = subCategories.get(position).getId();
        if (category.getId() == 7) {
            if (subCategories.get(position).getId() == 29) {
                binding.filterContainer.setVisibility(View.GONE);
            } else {
                binding.filterContainer.setVisibility(View.VISIBLE);
            }
        }

        // A tab with nested items opens the popup and makes no request yet; the request is made
        // when a nested item is picked. Any other tab clears every show and select flag, selects
        // only itself and requests type 2.
        if (subCategories.get(position).getSubList() != null && subCategories.get(position).getSubList().size() > 0) {
            showSubCategoryPopup(position);
        } else {
            if (subCategories != null && subCategories.size() > 0) {
                for (int i = 0; i < subCategories.size(); i++) {
                    subCategories.get(i).setShow(false);
                    subCategories.get(i).setSelect(false);
                }
            }
            if (subCategories != null && subCategories.size() > 0) {
                for (int i = 0; i < subCategories.size(); i++) {
                    if (subCategories.get(i).getSubList() != null && subCategories.get(i).getSubList().size() > 0) {
                        for (int k = 0; k < subCategories.get(i).getSubList().size(); k++) {
                            subCategories.get(i).getSubList().get(k).setSelect(false);
                        }
                    }
                }
            }
            subCategories.get(position).setSelect(true);
            queryType = 2;
            mPresenter.getProductList(queryType, subCategories.get(position).getId());
        }
    }


    /**
     * Records both positions so that later sort, filter and default reloads repeat this nested
     * item.
     */
    private void onSubCategoryItemClick(int pos, int subPos) {
        binding.filterIcon.setSelected(false);
        binding.filterText.setTextColor(this.requireContext().getColor(R.color.color_3333));
        queryType = 3;
        currentTabPosition = pos;
        currentSubPosition = subPos;
        mPresenter.getProductList(queryType, subCategories.get(pos).getSubList().get(subPos).getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(CartItemEvent event) {
        AtUseProductBean bean = event.getBean();
        for (int j = 0; j < products.size(); j++) {
            if (bean.getId() == products.get(j).getId()) {
                products.get(j).setNum(bean.getNum());
            }
        }
        adapter.notifyDataSetChanged();
        if (cartsList.size() > 0) {
            // Stops at the first match from the end. One removal is enough because the cart keeps
            // one entry per id.
            for (int j = cartsList.size() - 1; j >= 0; j--) {
                if (bean.getId() == cartsList.get(j).getId()) {
                    cartsList.remove(j);
                    break;
                }
            }
        }
        cartsList.add(bean);
        mTotal = 0;
        for (int k = 0; k < cartsList.size(); k++) {
            mTotal = mTotal + cartsList.get(k).getNum();
        }
    }

    /**
     * Runs when the nested-item popup closes. It clears every tab's show and select flags, then
     * re-marks each tab that has a selected nested item, so the tab bar shows where the current
     * pick lives.
     */
    private void refreshSelection() {
        if (subCategories != null && subCategories.size() > 0) {
            for (int i = 0; i < subCategories.size(); i++) {
                subCategories.get(i).setShow(false);
                subCategories.get(i).setSelect(false);
            }
            for (int i = 0; i < subCategories.size(); i++) {
                if (subCategories.get(i).getSubList() != null && subCategories.get(i).getSubList().size() > 0) {
                    for (int j = 0; j < subCategories.get(i).getSubList().size(); j++) {
                        if (subCategories.get(i).getSubList().get(j).isSelect()) {
                            subCategories.get(i).setSelect(true);
                        }
                    }
                }
            }
            if (categoryAdapter != null) {
                categoryAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Titles are compared with this locale's string resources, so each group maps to a fixed
     * request key. Groups with a null filter, and unknown titles, are dropped. Example: picks for
     * copper ports and band give {copperPorts, bandVal}, turn the filter icon on and send the map.
     * An empty map turns the icon off and sends the request without a map.
     */
    private void onFilterConfirmed(List<ProductFilterBean> productBean, int type) {
        LogUtils.log("---productBean---:" + new Gson().toJson(productBean));
        if (filterType == type) {
            filterList.clear();
            filterList.addAll(productBean);
        }
        Map<String, Object> map = new HashMap<>();
        for (ProductFilterBean parent : filterList) {
            if (parent.getFilter() != null) {
                if (parent.getTitle().equals(getString(R.string.copper_ports))) {
                    map.put("copperPorts", parent.getFilter());
                } else if (parent.getTitle().equals(getString(R.string.management))) {
                    map.put("management", parent.getFilter());
                } else if (parent.getTitle().equals(getString(R.string.sfp_ports))) {
                    map.put("sfpPorts", parent.getFilter());
                } else if (parent.getTitle().equals(getString(R.string.poe_ports))) {
                    map.put("poePorts", parent.getFilter());
                } else if (parent.getTitle().equals(getString(R.string.wifi_protocol))) {
                    map.put("wifiProtocol", parent.getFilter());
                } else if (parent.getTitle().equals(getString(R.string.wireless_rate))) {
                    map.put("wirelessRate", parent.getFilter());
                } else if (parent.getTitle().equals(getString(R.string.band))) {
                    map.put("bandVal", parent.getFilter());
                } else if (parent.getTitle().equals(getString(R.string.lan_ports))) {
                    map.put("lanPorts", parent.getFilter());
                } else if (parent.getTitle().equals(getString(R.string.lan_port_bandwidth))) {
                    map.put("lanPortBandwidth", parent.getFilter());
                } else if (parent.getTitle().equals(getString(R.string.distance))) {
                    map.put("distance", parent.getFilter());
                } else if (parent.getTitle().equals(getString(R.string.ap_management))) {
                    map.put("apManagement", parent.getFilter());
                } else if (parent.getTitle().equals(getString(R.string.wan_ports))) {
                    map.put("wanPorts", parent.getFilter());
                }
            }
        }
        if (map.size() > 0) {
            binding.filterIcon.setSelected(true);
            binding.filterText.setTextColor(this.requireContext().getColor(R.color.color_ff8217));
            // The id comes from the current tab's nested item when that tab has nested items,
            // otherwise from the tab itself, and from the category when there are no tabs.
            // queryType is passed unchanged.
            if (subCategories.size() > 0 && subCategories.get(currentTabPosition).getSubList() != null &&
                    subCategories.get(currentTabPosition).getSubList().size() > 0) {
                mPresenter.getProductList(queryType, subCategories.get(currentTabPosition).getSubList().get(currentSubPosition).getId(), map);
            } else if (subCategories.size() > 0 && subCategories.get(currentTabPosition) != null) {
                mPresenter.getProductList(queryType, subCategories.get(currentTabPosition).getId(), map);
            } else {
                mPresenter.getProductList(queryType, category.getId(), map);
            }
        } else {
            binding.filterIcon.setSelected(false);
            binding.filterText.setTextColor(this.requireContext().getColor(R.color.color_3333));
            if (subCategories.size() > 0 && subCategories.get(currentTabPosition).getSubList() != null &&
                    subCategories.get(currentTabPosition).getSubList().size() > 0) {
                mPresenter.getProductList(queryType, subCategories.get(currentTabPosition).getSubList().get(currentSubPosition).getId());
            } else if (subCategories.size() > 0 && subCategories.get(currentTabPosition) != null) {
                mPresenter.getProductList(queryType, subCategories.get(currentTabPosition).getId());
            } else {
                mPresenter.getProductList(queryType, category.getId());
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void refreshCategoryTabs() {
        if (subCategories.size() > 0) {
            binding.secondaryMenuBarLayout.setVisibility(View.VISIBLE);
        } else {
            binding.secondaryMenuBarLayout.setVisibility(View.GONE);
        }
        binding.secondaryMenuBar.removeAllViews();
        binding.secondaryMenuBar.removeAllViewsInLayout();
        LinearLayoutManager linearlayout = new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.secondaryMenuBar.setLayoutManager(linearlayout);
        categoryAdapter = new CategoryTabAdapter(getContext(), subCategories);
        categoryAdapter.setOnItemClickListener(position -> onCategoryItemClick(position));
        binding.secondaryMenuBar.setAdapter(categoryAdapter);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void showSubCategoryPopup(int position) {
        SubCategoryPopupWindow popup = new SubCategoryPopupWindow(getActivity(), subCategories, position);
        popup.showAsDropDown(binding.secondaryMenuBar, 0, 0, Gravity.BOTTOM);
        //sub-category clicked
        popup.setOnSubItemClickListener(subPosition -> onSubCategoryItemClick(position, subPosition));
        popup.setOnDismissListener(() -> {   //Reset categories when closed
            refreshSelection();
        });
    }

    /**
     * Dims the activity window to alpha 0.7. The dismiss listener sets the same params object back
     * to 1.0. filterType comes from comparing the category name with localized strings; when none
     * match, the previous value stays. Under wireless, currentSubId 30 selects type 2.
     */
    public final void showFilterPopup() {
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.7f; // dim the window while the popup is shown
        getActivity().getWindow().setAttributes(params);
        String title = category.getCategoryName();
        if (getContext().getString(R.string.swich).equals(title)) {
            filterType = 0;
        } else if (getContext().getString(R.string.wireless).equals(title)) {
            if (30 == currentSubId) {
                filterType = 2; //ap
            } else {
                filterType = 1; //wireless
            }
        } else if (getContext().getString(R.string.gateway).equals(title)) {
            filterType = 3;
        }
        ProductFilterPopup popup = new ProductFilterPopup(getContext(), filterList, filterType);
        popup.showAtLocation(binding.getRootView(), Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
        popup.setPositiveListener((productBeans2, type) -> onFilterConfirmed(productBeans2, type));
        popup.setResetListener(new ProductFilterPopup.OnResetClickListener() {
            @Override
            public void onResetButtonClick(List<ProductFilterBean> mProductBeans) {
                // Reset nulls the filter of every group in the list the popup passes in, and
                // onFilterConfirmed skips groups whose filter is null.
                for (int i = 0; i < mProductBeans.size(); i++) {
                    mProductBeans.get(i).setFilter(null);
                }
            }
        });
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                getActivity().getWindow().setAttributes(params);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding = FragmentInnerProductBinding.inflate(getLayoutInflater());
        loadingDialog = new LoadingPopup(getActivity());
        initViews();
        return binding.getRootView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void resultData(List<AtUseProductBean> products) {
        if (products != null) {
            this.products.clear();
            this.products.addAll(products);
            // Selection marks are position-based, so they are reset before the new rows take those
            // positions.
            adapter.resetSelection();
            if (this.products.size() > 0 && cartsList.size() > 0) {
                for (int j = 0; j < this.products.size(); j++) {
                    for (int i = 0; i < cartsList.size(); i++) {
                        if (this.products.get(j).getId() == cartsList.get(i).getId()) {
                            this.products.get(j).setNum(cartsList.get(i).getNum());
                        }
                    }
                }
            }

            adapter.notifyDataSetChanged();
            EventBus.getDefault().post(new ProductPageEvent(products, pagePosition));
            if (this.products != null && this.products.size() > 0) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.noProductLayout.setVisibility(View.GONE);
            } else {
                binding.recyclerView.setVisibility(View.GONE);
                binding.noProductLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void initArguments() {
        // Requires the arguments written by newInstance. With a null category, nothing is
        // requested and the filter bar keeps its layout default. Category ids 6, 7 and 8 show the
        // filter bar.
        Bundle arguments = getArguments();
        pagePosition = arguments.getInt("page_position");
        category = (FirstCategoryBean) SerializableUtils.cast(arguments.getSerializable(FirstCategoryBean.class.getName()));
        if (category != null) {
            mPresenter.getSubCategory(category.getId());
            if (category.getId() == 6 || category.getId() == 7 || category.getId() == 8) {
                binding.filterContainer.setVisibility(View.VISIBLE);
            } else {
                binding.filterContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Every entry with the same id is removed before the bean is appended, so the cart holds one
     * entry per id with the last changed one at the end. "add" and "reduce" move mTotal by 1. Any
     * other string means the bean's quantity was set directly, so mTotal is summed from the cart.
     */
    public final void updateCartBeans(AtUseProductBean connectedBean, String operate) {
        if (cartsList.size() > 0) {
            // Walks backwards so that removing an entry does not shift the indexes still to be
            // checked.
            for (int i = cartsList.size() - 1; i >= 0; i--) {
                if (connectedBean.getId() == cartsList.get(i).getId()) {
                    cartsList.remove(i);
                }
            }
        }
        // The bean is appended even when its quantity is 0, so a reduced-to-zero product stays in
        // the cart.
        cartsList.add(connectedBean);
        if ("reduce".equals(operate)) {
            mTotal--;
        } else if ("add".equals(operate)) {
            mTotal++;
        } else {
            // Example: cart A=2, B=3 and C=0, after B is typed as 5, sums to 7.
            mTotal = 0;
            for (int k = 0; k < cartsList.size(); k++) {
                mTotal = mTotal + cartsList.get(k).getNum();
            }
        }
    }

    @Override
    public void showLoading() {
        showLoadingUpView(loadingDialog);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(loadingDialog);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(CartSyncEvent event) {
        if (event != null) {
            mTotal = event.getTotal();
            cartsList.clear();
            cartsList.addAll(event.getProducts());
            for (int j = 0; j < products.size(); j++) {
                boolean isExit = false;
                for (int k = 0; k < cartsList.size(); k++) {
                    if (products.get(j).getId() == cartsList.get(k).getId()) {
                        products.get(j).setNum(cartsList.get(k).getNum());
                        isExit = true;
                    }
                }
                if (!isExit) {
                    products.get(j).setNum(0);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(VsModeEvent event) {
        if (event != null) {
            if ("OPEN_VS".equals(event.getAction())) {
                adapter.setSelectMode(true);
                RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params2.setMargins(0, 0, 0, 280);
                binding.recyclerView.setLayoutParams(params2);
            } else {
                adapter.setSelectMode(false);
                RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params2.setMargins(0, 0, 0, 0);
                binding.recyclerView.setLayoutParams(params2);
            }
        }
    }

    /**
     * "reduce" removes every entry with the product's id, walking backwards. Any other value
     * appends the product. The whole list is then handed to ProductFragment's compare list.
     */
    public final void notifyProductFragment(AtUseProductBean product, String operate) {
        if ("reduce".equals(operate)) {
            if (cartItems.size() > 0) {
                for (int k = cartItems.size() - 1; k >= 0; k--) {
                    if (product.getId() == cartItems.get(k).getId()) {
                        cartItems.remove(k);
                    }
                }
            }
        } else {
            cartItems.add(product);
        }
        ProductFragment.getInstance().setCompareList(cartItems);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(CartClearEvent event) {
        for (int i = 0; i < products.size(); i++) {
            products.get(i).setNum(0);
        }
        cartsList.clear();
        mTotal = 0;
        adapter.notifyDataSetChanged();
    }

    /**
     * Products picked in select mode for comparison. This list is kept apart from cartsList and
     * mTotal.
     */
    public List<AtUseProductBean> cartItems = new ArrayList<>();
}
