/*
 * Presents a full-screen picker. After a 300 ms pause in typing, the keyword requests products,
 * which fill a list whose rows can be stepped up, stepped down or given a typed quantity. The
 * constructor inflates the layout and runs initViews, which copies the caller's BOM list, sums its
 * quantities into totalCount, wires the search box and buttons, and builds the list in
 * setupRecyclerView. Search results take their quantities from matching BOM entries. Each quantity
 * change goes through updateSelection, which merges the product into bomProducts and posts a
 * CartSyncEvent, and refreshBom redraws the count badge.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.AtUseProductBean;
import com.calravex.bean.FirstCategoryBean;
import com.calravex.chart.optionsModel.activity.BomListActivity;
import com.calravex.chart.optionsModel.activity.ProductDetailsActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.util.rx.RxSubscriber;

import java.util.ArrayList;
import java.util.List;

public class ProductSelectPopup extends PopupWindow {
    public RecyclerView productList;
    public ProductAdapter adapter;
    public RelativeLayout emptyView;
    /**
     * Search results. The list is cleared and refilled in place rather than replaced, so the same
     * list object handed to the adapter in setupRecyclerView is the one that changes.
     */
    public List<AtUseProductBean> products = new ArrayList<>();
    /**
     * Holds at most one product: updateSelection clears the list before its only add.
     */
    public List<AtUseProductBean> selectedProducts = new ArrayList<>();
    /**
     * Private list, but it holds the same bean objects as the caller's list, so setNum on an entry
     * also changes the caller's object. It is passed on to BomListActivity, ProductDetailsActivity
     * and CartSyncEvent.
     */
    public List<AtUseProductBean> bomProducts = new ArrayList<>();
    public FirstCategoryBean category;
    public TextView bomButton;
    public EditText searchInput;
    public TextView cartCountView;
    /**
     * Starts as the sum of BOM quantities. Add and reduce step it by one, and a typed quantity
     * recomputes it.
     */
    public int totalCount = 0;
    public ProgressBar progressBar;
    public TextView cancelButton;
    public Activity activity;
    /**
     * Built on the constructing thread, so that thread needs a Looper; the search debounce posts
     * through it.
     */
    public Handler handler = new Handler();

    public ProductSelectPopup(Activity context, List<AtUseProductBean> bomProducts, FirstCategoryBean category) {
        super(context);
        this.activity = context;
        View content = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pager_pop, null);
        initViews(content, bomProducts, category);

        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A focusable popup can receive input, so the search box and the quantity fields can take
        // typed text.
        setFocusable(true);

        setAnimationStyle(R.style.Buttom_Popwindow);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.white)));
        // Returning true consumes any touch that reaches the root view, so touches on empty areas
        // stop here.
        content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * 初始化控件
     *
     * @param view
     */
    public final void initViews(View view, List<AtUseProductBean> bomProducts, FirstCategoryBean category) {
        this.category = category;
        // Clears then copies the list, so reusing the popup does not keep entries from an earlier
        // call.
        this.bomProducts.clear();
        this.bomProducts.addAll(bomProducts);
        RelativeLayout rlBackground = view.findViewById(R.id.rl_background);
        if (ConfigServer.IS_ARABIC) {
            rlBackground.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            rlBackground.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        productList = view.findViewById(R.id.recycler_view);
        emptyView = view.findViewById(R.id.rl_no_product);
        searchInput = view.findViewById(R.id.search);
        cancelButton = view.findViewById(R.id.cancel);
        bomButton = view.findViewById(R.id.bom);
        cartCountView = view.findViewById(R.id.cart_count);
        progressBar = view.findViewById(R.id.progress);

        KeyboardUtils.showKeyboard(searchInput, view.getContext());
        totalCount = 0;
        // Example: BOM quantities 2 and 3 give totalCount 5, and the badge shows "5".
        for (int i = 0; i < bomProducts.size(); i++) {
            totalCount += bomProducts.get(i).getNum();
        }
        // Same display rule as refreshBom: a positive count shows the badge, and zero hides it and
        // switches the button background.
        if (totalCount > 0) {
            bomButton.setBackgroundResource(R.mipmap.bom_bt);
            cartCountView.setText(totalCount + "");
            cartCountView.setVisibility(View.VISIBLE);
        } else {
            cartCountView.setVisibility(View.GONE);
            bomButton.setBackgroundResource(R.mipmap.bom_gay_bt);
        }

        // 监听搜索框输入
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Blank or whitespace-only text neither schedules nor cancels a search, so earlier
                // results stay shown.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    // Debounce: each non-blank keystroke drops the pending search and reposts it,
                    // so typing "a" then "ab" within 300 ms runs only one search, for "ab".
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(()->performSearch(s), 300);
                }
            }

            private void performSearch(CharSequence s) {
                // The progress bar is shown here and again at the start of searchProducts.
                progressBar.setVisibility(View.VISIBLE);
                // 根据关键字搜索
                String keyWord = s.toString();
                searchProducts(keyWord);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 点击取消关闭弹窗
        cancelButton.setOnClickListener(v -> onCancelClick(v));

        // bom清单页面
        bomButton.setOnClickListener(v -> onBomClick(v));

        // 初始化列表
        setupRecyclerView(view);
    }

    private void onCancelClick(View v) {
        KeyboardUtils.hideKeyboard(searchInput, v.getContext());
        dismiss();
    }

    private void onBomClick(View v) {
        if (bomProducts.size() > 0) {
            BomListActivity.startActivity(activity, bomProducts);
            dismiss();
        }
    }

    /**
     * 通过关键字搜索产品
     *
     * @param keyWord  关键字
     */
    public void searchProducts(String keyWord) {
        progressBar.setVisibility(View.VISIBLE);
        RxSubscriber dataSubscriber = new RxSubscriber<List<AtUseProductBean>>(activity) {
            @Override
            public void onNextAction(List<AtUseProductBean> result) {
                progressBar.setVisibility(View.GONE);
                products.clear();
                products.addAll(result);
                // Copies quantities from BOM entries onto results with the same id. For example, a
                // BOM entry for id 7 with quantity 3 makes result 7 show 3 instead of its server
                // value.
                if (products.size() > 0 && bomProducts.size() > 0) {
                    for (int i = 0; i < products.size(); i++) {
                        for (int j = 0; j < bomProducts.size(); j++) {
                            if (products.get(i).getId() == bomProducts.get(j).getId()) {
                                products.get(i).setNum(bomProducts.get(j).getNum());
                            }
                        }
                    }
                }
                // Refreshes rows before switching visibility, so the list is current when it is
                // shown again.
                adapter.notifyDataSetChanged();
                // An empty result hides the list and shows the empty-state layout.
                if (products != null && products.size() > 0) {
                    productList.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                } else {
                    productList.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onErrorAction(int errorCode, String msg) {
                // On error the previous results stay in products and in the list. Only the
                // progress bar is hidden and the message is shown.
                progressBar.setVisibility(View.GONE);
                ToastUtils.showToast(activity, msg);
            }
        };
        CalravexRequest.getInstance().loadProductsByModel(dataSubscriber, keyWord);
    }

    /**
     * 初始化产品列表。
     *
     * @param view
     */
    public final void setupRecyclerView(View view) {
        productList.setLayoutManager(new LinearLayoutManager(view.getContext()));
        adapter = new ProductAdapter(view.getContext(), products);
        productList.setAdapter(adapter);
        adapter.setListener(new ProductAdapter.ProductClickListener() {

            @Override
            public void onItemClick(int position) {
                // Passes the clicked product's id together with the current BOM list, category and
                // total, then closes the popup.
                ProductDetailsActivity.startActivity("", activity, products.get(position).getId(), bomProducts, category, totalCount);
                dismiss();
            }

            @Override
            public void addClick(ProductAdapter.ProductViewHolder holder, int position) {
                AtUseProductBean item = products.get(position);
                // Adds one to the row's quantity. totalCount is incremented before
                // updateSelection, so its CartSyncEvent carries the new total.
                int quantity = item.getNum() + 1;
                item.setNum(quantity);
                adapter.notifyDataSetChanged();
                EventBus.getDefault().post(new CartChangeEvent("add", item));
                totalCount++;
                refreshBom();
                updateSelection(item, quantity);
            }

            @Override
            public void reduceClick(ProductAdapter.ProductViewHolder holder, int position) {
                AtUseProductBean item = products.get(position);
                // From 0 this gives -1: the item stays at 0 and totalCount is unchanged. From 1 it
                // gives 0 and the total drops by one.
                int quantity = item.getNum() - 1;
                item.setNum(quantity < 0 ? 0 : quantity);
                adapter.notifyDataSetChanged();
                // Posted on every press, including a press on a row that was already at 0.
                EventBus.getDefault().post(new CartChangeEvent("reduce", item));
                if (quantity >= 0) {
                    totalCount--;
                }
                // Floors the total at 0 in case it was already lower than this row's quantities.
                if (totalCount < 0) {
                    totalCount = 0;
                }
                refreshBom();
                // Passes the clamped quantity, not quantity, so -1 never reaches updateSelection.
                updateSelection(item, item.getNum());
            }

            @Override
            public void onKeyboardEnter(EditText editText, int position) {
                AtUseProductBean item = products.get(position);
                String num = editText.getText().toString();
                // The text must parse as an int. Empty or non-numeric input is ignored.
                int quantity;
                try {
                    // Negative text such as "-2" parses and is stored on the item as typed. It
                    // counts as 0 toward the total, and updateSelection neither selects it nor
                    // zeroes its BOM entry.
                    quantity = Integer.valueOf(num);
                } catch (NumberFormatException e) {
                    return;
                }
                item.setNum(quantity);

                // Posted rather than called directly, so the list refresh runs after this callback
                // returns.
                new Handler().post(() -> {
                    adapter.notifyDataSetChanged();
                });
                // The total is recomputed from the BOM with the typed value in place of this
                // product's entry, so it reflects a typed value instead of a step of plus or minus one.
                int total = quantity > 0 ? quantity : 0;
                for (AtUseProductBean bean : bomProducts) {
                    if (bean.getId() != item.getId()) {
                        total += bean.getNum();
                    }
                }
                // Example: BOM {A:2, B:3} with 5 typed for B gives 5 + 2 = 7.
                totalCount = total;
                // Runs before refreshBom here, unlike add and reduce. Either way, the
                // CartSyncEvent already carries the recomputed total.
                updateSelection(item, item.getNum());
                refreshBom();
                // The event's first argument is the typed number as text, where the other handlers
                // pass "add" or "reduce".
                EventBus.getDefault().post(new CartChangeEvent(String.valueOf(quantity), item));
            }
        });
    }

    /**
     * 选中的产品数量更新后和bom清单合并
     *
     * @param item
     * @param quantity
     */
    public final void updateSelection(AtUseProductBean item, int quantity) {
        // 清除重复数据
        if (selectedProducts.size() > 0) {
            // Removes this product's earlier selection by id and stops at the first match. The
            // list holds at most one entry, so at most one is removed.
            for (int j = 0; j < selectedProducts.size(); j++) {
                if (item.getId() == selectedProducts.get(j).getId()) {
                    selectedProducts.remove(j);
                    item.setNum(quantity);
                    break;
                }
            }
        } else {
            // With nothing selected yet, only the item's quantity is updated.
            item.setNum(quantity);
        }
        // 0数量的产品不添加到BOM清单
        if (quantity > 0) {
            // 只允许一个产品传递到bom清单
            selectedProducts.clear();
            selectedProducts.add(item);
        } else if (quantity == 0) {
            // A product reduced to 0 keeps its BOM entry with quantity 0.
            for (AtUseProductBean bean : bomProducts) {
                if (bean.getId() == item.getId()) {
                    bean.setNum(0);
                }
            }
        }
        // 清除0数量的产品
        for (int n = selectedProducts.size() - 1; n >= 0; n--) {
            // Walks backward so that removing an element does not shift the next unchecked one
            // into the index just passed.
            if (selectedProducts.get(n).getNum() == 0) {
                selectedProducts.remove(n);
            }
        }

        // 合并处理过的产品到bom清单，以备跳转到详情页面使用
        if (selectedProducts.size() > 0 && bomProducts.size() > 0) {
            // Each BOM entry with the selected id takes its quantity, and an id with no match is
            // appended. Example: BOM {A:2} with B:1 selected becomes {A:2, B:1}; A:4 selected
            // becomes {A:4}.
            for (int i = 0; i < selectedProducts.size(); i++) {
                boolean ifAdd = false;
                for (int j = 0; j < bomProducts.size(); j++) {
                    if (selectedProducts.get(i).getId() == bomProducts.get(j).getId()) {
                        bomProducts.get(j).setNum(selectedProducts.get(i).getNum());
                        ifAdd = true;
                    }
                }
                if (!ifAdd) {
                    bomProducts.add(selectedProducts.get(i));
                }
            }
        } else {
            // Reached when either list is empty. An empty selection adds nothing, and an empty BOM
            // takes the selected product as its first entry.
            bomProducts.addAll(selectedProducts);
        }
        // Posts the bomProducts list object itself with the current total.
        EventBus.getDefault().post(new CartSyncEvent(bomProducts, totalCount));
    }

    /**
     * 动态显示bom清单购物车数量
     */
    public final void refreshBom() {
        // Redraws the badge from totalCount. Callers update the count first, and this method does
        // not change it.
        if (totalCount > 0) {
            bomButton.setBackgroundResource(R.mipmap.bom_bt);
            cartCountView.setText(totalCount + "");
            cartCountView.setVisibility(View.VISIBLE);
        } else {
            cartCountView.setVisibility(View.GONE);
            bomButton.setBackgroundResource(R.mipmap.bom_gay_bt);
        }
    }
}
