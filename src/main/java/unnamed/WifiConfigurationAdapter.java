/*
 * Shows a list of WifiConfigBean entries in a RecyclerView, with one inflated item per entry.
 * onCreateViewHolder inflates the item layout, and the holder looks up its three views once.
 * onBindViewHolder then fills in the SSID and encryption text and wires the click. Every item
 * shares the one listener passed in, so the listener tells entries apart only by the position tag
 * set during binding.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.WifiConfigBean;
import com.calravex.cloud.R;

import java.util.List;

/**
 * The Wi-Fi configurations of a device, one card each: SSID and encryption. The card (id root)
 * carries its index as tag and is clicked through to the screen's listener, which opens it.
 */
public class WifiConfigurationAdapter extends RecyclerView.Adapter<WifiConfigurationAdapter.WifiViewHolder> {
    private final Context context;
    /**
     * May be null, which getItemCount treats as empty. The adapter keeps the caller's list
     * reference, so the caller's later changes are what get shown.
     */
    private final List<WifiConfigBean> list;
    private final View.OnClickListener listener;

    public WifiConfigurationAdapter(Context context, List<WifiConfigBean> list, View.OnClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public WifiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToParent false gives the item its layout params from the
        // RecyclerView, which attaches the view itself.
        return new WifiViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wifi_config_list_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WifiViewHolder holder, int position) {
        WifiConfigBean bean = list.get(position);
        holder.ssid.setText(bean.getSsid());
        holder.encryption.setText(bean.getEncryption());
        // The tag is an Integer holding the position as of this bind. The listener reads it back
        // to index into the list.
        holder.root.setTag(position);
        holder.root.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero items, so onBindViewHolder is never reached with a null list.
        return list == null ? 0 : list.size();
    }

    static class WifiViewHolder extends RecyclerView.ViewHolder {
        final View root;
        final TextView ssid;
        final TextView encryption;

        WifiViewHolder(View itemView) {
            super(itemView);
            // These lookups run once per holder, so recycled holders skip findViewById on every
            // bind.
            root = itemView.findViewById(R.id.root);
            ssid = itemView.findViewById(R.id.tv_wifi_ssid);
            encryption = itemView.findViewById(R.id.tv_wifi_encryption);
        }
    }
}
