package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.AtUseProductBean;
import com.calravex.bean.BomWithProductsBean;
import com.calravex.cloud.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * BOM products grouped by device type. Built with a pager position it is the edit list: each
 * group's products are BomAdapter rows, whose quantity views change the count, reported as a
 * ProductNumChangedEvent for the group, followed by the page's total refresh
 * (UpdateTotalPriceEvent on the main level page 0, RefreshTotalEvent on the high level page 1). A
 * quantity taken down to 0 is reported as a ProductDeletedEvent.
 */
public class BomGroupAdapter extends RecyclerView.Adapter<BomGroupAdapter.GroupViewHolder> {
    private final Context context;
    private final List<BomWithProductsBean> groups;
    private final int pagerPosition;
    private final boolean editable;

    public BomGroupAdapter(Context context, List<BomWithProductsBean> groups) {
        this.context = context;
        this.groups = groups;
        this.pagerPosition = -1;
        this.editable = false;
    }

    public BomGroupAdapter(Context context, List<BomWithProductsBean> groups, int pagerPosition) {
        this.context = context;
        this.groups = groups;
        this.pagerPosition = pagerPosition;
        this.editable = true;
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GroupViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bom_level_base_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        BomWithProductsBean group = groups.get(position);
        List<AtUseProductBean> products = group.getProductList();
        String first = products.isEmpty() ? "" : products.get(0).getCategoryName();
        holder.title.setText((first == null ? "" : first) + " (" + products.size() + ")");
        holder.products.removeAllViews();
        if (editable) {
            // The edit pages list a group's products through BomAdapter: a row tap opens the
            // change-model screen for this group on this page, and its quantity views change the
            // count as - and + do.
            int groupIndex = position;
            BomAdapter rows = new BomAdapter(context, products, group.getDeviceType(), pagerPosition, groupIndex);
            rows.setListener(new BomAdapter.OnBomItemActionListener() {
                @Override
                public void onIncreaseClick(BomAdapter.BomViewHolder row, int i) {
                    changeNum(groupIndex, products.get(i), products.get(i).getNum() + 1, row.numText);
                }

                @Override
                public void onNumberChanged(BomAdapter.BomViewHolder row, int i) {
                    changeNum(groupIndex, products.get(i), Integer.valueOf(row.binding.numberInput.getText().toString()), row.numText);
                }

                @Override
                public void onRemoveClick(BomAdapter.BomViewHolder row, int i) {
                    changeNum(groupIndex, products.get(i), products.get(i).getNum() - 1, row.numText);
                }
            });
            RecyclerView list = new RecyclerView(context);
            list.setLayoutManager(new LinearLayoutManager(context));
            list.setAdapter(rows);
            holder.products.addView(list);
            return;
        }
        for (AtUseProductBean product : products) {
            View row = LayoutInflater.from(context).inflate(R.layout.item_bom_level_edit_layout, holder.products, false);
            TextView name = row.findViewById(R.id.product_name);
            TextView num = row.findViewById(R.id.product_num);
            TextView price = row.findViewById(R.id.product_price);
            name.setText(product.getProductModel());
            num.setText(String.valueOf(product.getNum()));
            price.setText(product.getPrice() == null ? "--" : product.getPrice().toPlainString());
            // Read only: the quantity is changed on the edit pages' BomAdapter rows.
            row.findViewById(R.id.product_add).setVisibility(View.GONE);
            row.findViewById(R.id.product_reduce).setVisibility(View.GONE);
            holder.products.addView(row);
        }
    }

    private void changeNum(int groupIndex, AtUseProductBean product, int newNum, TextView numView) {
        if (newNum < 0) {
            return;
        }
        product.setNum(newNum);
        numView.setText(String.valueOf(newNum));
        if (newNum == 0) {
            EventBus.getDefault().post(new ProductDeletedEvent(groupIndex, product));
        } else {
            EventBus.getDefault().post(new ProductNumChangedEvent(groupIndex, product));
        }
        EventBus.getDefault().post(pagerPosition == 1 ? new RefreshTotalEvent() : new UpdateTotalPriceEvent());
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final LinearLayout products;

        GroupViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.group_title);
            products = itemView.findViewById(R.id.group_products);
        }
    }
}
