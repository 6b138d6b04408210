/*
 * Shows each tag's text in a row, marks checked rows with the view's selected state and a second
 * text color, and passes taps to OnItemClickListener with the row's adapter position. In mode 1
 * the caller must run setup before the first bind, because an empty checkedMap makes every row
 * read as unchecked. After that, uncheckItem clears one entry and redraws only that row. In any
 * other mode the map is never read.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.AiBomTagBean;
import com.calravex.cloud.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tags of the AI BOM form. With multi 1 the checked state of each position is kept in checkedMap
 * (filled by setup) and the screen toggles it; with 0 the tag beans' own checked flag is shown.
 */
public class AiBomTagAdapter extends RecyclerView.Adapter<AiBomTagAdapter.TagViewHolder> {
    private final Context context;
    private final List<AiBomTagBean> tags;
    private final int multi;
    /**
     * Keys are list positions, so setup has to run again if the tag list is reordered or resized.
     * The map is public so the screen can read and flip entries directly before notifying.
     */
    public Map<Integer, Boolean> checkedMap = new HashMap<>();
    private OnItemClickListener listener;

    public AiBomTagAdapter(Context context, List<AiBomTagBean> tags, int multi) {
        this.context = context;
        this.tags = tags;
        this.multi = multi;
    }

    /**
     * Copies each bean's flag at call time. Later changes to a bean reach the map only when setup
     * runs again.
     */
    public void setup() {
        for (int i = 0; i < tags.size(); i++) {
            checkedMap.put(i, tags.get(i).isChecked());
        }
    }

    public void uncheckItem(int position) {
        checkedMap.put(position, false);
        notifyItemChanged(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * A position missing from the map, or mapped to null, counts as unchecked. For example,
     * position 3 before setup returns false.
     */
    private boolean isChecked(int position) {
        if (multi == 1) {
            Boolean checked = checkedMap.get(position);
            return checked != null && checked;
        }
        return tags.get(position).isChecked();
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TagViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ai_bom_tag_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
        boolean checked = isChecked(position);
        holder.name.setText(tags.get(position).getTag());
        holder.name.setSelected(checked);
        // Both colors are set on every bind so a recycled row never keeps the previous tag's
        // color: the first when checked, the second otherwise.
        holder.name.setTextColor(checked ? Color.parseColor("#FF1E88E5") : Color.parseColor("#FF333333"));
        // The position is read when the tap happens, not captured at bind time. A row that moved
        // since binding reports its current place, or NO_POSITION (-1) while it is being removed.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public static class TagViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        TagViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tag_name);
        }
    }
}
