/*
 * Adapter that turns a list of alarm beans into rows showing serial, name, a type line and a
 * content line, creation and confirmation times, and a coloured level. Binding first turns the
 * first four params into text fragments. The category then picks localized strings and joins them
 * with those fragments. In mode "1" each row also shows a check box read from checkedItems and
 * forwards taps to onItemClickListener. The caller must call resetCheckedItems before rows bind in
 * that mode, and set the listener before binding, because both are read only inside
 * onBindViewHolder.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.AlarmListBean;
import com.calravex.cloud.R;

import java.util.HashMap;
import java.util.List;

public class AlarmListAdapter extends RecyclerView.Adapter<AlarmListAdapter.AlarmViewHolder> {

    /**
     * Used for every localized string and colour lookup during binding.
     */
    public Context context;

    /**
     * Held by reference, not copied, so getItemCount and binding see the caller's later changes to
     * this list.
     */
    public List<AlarmListBean> alarms;
    public String mode;// "1" shows the selection check boxes
    /**
     * Attached to rows only in mode "1", and only to rows bound after it was set.
     */
    public OnItemClickListener onItemClickListener;
    /**
     * Each adapter keeps its own map. Keys are adapter positions, not alarms. In mode "1", every
     * bound position needs an entry, because the Boolean is unboxed for setSelected.
     */
    public HashMap<Integer, Boolean> checkedItems;

    /**
     * checkedItems stays null until resetCheckedItems runs.
     */
    public AlarmListAdapter(Context context, String mode, List<AlarmListBean> alarms){
        this.context  = context;
        this.mode = mode;
        this.alarms = alarms;
    }

    @NonNull
    @Override
    public AlarmViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view   = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_alarm_layout, viewGroup,false);
        return new AlarmViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; a null list throws here.
        return alarms.size();
    }

    /**
     * Replaces the map rather than clearing it. Each index from 0 to size-1 maps to false, so 3
     * alarms give {0:false, 1:false, 2:false}. Call it again after the list grows, because new
     * positions would have no entry.
     */
    public void resetCheckedItems(){
        checkedItems = new HashMap<>();
        for(int i =0; i<alarms.size();i++){
            checkedItems.put(i,false);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final AlarmViewHolder holder, final int position) {

        String sn = alarms.get(position).getSn();
        String name = alarms.get(position).getGroupname();
        String category = alarms.get(position).getCategory();
        List<String> params =  alarms.get(position).getParams() ;
        String createdAt = alarms.get(position).getCreatedAt();
        String confirmedAt = alarms.get(position).getConfirmedAt();
        String level = alarms.get(position).getLevel();

        // TextUtils.isEmpty treats null as empty, so a missing value also shows "-".
        holder.binding.sn.setText(TextUtils.isEmpty(sn) ? "-": sn);
        holder.binding.name.setText(TextUtils.isEmpty(name) ? "-": name);

        LogUtils.log("----param---:"+GsonUtils.toPrettyJson(params));

       String content = "-";
       String type = "-";

        // Fragments default to empty, and each filled one ends in a space so the joins below read
        // as words. With params ["S1","capacity_low"], sp0 is "S1 " and sp1 is the localized
        // low-capacity text plus a space.
        String sp0 = "";
        String sp1 = "";
        String sp2 = "";
        String sp3 = "";
        if(params!=null && !params.isEmpty()){
            // Only indexes 0 to 3 are used. Any further params are ignored, and missing ones leave
            // their fragment empty.
            for (int i =0; i< params.size(); i++){
                if(i==0){
                    sp0 = params.get(0)+" ";
                }else if(i==1){
                    // Three known keys in the second param become localized text. Any other value
                    // is shown as it is.
                    switch (params.get(1)){
                        case "capacity_low" :
                            sp1 = context.getString(R.string.battery_low_capacity)+" ";
                            break;
                        case "capacity_high" :
                            sp1 = context.getString(R.string.battery_High_Capacity)+" ";
                            break;
                        case "charging_status" :
                            sp1 = context.getString(R.string.battery_charging_status_change)+" ";
                            break;
                        default:
                            sp1 = params.get(1)+" ";
                            break;
                    }
                }else if(i==2){
                    sp2 = params.get(2)+" ";
                }else if(i==3){
                    sp3 = params.get(3)+" ";
                }
            }
        }

        // When the category is null or empty, both type and content stay "-".
        if(!TextUtils.isEmpty(category)){
            // Labels match exactly and are case-sensitive, so the mixed upper and lower case keys
            // must arrive exactly as written.
            switch (category){
                case "FLOW_DETECT":
                    type = context.getString(R.string.switchs)+" "+context.getString(R.string.burst_flow);
                    // With params ["S1","3"], the content is the switch word, a space, "S1 ", the
                    // port word, a space, "3 ", then the burst-flow text.
                    content = context.getString(R.string.switchs)+" "+sp0+context.getString(R.string.ports)+" "+sp1+context.getString(R.string.burst_flow);
                    break;
                case "LOOP_DETECT":
                    type = context.getString(R.string.switchs)+" "+context.getString(R.string.loop_event);
                    content = context.getString(R.string.switchs)+" "+sp0+context.getString(R.string.ports)+" "+sp1+context.getString(R.string.loop_event);
                    break;
                case "REBOOT_DETECT":
                    type = context.getString(R.string.switchs)+" "+context.getString(R.string.switch_reboot_unusually);
                    content = context.getString(R.string.switchs)+" "+sp0+context.getString(R.string.switch_reboot_unusually);
                    break;
                case "DEVICE_ALWAY_OFFLINE_DETECT":
                    type = context.getString(R.string.switchs)+" "+context.getString(R.string.frequently);
                    content = context.getString(R.string.switchs)+" "+sp0+context.getString(R.string.ports)+" "+" "+sp1+context.getString(R.string.frequently);
                    break;
                case "CPU_USE_HIGH_DETECT":
                    type = context.getString(R.string.switchs)+" "+context.getString(R.string.cpu_usage_threshold_limit);
                    content = context.getString(R.string.device)+" "+sp0+context.getString(R.string.cpu_usage_threshold_limit);
                    break;
                case "MEMBER_USE_HIGH_DETECT":
                    type = context.getString(R.string.switchs)+" "+context.getString(R.string.memory_usage_threshold_limit);
                    content = context.getString(R.string.device)+" "+sp0+context.getString(R.string.memory_usage_threshold_limit);
                    break;
                case "MAC_TABLE_FULL_DETECT":
                    type = context.getString(R.string.switchs)+" "+context.getString(R.string.fdb_table_full);
                    content = context.getString(R.string.switchs)+" "+sp0+context.getString(R.string.fdb_table_full);
                    break;
                case "sdn_netconflict":
                    // This category ignores params, so type and content are the same string.
                    type = context.getString(R.string.sd_lan_conflict);
                    content = context.getString(R.string.sd_lan_conflict);
                    break;
                case "device_on":
                    type = context.getString(R.string.switchs)+" "+context.getString(R.string.device_online);
                    content = context.getString(R.string.device)+" "+sp0+context.getString(R.string.device_online);
                    break;
                case "device_off":
                    type = context.getString(R.string.switchs)+" "+context.getString(R.string.device_offline);
                    content = context.getString(R.string.device)+" "+sp0+context.getString(R.string.device_offline);
                    break;
                case "device_reboot":
                    type = context.getString(R.string.switchs)+" "+context.getString(R.string.device_on_reboot);
                    content = context.getString(R.string.device)+" "+sp0+context.getString(R.string.device_on_reboot);
                    break;
                case "SENSOR_DETECT_LOW":
                    type = context.getString(R.string.switchs)+" "+context.getString(R.string.sensor)+" "+" "+context.getString(R.string.too_low);
                    content = context.getString(R.string.switchs)+" "+sp0+context.getString(R.string.sensor)+" "+" "+sp1+context.getString(R.string.too_low);
                    break;
                case "SENSOR_DETECT_HIGH":
                    type = context.getString(R.string.switchs)+" "+context.getString(R.string.sensor)+" "+context.getString(R.string.too_high);
                    content = context.getString(R.string.switchs)+" "+sp0+context.getString(R.string.sensor)+" "+" "+sp1+context.getString(R.string.too_high);
                    break;
                case "PORT_DETECT_FLOW_HIGH":
                    type = context.getString(R.string.switchs)+" "+context.getString(R.string.flow_greater_than_threshold);
                    content = context.getString(R.string.switchs)+" "+sp0+context.getString(R.string.ports)+" "+sp1+context.getString(R.string.flow_greater_than_threshold);
                    break;
                case "PORT_DETECT_FLOW_LOW":
                    type = context.getString(R.string.switchs)+" "+context.getString(R.string.flow_less_than_threshold);
                    content = context.getString(R.string.switchs)+" "+sp0+context.getString(R.string.ports)+" "+sp1+context.getString(R.string.flow_less_than_threshold);
                    break;
                case "POE_PORT_ONOFF_DETECT":
                    type = context.getString(R.string.switchs)+" "+context.getString(R.string.port_status_changed);
                    content = context.getString(R.string.switchs)+" "+sp0+context.getString(R.string.ports)+" "+sp1+context.getString(R.string.port_status_changed);
                    break;
                case "POE_TOTAL_POWER_OVERLOAD_DETECT":
                    type = context.getString(R.string.switchs)+" "+context.getString(R.string.poe_power_overload);
                    // Unlike the port cases, sp1 is appended after the message instead of before
                    // it.
                    content = context.getString(R.string.switchs)+" "+sp0+context.getString(R.string.poe_power_overload)+sp1;
                    break;
                case "POE_CHIP_FAILURE_DETECT":
                    type = context.getString(R.string.switchs)+" "+context.getString(R.string.poe_chip_fault);
                    content = context.getString(R.string.switchs)+" "+sp0+context.getString(R.string.poe_chip_fault);
                    break;
                case "POE_PORT_STATUS_DETECT":
                    type = context.getString(R.string.switchs)+" "+context.getString(R.string.poe_status_changed);
                    content = context.getString(R.string.switchs)+" "+sp0+context.getString(R.string.ports)+" "+sp1+context.getString(R.string.poe_status_changed);
                    break;
                case "POE_PORT_POWER_DETECT":
                    type = context.getString(R.string.switchs)+" "+context.getString(R.string.power_supply_cutoff);
                    content = context.getString(R.string.switchs)+" "+sp0+context.getString(R.string.power_supply_cutoff)+sp1;
                    break;
                case "POE_PORT_POWER_ABNORMAL_DETECT":
                    type = context.getString(R.string.switchs)+" "+context.getString(R.string.power_supply_abnormal);
                    content = context.getString(R.string.switchs)+" "+sp0+context.getString(R.string.power_supply_abnormal)+sp1;
                    break;
                case "group_off":
                    type = context.getString(R.string.all_devices_offline);
                    content = context.getString(R.string.all_devices_offline);
                    break;
                case "PKT_LOSS_DETECT":
                    type = context.getString(R.string.switchs)+" "+context.getString(R.string.packet_loss_alarm);
                    content = context.getString(R.string.switchs)+" "+sp0+context.getString(R.string.ports)+" "+sp1+context.getString(R.string.packet_loss_alarm);
                    break;

                case "STROM_CONTROL_DETECT":
                    type = context.getString(R.string.switchs)+" "+context.getString(R.string.switch_broadcast_storm);
                    content = context.getString(R.string.switchs)+" "+sp0+context.getString(R.string.switch_broadcast_storm);
                    break;
                case "PORT_STATUS_LINKUP_DETECT":
                    type = context.getString(R.string.switchs)+" "+context.getString(R.string.port_status_changed_to_up);
                    content = context.getString(R.string.switchs)+" "+sp0+context.getString(R.string.ports)+" "+sp1+context.getString(R.string.port_status_changed_to_up);
                    break;
                case "PORT_STATUS_LINKDOWN_DETECT":
                    type = context.getString(R.string.switchs)+" "+context.getString(R.string.port_status_changed_to_down);
                    content = context.getString(R.string.switchs)+" "+sp0+context.getString(R.string.ports)+" "+sp1+context.getString(R.string.port_status_changed_to_down);
                    break;
                case "device_solar":
                    type = context.getString(R.string.device)+" "+context.getString(R.string.sensor)+" "+context.getString(R.string.system_changed_to);
                    // Uses all four fragments in the order sp0, sp3, sp1, sp2. With params
                    // [a,b,c,d] the text is the device word, then " a ", the solar system text, a
                    // space, "d ", "b ", the "to" text, a space and "c ".
                    content = context.getString(R.string.device)+" "+sp0+context.getString(R.string.solar_system)+" "+sp3+sp1+context.getString(R.string.to)+" "+sp2;
                    break;
                default:
                    // unknown categories are shown as they arrive
                    content = category;
                    break;
            }
        }

        holder.binding.type.setText(type);
        holder.binding.content.setText(content);
        // Converted only when present, so a null or empty time shows "-".
        holder.binding.createdTime.setText(TextUtils.isEmpty(createdAt)?"-": DateUtils.isoToDateTime(createdAt));
        holder.binding.readTime.setText(TextUtils.isEmpty(confirmedAt)?"-": DateUtils.isoToDateTime(confirmedAt));

        // Calling equals on the literal means a null level falls through to the "-" branch.
        if("normal".equals(level)){
            holder.binding.level.setText(context.getString(R.string.normal));
            holder.binding.level.setTextColor(ContextCompat.getColor(context,R.color.color_0ab20c));
        }else if("medium".equals(level)){
            holder.binding.level.setText(context.getString(R.string.medium));
            holder.binding.level.setTextColor(ContextCompat.getColor(context,R.color.color_085));
        }else if("critical".equals(level)){
            holder.binding.level.setText(context.getString(R.string.critical));
            holder.binding.level.setTextColor(ContextCompat.getColor(context,R.color.color_fe04));
        }else{
            holder.binding.level.setText("-");
            holder.binding.level.setTextColor(ContextCompat.getColor(context,R.color.color_3333));
        }


        // Mode is compared on the literal, so a null mode hides the check box.
        if("1".equals(mode)){
            holder.binding.check.setVisibility(View.VISIBLE);
            // Looks up by position. A missing entry unboxes to null and throws, which is why the
            // map must cover every row.
            holder.binding.check.setSelected(checkedItems.get(position));
            if(onItemClickListener!=null){
                holder.binding.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the position when the tap happens rather than using the bound
                        // position, since the row may have moved after binding.
                        onItemClickListener.onItemClick(holder.itemView,holder.getAdapterPosition());
                    }
                });
            }
        }else{
            holder.binding.check.setVisibility(View.GONE);
        }
    }

    /**
     * Only rows bound after this call get the click handler.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Binds the view binding once when the holder is created, so each bind reuses the same view
     * references.
     */
    public class AlarmViewHolder extends RecyclerView.ViewHolder {

        public ItemBinding binding;

        public AlarmViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemBinding.bind(itemView);
        }
    }

}
