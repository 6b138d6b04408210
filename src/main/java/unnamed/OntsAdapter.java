/*
 * Binds a list of ONT records to rows of item_onu_list, turning state codes into localized labels
 * and showing empty text fields as blanks. Each bind also finds the device whose MAC suffix
 * matches the record's serial and the line profile whose id matches, and rebuilds the shared items
 * list of profile names. Tapping the profile field opens an option picker over items. A choice
 * updates the row and reports port, ontId and the chosen lineProfileId to the
 * OnProfileChangeListener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.DeviceDetailsListBean;
import com.calravex.bean.OntsBean;
import com.calravex.bean.ProfilesBean;
import com.calravex.cloud.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OntsAdapter extends RecyclerView.Adapter<OntsAdapter.ItemViewHolder> {

    /**
     * Profile names in the same order as profiles, so a picker index also indexes profiles; it is
     * cleared and refilled on every bind and shared by all rows.
     */
    public final List<String> items = new ArrayList<>();
    public OntsAdapter.OnProfileChangeListener listener;
    public final List<OntsBean> onts;
    public List<DeviceDetailsListBean> devices;
    public List<ProfilesBean> profiles;
    /**
     * 0 hides the logic-name row; any other value shows it.
     */
    public int mode;
    public Context context;

    public OntsAdapter(Context context, List<OntsBean> onts, List<DeviceDetailsListBean> devices, List<ProfilesBean> profiles, int mode) {
        this.context = context;
        this.onts = onts;
        this.devices = devices;
        this.profiles = profiles;
        this.mode = mode;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemOnuBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            binding = ItemOnuBinding.bind(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return onts == null ? 0 : onts.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(OntsAdapter.ItemViewHolder holder, @SuppressLint("RecyclerView") int position) {
        OntsBean ontsBean = onts.get(position);

        // Both branches set visibility because recycled holders keep their previous state; only
        // the first row shows the header.
        if (position == 0){
            holder.binding.header.setVisibility(View.VISIBLE);
        }else {
            holder.binding.header.setVisibility(View.GONE);
        }

        holder.binding.ontId.setText(""+ontsBean.getId());

        if(!TextUtils.isEmpty(ontsBean.getSn())){
            holder.binding.sn.setText(ontsBean.getSn());
        }else {
            holder.binding.sn.setText("");
        }

        // runState 0 shows offline and any other value online; memberState 0 shows active and any
        // other value standby.
        if(ontsBean.getRunState() == 0){
            holder.binding.runState.setText(context.getString(R.string.offline));
        }else {
            holder.binding.runState.setText(context.getString(R.string.online));
        }

        if(ontsBean.getMemberState() == 0){
            holder.binding.memberState.setText(context.getString(R.string.active));
        }else {
            holder.binding.memberState.setText(context.getString(R.string.standby));
        }

        if(!TextUtils.isEmpty(ontsBean.getDuration())){
            holder.binding.duration.setText(ontsBean.getDuration());
        }else {
            holder.binding.duration.setText("");
        }
        if(!TextUtils.isEmpty(ontsBean.getVendor())){
            holder.binding.vendor.setText(ontsBean.getVendor());
        }else {
            holder.binding.vendor.setText("");
        }
        if(!TextUtils.isEmpty(ontsBean.getEquipment())){
            holder.binding.equipment.setText(ontsBean.getEquipment());
        }else {
            holder.binding.equipment.setText("");
        }

            // Joins main, secondary and firmware versions: "V1", "V2", "F" gives "V1/V2/F". An
            // empty part is followed by a space instead of a slash, so empty main and secondary
            // with "F" give "  F".
            holder.binding.version.setText(ontsBean.getMainVersion()+(TextUtils.isEmpty(ontsBean.getMainVersion()) ? " " :"/")+ontsBean.getSecVersion()+(!TextUtils.isEmpty(ontsBean.getSecVersion())?"/" :" ")+ontsBean.getFirmwareVersion());

        // A distance of 0 is shown as "<8 m"; any other value is printed in metres.
        if(ontsBean.getDistance() != 0 ){
            holder.binding.distance.setText(ontsBean.getDistance()+" m");
        }else {
            holder.binding.distance.setText("<8 m");
        }

        if(!TextUtils.isEmpty(ontsBean.getRxOptPower())){
            holder.binding.rxOptPower.setText(ontsBean.getRxOptPower());
        }else {
            holder.binding.rxOptPower.setText("");
        }
        if(!TextUtils.isEmpty(ontsBean.getTxOptPower())){
            holder.binding.txOptPower.setText(ontsBean.getTxOptPower());
        }else {
            holder.binding.txOptPower.setText("");
        }

        if(mode == 0){
            holder.binding.logicNameLayout.setVisibility(View.GONE);
        }else {
            holder.binding.logicNameLayout.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(ontsBean.getLogicname())){
                holder.binding.logicName.setText(ontsBean.getLogicname());
            }else {
                holder.binding.logicName.setText("");
            }
        }

        // Cleared first so a recycled row shows no stale serial when no device matches or devices
        // is null.
        holder.binding.deviceSn.setText("");
        if (devices != null) {
            for (int i = 0; i < devices.size(); i++) {
                if (!TextUtils.isEmpty(devices.get(i).getMac()) && !TextUtils.isEmpty(ontsBean.getSn()) && !TextUtils.isEmpty(devices.get(i).getSn())
                        && ontsBean.getSn().length() >= 8 && devices.get(i).getMac().replaceAll(":", "").length() >= 8) {
                    // Compares the last 8 characters of the serial with the last 8 of the MAC
                    // without colons, lowercased, e.g. "AA:BB:CC:DD:EE:FF" gives "ccddeeff". A
                    // serial or MAC shorter than 8 characters matches nothing. If several devices
                    // match, the last one wins.
                    String ontSn = ontsBean.getSn().substring(ontsBean.getSn().length() - 8);
                    // Only the MAC side is lowercased; the serial suffix is compared exactly as it
                    // is stored.
                    String deviceSn = devices.get(i).getMac().replaceAll(":", "").toLowerCase();
                    String newDeviceSn = deviceSn.substring(deviceSn.length() - 8);
                    if (newDeviceSn.equals(ontSn)) {
                        holder.binding.deviceSn.setText(devices.get(i).getSn());
                    }
                }
            }
        }

        // Cleared first for the same recycled-row reason; if several profiles share the record's
        // line profile id, the last one's name stays.
        holder.binding.lineProfile.setText("");
        if (profiles != null) {
            // Rebuilt from the current profiles list on each bind, which keeps picker positions
            // aligned with profiles.
            items.clear();
            for (int i = 0; i < profiles.size(); i++) {
                items.add(profiles.get(i).getName());
                LogUtils.log(profiles.get(i).getProfileId() + "-------profilesBean--------" + ontsBean.getLineProfileId());
                if(profiles.get(i).getProfileId() == ontsBean.getLineProfileId()){
                    holder.binding.lineProfile.setText(profiles.get(i).getName());
                }
            }
        }

        // The click listener is replaced on each bind so it captures this row's holder and record.
        holder.binding.lineProfileLayout.setOnClickListener(view -> showProfileDialog(holder, ontsBean, view));
    }

    @Override
    public OntsAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_onu_list, parent, false);
        return new OntsAdapter.ItemViewHolder(view);
    }

    private void showProfileDialog(ItemViewHolder holder, OntsBean ontsBean, View view) {
        // The picker lists items with cancel and save labels and is shown anchored to the row's
        // lineProfileAnchor view.
        OptionPickerDialog optionsDialog = new OptionPickerDialog(context, items, context.getString(R.string.cancel), context.getString(R.string.save), null);
        optionsDialog.setOnSelectListener(pos -> notifyProfileSelected(holder, ontsBean, pos));
        optionsDialog.show(holder.binding.lineProfileAnchor);
    }

    private void notifyProfileSelected(ItemViewHolder holder, OntsBean ontsBean, int pos) {
        // pos indexes both items and profiles, which holds only while items was last built from
        // this same profiles list; the listener must have been set through
        // setOnProfileChangeListener before a choice is made.
        holder.binding.lineProfile.setText(items.get(pos));
        HashMap<String, Object> objectHashMap=  new HashMap<>();
        objectHashMap.put("port", ontsBean.getPort());
        objectHashMap.put("ontId", ontsBean.getId());
        objectHashMap.put("lineProfileId", profiles.get(pos).getProfileId());
        listener.onProfileChanged(objectHashMap);
    }

    public void setOnProfileChangeListener(OntsAdapter.OnProfileChangeListener listener) {
        this.listener = listener;
    }

    public interface OnProfileChangeListener {

        void onProfileChanged(HashMap<String, Object> objectHashMap);
    }
}
