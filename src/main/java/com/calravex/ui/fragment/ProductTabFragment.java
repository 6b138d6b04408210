/*
 * Shows product entries in a RecyclerView and lets the user raise or lower each entry's quantity.
 * The adapter's add and reduce callbacks look up the entry in products by adapter position, change
 * its count, and redraw every row with notifyDataSetChanged.
 */
package com.calravex.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calravex.base.BaseFragment;
import com.calravex.bean.AtUseProductBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.BasePresenter;
import unnamed.ProductAdapter;
import unnamed.ProductTabBinding;

public class ProductTabFragment extends BaseFragment {

    private ProductTabBinding binding;
    /**
     * Handed to ProductAdapter in initViews; the click handlers below index into this same list,
     * so positions reported by the adapter must line up with it.
     */
    private List<AtUseProductBean> products = new ArrayList<>();
    private ProductAdapter adapter;

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated before initViews, which reads the binding's recyclerView and actionButton.
        binding = ProductTabBinding.inflate(getLayoutInflater());
        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        prepareData();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new ProductAdapter(getContext(), products);
        binding.recyclerView.setAdapter(adapter);

        adapter.setListener(new ProductAdapter.ProductClickListener() {
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void addClick(ProductAdapter.ProductViewHolder holder, int position) {
                AtUseProductBean product = products.get(position);
                // There is no upper limit: each tap adds one, for example 4 becomes 5.
                product.setNum(product.getNum() + 1);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void reduceClick(ProductAdapter.ProductViewHolder holder, int position) {
                AtUseProductBean product = products.get(position);
                int num = product.getNum() - 1;
                // Clamps at zero: a count of 0 would become -1 and is reset to 0, while 3 simply
                // becomes 2.
                if (num < 0) {
                    num = 0;
                }
                product.setNum(num);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onKeyboardEnter(EditText view, int pos) {

            }
        });

        binding.actionButton.setOnClickListener(this::onActionClick);
    }

    private void prepareData() {
    }

    private void onActionClick(View view) {

    }
}
