/*
 * Lists a group's APs for roaming selection and shows which rows are picked by reading the static
 * selectedStates map by row position. The adapter itself only clears that map. Picking is done by
 * the OnItemClickListener it forwards clicks to, which must update selectedStates and refresh the
 * row for the check mark to change.
 */
package unnamed;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.GroupApListBean;
import com.calravex.cloud.R;

import java.util.List;

/**
 * The APs of a group that can join roaming: host name (or SN) and MAC per row, a check mark on the
 * rows picked. The selection is static and keyed by position, as AddRoamingApActivity reads it.
 */
public class RoamingApAdapter extends RecyclerView.Adapter<RoamingApAdapter.ApViewHolder> {
    /**
     * Static, so one map serves every RoamingApAdapter and outlives each of them; keys are row
     * positions, and an absent key reads as false.
     */
    public static SparseBooleanArray selectedStates = new SparseBooleanArray();
    private final Context context;
    private final List<GroupApListBean> list;
    private OnItemClickListener onItemClickListener;

    public RoamingApAdapter(Context context, List<GroupApListBean> list) {
        this.context = context;
        this.list = list;
        // Building a new adapter clears any earlier selection, including one made through another
        // instance.
        resetSelection();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** Unpicks every row. */
    public void resetSelection() {
        selectedStates.clear();
    }

    @NonNull
    @Override
    public ApViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ApViewHolder(LayoutInflater.from(context).inflate(R.layout.item_roaming_ap_list_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ApViewHolder holder, int position) {
        GroupApListBean bean = list.get(position);
        String name = bean.getHostname();
        // An empty host name counts as missing, the same as null.
        holder.name.setText(name == null || name.isEmpty() ? bean.getSn() : name);
        holder.mac.setText(bean.getMac());
        // INVISIBLE rather than GONE keeps the mark's space, so picked and unpicked rows line up.
        holder.check.setVisibility(selectedStates.get(position) ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Reads the position at click time, not the bound one, so the click names the
                // row's current place; it is NO_POSITION (-1) if the row was removed in the
                // meantime.
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ApViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView mac;
        final ImageView check;

        ApViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_ap_name);
            mac = itemView.findViewById(R.id.tv_ap_mac);
            check = itemView.findViewById(R.id.iv_ap_check);
        }
    }
}
