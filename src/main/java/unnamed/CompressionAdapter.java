/*
 * Lists CompressionBean entries and forwards row taps to an optional OnItemClickListener. The list
 * is held by reference, so a change in checked state shows once the caller notifies the adapter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.CompressionBean;
import com.calravex.cloud.R;

import java.util.List;

/**
 * Rows of the bottom picker for a codec, band or resolution: the name, and a mark on the checked entry.
 */
public class CompressionAdapter extends RecyclerView.Adapter<CompressionAdapter.ViewHolder> {
    public Context context;
    public List<? extends CompressionBean> list;
    public OnItemClickListener itemClickListener;

    public CompressionAdapter(Context context, List<? extends CompressionBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CompressionBean bean = list.get(position);
        holder.name.setText(bean.getName());
        // INVISIBLE rather than GONE keeps the mark's space, so unchecked rows lay out the same as
        // the checked one.
        holder.select.setVisibility(bean.isChecked() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // The listener is read at click time, so one set after binding still receives taps;
            // with none set, a tap does nothing.
            if (itemClickListener != null) {
                // The position is taken at click time rather than captured at bind, so it follows
                // later moves. It is RecyclerView.NO_POSITION (-1) when the row has no current
                // adapter position.
                itemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView select;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            select = itemView.findViewById(R.id.im_select);
        }
    }
}
