/*
 * Lists EmployeeInfoBean rows by email and shows the check_text view only on checked entries. Row
 * taps go, with their adapter position, to an optional OnItemClickListener. The list is read live
 * on each bind and count, so callers that change it or its checked flags must notify the adapter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.EmployeeInfoBean;
import com.calravex.cloud.R;

import java.util.List;

/**
 * Accounts found in the binding search; the checked one shows a tick.
 */
public class SearchAccountAdapter extends RecyclerView.Adapter<SearchAccountAdapter.Holder> {
    public Context context;
    public List<EmployeeInfoBean> list;
    /**
     * May stay null, and taps are ignored until it is set.
     */
    public OnItemClickListener onItemClickListener;

    public SearchAccountAdapter(Context context, List<EmployeeInfoBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView secondText;

        public Holder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name_text);
            secondText = itemView.findViewById(R.id.check_text);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context; the context field is not used here.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        EmployeeInfoBean bean = list.get(position);
        holder.nameText.setText(bean.getEmail());
        // INVISIBLE rather than GONE keeps the tick's space, so names line up whether or not a row
        // is checked.
        holder.secondText.setVisibility(bean.isChecked() ? View.VISIBLE : View.INVISIBLE);
        // A new listener is set on every bind, replacing the one left from the row's previous
        // item.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Reads the position at tap time instead of the bound position, which may be stale
                // after inserts or removals. It is NO_POSITION (-1) while the item is being
                // removed, and the listener gets that value unchanged.
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
