/*
 * Lets the user pick products of one device type for a BOM entry, either replacing one product
 * (single-select) or adding several (multi-select), with the mode set by the launching intent.
 * onCreate reads the extras, builds the title bar and list, and then asks the presenter for
 * products, which arrive in resultData. Each row tap posts a BomChangeItemEvent on EventBus. The
 * confirm button posts a BomChangeSingleEvent or BomChangeMultiEvent and then finishes, while
 * leaving by back or the title arrow posts a CloseBomChangeEvent. Search input is debounced by 300
 * ms and filters mProductList in place, and an empty query reloads the list from the presenter.
 */
package com.calravex.chart.optionsModel.activity;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calravex.base.BaseActivity;
import com.calravex.bean.AtUseProductBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.BomChangeModelPre;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ActivityBomChangeModelBinding;
import unnamed.BomChangeItemEvent;
import unnamed.BomChangeModelView;
import unnamed.BomChangeMultiEvent;
import unnamed.BomChangeSingleEvent;
import unnamed.ChangeModelAdapter;
import unnamed.CloseBomChangeEvent;
import unnamed.LoadingPopup;
import unnamed.SerializableUtils;

public class BomChangeModelActivity extends BaseActivity<BomChangeModelPre> implements BomChangeModelView {

    private ActivityBomChangeModelBinding binding;
    private LoadingPopup mLoadingUpView;
    // adapter
    private ChangeModelAdapter changeModelAdapter;
    // data
    private List<AtUseProductBean> mProductList = new ArrayList<>();
    /**
     * Products chosen in multi-select mode. It is seeded from the intent, kept unique by id
     * through updateSelectedList, and sent whole in BomChangeMultiEvent, so it can hold products
     * that the current search has filtered out of view.
     */
    private List<AtUseProductBean> selectedProductList = new ArrayList<>();
    /**
     * These four values come from the intent and are copied into every event this screen posts, so
     * the receiver can find the slot being edited.
     */
    private int mDeviceType;
    private int mPagerPosition;
    private int mFatherItemPosition;
    private int mSonItemPosition;
    /**
     * The product currently in the slot being replaced. In single mode resultData calls getId on
     * it whenever selectedProductList is non-empty, so it must be present in that case.
     */
    private AtUseProductBean mProductBean;

    private int DEFAULT_TYPE = 0;
    /**
     * Starts at 0, which equals DEFAULT_TYPE. The sort button cycles it DEFAULT -> RISE -> DROP ->
     * DEFAULT, and in this class it only picks the sort icon.
     */
    private int sort;
    private int RISE_TYPE = 1;
    private int DROP_TYPE = 2;
    /**
     * Flipped by the filter button. In this class it only selects that button's text colour.
     */
    private boolean isAll = false;
    /**
     * Created when the activity is constructed, so it runs on the main thread. It exists only to
     * debounce search input.
     */
    private Handler handler = new Handler();
    /**
     * Matches by case-sensitive substring of the product name. Because it narrows mProductList in
     * place, each query filters the previous result. With [A1, A2, B1], typing "A" leaves [A1, A2]
     * and then "A1" leaves [A1]. Backspacing to "A" still leaves [A1], because the full list comes
     * back only when the field is emptied.
     */
    private void searchProduct(String key) {
        if(key.equals("")){
            // The reload comes back through resultData, which ignores an empty result.
            mPresenter.getProductListByAiType(mDeviceType);
        } else {
            List<AtUseProductBean> tmpList = new ArrayList<>();
            for (int i = 0; i < mProductList.size(); i++) {
                if (mProductList.get(i).getProductName().contains(key)) {
                    tmpList.add(mProductList.get(i));
                }
            }
            mProductList.clear();
            mProductList.addAll(tmpList);
            // Checks are kept by position, so they are set again for the narrowed rows.
            changeModelAdapter.markSelected(mProductList, selectedProductList);
            changeModelAdapter.notifyDataSetChanged();
            if (mProductList != null && mProductList.size() > 0) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.noProductLayout.setVisibility(View.GONE);
            } else {
                binding.recyclerView.setVisibility(View.GONE);
                binding.noProductLayout.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * The extra keys must match the ones initData reads. The list is cast to Serializable, so the
     * caller must pass a serializable List such as ArrayList.
     */
    public static void startActivity(Context context,
                                     int deviceType,
                                     int pagerPosition,
                                     int fatherItemPosition,
                                     int sonItemPosition,
                                     List<AtUseProductBean> selectedProductList,
                                     AtUseProductBean productBean,
                                     boolean isSingle) {
        Intent intent = new Intent(context, BomChangeModelActivity.class);
        intent.putExtra("deviceType", deviceType);
        intent.putExtra("pagerPosition", pagerPosition);
        intent.putExtra("fatherItemPosition", fatherItemPosition);
        intent.putExtra("sonItemPosition", sonItemPosition);
        intent.putExtra(AtUseProductBean.class.getName(), (Serializable) selectedProductList);
        intent.putExtra("productBean", productBean);
        intent.putExtra("is_single", isSingle);
        context.startActivity(intent);
    }

    /**
     * True means replace mode: single-select rows, "replace" labels, and a BomChangeSingleEvent on
     * confirm. False means add mode with multi-select.
     */
    public boolean isSingle = false;

    /**
     * Passes no extras, so the device type and positions read as 0 and isSingle reads as false.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, BomChangeModelActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBomChangeModelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initData must run first, because initActionBar and initView read isSingle and initView
        // requests products for mDeviceType.
        initData();
        initActionBar();
        initView();
    }

    private void initData() {
        mDeviceType = getIntent().getIntExtra("deviceType", 0);
        mPagerPosition = getIntent().getIntExtra("pagerPosition", 0);
        mFatherItemPosition = getIntent().getIntExtra("fatherItemPosition", 0);
        mSonItemPosition = getIntent().getIntExtra("sonItemPosition", 0);
        selectedProductList = (List<AtUseProductBean>) SerializableUtils.getSerializable(getIntent()
                .getSerializableExtra(AtUseProductBean.class.getName()));
        // The empty fallback keeps the later size() and add calls working when no list was passed.
        if (selectedProductList == null) {
            selectedProductList = new ArrayList<>();
        }
        mProductBean = (AtUseProductBean) SerializableUtils.getSerializable(getIntent()
                .getSerializableExtra("productBean"));
        isSingle = getIntent().getBooleanExtra("is_single", false);
    }

    private void initActionBar() {
        TextView tvTitle = findViewById(R.id.tv_title_center);
        tvTitle.setText( isSingle ? getString(R.string.change_model) : getString(R.string.add_model));
        ImageView ivLeft = findViewById(R.id.iv_title_left);
        // Posts the same close event as onBackPressed, so listeners see one signal however the
        // screen is left.
        ivLeft.setOnClickListener(v -> {
            EventBus.getDefault().post(new CloseBomChangeEvent());
            finish();
        });
        if (ConfigServer.IS_ARABIC) {
            // Mirrors the back arrow for right-to-left layout.
            ivLeft.setScaleX(-1f);
        }
    }

    private void initView() {
        binding.confirmButton.setText(isSingle ? getString(R.string.replace) : getString(R.string.add));
        mLoadingUpView = new LoadingPopup(this);
        binding.sortImage.setImageResource(R.mipmap.sort);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // mProductList is only ever cleared and refilled, never reassigned, and each change is
        // followed by a notify call.
        changeModelAdapter = new ChangeModelAdapter(this, mProductList);
        binding.recyclerView.setAdapter(changeModelAdapter);
        changeModelAdapter.setOnItemClickListener(new ChangeModelAdapter.OnItemClickListener() {
            @Override
            public void singleSelectItemClick(int position) {
                AtUseProductBean productBean = mProductList.get(position);
                for (int i = 0; i < mProductList.size(); i++) {
                    if (position == i) {
                        if (mProductList.get(i).isChecked()) {
                            mProductList.get(i).setChecked(false);
                            productBean.setNum(1);
                            EventBus.getDefault().post(new BomChangeItemEvent(productBean, "reduce",  mDeviceType, mPagerPosition, position, mSonItemPosition, isSingle));
                        } else {
                            mProductList.get(i).setChecked(true);
                            productBean.setNum(1);
                            EventBus.getDefault().post(new BomChangeItemEvent(productBean, "add",  mDeviceType, mPagerPosition, position, mSonItemPosition, isSingle));
                        }
                    } else {
                        mProductList.get(i).setChecked(false);
                    }
                }
                changeModelAdapter.notifyDataSetChanged();
            }

            @Override
            public void multipleSelectItemClick(int position) {
                // Selection state lives in the adapter's checkedStates map, keyed by row position.
                // updateSelectedList mirrors it into selectedProductList by id, which keeps the
                // picks when the rows are filtered again.
                AtUseProductBean productBean1 = mProductList.get(position);
                if (!changeModelAdapter.checkedStates.get(position)) {
                    changeModelAdapter.checkedStates.put(position, true);
                    updateSelectedList(productBean1, true);
                    changeModelAdapter.notifyItemChanged(position);
                    productBean1.setNum(1);
                    EventBus.getDefault().post(new BomChangeItemEvent(productBean1, "add",  mDeviceType, mPagerPosition, position, mSonItemPosition, isSingle));
                } else {
                    updateSelectedList(productBean1, false);
                    changeModelAdapter.checkedStates.put(position, false);
                    changeModelAdapter.notifyItemChanged(position);
                    productBean1.setNum(1);
                    EventBus.getDefault().post(new BomChangeItemEvent(productBean1, "reduce", mDeviceType, mPagerPosition, position, mSonItemPosition, isSingle));
                }
            }
        });
        binding.filterButton.setOnClickListener(v -> {
            if (!isAll) {
                binding.filterButton.setTextColor(getResources().getColor(R.color.color_085));
                isAll = true;
            } else {
                binding.filterButton.setTextColor(getResources().getColor(R.color.color_3333));
                isAll = false;
            }
        });

        binding.sortButton.setOnClickListener(v -> {
            if (sort == DEFAULT_TYPE) {
                binding.sortImage.setImageResource(R.mipmap.sort_on);
                sort = RISE_TYPE;
            } else if (sort == RISE_TYPE){
                binding.sortImage.setImageResource(R.mipmap.sort_down);
                sort = DROP_TYPE;
            } else {
                binding.sortImage.setImageResource(R.mipmap.sort);
                sort = DEFAULT_TYPE;
            }
        });

        // In single mode the loop keeps the last checked row; single-select leaves at most one.
        // With nothing selected, the toast shows and the early return keeps the screen open.
        binding.confirmButton.setOnClickListener(v -> {
            if (isSingle) {
                boolean isSelected = false;
                AtUseProductBean selectedProduct = null;
                for (int i = 0; i < mProductList.size(); i++) {
                    if (mProductList.get(i).isChecked()) {
                        isSelected = true;
                        selectedProduct = mProductList.get(i);
                    }
                }
                if (isSelected) {
                    EventBus.getDefault().post(new BomChangeSingleEvent(mFatherItemPosition, mSonItemPosition, selectedProduct));
                } else {
                    showToast(getString(R.string.reserve_one_device));
                    return;
                }
            } else {
                boolean isSelected = false;
                // Add mode confirms if any position in checkedStates is true, then sends
                // selectedProductList rather than the visible rows.
                for (Map.Entry<Integer, Boolean> iterator : changeModelAdapter.checkedStates.entrySet()) {
                    boolean value = iterator.getValue();
                    if (value){
                        isSelected = true;
                    }
                }
                if (isSelected) {
                    EventBus.getDefault().post(new BomChangeMultiEvent(mFatherItemPosition, selectedProductList));
                } else {
                    showToast(getString(R.string.reserve_one_device));
                    return;
                }
            }
            finish();
        });

        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // 移除之前的回调
                handler.removeCallbacksAndMessages(null);
                // Debounce: each keystroke cancels the pending search and schedules a new one.
                // Typing "ab" quickly runs one search, 300 ms after the "b", and it reads the
                // field's text at that moment.
                handler.postDelayed(() -> {
                    String result = binding.searchEdit.getText().toString();
                    searchProduct(result);
                }, 300);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The initial load. Results arrive asynchronously in resultData.
        mPresenter.getProductListByAiType(mDeviceType);
    }

    @Override
    public BomChangeModelPre getPresenter() {
        return new BomChangeModelPre(this, this);
    }

    @Override
    public void resultData(List<AtUseProductBean> data) {
        // A null or empty result is ignored and the current list stays; a non-empty result shows the
        // list and hides the empty-state layout.
        if (data == null || data.size() <= 0) {
            return;
        }
        mProductList.clear();
        mProductList.addAll(data);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.noProductLayout.setVisibility(View.GONE);
        // The adapter is told the mode before the refresh at the end of this method.
        changeModelAdapter.setSingle(isSingle);
        if (isSingle) {
            if (mProductList.size() > 0 && selectedProductList.size() > 0) {
                // Collects mProductBean once for each selected entry sharing its id, so it is
                // re-added only if it is part of the selection.
                List<AtUseProductBean> swappedList = new ArrayList<>();
                for (int i = 0; i < selectedProductList.size(); i++) {
                    if (mProductBean.getId() == selectedProductList.get(i).getId()) {
                        swappedList.add(mProductBean);
                    }
                }

                // 从 mProductList 移除 selectedProductList 中的元素
                for (int j = selectedProductList.size() - 1; j >= 0; j--) {
                    // Counts down so removals do not shift indices that have not been visited yet.
                    // This removes every already-used product, so only unused products and the
                    // current one can be picked.
                    for (int k = mProductList.size() - 1; k >= 0; k--) {
                        if (selectedProductList.get(j).getId() == mProductList.get(k).getId()) {
                            mProductList.remove(k);
                        }
                    }
                }
                // Example: fetched [P1, P2, P3], selected [P2, P3], current P2. The removals leave
                // [P1], and appending gives [P1, P2] with P2 checked below.
                mProductList.addAll(swappedList);

                // 遍历mProductList，将选中的产品设置为选中状态
                if (mProductList.size() > 0) {
                    for (int n = 0; n < mProductList.size(); n++) {
                        if (mProductBean.getId() == mProductList.get(n).getId()) {
                            mProductList.get(n).setChecked(true);
                        } else {
                            mProductList.get(n).setChecked(false);
                        }
                    }
                }
            }
        } else {
            // 遍历mProductList，将选中的产品设置为选中状态
            if (mProductList.size() > 0 && selectedProductList.size() > 0) {
                // Sets checks by position, so it is called again whenever the rows change.
                changeModelAdapter.markSelected(mProductList, selectedProductList);
            }
        }

        changeModelAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        showLoadingUpView(mLoadingUpView);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(mLoadingUpView);
    }

    // 完整逻辑方法：更新 selectedProductList
    private void updateSelectedList(AtUseProductBean productBean, boolean isChecked) {
        // Works by id, not by object identity. Checking adds the product only if its id is absent.
        // Unchecking removes every entry with that id, counting down so the indices stay valid.
        // Example: for selection [P1, P2], unchecking P2 gives [P1], and checking P1 changes
        // nothing.
        boolean replaced = false;  // 标记是否找到 ID 相同的元素

        // 遍历 selectedProductList，查找是否有 ID 相同的元素
        for (int i = selectedProductList.size() - 1; i >= 0; i--) {
            if (productBean.getId() == selectedProductList.get(i).getId()) {
                // 如果当前状态为选中，则不移除元素
                if (!isChecked) {
                    selectedProductList.remove(i);
                }
                replaced = true;
            }
        }

        // 如果没有找到 ID 相同的元素，则添加 productBean
        if (!replaced && isChecked) {
            selectedProductList.add(productBean);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posted after super; the rest of this method still runs even though super.onBackPressed
        // finishes the activity.
        EventBus.getDefault().post(new CloseBomChangeEvent());
    }
}
