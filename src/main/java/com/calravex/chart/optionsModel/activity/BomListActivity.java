/*
 * Shows the cart as an editable BOM list where quantities can be raised, lowered or typed, and the
 * list can be saved under a name. The list comes from the intent and is handed to the adapter;
 * every quantity change is announced with a CartItemEvent. A CartSyncEvent replaces the list's
 * contents. Saving builds a BomBean of product ids and quantities for the presenter, and on
 * success addBomSuccessful clears the cart, opens the new BOM's preview and finishes.
 */
package com.calravex.chart.optionsModel.activity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calravex.base.BaseActivity;
import com.calravex.bean.AtUseProductBean;
import com.calravex.bean.BomBean;
import com.calravex.bean.BomProductBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.BomListPre;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityBomListBinding;
import unnamed.BomListAdapter;
import unnamed.BomListView;
import unnamed.CartClearEvent;
import unnamed.CartItemEvent;
import unnamed.CartSyncEvent;
import unnamed.ConfirmDialog;
import unnamed.DensityUtils;
import unnamed.DividerItemDecoration;
import unnamed.LoadingPopup;
import unnamed.RemarkDialog;
import unnamed.SerializableUtils;

public class BomListActivity extends BaseActivity<BomListPre> implements BomListView {

    private ActivityBomListBinding binding;
    /**
     * Hidden by no_product once the list is empty.
     */
    private ImageView delete;   // delete bom

    private LoadingPopup mLoadingUpView;
    /**
     * Must be non-null, since initView calls size() on it directly. All edits change this list in
     * place, and the adapter was built with it.
     */
    private List<AtUseProductBean> productListForIntent;   // set of productBean
    private BomListAdapter bomListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with EventBus.getDefault().unregister(this) in onDestroy; helloEventBus depends on
        // it.
        EventBus.getDefault().register(this);
        binding = ActivityBomListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
    }

    private void initActionBar() {
        TextView tvTitle = findViewById(R.id.tv_title_center);
        tvTitle.setText(getString(R.string.bom_list));
        ImageView ivLeft = findViewById(R.id.iv_title_left);
        ivLeft.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC) {
            ivLeft.setScaleX(-1f);
        }
        delete = findViewById(R.id.iv_title_right_right);
        delete.setImageResource(R.mipmap.delete);
        delete.setVisibility(View.VISIBLE);
        delete.setOnClickListener(view -> {
            showRemoveCompanyDialog();
        });
    }

    private void initView() {
        mLoadingUpView = new LoadingPopup(this);
        productListForIntent = (List<AtUseProductBean>) SerializableUtils.getSerializable(getIntent()
                .getSerializableExtra(AtUseProductBean.class.getName()));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bomListAdapter = new BomListAdapter(this, productListForIntent);
        binding.recyclerView.setAdapter(bomListAdapter);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, 1
                , getResources().getColor(R.color.Grey_100), DensityUtils.dp2px(15.0F), DensityUtils.dp2px(15.0F), true));
        bomListAdapter.setOnItemListener(new BomListAdapter.OnItemListener() {
            @Override
            public void reduceClick(BomListAdapter.ViewHolder holder, int position) {
                // The quantity drops by one, and at 0 the row is removed. The event still carries
                // the same bean with num 0. For example, a product at 1 becomes 0, its row is
                // removed, and if it was the last row the empty state appears.
                AtUseProductBean productPojo = productListForIntent.get(position);
                int number = productPojo.getNum();
                number--;
                productPojo.setNum(number);
                if (number <= 0) {
                    productListForIntent.remove(position);
                }
                bomListAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(new CartItemEvent("reduce", productPojo));
                if ( productListForIntent.size() == 0) {
                    no_product();
                }
            }

            @Override
            public void addClick(BomListAdapter.ViewHolder holder, int position) {
                // There is no upper limit on the quantity.
                AtUseProductBean productPojo = productListForIntent.get(position);
                int number = productPojo.getNum();
                number++;
                productPojo.setNum(number);
                bomListAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(new CartItemEvent("add", productPojo));
            }

            @Override
            public void onItemClick(int position) {
                // Sums the units across all rows; for example, quantities 2 and 3 give 5. The
                // total is passed along with the whole list and the tapped product's id.
                int count = 0;
                for (AtUseProductBean productPojo: productListForIntent) {
                    count += productPojo.getNum();
                }
                ProductDetailsActivity.startActivity("BomListActivity", BomListActivity.this,
                        productListForIntent.get(position).getId(), productListForIntent, null, count);
            }

            @Override
            public void editTextFocusChange(View view, boolean hasFocus, EditText editText, int position) {
                if(hasFocus){
                    // let the cursor left on the last word
                    int textLength = editText.getText().length();
                    editText.setSelection(textLength);
                }else{
                    // do something when focuse is lost
                    AtUseProductBean productPojo = productListForIntent.get(position);
                    // An empty field or 0 removes the row. Integer.valueOf throws
                    // NumberFormatException for text that is not a whole number in int range.
                    if (TextUtils.isEmpty(editText.getText().toString()) ||
                            Integer.valueOf(editText.getText().toString()) == 0) {
                        productPojo.setNum(0);
                        productListForIntent.remove(position);
                    } else {
                        productPojo.setNum(Integer.valueOf(editText.getText().toString()));
                    }
                    Handler handler = new Handler();
                    // The refresh is posted as a later main-loop message instead of running inside
                    // the focus callback.
                    handler.post(()-> bomListAdapter.notifyDataSetChanged());
                    EventBus.getDefault().post(new CartItemEvent("", productPojo));
                    if (productListForIntent.size() == 0) {
                        no_product();
                    }
                }
            }

            @Override
            public void onKeyboardEnter(EditText editText, int position) {
                boolean hadFocus = editText.hasFocus();
                editText.clearFocus();
                if (hadFocus) {
                    // The focus-loss callback has already applied the entered quantity.
                    return;
                }
                // Reached only when the field did not have focus, so the entered value is applied
                // here instead, using the same empty-or-zero rule.
                AtUseProductBean productPojo = productListForIntent.get(position);
                if (TextUtils.isEmpty(editText.getText().toString()) ||
                        Integer.valueOf(editText.getText().toString()) == 0) {
                    productPojo.setNum(0);
                    productListForIntent.remove(position);
                } else {
                    productPojo.setNum(Integer.valueOf(editText.getText().toString()));
                }
                bomListAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(new CartItemEvent("", productPojo));
            }
        });
        binding.nextButton.setOnClickListener(view -> {
            // The name dialog opens only when there is at least one product to save.
            if (productListForIntent.size() > 0) {
                showSettingNameDialog();
            }
        });
        deleteEditTextFocusWhenClickOtherPlace(binding.titleBar.getRoot());
        binding.addProductButton.setOnClickListener(view -> {
            // Posts a cart clear before returning to the previous screen.
            EventBus.getDefault().post(new CartClearEvent());
            finish();
        });
        // Shows the empty state straight away if the activity was opened with an empty list.
        if (productListForIntent.size() == 0) {
            no_product();
        }
    }

    /**
     * Only swaps the visible layouts and hides the delete icon; it does not touch
     * productListForIntent.
     */
    private void no_product() {
        delete.setVisibility(View.GONE);
        binding.noProductLayout.setVisibility(View.VISIBLE);
        binding.bomListLayout.setVisibility(View.GONE);
    }

    private void showRemoveCompanyDialog() {
        ConfirmDialog logoutDialog = ConfirmDialog.getInstance();
        ConfirmDialog.show(this,
                getString(R.string.clear_bom),
                getString(R.string.cancel),
                getString(R.string.confirm));
        // The listener is set on the instance from getInstance after show is called.
        logoutDialog.setListener(new ConfirmDialog.Listener() {
            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                dialog.dismiss();
                // The local list is not cleared here; only the cart-clear event is posted and the
                // empty layout shown.
                EventBus.getDefault().post(new CartClearEvent());
                no_product();
            }
        });
    }

    private void showSettingNameDialog() {
        RemarkDialog remarkDialog = RemarkDialog.getInstance();
        RemarkDialog.show(this,
                getString(R.string.bom_name),
                getString(R.string.enter_bom_name),
                "",
                getString(R.string.ok));
        remarkDialog.setListener(new RemarkDialog.RemarkDialogListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog dialog, String comment) {
                // A blank name keeps the dialog open and shows a toast.
                if (!TextUtils.isEmpty(comment)) {
                    dialog.dismiss();
                    BomBean bomBean = new BomBean();
                    bomBean.setBomName(comment);
                    bomBean.setBomType(1);
                    List<BomProductBean> bomProductList = new ArrayList<>();
                    // Each row becomes one BomProductBean carrying its product id and current
                    // quantity.
                    for (int i = 0; i < productListForIntent.size(); i++) {
                        BomProductBean bomProductPojo = new BomProductBean();
                        bomProductPojo.setProductId(productListForIntent.get(i).getId());
                        bomProductPojo.setQuantity(productListForIntent.get(i).getNum());
                        bomProductList.add(bomProductPojo);
                    }
                    bomBean.setProList(bomProductList);
                    mPresenter.addBom(bomBean);
                } else {
                    showToast(getString(R.string.please_enter_name));
                }
            }

            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    public static void startActivity(Context context, List<AtUseProductBean> productList) {
        Intent intent = new Intent(context, BomListActivity.class);
        // The key must match the one initView reads, and the list must be serializable.
        intent.putExtra(AtUseProductBean.class.getName(), (Serializable) productList);
        context.startActivity(intent);
    }

    @Override
    public BomListPre getPresenter() {
        return new BomListPre(this, this);
    }

    @Override
    public void addBomSuccessful(int id) {
        // Clears the cart before opening the preview for the new BOM's id.
        EventBus.getDefault().post(new CartClearEvent());
        BomPreviewActivity.startActivity(this, id);
        finish();
    }

    @Override
    public void showLoading() {
        showLoadingUpView(mLoadingUpView);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(mLoadingUpView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    public void helloEventBus(CartSyncEvent event) {
        if (event != null) {
            productListForIntent.clear();
            productListForIntent.addAll(event.getProducts());
            bomListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering keeps EventBus from holding this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
