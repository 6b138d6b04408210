/*
 * Lists comparison rows in a RecyclerView, followed by one trailing add row. Each comparison row
 * holds two nested lists: its base info strings and a horizontal product list, both built on the
 * holder's first bind and refreshed in place on later binds. Clicks inside the product list either
 * open the product details screen or are forwarded to the outer ClickListener, and the add row
 * forwards its click as well. setListener must be called before any forwarded click arrives, since
 * listener starts out null.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.calravex.bean.AtUseProductBean;
import com.calravex.bean.FirstCategoryBean;
import com.calravex.bean.ProComparisonBean;
import com.calravex.chart.optionsModel.activity.ProductDetailsActivity;
import com.calravex.cloud.R;

import java.util.ArrayList;
import java.util.List;

public class ProjectComparisonAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<ProComparisonBean> comparisonList;
    public final List<AtUseProductBean> productList;
    public FirstCategoryBean category;
    /**
     * Passed through unchanged to the product details screen together with productList and
     * category.
     */
    public int selectedIndex;
    public ClickListener listener;
    public final int TYPE_ADD = 1;
    public final int TYPE_ITEM = 2;

    public ProjectComparisonAdapter(Context context, List<ProComparisonBean> comparisonList, List<AtUseProductBean> productList, FirstCategoryBean category, int selectedIndex) {
        this.context = context;
        this.comparisonList = comparisonList;
        this.productList = productList;
        this.category = category;
        this.selectedIndex = selectedIndex;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            // Only positions below comparisonList.size() reach this branch, because
            // getItemViewType routes the last position to the add row.
            ProComparisonBean bean = comparisonList.get(position);
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // The holder's list is refilled in place because the nested info adapter was built on
            // it and keeps reading from it on later binds.
            itemViewHolder.infoList.clear();
            for (int i = 0; i < bean.getBaseInfoBean().size(); i++) {
                itemViewHolder.infoList.add(bean.getBaseInfoBean().get(i));
            }
            if (itemViewHolder.infoAdapter == null) {
                // These clearing calls and the divider decoration run only while the holder has no
                // info adapter, so a recycled holder does not get a second decoration stacked on
                // top of the first.
                itemViewHolder.binding.infoRecyclerView.removeAllViews();
                itemViewHolder.binding.infoRecyclerView.removeAllViewsInLayout();
                itemViewHolder.binding.infoRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                Gson gson = new Gson();
                itemViewHolder.infoAdapter = new ComparisonInfoAdapter(context, itemViewHolder.infoList);
                itemViewHolder.binding.infoRecyclerView.setAdapter(itemViewHolder.infoAdapter);
                itemViewHolder.binding.infoRecyclerView.addItemDecoration(new DividerDecoration(context, 1, 1,  context.getResources().getColor(R.color.Grey_100)));

            } else {
                itemViewHolder.infoAdapter.notifyDataSetChanged();
            }

            // Built on the first bind of this holder. A rebind to another position gives the
            // product adapter that row's product and position.
            if (itemViewHolder.productAdapter == null) {
                // The holder's product list always holds exactly one element: this row's product
                // bean, kept at index 0.
                itemViewHolder.products.clear();
                itemViewHolder.products.add(comparisonList.get(position).getProductBeanList());
                itemViewHolder.binding.productRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                itemViewHolder.productAdapter = new ProductComparisonAdapter(context, itemViewHolder.products, position);
                itemViewHolder.binding.productRecyclerView.setAdapter(itemViewHolder.productAdapter);
                itemViewHolder.productAdapter.setListener(new ProductComparisonAdapter.OnProductActionListener() {
                    @Override
                    public void onProductSelected(AtUseProductBean bean) {
                        // 进入产品参数界面
                        ProductDetailsActivity.startActivity("", context, bean.getId(),
                                productList, category, selectedIndex);
                    }

                    @Override
                    public void onCompareSelected(int position) {
                        // This position is the one the product adapter currently holds, which the
                        // rebind branch below updates, so it follows the holder to its new row.
                        listener.onItemClick(position);
                    }
                });

            } else {
                itemViewHolder.products.set(0, comparisonList.get(position).getProductBeanList());
                itemViewHolder.productAdapter.position = position;
                itemViewHolder.productAdapter.notifyDataSetChanged();
            }
        } else if (holder instanceof AddViewHolder) {
            ((AddViewHolder) holder).itemView.setOnClickListener(this::onAddClick);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == TYPE_ADD) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_project_add_layout, parent, false);
            return new AddViewHolder(itemView);
        } else {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_project_comparison_pram_layout, parent, false);
            return new ItemViewHolder(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // One extra item for the add row; with three comparisons the count is 4.
        return comparisonList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With three comparisons, positions 0 to 2 are TYPE_ITEM and position 3 is TYPE_ADD; an
        // empty list shows only the add row.
        if (position == comparisonList.size()) {
            return TYPE_ADD;
        } else {
            return TYPE_ITEM;
        }
    }

    private void onAddClick(View view) {
        listener.addClick();
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final List<String> infoList = new ArrayList<>();
        public ComparisonInfoAdapter infoAdapter;
        public ProductComparisonAdapter productAdapter;
        public ItemComparisonParamBinding binding;
        public final List<AtUseProductBean> products = new ArrayList<>();

        public ItemViewHolder(View itemView) {
            super(itemView);
            binding = ItemComparisonParamBinding.bind(itemView);
        }
    }

    public class AddViewHolder extends RecyclerView.ViewHolder {

        public AddViewHolder(View itemView) {
            super(itemView);
        }
    }


    public interface ClickListener {
        void addClick();

        void onItemClick(int position);
    }
}
