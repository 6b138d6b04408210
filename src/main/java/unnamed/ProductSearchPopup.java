/*
 * Shows a full-screen popup where the user types a product keyword, sees matching products and
 * changes each one's quantity. Text changes are debounced on a Handler and passed to
 * searchProducts, which loads results through CalravexRequest, overlays quantities already chosen
 * and refreshes the adapter. Quantity clicks in the list change the product, pass it to
 * BomPreviewEditActivity, and call updateSelectedProduct, which replaces the matching entry in
 * selectedProducts and posts the whole list on EventBus. The adapter and the search callback share
 * productList, which is cleared and refilled in place.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.AtUseProductBean;
import com.calravex.chart.optionsModel.activity.BomPreviewEditActivity;
import com.calravex.cloud.R;
import com.calravex.util.rx.RxSubscriber;

import java.util.ArrayList;
import java.util.List;

public class ProductSearchPopup extends PopupWindow {

    /**
     * Assigned before initViews runs, because KeyboardUtils.bindKeyboard receives it there.
     */
    public Activity activity;
    public EditText searchInput;
    public TextView cancelButton;
    public TextView bomButton;
    public TextView cartCountView;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public ProductAdapter adapter;
    /**
     * The adapter holds this same instance, so it must be changed in place and never reassigned,
     * or the adapter would keep showing the old list.
     */
    public List<AtUseProductBean> productList = new ArrayList<>();
    /**
     * When the caller passes a list, the constructor keeps that reference rather than a copy, so
     * every removal and addition here also changes the caller's list.
     */
    public List<AtUseProductBean> selectedProducts = new ArrayList<>();
    public int count = 0;

    /**
     * Created on the constructing thread's looper; removeCallbacksAndMessages(null) on it drops
     * every pending delayed search at once.
     */
    public Handler handler = new Handler();

    public ProductSearchPopup(Activity activity, List<AtUseProductBean> selectedProducts) {
        super(activity);
        this.activity = activity;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pager_pop, null);
        // Field initializers have already run at this point, so productList exists when initViews
        // hands it to the adapter. selectedProducts can still be replaced below because it is read
        // only later, from callbacks.
        initViews(view);

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.Buttom_Popwindow);
        setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.white)));

        // Returning true consumes any touch that reaches the root view itself rather than one of
        // its children.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // A null argument keeps the empty list from the field initializer.
        if (selectedProducts != null) {
            this.selectedProducts = selectedProducts;
        }
    }


    private void onCancel(View view) {
        dismiss();
    }

    /**
     * Shows the progress bar, and both callbacks hide it again. Results replace the list contents,
     * then each loaded item whose id matches an entry in selectedProducts takes that entry's
     * quantity. Example: if selectedProducts holds id 7 with num 3 and the result contains id 7,
     * that row shows 3 instead of its loaded value.
     */
    public void searchProducts(String keyword) {
        progressBar.setVisibility(View.VISIBLE);
        RxSubscriber<List<AtUseProductBean>> subscriber = new RxSubscriber<List<AtUseProductBean>>(activity) {
            @Override
            public void onErrorAction(int code, String msg) {
                progressBar.setVisibility(View.GONE);
                ToastUtils.showToast(activity, msg);
            }

            @Override
            public void onNextAction(List<AtUseProductBean> bean) {
                progressBar.setVisibility(View.GONE);
                productList.clear();
                productList.addAll(bean);
                // Every matching row is updated, not just the first, at a cost of selected count
                // times result count comparisons.
                for (AtUseProductBean atUseProductBean : selectedProducts) {
                    for (AtUseProductBean useProductBean : productList) {
                        if (atUseProductBean.getId() == useProductBean.getId()) {
                            useProductBean.setNum(atUseProductBean.getNum());
                        }
                    }
                }
                adapter.notifyDataSetChanged();

            }
        };

        CalravexRequest.getInstance().loadProductsByModel(subscriber, keyword);
    }

    public final void initRecyclerView(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        adapter = new ProductAdapter(view.getContext(), productList);

        recyclerView.setAdapter(adapter);


        // 使用适配器的接口方法
        adapter.setListener(new ProductAdapter.ProductClickListener() {
            @Override
            public void addClick(ProductAdapter.ProductViewHolder holder, int position) {
                // Changes the shared list item in place, so the same object goes to
                // BomPreviewEditActivity and into selectedProducts.
                AtUseProductBean productBean = productList.get(position);
                productBean.setNum(productBean.getNum() + 1);
                BomPreviewEditActivity.changeOneBomWithOneKindProductList(productBean);
                adapter.notifyDataSetChanged();
                updateSelectedProduct(productBean);
            }

            @Override
            public void reduceClick(ProductAdapter.ProductViewHolder holder, int position) {
                AtUseProductBean productBean = productList.get(position);
                int numTemp = productBean.getNum() - 1;
                // Clamps at zero, so another reduce click on a row showing 0 leaves it at 0.
                productBean.setNum(numTemp < 0 ? 0 : numTemp);
                BomPreviewEditActivity.changeOneBomWithOneKindProductList(productBean);
                adapter.notifyDataSetChanged();
                updateSelectedProduct(productBean);
            }

            @Override
            public void onKeyboardEnter(EditText numEdittext, int position) {
                AtUseProductBean productBean = productList.get(position);
                // Integer.valueOf throws NumberFormatException if the text is empty or not an
                // integer, and the steps after it are then skipped.
                productBean.setNum(Integer.valueOf(numEdittext.getText().toString()));
                BomPreviewEditActivity.changeOneBomWithOneKindProductList(productBean);
                adapter.notifyDataSetChanged();
                updateSelectedProduct(productBean);
            }

            @Override
            public void onItemClick(int position) {

            }
        });

    }

    public final void initViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        searchInput = (EditText) view.findViewById(R.id.search);
        cancelButton = (TextView) view.findViewById(R.id.cancel);
        bomButton = (TextView) view.findViewById(R.id.bom);
        cartCountView = (TextView) view.findViewById(R.id.cart_count);
        progressBar = (ProgressBar) view.findViewById(R.id.progress);


        KeyboardUtils.bindKeyboard(searchInput, activity);
        searchInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                // 使用Handler来处理延迟
                handler.removeCallbacksAndMessages(null); // 移除之前的回调
                // Each keystroke cancels the pending search and schedules a new one, so only the
                // text left after a pause is searched: typing "a" then "b" within 300 ms searches
                // once, when the second delay expires, not once per letter.
                handler.postDelayed(() -> searchText(s), 300); // 设定延迟时间，例如300ms
            }

            private void searchText(CharSequence s) {
                String keyword = s.toString();
                searchProducts(keyword);
                // 根据输入的关键字进行搜索
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        cancelButton.setOnClickListener(this::onCancel);
        initRecyclerView(view);
    }

    /**
     * Removes at most one existing entry with the same id, the first found, then appends
     * productBean, so the product moves to the end. Example: ids [1, 2, 3] updated with id 2
     * become [1, 3, 2]. The num >= 0 check keeps entries whose quantity is 0, and the event
     * carries the list itself.
     */
    public final void updateSelectedProduct(AtUseProductBean productBean) {
        for (int i = 0; i < selectedProducts.size(); i++) {
            if (productBean.getId() == selectedProducts.get(i).getId()) {
                selectedProducts.remove(i);
                break;
            }
        }
        if (productBean.getNum() >= 0) {
            selectedProducts.add(productBean);
        }
        // 发送已选产品列表变更事件
        EventBus.getDefault().post(new ProductListEvent(selectedProducts));
    }

}
