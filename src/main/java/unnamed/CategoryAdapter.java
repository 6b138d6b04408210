/*
 * Binds each top category to a card whose tag row is rebuilt on every bind from that category's
 * sub-categories. Each tag's click handler captures the sub-category list, the card's position and
 * the tag's index, then passes all three to SaleForeComparisonActivity. For example, the third tag
 * on the card at position 2 calls startActivity(context, subs, 2, 2).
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

import com.calravex.bean.BattleCategoryBean;
import com.calravex.chart.optionsModel.activity.SaleForeComparisonActivity;
import com.calravex.cloud.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The Sale tab's comparison categories: each top category with its sub-categories; a tapped
 * sub-category opens the sales comparison on that category's tabs at its index.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    private final Context context;
    private final List<BattleCategoryBean> categories;

    public CategoryAdapter(Context context, List<BattleCategoryBean> categories) {
        this.context = context;
        this.categories = categories;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sale_fore_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        BattleCategoryBean category = categories.get(position);
        holder.title.setText(category.getCategoryName());
        // Holders are recycled, so tags left from the category bound before must be removed;
        // otherwise they would pile up behind the new ones.
        holder.items.removeAllViews();
        // A null sub-list is treated as empty, which leaves the card with a title and no tags.
        List<BattleCategoryBean> subs = category.getSubList() == null ? new ArrayList<>() : category.getSubList();
        for (int i = 0; i < subs.size(); i++) {
            TextView item = (TextView) LayoutInflater.from(context).inflate(R.layout.item_category_tag, holder.items, false);
            item.setText(subs.get(i).getCategoryName());
            // The lambda needs an effectively final copy of the loop counter. position is captured
            // as it was at bind time, not looked up again when the tag is tapped.
            int index = i;
            item.setOnClickListener(v -> SaleForeComparisonActivity.startActivity(context, subs, position, index));
            holder.items.addView(item);
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final LinearLayout items;

        CategoryViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.category_title);
            items = itemView.findViewById(R.id.category_items);
        }
    }
}
