/*
 * Shows one row per SaleForeComparisonBean: the category name as title, with one tag TextView per
 * child product built at bind time. A tap goes to SaleForeComparisonFragment.getInstance(), whose
 * share method receives that child's battle URL. Nothing happens when getInstance returns null.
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

import com.calravex.bean.SaleForeComparisonBean;
import com.calravex.bean.SaleForeComparisonChildBean;
import com.calravex.cloud.R;
import com.calravex.ui.fragment.SaleForeComparisonFragment;

import java.util.List;

/**
 * Sales comparison results: each category with its products; a tapped product opens the share
 * popup for its comparison sheet.
 */
public class SaleForeListAdapter extends RecyclerView.Adapter<SaleForeListAdapter.GroupViewHolder> {
    private final Context context;
    /**
     * Read directly on every bind and count, so the caller must notify the adapter after changing
     * it.
     */
    private final List<SaleForeComparisonBean> groups;

    public SaleForeListAdapter(Context context, List<SaleForeComparisonBean> groups) {
        this.context = context;
        this.groups = groups;
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GroupViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sale_fore_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        SaleForeComparisonBean group = groups.get(position);
        holder.title.setText(group.getCategoryName());
        // Rows are recycled, so tags from the previous group are cleared first. Without this, a
        // reused row would show both groups' products.
        holder.items.removeAllViews();
        // A null sub-list leaves the row with only its title.
        if (group.getSubList() == null) {
            return;
        }
        for (SaleForeComparisonChildBean child : group.getSubList()) {
            // Inflated against holder.items with attachToRoot false so its layout params fit that
            // container. It is then added exactly once below.
            TextView item = (TextView) LayoutInflater.from(context).inflate(R.layout.item_category_tag, holder.items, false);
            // Example: product "Router" with tag "New" shows "Router  New", with two spaces. A
            // null tag shows only the name.
            item.setText(child.getTag() == null ? child.getProductName() : child.getProductName() + "  " + child.getTag());
            item.setOnClickListener(v -> {
                // Looked up at click time rather than bind time, so whichever instance exists when
                // the tag is tapped receives the URL.
                SaleForeComparisonFragment fragment = SaleForeComparisonFragment.getInstance();
                if (fragment != null) {
                    fragment.share(child.getBattleUrl());
                }
            });
            holder.items.addView(item);
        }
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final LinearLayout items;

        GroupViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.category_title);
            items = itemView.findViewById(R.id.category_items);
        }
    }
}
