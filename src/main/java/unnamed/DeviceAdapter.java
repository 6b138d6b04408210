/*
 * Shows a list of TopoBean devices, one row each, and offers a rename dialog per row. Binding tags
 * each row with its device, so the one click listener can tell rows apart through getTag. On
 * confirm, the edit dialog renames the device in the list in place and redraws. It then sends a
 * "chhost" DeviceParamBean with the device's serial number to the setting listener, which has to
 * be set beforehand for a rename to happen at all.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.DeviceParamBean;
import com.calravex.bean.TopoBean;
import com.calravex.cloud.R;

import java.util.List;

/**
 * The devices of a project, one row each: host name, model, serial number and whether it is
 * online. Tapping a row goes to the screen's click listener with the row's device as tag; its edit
 * button asks for a new host name and hands it to the setting listener as a "chhost" command,
 * the way the device details screen renames a device.
 */
public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.Holder> {

    public interface OnSettingListener {
        void onSetting(String sn, DeviceParamBean bean);
    }

    private final Context context;
    private final List<TopoBean> devices;
    private final View.OnClickListener clickListener;
    public final int id;
    public final int type;
    public final int clientSize;
    private OnSettingListener settingListener;

    public DeviceAdapter(Context context, List<TopoBean> devices, View.OnClickListener clickListener, int id, int type, int clientSize) {
        this.context = context;
        this.devices = devices;
        this.clickListener = clickListener;
        this.id = id;
        this.type = type;
        this.clientSize = clientSize;
    }

    /**
     * May be called at any time, because rename reads the field only when confirm is pressed.
     */
    public void setOnSettingListener(OnSettingListener settingListener) {
        this.settingListener = settingListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_list_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TopoBean device = devices.get(position);
        holder.name.setText(device.getHostname());
        holder.model.setText(context.getString(R.string.model_to, device.getProduct()));
        holder.sn.setText(context.getString(R.string.sn_to, device.getSn()));
        holder.status.setText(context.getString(device.isOnline() ? R.string.online : R.string.offline));
        // The tag is how the shared clickListener finds which device was tapped, since one
        // listener serves every row.
        holder.itemView.setTag(device);
        holder.itemView.setOnClickListener(clickListener);
        // The lambda captures this bind's device, so a recycled holder renames whichever device it
        // was last bound to.
        holder.edit.setOnClickListener(v -> rename(device));
    }

    /**
     * The entered text is trimmed, so typing " Lab 2 " sends "Lab 2". An empty result, or no
     * settingListener, closes the dialog with nothing changed.
     */
    private void rename(TopoBean device) {
        EditText input = new EditText(context);
        input.setText(device.getHostname());
        new AlertDialog.Builder(context)
                .setTitle(R.string.edit)
                .setView(input)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    String name = input.getText().toString().trim();
                    if (TextUtils.isEmpty(name) || settingListener == null) return;
                    DeviceParamBean bean = new DeviceParamBean();
                    bean.setAction("chhost");
                    bean.setParam(name);
                    // The local name changes and the list redraws before the listener is called,
                    // without waiting on whatever the listener does with the command.
                    device.setHostname(name);
                    notifyDataSetChanged();
                    settingListener.onSetting(device.getSn(), bean);
                })
                .show();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return devices == null ? 0 : devices.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView model;
        final TextView sn;
        final TextView status;
        final View edit;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            model = itemView.findViewById(R.id.tv_model);
            sn = itemView.findViewById(R.id.tv_sn);
            status = itemView.findViewById(R.id.tv_status);
            edit = itemView.findViewById(R.id.edit);
        }
    }
}
