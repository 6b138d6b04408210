/*
 * Turns a list of ClientBean objects into RecyclerView rows. onCreateViewHolder inflates one row
 * layout per holder, LinkViewHolder looks up its seven text views once, and onBindViewHolder
 * copies one client's fields into them. The list is kept by reference, so the rows follow the
 * caller's list, and the caller must call a notify method after changing it.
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
 * The same clients as ClientAdapter, by their link: channel, signal, noise, SNR and rates per row.
 */
public class KClientAdapter extends RecyclerView.Adapter<KClientAdapter.LinkViewHolder> {
    private final Context context;
    /**
     * Not copied and not null-checked: getItemCount calls size on it directly.
     */
    private final List<ClientBean> clients;

    public KClientAdapter(Context context, List<ClientBean> clients) {
        this.context = context;
        this.clients = clients;
    }

    @NonNull
    @Override
    public LinkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LinkViewHolder(LayoutInflater.from(context).inflate(R.layout.item_device_info_radio_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LinkViewHolder holder, int position) {
        ClientBean bean = clients.get(position);
        holder.mac.setText(bean.getMac());
        // String.valueOf gives text for whatever type these getters return; an int handed straight
        // to setText would be read as a string resource id.
        holder.channel.setText(String.valueOf(bean.getChannel()));
        holder.signal.setText(String.valueOf(bean.getSignal()));
        holder.noise.setText(String.valueOf(bean.getNoise()));
        holder.snr.setText(String.valueOf(bean.getSnr()));
        // The rates go in unconverted, as their getters already return text.
        holder.rxrate.setText(bean.getRxrate());
        holder.txrate.setText(bean.getTxrate());
    }

    @Override
    public int getItemCount() {
        return clients.size();
    }

    public static class LinkViewHolder extends RecyclerView.ViewHolder {
        final TextView mac, channel, signal, noise, snr, rxrate, txrate;

        LinkViewHolder(View itemView) {
            super(itemView);
            mac = itemView.findViewById(R.id.tv_mac);
            channel = itemView.findViewById(R.id.tv_channel);
            signal = itemView.findViewById(R.id.tv_signal);
            noise = itemView.findViewById(R.id.tv_noise);
            snr = itemView.findViewById(R.id.tv_snr);
            rxrate = itemView.findViewById(R.id.tv_rxrate);
            txrate = itemView.findViewById(R.id.tv_txrate);
        }
    }
}
