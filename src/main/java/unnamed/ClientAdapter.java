/*
 * Fills one row per client with its MAC address, SSID and band, taken straight from each
 * ClientBean. The list is read directly: it must be non-null, and a change to it shows only after
 * the adapter is notified. Rows have no click handling.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.ClientBean;
import com.calravex.cloud.R;

import java.util.List;

/**
 * The clients of a mesh or cellular device on its detail screen: MAC, SSID and band per row.
 */
public class ClientAdapter extends RecyclerView.Adapter<ClientAdapter.ClientViewHolder> {
    private final Context context;
    private final List<ClientBean> clients;

    public ClientAdapter(Context context, List<ClientBean> clients) {
        this.context = context;
        this.clients = clients;
    }

    @NonNull
    @Override
    public ClientViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClientViewHolder(LayoutInflater.from(context).inflate(R.layout.item_device_infos_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ClientViewHolder holder, int position) {
        ClientBean bean = clients.get(position);
        holder.mac.setText(bean.getMac());
        holder.ssid.setText(bean.getSsid());
        holder.band.setText(bean.getBand());
    }

    @Override
    public int getItemCount() {
        return clients.size();
    }

    public static class ClientViewHolder extends RecyclerView.ViewHolder {
        /**
         * The three views are looked up once per holder, then reused each time the holder is
         * rebound.
         */
        final TextView mac, ssid, band;

        ClientViewHolder(View itemView) {
            super(itemView);
            mac = itemView.findViewById(R.id.mac);
            ssid = itemView.findViewById(R.id.ssid);
            band = itemView.findViewById(R.id.band);
        }
    }
}
