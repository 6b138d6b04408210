/*
 * Shows each InterfaceBean of the given list as one item_device_info_layout row. Each row holds
 * the interface name, the address text and the MAC. The list is held by reference, so rows follow
 * the caller's list once the adapter is notified.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.InterfaceBean;
import com.calravex.cloud.R;

import java.util.List;

/**
 * The WAN or LAN interfaces of a device on its detail screen: name, address with prefix length,
 * and MAC per row.
 */
public class WanLanAdapter extends RecyclerView.Adapter<WanLanAdapter.InterfaceViewHolder> {
    private final Context context;
    private final List<InterfaceBean> interfaces;

    public WanLanAdapter(Context context, List<InterfaceBean> interfaces) {
        this.context = context;
        this.interfaces = interfaces;
    }

    @NonNull
    @Override
    public InterfaceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InterfaceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_device_info_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InterfaceViewHolder holder, int position) {
        InterfaceBean bean = interfaces.get(position);
        holder.name.setText(bean.getIfname());
        holder.ip.setText(bean.getIp() + "/" + bean.getNetmask());
        holder.mac.setText(bean.getMac());
    }

    @Override
    public int getItemCount() {
        return interfaces.size();
    }

    public static class InterfaceViewHolder extends RecyclerView.ViewHolder {
        /**
         * These views are found once, when the row is created, and reused on every rebind, so
         * binding itself does no view lookups.
         */
        final TextView name, ip, mac;

        InterfaceViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            ip = itemView.findViewById(R.id.ip);
            mac = itemView.findViewById(R.id.mac);
        }
    }
}
