/*
 * Shows the products of one top-level category with a horizontal tab bar of sub-categories, a
 * product list with quantity steppers, a copper-port sort and an attribute filter popup.
 * newInstance stores the category and the previously chosen products; initArguments asks the
 * presenter for sub-categories, showSubCategories picks listType and the id to load, and
 * resultData receives each product list. Quantities live on the beans in rightProducts; every
 * change goes to BomPreviewEditActivity and is broadcast as a ProductSelectedEvent, while incoming
 * ProductListEvents overwrite counts by id. listType, leftIndex and subIndex together decide which
 * id every later reload uses.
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

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calravex.base.BaseFragment;
import com.calravex.bean.AtUseProductBean;
import com.calravex.bean.FirstCategoryBean;
import com.calravex.bean.ProductFilterBean;
import com.calravex.bean.SubCategoryBean;
import com.calravex.chart.optionsModel.activity.BomPreviewEditActivity;
import com.calravex.chart.optionsModel.activity.ProductDetailsActivity;
import com.calravex.cloud.R;
import com.calravex.presenter.ProductFragmentPre;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.CategoryTabAdapter;
import unnamed.FragmentInnerProductBinding;
import unnamed.LogUtils;
import unnamed.LoadingPopup;
import unnamed.ProductAdapter;
import unnamed.ProductFilterPopup;
import unnamed.ProductListEvent;
import unnamed.ProductSelectedEvent;
import unnamed.SerializableUtils;
import unnamed.SubCategoryPopupWindow;
import unnamed.SubCategoryView;

/**
 * Receives sub-category and product results from ProductFragmentPre through the SubCategoryView
 * callbacks, and drives every reload through mPresenter.
 */
public class BomProductFragment extends BaseFragment<ProductFragmentPre> implements SubCategoryView {
    private FragmentInnerProductBinding binding;
    /**
     * Same list instance handed to productAdapter, so it is only changed in place with clear,
     * addAll or sort and never reassigned.
     */
    private List<AtUseProductBean> rightProducts = new ArrayList<>();
    /**
     * Tab data shared with CategoryTabAdapter and SubCategoryPopupWindow; each bean's show flag
     * marks the tapped tab, and its select flag marks the tab holding the current selection.
     */
    private List<SubCategoryBean> leftCategories = new ArrayList<>();
    private ProductAdapter productAdapter;
    /**
     * Indices into leftCategories and that tab's sub list; reload code reads them for listType 2
     * and 3.
     */
    public int leftIndex;
    public int subIndex;
    /**
     * Id of the last tapped tab, read by showFilterPopup to tell the two wireless filter types
     * apart.
     */
    private int categoryId;
    private CategoryTabAdapter leftAdapter;
    /**
     * Replaced in initArguments by the deserialized argument; supplies counts to each freshly
     * loaded list and is passed on to the details screen.
     */
    private List<AtUseProductBean> initialProducts = new ArrayList<>();
    /**
     * Toggled by the all control to switch its text highlight; the sort and filter controls set it
     * back to false.
     */
    private boolean priceSelected = false;
    /**
     * Sort states cycle none, then ascending, then descending, then back to none on each
     * copper-ports tap.
     */
    private int sortNone = 0;
    private int sortAscending = 1;
    private int sortDescending = 2;
    private int sortState;
    private int listType = 3; // 1 firstCategory; 2 leftCategory; 3subCategory
    private FirstCategoryBean firstCategory;
    private LoadingPopup loadingHelper;
    private int filterType = 0; // 0 switch; 1 wireless; 2 wireless category 30; 3 gateway
    /**
     * Last confirmed filter choices, handed to the popup so it reopens with them; the all and sort
     * controls clear it.
     */
    private List<ProductFilterBean> productFilters = new ArrayList<>();

    /**
     * Both values are stored under class-name keys; the list is cast to Serializable, so a List
     * type that does not implement it throws ClassCastException here.
     */
    public static BomProductFragment newInstance(FirstCategoryBean bean, List<AtUseProductBean> initialProducts) {
        BomProductFragment fragment = new BomProductFragment();
        Bundle args = new Bundle();
        args.putSerializable(FirstCategoryBean.class.getName(), bean);
        args.putSerializable(AtUseProductBean.class.getName(), (Serializable) initialProducts);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void resultData(List<AtUseProductBean> v) {
        if (null != v) {
            rightProducts.clear();
            rightProducts.addAll(v);

            //已经选过的
            if (rightProducts.size() > 0 && initialProducts.size() > 0) {
                // Each loaded product takes the count of any earlier chosen product with an equal
                // id, and the last match wins on duplicate ids; e.g. loaded id 5 with count 0 and
                // initial id 5 with count 3 ends at 3.
                for (int i = 0; i < rightProducts.size(); i++) {
                    for (int j = 0; j < initialProducts.size(); j++) {
                        if (rightProducts.get(i).getId() == initialProducts.get(j).getId()) {
                            rightProducts.get(i).setNum(initialProducts.get(j).getNum());
                        }
                    }
                }
            }

            // Selection is reset and the list redrawn before broadcasting, so listeners receive
            // the counts of the new list.
            productAdapter.resetSelection();
            productAdapter.notifyDataSetChanged();
            postSelectedProducts();
        }
        LogUtils.log("-----rightProductList------:" + rightProducts);
        // An empty result hides the list and shows the no-product layout.
        if (rightProducts != null && rightProducts.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noProductLayout.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.noProductLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posts only the beans with a count above zero; e.g. counts 0, 2 and 1 post two items. The
     * posted list holds the same bean objects as rightProducts.
     */
    private void postSelectedProducts() {
        List<AtUseProductBean> selectedProducts = new ArrayList<>();
        for (int i = 0; i < rightProducts.size(); i++) {
            if (rightProducts.get(i).getNum() > 0) {
                selectedProducts.add(rightProducts.get(i));
            }
        }
        EventBus.getDefault().post(new ProductSelectedEvent(selectedProducts));
    }

    /**
     * Runs on the main thread; products absent from the event keep their counts, and unlike
     * resultData no ProductSelectedEvent is posted afterwards.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(ProductListEvent productListEvent) {
        //接收到事件后进行的相应处理
        if (productListEvent == null) {
            return;
        }
        // This local list shadows the field, so the field initialProducts is left unchanged by the
        // event.
        List<AtUseProductBean> initialProducts = new ArrayList<>();
        initialProducts.addAll(productListEvent.getProducts());
        for (int i = 0; i < rightProducts.size(); i++) {
            for (int j = 0; j < initialProducts.size(); j++) {
                if (rightProducts.get(i).getId() == initialProducts.get(j).getId()) {
                    rightProducts.get(i).setNum(initialProducts.get(j).getNum());
                }
            }
        }
        productAdapter.notifyDataSetChanged();
    }

    @Override
    public ProductFragmentPre getPresenter() {
        return new ProductFragmentPre(getActivity(), this);
    }

    /**
     * Expects binding to be inflated already; the adapter is created before initArguments so
     * productAdapter exists when the first presenter result reaches resultData.
     */
    private void initViews() {
        sortState = sortNone;
        binding.sort.setImageResource(R.mipmap.sort);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        productAdapter = new ProductAdapter(getContext(), rightProducts);
        binding.recyclerView.setAdapter(productAdapter);
        initArguments();
        productAdapter.setListener(new ProductAdapter.ProductClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens the detail screen for the tapped product's id along with the initial
                // products and the category.
                ProductDetailsActivity.startActivity("BomProductFragment", getContext(), rightProducts.get(position).getId(), initialProducts, firstCategory, 0);
            }

            @Override
            public void addClick(ProductAdapter.ProductViewHolder holder, int position) {
                AtUseProductBean bean = rightProducts.get(position);
                // Increments the count, pushes the bean to BomPreviewEditActivity, then redraws
                // and broadcasts the selection.
                bean.setNum(bean.getNum() + 1);
                BomPreviewEditActivity.changeOneBomWithOneKindProductList(bean);
                productAdapter.notifyDataSetChanged();
                postSelectedProducts();
            }

            @Override
            public void reduceClick(ProductAdapter.ProductViewHolder holder, int position) {
                AtUseProductBean bean = rightProducts.get(position);
                // Clamps at zero: a count of 0 becomes -1 and is stored as 0, while 3 becomes 2.
                int countBefore = bean.getNum() - 1;
                bean.setNum(countBefore >= 0 ? countBefore : 0);
                BomPreviewEditActivity.changeOneBomWithOneKindProductList(bean);
                productAdapter.notifyDataSetChanged();
                postSelectedProducts();
            }

            @Override
            public void onKeyboardEnter(final EditText editText, final int position) {
                AtUseProductBean bean = rightProducts.get(position);
                // Empty or non-numeric text makes Integer.valueOf throw NumberFormatException; a
                // typed number is stored without clamping.
                bean.setNum(Integer.valueOf(editText.getText().toString()));
                BomPreviewEditActivity.changeOneBomWithOneKindProductList(bean);
                postSelectedProducts();
                // A Handler made here binds to the current thread's looper, so the redraw runs
                // after the current keyboard event has finished instead of during it.
                new Handler().post(() -> refresh());
            }

            private void refresh() {
                productAdapter.notifyDataSetChanged();
            }
        });
        // Toggles the highlight on this tab, clears sort and filter state, then reloads using the
        // id that matches listType: 1 uses the first category, 2 the loaded tab at leftIndex, 3
        // the selected sub-category.
        binding.all.setOnClickListener(v -> {
            binding.sort.setImageResource(R.mipmap.sort);
            sortState = sortNone;
            productFilters.clear();
            binding.filterIcon.setSelected(false);
            binding.filterText.setTextColor(requireContext().getColor(R.color.color_3333));
            // Only the text colour depends on priceSelected; the reload below runs in both states
            // and drops any local sort order.
            if (!priceSelected) {
                binding.all.setTextColor(getContext().getResources().getColor(R.color.color_085));
                priceSelected = true;
            } else {
                binding.all.setTextColor(getContext().getResources().getColor(R.color.color_3333));
                priceSelected = false;
            }
            if (listType == 1) {
                mPresenter.getProductList(listType, firstCategory.getId());
            } else if (listType == 2) {
                mPresenter.getProductList(listType, leftCategories.get(leftIndex).getId());
            } else {
                mPresenter.getProductList(listType, leftCategories.get(leftIndex).getSubList().get(subIndex).getId());
            }
        });

        // Sorting happens on the loaded list without a request: the first tap orders by
        // CopperPortsComparator, the second reverses that order, and the third reloads the list.
        // E.g. ports 8, 24, 16 become 24, 16, 8, then 8, 16, 24, then the loaded order again. The
        // tap also clears the all highlight and any filter.
        binding.copperPorts.setOnClickListener(v -> {
            binding.all.setTextColor(getContext().getResources().getColor(R.color.color_3333));
            priceSelected = false;
            productFilters.clear();
            binding.filterIcon.setSelected(false);
            binding.filterText.setTextColor(requireContext().getColor(R.color.color_3333));
            if (sortState == sortNone) {
                binding.sort.setImageResource(R.mipmap.sort_on);
                sortState = sortAscending;
                // Sorts rightProducts in place, which is the adapter's own list, so a redraw is
                // enough.
                Collections.sort(rightProducts, new CopperPortsComparator());
                productAdapter.notifyDataSetChanged();
            } else if (sortState == sortAscending) {
                binding.sort.setImageResource(R.mipmap.sort_down);
                sortState = sortDescending;
                Collections.reverse(rightProducts);
                productAdapter.notifyDataSetChanged();
            } else {
                binding.sort.setImageResource(R.mipmap.sort);
                sortState = sortNone;
                if (listType == 1) {
                    mPresenter.getProductList(listType, firstCategory.getId());
                } else if (listType == 2) {
                    mPresenter.getProductList(listType, leftCategories.get(leftIndex).getId());
                } else {
                    mPresenter.getProductList(listType, leftCategories.get(leftIndex).getSubList().get(subIndex).getId());
                }
            }
        });

        // Clears the all highlight and resets the sort icon and state before opening the popup,
        // but leaves the current list order as it is.
        binding.filterLayout.setOnClickListener(v -> {
            binding.all.setTextColor(getContext().getResources().getColor(R.color.color_3333));
            priceSelected = false;
            binding.sort.setImageResource(R.mipmap.sort);
            sortState = sortNone;
            showFilterPopup();
        });
    }

    private void initArguments() {
        // Reads back the two arguments stored by newInstance; the sub-category request goes out
        // only when a category is present.
        firstCategory = (FirstCategoryBean) SerializableUtils.read(getArguments().getSerializable(FirstCategoryBean.class.getName()));
        initialProducts = (List<AtUseProductBean>) SerializableUtils.read(getArguments().getSerializable(AtUseProductBean.class.getName()));
        if (firstCategory != null) {
            mPresenter.getSubCategory(firstCategory.getId());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The guard stops a second registration when the view is recreated on the same fragment
        // instance, since unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Built from the fragment's own inflater without a parent, so the passed container is not
        // used.
        binding = FragmentInnerProductBinding.inflate(getLayoutInflater());
        loadingHelper = new LoadingPopup(getActivity());
        initViews();
        return binding.getRootView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading() {
        showLoadingUpView(loadingHelper);
    }

    @Override
    public void showSubCategories(List<SubCategoryBean> v) {
        if (v == null || v.size() == 0) {
            listType = 1;
            mPresenter.getProductList(listType, firstCategory.getId());
        } else {
            leftCategories.clear();
            leftCategories.addAll(v);
            if (leftCategories != null && leftCategories.size() > 0) {
                for (int i = 0; i < leftCategories.size(); i++) {
                    leftCategories.get(i).setShow(false);
                    leftCategories.get(i).setSelect(false);
                }

                if (leftCategories.get(0).getSubList() != null && leftCategories.get(0).getSubList().size() > 0) {
                    listType = 3;
                    mPresenter.getProductList(listType, leftCategories.get(0).getSubList().get(0).getId());
                    for (int i = 0; i < leftCategories.size(); i++) {
                        if (leftCategories.get(i).getSubList() != null && leftCategories.get(i).getSubList().size() > 0) {
                            for (int j = 0; j < leftCategories.get(i).getSubList().size(); j++) {
                                leftCategories.get(i).getSubList().get(j).setSelect(false);
                            }
                        }
                    }
                    leftCategories.get(0).setSelect(true);
                    leftCategories.get(0).getSubList().get(0).setSelect(true);
                } else {
                    listType = 2;
                    mPresenter.getProductList(listType, leftCategories.get(0).getId());
                    leftCategories.get(0).setSelect(true);
                }
            }
            refreshLeftList();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void refreshLeftList() {
        LogUtils.log("----leftAllDataList.size()-----" + leftCategories.size());
        if (leftCategories.size() > 0) {
            binding.secondaryMenuBarLayout.setVisibility(View.VISIBLE);
        } else {
            binding.secondaryMenuBarLayout.setVisibility(View.GONE);
        }
        // Removes old tab views before a fresh adapter is attached.
        binding.secondaryMenuBar.removeAllViews();
        binding.secondaryMenuBar.removeAllViewsInLayout();
        LinearLayoutManager linearLinkLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.secondaryMenuBar.setLayoutManager(linearLinkLayoutManager);
        leftAdapter = new CategoryTabAdapter(getContext(), leftCategories);
        leftAdapter.setOnItemClickListener(position -> onLeftCategorySelected(position));
        binding.secondaryMenuBar.setAdapter(leftAdapter);
    }

    /**
     * Marks only the tapped tab as shown. Tabs with sub-items open a popup and defer loading until
     * a sub-item is picked; tabs without them select at once and reload as listType 2.
     */
    private void onLeftCategorySelected(int position) {
        binding.filterIcon.setSelected(false);
        binding.filterText.setTextColor(requireContext().getColor(R.color.color_3333));
        for (int i = 0; i < leftCategories.size(); i++) {
            leftCategories.get(i).setShow(i == position);
        }
        leftAdapter.notifyDataSetChanged();
        // Set before the branch, so even opening a popup without picking changes the filter type
        // chosen in showFilterPopup.
        categoryId = leftCategories.get(position).getId();
        // Only for top-level category id 7: tab id 29 hides the filter bar and other tabs show it;
        // other categories leave its visibility unchanged.
        if (firstCategory.getId() == 7) {
            if (leftCategories.get(position).getId() == 29) {
                binding.filterContainer.setVisibility(View.GONE);
            } else {
                binding.filterContainer.setVisibility(View.VISIBLE);
            }
        }
        if (leftCategories.get(position).getSubList() != null && leftCategories.get(position).getSubList().size() > 0) {
            showSubCategoryPopup(position);
        } else {
            for (int i = 0; i < leftCategories.size(); i++) {
                leftCategories.get(i).setShow(false);
                leftCategories.get(i).setSelect(false);
            }
            for (int i = 0; i < leftCategories.size(); i++) {
                if (leftCategories.get(i).getSubList() != null && leftCategories.get(i).getSubList().size() > 0) {
                    for (int j = 0; j < leftCategories.get(i).getSubList().size(); j++) {
                        leftCategories.get(i).getSubList().get(j).setSelect(false);
                    }
                }
            }
            leftCategories.get(position).setSelect(true);
            leftIndex = position;
            listType = 2;
            mPresenter.getProductList(listType, leftCategories.get(position).getId());
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void showSubCategoryPopup(int position) {
        getResources().getDisplayMetrics();
        SubCategoryPopupWindow home = new SubCategoryPopupWindow(getActivity(), leftCategories, position);
        // Anchored below the tab bar; a sub-item pick delegates to onSubCategorySelected, and
        // closing the popup recomputes the tab highlight.
        home.showAsDropDown(binding.secondaryMenuBar, 0, 0, Gravity.BOTTOM);
        home.setOnSubItemClickListener(subPosition -> onSubCategorySelected(position, subPosition));
        home.setOnDismissListener(this::resetSelectionState);
    }

    /**
     * Stores both indices so later sort and filter reloads target the same sub-item, clears the
     * filter highlight, and loads as listType 3.
     */
    private void onSubCategorySelected(int position, int subPosition) {
        binding.filterIcon.setSelected(false);
        binding.filterText.setTextColor(requireContext().getColor(R.color.color_3333));
        leftIndex = position;
        subIndex = subPosition;
        listType = 3;
        mPresenter.getProductList(listType, leftCategories.get(position).getSubList().get(subPosition).getId());
    }

    /**
     * Clears every show flag, then marks a tab selected only when one of its sub-items carries
     * select true, so tabs without sub-items end up unselected.
     */
    private void resetSelectionState() {
        if (leftCategories.size() > 0) {
            for (int i = 0; i < leftCategories.size(); i++) {
                leftCategories.get(i).setShow(false);
                leftCategories.get(i).setSelect(false);
            }
            for (int i = 0; i < leftCategories.size(); i++) {
                if (leftCategories.get(i).getSubList() != null && leftCategories.get(i).getSubList().size() > 0) {
                    for (int j = 0; j < leftCategories.get(i).getSubList().size(); j++) {
                        if (leftCategories.get(i).getSubList().get(j).isSelect()) {
                            leftCategories.get(i).setSelect(true);
                        }
                    }
                }
            }
            // leftAdapter exists only after refreshLeftList has run.
            if (leftAdapter != null) {
                leftAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Dims the window to 0.7 alpha until dismissal. The filter type comes from matching the
     * category name against localised strings: switch gives 0, wireless gives 2 when the last
     * tapped tab id is 30 and otherwise 1, gateway gives 3; any other name keeps the previous
     * value, starting at 0.
     */
    private void showFilterPopup() {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);
        String title = firstCategory.getCategoryName();
        if (getContext().getString(R.string.swich).equals(title)) {
            filterType = 0;
        } else if (getContext().getString(R.string.wireless).equals(title)) {
            if (30 == categoryId) {
                filterType = 2;
            } else {
                filterType = 1;
            }
        } else if (getContext().getString(R.string.gateway).equals(title)) {
            filterType = 3;
        }
        ProductFilterPopup popup = new ProductFilterPopup(getContext(), productFilters, filterType);
        popup.showAtLocation(binding.getRootView(), Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
        popup.setPositiveListener(new ProductFilterPopup.OnPositiveClickListener() {
            @Override
            public void onPositiveButtonClick(List<ProductFilterBean> data, int currentFilterType) {
                if (filterType == currentFilterType) {
                    productFilters.clear();
                    productFilters.addAll(data);
                }
                Map<String, Object> filters = new HashMap<>();
                for (ProductFilterBean filter : productFilters) {
                    // A null value means nothing is chosen for that attribute; the reset button
                    // sets values back to null.
                    if (filter.getFilter() == null) {
                        continue;
                    }
                    if (filter.getTitle().equals(getString(R.string.copper_ports))) {
                        filters.put("copperPorts", filter.getFilter());
                    } else if (filter.getTitle().equals(getString(R.string.management))) {
                        filters.put("management", filter.getFilter());
                    } else if (filter.getTitle().equals(getString(R.string.sfp_ports))) {
                        filters.put("sfpPorts", filter.getFilter());
                    } else if (filter.getTitle().equals(getString(R.string.poe_ports))) {
                        filters.put("poePorts", filter.getFilter());
                    } else if (filter.getTitle().equals(getString(R.string.wifi_protocol))) {
                        filters.put("wifiProtocol", filter.getFilter());
                    } else if (filter.getTitle().equals(getString(R.string.wireless_rate))) {
                        filters.put("wirelessRate", filter.getFilter());
                    } else if (filter.getTitle().equals(getString(R.string.band))) {
                        filters.put("bandVal", filter.getFilter());
                    } else if (filter.getTitle().equals(getString(R.string.lan_ports))) {
                        filters.put("lanPorts", filter.getFilter());
                    } else if (filter.getTitle().equals(getString(R.string.lan_port_bandwidth))) {
                        filters.put("lanPortBandwidth", filter.getFilter());
                    } else if (filter.getTitle().equals(getString(R.string.distance))) {
                        filters.put("distance", filter.getFilter());
                    } else if (filter.getTitle().equals(getString(R.string.ap_management))) {
                        filters.put("apManagement", filter.getFilter());
                    } else if (filter.getTitle().equals(getString(R.string.wan_ports))) {
                        filters.put("wanPorts", filter.getFilter());
                    }
                }
                // A non-empty map lights the filter control and requests a filtered list; an empty
                // one clears the highlight and requests the plain list.
                if (filters.size() > 0) {
                    binding.filterIcon.setSelected(true);
                    binding.filterText.setTextColor(requireContext().getColor(R.color.color_ff8217));
                    // The id comes from the sub-item at subIndex when the current tab has
                    // sub-items, else from the tab at leftIndex, else from the first category;
                    // listType is passed unchanged. E.g. listType 2 on tab 1 without sub-items
                    // uses tab 1's id.
                    if (leftCategories.size() > 0 && leftCategories.get(leftIndex).getSubList() != null && leftCategories.get(leftIndex).getSubList().size() > 0) {
                        mPresenter.getProductList(listType, leftCategories.get(leftIndex).getSubList().get(subIndex).getId(), filters);

                    } else {
                        if (leftCategories.size() > 0 && leftCategories.get(leftIndex) != null) {
                            mPresenter.getProductList(listType, leftCategories.get(leftIndex).getId(), filters);
                        } else {
                            mPresenter.getProductList(listType, firstCategory.getId(), filters);
                        }
                    }
                } else {
                    binding.filterIcon.setSelected(false);
                    binding.filterText.setTextColor(requireContext().getColor(R.color.color_3333));
                    if (leftCategories.size() > 0 && leftCategories.get(leftIndex).getSubList() != null && leftCategories.get(leftIndex).getSubList().size() > 0) {
                        mPresenter.getProductList(listType, leftCategories.get(leftIndex).getSubList().get(subIndex).getId());
                    } else {
                        if (leftCategories.size() > 0 && leftCategories.get(leftIndex) != null) {
                            mPresenter.getProductList(listType, leftCategories.get(leftIndex).getId());
                        } else {
                            mPresenter.getProductList(listType, firstCategory.getId());
                        }
                    }
                }
            }
        });
        popup.setResetListener(new ProductFilterPopup.OnResetClickListener() {
            @Override
            public void onResetButtonClick(List<ProductFilterBean> data) {
                // Only clears the values in the popup's list; no request is made until the
                // positive button is pressed.
                for (int i = 0; i < data.size(); i++) {
                    ProductFilterBean bean = data.get(i);
                    bean.setFilter(null);
                }
            }
        });
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // lp is the attributes object captured when the popup opened, so the window
                // returns to full opacity.
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(loadingHelper);
    }
}
