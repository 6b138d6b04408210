/*
 * Shows a BOM grouped by category, each with its product rows. Every bind rebuilds the category's
 * rows from its product list. When the adapter is editable, the + and - buttons change the product
 * bean's quantity in place, refresh that row's count, and pass the bean to
 * BomPreviewEditActivity.changeOneBomWithOneKindProductList.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.AtUseProductBean;
import com.calravex.bean.SomeCategoryAndProductListBean;
import com.calravex.chart.optionsModel.activity.BomPreviewEditActivity;
import com.calravex.cloud.R;

import java.util.List;

/**
 * A BOM's products by category: the category name, then each product's model, quantity and unit
 * price. With editable the rows also show - and +, which change the product's quantity in the edit
 * screen's working list.
 */
public class BomPreviewAdapter extends RecyclerView.Adapter<BomPreviewAdapter.CategoryViewHolder> {
    private final Context context;
    private final List<SomeCategoryAndProductListBean> categories;
    private final boolean editable;

    public BomPreviewAdapter(Context context, List<SomeCategoryAndProductListBean> categories, boolean editable) {
        this.context = context;
        this.categories = categories;
        this.editable = editable;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bom_level_base_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        SomeCategoryAndProductListBean category = categories.get(position);
        holder.title.setText(category.getName());
        // The holder is recycled, so rows left from an earlier category are removed first;
        // otherwise the new rows would be added after them.
        holder.products.removeAllViews();
        // A category whose product list is null shows only its title.
        if (category.getProductList() == null) {
            return;
        }
        for (AtUseProductBean product : category.getProductList()) {
            View row = LayoutInflater.from(context).inflate(R.layout.item_bom_level_edit_layout, holder.products, false);
            TextView num = row.findViewById(R.id.product_num);
            ((TextView) row.findViewById(R.id.product_name)).setText(product.getProductModel());
            ((TextView) row.findViewById(R.id.product_price)).setText(
                    product.getPrice() == null ? "--" : product.getPrice().toPlainString());
            num.setText(String.valueOf(product.getNum()));
            View add = row.findViewById(R.id.product_add);
            View reduce = row.findViewById(R.id.product_reduce);
            // The click listeners are attached even when the adapter is not editable, but the
            // buttons are GONE then and cannot be tapped.
            add.setVisibility(editable ? View.VISIBLE : View.GONE);
            reduce.setVisibility(editable ? View.VISIBLE : View.GONE);
            // The lambda holds this row's own bean and count view, so a tap changes only that
            // product. For example, a quantity of 2 becomes 3 and is passed on.
            add.setOnClickListener(v -> {
                product.setNum(product.getNum() + 1);
                num.setText(String.valueOf(product.getNum()));
                BomPreviewEditActivity.changeOneBomWithOneKindProductList(product);
            });
            reduce.setOnClickListener(v -> {
                // The quantity stops at zero: from 1 a tap gives 0, and further taps change
                // nothing and pass nothing on.
                if (product.getNum() > 0) {
                    product.setNum(product.getNum() - 1);
                    num.setText(String.valueOf(product.getNum()));
                    BomPreviewEditActivity.changeOneBomWithOneKindProductList(product);
                }
            });
            holder.products.addView(row);
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final LinearLayout products;

        CategoryViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.group_title);
            products = itemView.findViewById(R.id.group_products);
        }
    }
}
