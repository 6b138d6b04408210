/*
 * Binds each LagsBean to a row of item_lags and forwards clicks to one optional listener. The
 * adapter keeps no selection of its own: the mark is read from isSelect at every bind.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.LagsBean;
import com.calravex.cloud.R;

import java.util.List;

/**
 * One row per link aggregation group: a check mark, "LAG n" and its member ports. A click reports
 * the row's position; the screen toggles the group's select flag and refreshes.
 */
public class LagAdapter extends RecyclerView.Adapter<LagAdapter.ViewHolder> {
    private final Context context;
    private final List<LagsBean> list;
    /**
     * Read at click time, so it may be set after rows are bound; while it is null, clicks do
     * nothing.
     */
    private OnItemClickListener listener;

    public LagAdapter(Context context, List<LagsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_lags, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LagsBean bean = list.get(position);
        holder.name.setText("LAG " + bean.getPort());
        // A null port list shows empty text; otherwise members are joined without spaces, so 1, 2
        // and 5 give "1,2,5".
        holder.ports.setText(bean.getPorts() == null ? "" : TextUtils.join(",", bean.getPorts()));
        holder.select.setImageResource(bean.isSelect() ? R.mipmap.check_btn_state : R.mipmap.check_btn_default);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is looked up when the row is clicked, not captured at bind, so it
                // stays right after rows move; during removal it can be RecyclerView.NO_POSITION.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView select;
        final TextView name;
        final TextView ports;

        ViewHolder(View view) {
            super(view);
            select = view.findViewById(R.id.im_select);
            name = view.findViewById(R.id.tv_name);
            ports = view.findViewById(R.id.tv_ports);
        }
    }
}
