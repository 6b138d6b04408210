/*
 * Shows a list of LanTencyBean objects as rows of item_lan_tency_layout. Each holder finds its
 * three text views once, and each bind copies one bean's values into them.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.LanTencyBean;
import com.calravex.cloud.R;

import java.util.List;

/**
 * One row per SD-LAN peer: its SN, its IP and the latency measured to it.
 */
public class LanTencyAdapter extends RecyclerView.Adapter<LanTencyAdapter.LanTencyViewHolder> {
    private final Context context;
    /**
     * Held by reference; a null list gives zero rows, so onBindViewHolder is never reached with
     * it.
     */
    private final List<LanTencyBean> list;

    public LanTencyAdapter(Context context, List<LanTencyBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public LanTencyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LanTencyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_lan_tency_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LanTencyViewHolder holder, int position) {
        LanTencyBean bean = list.get(position);
        // Values are set as the getters return them, with no formatting.
        holder.sn.setText(bean.getSn());
        holder.ip.setText(bean.getIp());
        holder.latency.setText(bean.getLantency());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Caching the views here keeps findViewById out of binding, which runs each time a row is
     * reused.
     */
    static class LanTencyViewHolder extends RecyclerView.ViewHolder {
        final TextView sn;
        final TextView ip;
        final TextView latency;

        LanTencyViewHolder(View itemView) {
            super(itemView);
            sn = itemView.findViewById(R.id.tv_lan_sn);
            ip = itemView.findViewById(R.id.tv_lan_ip);
            latency = itemView.findViewById(R.id.tv_lan_latency);
        }
    }
}
