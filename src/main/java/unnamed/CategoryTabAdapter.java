/*
 * Shows second-level categories as a row of text tabs. A tab is highlighted, through its selected
 * state and its colour, when its category is flagged either shown or selected. Taps go to one
 * optional listener as positions, and that listener decides what changes. The adapter only
 * reflects the flags again after the categories are updated and the adapter is notified.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.SubCategoryBean;
import com.calravex.cloud.R;

import java.util.List;

/**
 * The catalogue's second-level categories as a row of tabs; the shown or selected one is
 * highlighted, and a tap is reported with its position.
 */
public class CategoryTabAdapter extends RecyclerView.Adapter<CategoryTabAdapter.TabViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final List<SubCategoryBean> categories;
    /**
     * Optional; while it is null, taps do nothing.
     */
    private OnItemClickListener listener;

    public CategoryTabAdapter(Context context, List<SubCategoryBean> categories) {
        this.context = context;
        this.categories = categories;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item layout's root must itself be a TextView, because the holder uses it directly as
        // the tab label.
        return new TabViewHolder((TextView) LayoutInflater.from(context).inflate(R.layout.item_category_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
        SubCategoryBean category = categories.get(position);
        // Either flag is enough, so a category that is shown but not selected is highlighted the
        // same as a selected one.
        boolean on = category.isShow() || category.isSelect();
        holder.name.setText(category.getCategoryName());
        holder.name.setSelected(on);
        holder.name.setTextColor(on ? Color.parseColor("#FF1E88E5") : Color.parseColor("#FF333333"));
        holder.name.setOnClickListener(v -> {
            if (listener != null) {
                // Reads the position when the tap happens rather than when the row was bound, so
                // it follows later moves; RecyclerView can report NO_POSITION here for a row that
                // is being removed.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static class TabViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        TabViewHolder(TextView itemView) {
            super(itemView);
            name = itemView;
        }
    }
}
