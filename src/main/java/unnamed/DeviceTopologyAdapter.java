/*
 * Shows one row per DeviceBean in a RecyclerView of item_project_device_list_layout rows. Each row
 * shows a device-type icon and online/total counts. The icon is picked from the bean's name: a
 * coloured variant when at least one device is online, a grey variant when none is. Every row
 * shares the single click listener passed to the constructor.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.DeviceBean;
import com.calravex.cloud.R;

import java.util.List;

public class DeviceTopologyAdapter extends RecyclerView.Adapter<DeviceTopologyAdapter.DeviceViewHolder> {
    /**
     * The fields are public and mutable. The adapter reads devices directly in getItemCount and
     * onBindViewHolder, so changing the list needs a matching notify call from the owner.
     */
    public Context context;
    public List<DeviceBean> devices;
    public View.OnClickListener clickListener;
    public DeviceTopologyAdapter(Context context, List<DeviceBean> devices, View.OnClickListener clickListener) {
        this.context = context;
        this.devices = devices;
        this.clickListener=clickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        // A row whose total is 0 has its icon and both counts cleared; only the click listener is
        // set for it.
        DeviceBean deviceBean = devices.get(position);
        // The name is matched exactly and case-sensitively against eight values. A name outside
        // them sets no background in either switch.
        String type=deviceBean.getName();
        if (deviceBean.getTotal()!=0){
            // An online count of 0 with a non-zero total selects the grey icon set. For example,
            // online 0 and total 5 shows the grey icon with "0" and "/5".
            if (deviceBean.getOnline()!=0){
                switch (type){
                    case "Gateway":
                        DeviceViewHolder.getBinding(holder).ivDeviceType.setBackgroundResource(R.mipmap.im_topology_gateway);
                        break;
                    case "AP":
                        DeviceViewHolder.getBinding(holder).ivDeviceType.setBackgroundResource(R.mipmap.im_topology_ap);
                        break;
                    case "Switch":
                        DeviceViewHolder.getBinding(holder).ivDeviceType.setBackgroundResource(R.mipmap.im_topology_switch);
                        break;
                    case "POL":
                        DeviceViewHolder.getBinding(holder).ivDeviceType.setBackgroundResource(R.mipmap.im_topology_pol);
                        break;
                    case "IOT":
                        DeviceViewHolder.getBinding(holder).ivDeviceType.setBackgroundResource(R.mipmap.im_topology_iot);
                        break;
                    case "Cellular":
                        DeviceViewHolder.getBinding(holder).ivDeviceType.setBackgroundResource(R.mipmap.im_topology_4g_router);
                        break;
                    case "Mesh":
                        DeviceViewHolder.getBinding(holder).ivDeviceType.setBackgroundResource(R.mipmap.im_topology_mesh);
                        break;
                    case "CPE":
                        DeviceViewHolder.getBinding(holder).ivDeviceType.setBackgroundResource(R.mipmap.im_topology_cpe);
                        break;
                }
            }else {
                switch (type){
                    case "Gateway":
                        DeviceViewHolder.getBinding(holder).ivDeviceType.setBackgroundResource(R.mipmap.im_topology_gateway_grey);
                        break;
                    case "AP":
                        DeviceViewHolder.getBinding(holder).ivDeviceType.setBackgroundResource(R.mipmap.im_topology_ap_grey);
                        break;
                    case "Switch":
                        DeviceViewHolder.getBinding(holder).ivDeviceType.setBackgroundResource(R.mipmap.im_topology_switch_grey);
                        break;
                    case "POL":
                        DeviceViewHolder.getBinding(holder).ivDeviceType.setBackgroundResource(R.mipmap.im_topology_pol_grey);
                        break;
                    case "IOT":
                        DeviceViewHolder.getBinding(holder).ivDeviceType.setBackgroundResource(R.mipmap.im_topology_iot_grey);
                        break;
                    case "Cellular":
                        DeviceViewHolder.getBinding(holder).ivDeviceType.setBackgroundResource(R.mipmap.im_topology_4g_router_grey);
                        break;
                    case "Mesh":
                        DeviceViewHolder.getBinding(holder).ivDeviceType.setBackgroundResource(R.mipmap.im_topology_mesh_grey);
                        break;
                    case "CPE":
                        DeviceViewHolder.getBinding(holder).ivDeviceType.setBackgroundResource(R.mipmap.im_topology_cpe_grey);
                        break;
                }
            }
            // For online 3 and total 5 the row reads "3" next to "/5". The slash is part of the
            // total's text, so the two views together form the ratio.
            DeviceViewHolder.getBinding(holder).tvOnlineCount.setText(deviceBean.getOnline()+"");
            DeviceViewHolder.getBinding(holder).tvTotalCount.setText("/"+deviceBean.getTotal());
        }else {
            // Resource id 0 clears the background, so a recycled holder does not keep the previous
            // row's icon.
            DeviceViewHolder.getBinding(holder).ivDeviceType.setBackgroundResource(0);
            DeviceViewHolder.getBinding(holder).tvOnlineCount.setText("");
            DeviceViewHolder.getBinding(holder).tvTotalCount.setText("");
        }

        // The listener gets only the tapped view, with no position or bean, so it must find the
        // row itself if it needs one.
        DeviceViewHolder.getBinding(holder).itemLayout.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, since the RecyclerView
        // adds the row itself.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_project_device_list_layout,parent,false);
        return new DeviceViewHolder(view);
    }

    public static class DeviceViewHolder extends RecyclerView.ViewHolder {
        public ItemProjectDeviceListLayoutBinding binding;
        public DeviceViewHolder(View itemView) {
            super(itemView);
            binding= ItemProjectDeviceListLayoutBinding.bind(itemView);
        }
        public static ItemProjectDeviceListLayoutBinding getBinding(DeviceTopologyAdapter.DeviceViewHolder holder){
            return holder.binding;
        }
    }
}
