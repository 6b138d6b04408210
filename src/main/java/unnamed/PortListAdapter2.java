/*
 * Shows switch ports in a RecyclerView, binding each row through ItemPortBinding with the port
 * number, an icon chosen from media type, link state, speed and PoE current, and a background
 * highlight. Highlight state lives in the static checkedItems map, keyed by adapter position and
 * shared by every instance of this adapter. initSelection, selectUnchecked and resetSelection
 * rebuild that map, and rows read it when bound. Ports whose isChecked() is true are drawn at 40%
 * opacity and answer clicks with a toast; clicks on other ports go to the listener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.PortStatusBean;
import com.calravex.cloud.R;

import java.util.HashMap;
import java.util.List;

public class PortListAdapter2 extends RecyclerView.Adapter<PortListAdapter2.PortViewHolder> {
    public List<PortStatusBean> ports;
    public Context context;
    /**
     * Static, so all adapters share one map; it stays null until initSelection() runs, and
     * selectUnchecked and resetSelection call clear() on it first, so initSelection must run
     * before them.
     */
    public static HashMap<Integer, Boolean> checkedItems;

    public PortListAdapter2(Context context, List<PortStatusBean> ports) {
        this.context = context;
        this.ports = ports;
    }


    public class PortViewHolder extends RecyclerView.ViewHolder {
        public ItemPortBinding binding;

        public PortViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding once here lets onBindViewHolder reuse the looked-up views every time the
            // holder is recycled.
            binding = ItemPortBinding.bind(itemView);
        }
    }

    @NonNull
    @Override
    public PortViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_u_port_list_layout, parent, false);
        return new PortViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PortViewHolder holder, int position) {
        PortStatusBean portStatusBean = ports.get(position);
        // Appending an empty string turns the port number into text; passing the int directly to
        // setText would be read as a resource id.
        holder.binding.portNumber.setText(portStatusBean.getPort() + "");
        // A null map leaves the background untouched. A position with no key draws transparent,
        // so a recycled row does not keep the colour it was last given.
        if (checkedItems != null) {
            // Boolean.TRUE.equals treats a missing key and a false value alike, so after
            // resetSelection, for example, every row binds transparent.
            if (Boolean.TRUE.equals(checkedItems.get(position))) {
                holder.binding.portContainer.setBackgroundColor(context.getColor(R.color.color_26ef8200));
            } else {
                holder.binding.portContainer.setBackgroundColor(context.getColor(R.color.transparent));
            }
        }


        // Icon families are tried in order: the _extend set when supportExtend is 1 and speed is
        // 10, then the _mark set when isLabel() is true, then the plain set. getMedia() must be
        // non-null, and media other than copper, com-copper, fiber or com-fiber sets no icon.
        if (portStatusBean.getSupportExtend() == 1 && portStatusBean.getSpeed() == 10) {
            if (portStatusBean.getMedia().equals("copper") || (portStatusBean.getMedia().equals("com-copper"))) {
                holder.binding.portIcon.setBackgroundResource(R.mipmap.port_copper1_extend);
                if (portStatusBean.getLinkstatus() > 0) {
                    if (portStatusBean.getSpeed() >= 1000) {
                        holder.binding.portIcon.setBackgroundResource(R.mipmap.port_1g_extend);
                        if (portStatusBean.getPoeCurrent() > 0) {
                            holder.binding.portIcon.setBackgroundResource(R.mipmap.port_poe_1_extend);
                        }
                    } else {
                        holder.binding.portIcon.setBackgroundResource(R.mipmap.port_copper_10m_extend);
                        if (portStatusBean.getPoeCurrent() > 0) {
                            holder.binding.portIcon.setBackgroundResource(R.mipmap.port_poe_2_extend);
                        }
                    }
                }
            } else if (portStatusBean.getMedia().equals("fiber") || portStatusBean.getMedia().equals("com-fiber")) {
                holder.binding.portIcon.setBackgroundResource(R.mipmap.port_fiber1_extend);
                if (portStatusBean.getLinkstatus() > 0) {
                    if (portStatusBean.getSpeed() == 1000) {
                        holder.binding.portIcon.setBackgroundResource(R.mipmap.port_fiber2_extend);
                    } else {
                        holder.binding.portIcon.setBackgroundResource(R.mipmap.port_fiber3_extend);
                    }
                }
            }
        } else if (portStatusBean.isLabel()) {
            // Copper starts from the idle icon and, once linkstatus is above 0, moves to a 1G icon
            // at speed 1000 or more or a 10M icon below that; PoE current above 0 then replaces
            // either with a PoE icon. For example, speed 100 with PoE current 5 ends on
            // port_poe_2_mark.
            if (portStatusBean.getMedia().equals("copper") || (portStatusBean.getMedia().equals("com-copper"))) {
                holder.binding.portIcon.setBackgroundResource(R.mipmap.port_copper1_mark);
                if (portStatusBean.getLinkstatus() > 0) {
                    if (portStatusBean.getSpeed() >= 1000) {
                        holder.binding.portIcon.setBackgroundResource(R.mipmap.port_1g_mark);
                        if (portStatusBean.getPoeCurrent() > 0) {
                            holder.binding.portIcon.setBackgroundResource(R.mipmap.port_poe_1_mark);
                        }
                    } else {
                        holder.binding.portIcon.setBackgroundResource(R.mipmap.port_copper_10m_mark);
                        if (portStatusBean.getPoeCurrent() > 0) {
                            holder.binding.portIcon.setBackgroundResource(R.mipmap.port_poe_2_mark);
                        }
                    }
                }
            } else if (portStatusBean.getMedia().equals("fiber") || portStatusBean.getMedia().equals("com-fiber")) {
                // Fiber keeps the idle icon until linked, then shows one icon for a speed of
                // exactly 1000 and another for any other speed, such as 10000.
                holder.binding.portIcon.setBackgroundResource(R.mipmap.port_fiber1_mark);
                if (portStatusBean.getLinkstatus() > 0) {
                    if (portStatusBean.getSpeed() == 1000) {
                        holder.binding.portIcon.setBackgroundResource(R.mipmap.port_fiber2_mark);
                    } else {
                        holder.binding.portIcon.setBackgroundResource(R.mipmap.port_fiber3_mark);
                    }
                }
            }
        } else {
            if (portStatusBean.getMedia().equals("copper") || (portStatusBean.getMedia().equals("com-copper"))) {
                holder.binding.portIcon.setBackgroundResource(R.mipmap.port_copper1);
                if (portStatusBean.getLinkstatus() > 0) {
                    if (portStatusBean.getSpeed() >= 1000) {
                        holder.binding.portIcon.setBackgroundResource(R.mipmap.port_1g);
                        if (portStatusBean.getPoeCurrent() > 0) {
                            holder.binding.portIcon.setBackgroundResource(R.mipmap.port_poe_1);
                        }
                    } else {
                        holder.binding.portIcon.setBackgroundResource(R.mipmap.port_copper_10m);
                        if (portStatusBean.getPoeCurrent() > 0) {
                            holder.binding.portIcon.setBackgroundResource(R.mipmap.port_poe_2);
                        }
                    }
                }
            } else if (portStatusBean.getMedia().equals("fiber") || portStatusBean.getMedia().equals("com-fiber")) {
                holder.binding.portIcon.setBackgroundResource(R.mipmap.port_fiber1);
                if (portStatusBean.getLinkstatus() > 0) {
                    if (portStatusBean.getSpeed() == 1000) {
                        holder.binding.portIcon.setBackgroundResource(R.mipmap.port_fiber2);
                    } else {
                        holder.binding.portIcon.setBackgroundResource(R.mipmap.port_fiber3);
                    }
                }
            }
        }

        // Both branches set alpha, so a recycled row does not keep the faded look of a checked
        // port.
        if (portStatusBean.isChecked()) {
            holder.binding.portIcon.setAlpha(0.4f);
            holder.binding.portNumber.setAlpha(0.4f);
        } else {
            holder.binding.portIcon.setAlpha(1f);
            holder.binding.portNumber.setAlpha(1f);
        }


        // 设置点击事件
        if (listener != null) {
            // The listener is read at bind time, so rows bound before setOnItemClickListener get
            // no click handler until they are bound again.
            holder.binding.portContainer.setOnClickListener(v -> onItemClicked(portStatusBean, holder, v));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return null == ports ? 0 : ports.size();
    }

    public OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    private void onItemClicked(PortStatusBean portStatusBean, PortViewHolder holder, View view) {
        // The listener gets the container view and the holder's current adapter position, which
        // can differ from the bound position after items move.
        if (portStatusBean.isChecked())
            ToastUtils.showToast(context, context.getString(R.string.the_member_port_of_the_aggregation_group_does_not_support_configuration_changes));
        else
            listener.onItemClick(holder.binding.portContainer, holder.getAdapterPosition());
    }

    /**
     * Highlights every port that is not checked. Checked ports get no key, so binding draws their
     * background transparent. checkedItems must already be non-null, because it is cleared before
     * being replaced.
     */
    public void selectUnchecked() {
        checkedItems.clear();
        checkedItems = new HashMap<>();
        for (int i = 0; i < ports.size(); i++) {
            if (!ports.get(i).isChecked()) {
                checkedItems.put(i, true);
            }
        }
    }

    /**
     * Maps every position to false, so each row binds with a transparent background; no selection
     * method notifies the adapter, so the caller must refresh the list to redraw.
     */
    public void resetSelection() {
        // 清除选择
        checkedItems.clear();
        checkedItems = new HashMap<>();
        for (int i = 0; i < ports.size(); i++) {
            checkedItems.put(i, false);
        }
    }

    /**
     * Creates the map without clearing an old one, so it is the only selection method that works
     * while checkedItems is still null.
     */
    public void initSelection() {
        checkedItems = new HashMap<>();
        for (int i = 0; i < ports.size(); i++) {
            checkedItems.put(i, false);
        }
    }
}
