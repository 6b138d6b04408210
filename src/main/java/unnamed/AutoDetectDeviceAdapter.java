/*
 * Binds one item_project_auto_layout row per ScanDeviceBean and forwards row taps with the adapter
 * position. Each bind reads every value fresh from its bean. A screen that flips isSelected or
 * adds devices must notify before the rows change, because the adapter never edits the list or a
 * bean itself.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.ScanDeviceBean;
import com.calravex.cloud.R;

import java.util.List;

/**
 * One row per detected device: host name, serial, MAC and IP, its check mark, and a note when the
 * device is already bound. A tap reports the row to the listener; the screen changes the selection.
 */
public class AutoDetectDeviceAdapter extends RecyclerView.Adapter<AutoDetectDeviceAdapter.DeviceHolder> {
    public final Context context;
    public final List<ScanDeviceBean> devices;
    /**
     * May stay null. A tap then does nothing.
     */
    public OnItemClickListener onItemClickListener;

    /**
     * The list is kept, not copied, so the screen's later additions show after a notify.
     */
    public AutoDetectDeviceAdapter(Context context, List<ScanDeviceBean> devices) {
        this.context = context;
        this.devices = devices;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public DeviceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context. The stored context is used only to look up the
        // bound-device text.
        return new DeviceHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_project_auto_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceHolder holder, int position) {
        ScanDeviceBean device = devices.get(position);
        holder.hostname.setText(device.getHostname());
        holder.sn.setText(device.getSn());
        holder.mac.setText(device.getMac());
        holder.ip.setText(device.getIP());
        // The image is set on every bind so a recycled row never keeps the previous device's check
        // mark.
        holder.select.setImageResource(device.isSelected() ? R.mipmap.check_btn_state : R.mipmap.check_btn_default);
        // Setting empty text when not bound clears a note left on a recycled row.
        holder.status.setText(device.isBinded() ? context.getString(R.string.device_been_bound) : "");
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is taken at tap time, so it follows moves. It can be NO_POSITION
                // (-1) while a row is being removed.
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public static class DeviceHolder extends RecyclerView.ViewHolder {
        public final TextView hostname, sn, mac, ip, status;
        public final ImageView select;

        public DeviceHolder(View itemView) {
            super(itemView);
            hostname = itemView.findViewById(R.id.tv_host_name);
            sn = itemView.findViewById(R.id.tv_sn);
            mac = itemView.findViewById(R.id.tv_mac);
            ip = itemView.findViewById(R.id.ip);
            status = itemView.findViewById(R.id.tv_status);
            select = itemView.findViewById(R.id.im_select);
        }
    }
}
