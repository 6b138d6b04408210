/*
 * Shows products side by side for comparison, grouped by category, with filter tags in a list
 * header, a search keyword that arrives as an EventBus event, and a share popup that copies a link
 * or saves a snapshot image. onCreateView reads the arguments into categoryList and idStr, builds
 * the header, then builds the list. Each tag selection or keyword event calls
 * mPresenter.getProductList with idStr, pos1 to pos3 and keyword. resultData regroups the returned
 * products into dataList, which the list adapter shares, and refreshes the wrapper. The static
 * instance field exposes the latest fragment so share can be reached from outside.
 */
package com.calravex.ui.fragment;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calravex.base.BaseFragment;
import com.calravex.bean.AtUseProductBean;
import com.calravex.bean.BattleCategoryBean;
import com.calravex.bean.SaleForeComparisonBean;
import com.calravex.bean.SaleForeComparisonChildBean;
import com.calravex.cloud.R;
import com.calravex.dao.view.AutoLoadRecyclerView;
import com.calravex.presenter.SaleForeComparisonPre;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ClipboardUtils;
import unnamed.FragmentSaleForeComparisonBinding;
import unnamed.HeaderFooterAdapter;
import unnamed.ImageUtils;
import unnamed.LoadingPopup;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.SaleForeComparisonView;
import unnamed.SaleForeListAdapter;
import unnamed.SelectedEvent;
import unnamed.SerializableUtils;
import unnamed.SharePopupWindow;
import unnamed.TagAdapter;
import unnamed.ToastUtils;

public class SaleForeComparisonFragment extends BaseFragment<SaleForeComparisonPre> implements SaleForeComparisonView {
    /**
     * View binding for the fragment layout; refreshLayout holds both the recycler view and the
     * pull-to-refresh layout used in initList.
     */
    private FragmentSaleForeComparisonBinding binding;
    private TagAdapter firstAdapter;
    private TagAdapter secondAdapter;
    private View headerView;
    /**
     * Category ids as strings, in categoryList order; this order sets the order of groups in
     * resultData, and the whole list goes with every product request.
     */
    private List<String> idStr = new ArrayList<>();
    /**
     * Shared by reference with SaleForeListAdapter, so it is cleared and refilled in place and
     * then the wrapper is notified, never reassigned.
     */
    private List<SaleForeComparisonBean> dataList = new ArrayList<>();
    private List<BattleCategoryBean> categoryList = new ArrayList<>();
    /**
     * The same list objects are handed to the TagAdapters in initHeader and filled later by
     * getLists, so they are cleared and refilled rather than replaced.
     */
    private List<String> tagList1 = new ArrayList<>();
    private List<String> tagList2 = new ArrayList<>();
    private HeaderFooterAdapter wrapper;
    /**
     * Read from the arguments: 0 shows the management and PoE filters, 1 shows only the protocol
     * filter, and any other value hides all filters.
     */
    private int position;
    /**
     * Filter codes sent to the presenter, with -1 meaning no filter; pos1 and pos2 come from the
     * two layouts when position is 0, and pos3 from the protocol layout when position is 1.
     */
    private int pos1, pos2, pos3;
    private SharePopupWindow window;
    /**
     * Last URL passed to share; the popup's Share callback copies it to the clipboard.
     */
    private String url;
    private LoadingPopup loadingDialog;
    /**
     * View handed to the popup's Download callback, kept in a field so the permission callback can
     * still snapshot it after the grant arrives.
     */
    private View rootView;

    /**
     * Set in onCreateView to the fragment whose view was created most recently; getInstance
     * returns null until then.
     */
    private static SaleForeComparisonFragment instance;

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. When granted, it saves a snapshot of rootView; when denied, only a
     * message is shown.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    // Permission is granted. Continue the action or workflow in your app.
                    //保存到本地
                    ImageUtils.saveBitmapToGallery(getContext(), ImageUtils.snapshotView(rootView));
                    showToast(getString(R.string.saved_successfully));
                } else {
                    ToastUtils.showToast(getContext(), "You denied the permission and could not save the picture!");
                }
            });

    public static SaleForeComparisonFragment getInstance() {
        return instance;
    }

    /**
     * The list is cast to Serializable to go into the Bundle, so the caller's list type must
     * implement Serializable, as ArrayList does; getData reads these keys back.
     */
    public static SaleForeComparisonFragment newInstance(List<BattleCategoryBean> categoryList, BattleCategoryBean battleCategoryBean, int position) {
        SaleForeComparisonFragment fragment = new SaleForeComparisonFragment();
        Bundle args = new Bundle();
        args.putSerializable("battleCategoryList", (Serializable) categoryList);
        args.putSerializable("battleCategory", battleCategoryBean);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SaleForeComparisonPre getPresenter() {
        // Creates the presenter with the host activity, passing this fragment as the
        // SaleForeComparisonView it works with.
        return new SaleForeComparisonPre(getActivity(), this);
    }

    @Override
    public void resultData(List<AtUseProductBean> rDlist) {
        // Rebuilds dataList as one group per id in idStr. Example: idStr ["3","7"] and products in
        // categories 7, 3, 7, where one 7 has empty others, give group 3 with one child and group
        // 7 with one child. An empty input leaves dataList empty.
        dataList.clear();
        // Works on a copy so that removing products does not change the caller's list.
        List<AtUseProductBean> rdList = new ArrayList<>();
        rdList.addAll(rDlist);
        if (rdList.size() > 0) {
            // Walks backwards so a removal does not shift the indices of elements not yet visited.
            for (int i = rdList.size() - 1; i >= 0; i--) {
                if (rdList.get(i).getOthers() == null || rdList.get(i).getOthers().size() == 0) {
                    rdList.remove(rdList.get(i));
                }
            }
            // Outer loop over idStr keeps the group order fixed; products whose category id is not
            // in idStr end up in no group.
            for (int i = 0; i < idStr.size(); i++) {
                boolean flag = false;
                List<SaleForeComparisonChildBean> list = new ArrayList<>();
                SaleForeComparisonBean bean = new SaleForeComparisonBean();
                for (int j = 0; j < rdList.size(); j++) {
                    // The category name is taken from the products themselves, so each match
                    // overwrites it with the same category's name.
                    if (Integer.valueOf(idStr.get(i)) == rdList.get(j).getCategoryId()) {
                        bean.setCategoryName(rdList.get(j).getCategoryName());
                        SaleForeComparisonChildBean bean1 = new SaleForeComparisonChildBean();
                        bean1.setPreview(rdList.get(j).getPreview());
                        bean1.setTag(rdList.get(j).getTag());
                        bean1.setProductName(rdList.get(j).getProductName());
                        bean1.setBattleUrl(rdList.get(j).getBattleUrl());
                        bean1.setOthers(rdList.get(j).getOthers());
                        list.add(bean1);
                        flag = true;
                    }
                }
                // A category with no products still gets a header, named from categoryList when
                // it has an entry for this index.
                if (flag == false && i < categoryList.size()) {
                    bean.setCategoryName(categoryList.get(i).getCategoryName());
                }
                bean.setSubList(list);
                dataList.add(bean);
            }
        }
        // Notifies even when the input was empty, so the list is cleared on screen too.
        wrapper.notifyDataSetChanged();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(SaleForeComparisonFragment.this.getContext(), msg);
    }

    private void getData() {
        // Requires the arguments written by newInstance. If the category list is empty, the single
        // category bean's id becomes the only entry in idStr.
        List<BattleCategoryBean> list1 = (List<BattleCategoryBean>) SerializableUtils.cast(getArguments().getSerializable("battleCategoryList"));
        BattleCategoryBean bean = (BattleCategoryBean) SerializableUtils.cast(getArguments().getSerializable("battleCategory"));
        position = getArguments().getInt("position");
        categoryList.clear();
        categoryList.addAll(list1);
        if (categoryList.size() > 0) {
            idStr.clear();
            for (int i = 0; i < categoryList.size(); i++) {
                idStr.add(String.valueOf(categoryList.get(i).getId()));
            }
        } else {
            idStr.clear();
            idStr.add(String.valueOf(bean.getId()));
        }
    }

    /**
     * Fills the tag labels for the current position and is called on each pull-to-refresh;
     * clearing first stops the labels from repeating on later refreshes.
     */
    private void getLists() {
        if (position == 0) {
            tagList1.clear();
            tagList2.clear();
            tagList1.add("L3");
            tagList1.add("L2+");
            tagList1.add("L2");
            tagList1.add("Easy Smart");
            tagList1.add("Unmanaged");

            tagList2.add("No");
            tagList2.add("4");
            tagList2.add("8");
            tagList2.add("16");
            tagList2.add("24");
            // The adapters hold the same list objects, so notifying them is enough to redraw the
            // new labels.
            secondAdapter.notifyDataChanged();
            firstAdapter.notifyDataChanged();

        } else if (position == 1) {
            tagList1.clear();
            tagList1.add("Wi-Fi 4");
            tagList1.add("Wi-Fi 5");
            tagList1.add("Wi-Fi 6");
            firstAdapter.notifyDataChanged();
        }
    }

    private void initHeader() {
        // Builds the header that initList attaches above the products. It resets all filters to -1
        // and creates adapters only for position 0 or 1, the same cases in which getLists uses
        // them.
        headerView = View.inflate(getContext(), R.layout.sale_fore_comparison_header, null);
        headerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TagFlowLayout flowLayout1 = headerView.findViewById(R.id.flowlayout1);
        TagFlowLayout flowLayout2 = headerView.findViewById(R.id.flowlayout2);
        TextView tag1 = headerView.findViewById(R.id.tag1);
        TextView tag2 = headerView.findViewById(R.id.tag2);
        pos1 = -1;
        pos2 = -1;
        pos3 = -1;

        if (position == 0) {
            flowLayout1.setVisibility(View.VISIBLE);
            flowLayout2.setVisibility(View.VISIBLE);
            tag1.setVisibility(View.VISIBLE);
            tag2.setVisibility(View.VISIBLE);
            tag1.setText(getContext().getString(R.string.management));
            tag2.setText(getContext().getString(R.string.poe_ports));

            firstAdapter = new TagAdapter(getContext(), tagList1);
            flowLayout1.setAdapter(firstAdapter);
            flowLayout1.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    // A single selection prints as "[n]"; an empty set or a multi-selection such
                    // as "[0, 1]" falls through to -1. Labels map in reverse: "L3" at index 0
                    // gives 4, and "Unmanaged" at index 4 gives 0.
                    String str = selectPosSet.toString();
                    switch (str) {
                        case "[0]":
                            pos1 = 4;
                            break;
                        case "[1]":
                            pos1 = 3;
                            break;
                        case "[2]":
                            pos1 = 2;
                            break;
                        case "[3]":
                            pos1 = 1;
                            break;
                        case "[4]":
                            pos1 = 0;
                            break;
                        default:
                            pos1 = -1;
                            break;
                    }
                    // Sends every current filter plus the keyword, so the two tag groups and the
                    // search work together.
                    mPresenter.getProductList(idStr, pos1, pos2, pos3, keyword);
                }
            });

            secondAdapter = new TagAdapter(getContext(), tagList2);
            flowLayout2.setAdapter(secondAdapter);
            flowLayout2.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    String str = selectPosSet.toString();
                    switch (str) {
                        // "No" at index 0 maps to 5, and the port counts "4", "8", "16" and "24"
                        // map to 0 through 3.
                        case "[0]":
                            pos2 = 5;
                            break;
                        case "[1]":
                            pos2 = 0;
                            break;
                        case "[2]":
                            pos2 = 1;
                            break;
                        case "[3]":
                            pos2 = 2;
                            break;
                        case "[4]":
                            pos2 = 3;
                            break;
                        default:
                            pos2 = -1;
                            break;

                    }
                    mPresenter.getProductList(idStr, pos1, pos2, pos3, keyword);
                }
            });
        } else if (position == 1) {
            flowLayout1.setVisibility(View.VISIBLE);
            flowLayout2.setVisibility(View.GONE);
            tag1.setVisibility(View.VISIBLE);
            tag2.setVisibility(View.GONE);
            tag1.setText(getContext().getString(R.string.protocol));

            firstAdapter = new TagAdapter(getContext(), tagList1);
            flowLayout1.setAdapter(firstAdapter);

            flowLayout1.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    // Protocol indices pass through unchanged: "Wi-Fi 4" gives 0 and "Wi-Fi 6"
                    // gives 2.
                    String str = selectPosSet.toString();
                    switch (str) {
                        case "[0]":
                            pos3 = 0;
                            break;
                        case "[1]":
                            pos3 = 1;
                            break;
                        case "[2]":
                            pos3 = 2;
                            break;
                        default:
                            pos3 = -1;
                            break;
                    }
                    mPresenter.getProductList(idStr, pos1, pos2, pos3, keyword);
                }
            });
        } else {
            // For any other position the header only holds the list top, with no filters and no
            // adapters.
            flowLayout1.setVisibility(View.GONE);
            flowLayout2.setVisibility(View.GONE);
            tag1.setVisibility(View.GONE);
            tag2.setVisibility(View.GONE);
        }
    }

    private void initList() {
        // headerView must already exist, since it is attached to the wrapper here; the inner
        // adapter shares dataList with resultData.
        binding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        wrapper = new HeaderFooterAdapter(new SaleForeListAdapter(getContext(), dataList));
        binding.refreshLayout.recyclerView.setAdapter(wrapper);
        wrapper.setHeaderView(headerView);
        binding.refreshLayout.recyclerView.setRefreshLayout(binding.refreshLayout.refreshLayout, new AutoLoadRecyclerView.LoadListener() {
            @Override
            public void onRefresh() {
                // Reloads the labels and ends the refresh indicator at once, then requests
                // products by category ids only, without the tag filters or keyword.
                getLists();
                binding.refreshLayout.recyclerView.finishRefreshing();
                mPresenter.getProductList(idStr);
            }

            @Override
            public void onLoadMore() {
                // no change
            }
        });
        // Starts the list at the top, so the filter header is visible first.
        binding.refreshLayout.recyclerView.scrollToTop();
    }

    /**
     * Search text from the latest SelectedEvent; it stays null until the first event and is sent
     * with every filtered request.
     */
    private String keyword;

    /**
     * Delivered on the main thread; re-runs the query with the new keyword and the current tag
     * filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(SelectedEvent selectedEvent) {
        keyword = selectedEvent.getSelectedValue();
        mPresenter.getProductList(idStr, pos1, pos2, pos3, keyword);
    }

    private void initViews() {
        // Header first, then list, because initList attaches the header view.
        loadingDialog = new LoadingPopup(getActivity());
        initHeader();
        initList();
    }

    public void share(String url) {
        // Keeps the URL for the popup's Share callback and opens the popup anchored to the
        // fragment's root view.
        this.url = url;
        showPopupWindow(binding.getRoot(), url);
    }

    private void showPopupWindow(View view, String url) {
        window = new SharePopupWindow(getActivity(), new SharePopupWindow.OnShareClickListener() {
            @Override
            public void Download(View view) {
                // This view is the one the popup passes in, not the popup's anchor.
                rootView = view;
                //Android 10 以下需要动态申请存储权限
                if (Build.VERSION.SDK_INT < 29 && ContextCompat.checkSelfPermission(SaleForeComparisonFragment.this.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    //保存到本地
                    ImageUtils.saveBitmapToGallery(SaleForeComparisonFragment.this.getContext(), ImageUtils.snapshotView(rootView));
                    showToast(getString(R.string.saved_successfully));
                }
            }

            @Override
            public void Share() {
                // Copies the URL given when the popup was built, which share also stored in the
                // url field.
                ClipboardUtils.copyToClipboard(SaleForeComparisonFragment.this.getContext(), url);
                ToastUtils.showToast(SaleForeComparisonFragment.this.getContext(), getString(R.string.copy_successful));
            }
        }, url);
        // Shown along the bottom edge, centred horizontally, with no offset.
        window.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Order matters: getData must fill position and idStr before initViews, because initHeader
        // and the listeners read them.
        instance = this;
        // EventBus throws if the same subscriber is registered twice, and onCreateView can run
        // again for the same fragment.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Inflated without a parent; the returned root is attached by the fragment framework.
        binding = FragmentSaleForeComparisonBinding.inflate(getLayoutInflater());
        getData();
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView so the fragment stops receiving
        // SelectedEvent once destroyed.
        EventBus.getDefault().unregister(this);
    }
}
