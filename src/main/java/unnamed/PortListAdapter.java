/*
 * RecyclerView adapter for a list of PortStatusBean switch ports. Each row shows the port number
 * and an icon chosen from the port's media type, link state, speed, PoE current and extend or
 * label flags. Row selection lives in the static isSelected map, keyed by list position.
 * selectAll, resetSelection and initSelection rebuild that map, and onBindViewHolder reads it to
 * tint each row. Because the map is static, every adapter instance shares it. Ports with isChecked
 * set are dimmed, are left out by selectAll, and show a toast on tap instead of reaching the
 * listener.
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

public class PortListAdapter extends RecyclerView.Adapter<PortListAdapter.PortItemViewHolder> {
    public List<PortStatusBean> portStatusList;
    public Context context;
    /**
     * Maps list position to a selected flag. It stays null until initSelection runs; while it is
     * null, onBindViewHolder sets no background, so a recycled row keeps its earlier one.
     */
    public static HashMap<Integer, Boolean> isSelected;
    public OnItemClickListener onItemClickListener;

    public PortListAdapter(Context context, List<PortStatusBean> portStatusList) {
        this.context = context;
        this.portStatusList = portStatusList;
    }

    @Override
    public PortItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_d_port_list_layout, parent, false);
        return new PortItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PortItemViewHolder holder, int pos) {
        PortStatusBean portStatusBean = portStatusList.get(pos);
        // Appending the empty string converts the port value to its text form, so port 8 is shown
        // as "8".
        holder.getBinding().portNumberText.setText(portStatusBean.getPort() + "");


        // Both checks are needed. The map may be null, and a position with no entry, such as a
        // checked port after selectAll, returns null, which would fail when unboxed in the test
        // below. Such rows keep their current background.
        if (isSelected != null && isSelected.get(pos) != null) {
            LogUtils.log("-------isSelected.get(position)-------:" + isSelected.get(pos));
            if (isSelected.get(pos)) {
                holder.getBinding().rowLayout.setBackgroundColor(context.getColor(R.color.color_26ef8200));
            } else {
                holder.getBinding().rowLayout.setBackgroundColor(context.getColor(R.color.transparent));
            }
        }

        // The extend icon set is used only when getSupportExtend is 1 and getSpeed is exactly 10.
        // Otherwise a set label flag selects the mark icons, and all other ports use the plain
        // icons.
        if (portStatusBean.getSupportExtend() == 1 && portStatusBean.getSpeed() == 10) {
            // Within every media branch, the unlinked icon is set first and then overwritten as
            // more conditions hold, so the last call made wins. Media values other than the four
            // copper and fiber strings leave the icon as it was.
            if (portStatusBean.getMedia().equals("copper") || portStatusBean.getMedia().equals("com-copper")) {
                holder.getBinding().portImage.setBackgroundResource(R.mipmap.port_copper1_extend);
                if (portStatusBean.getLinkstatus() > 0) {
                    if (portStatusBean.getSpeed() >= 1000) {
                        holder.getBinding().portImage.setBackgroundResource(R.mipmap.port_1g_extend);
                        if (portStatusBean.getPoeCurrent() > 0) {
                            holder.getBinding().portImage.setBackgroundResource(R.mipmap.port_poe_1_extend);
                        }
                    } else {
                        holder.getBinding().portImage.setBackgroundResource(R.mipmap.port_copper_10m_extend);
                        if (portStatusBean.getPoeCurrent() > 0) {
                            holder.getBinding().portImage.setBackgroundResource(R.mipmap.port_poe_2_extend);
                        }
                    }
                }
            } else if (portStatusBean.getMedia().equals("fiber") || portStatusBean.getMedia().equals("com-fiber")) {
                holder.getBinding().portImage.setBackgroundResource(R.mipmap.port_fiber1_extend);
                if (portStatusBean.getLinkstatus() > 0) {
                    // Fiber links are tested for exactly 1000, so a linked fiber port at any other
                    // speed gets the third fiber icon.
                    if (portStatusBean.getSpeed() == 1000) {
                        holder.getBinding().portImage.setBackgroundResource(R.mipmap.port_fiber2_extend);
                    } else {
                        holder.getBinding().portImage.setBackgroundResource(R.mipmap.port_fiber3_extend);
                    }
                }
            }
        } else if (portStatusBean.isLabel()) {
            if (portStatusBean.getMedia().equals("copper") || portStatusBean.getMedia().equals("com-copper")) {
                holder.getBinding().portImage.setBackgroundResource(R.mipmap.port_copper1_mark);
                if (portStatusBean.getLinkstatus() > 0) {
                    if (portStatusBean.getSpeed() >= 1000) {
                        holder.getBinding().portImage.setBackgroundResource(R.mipmap.port_1g_mark);
                        if (portStatusBean.getPoeCurrent() > 0) {
                            holder.getBinding().portImage.setBackgroundResource(R.mipmap.port_poe_1_mark);
                        }
                    } else {
                        holder.getBinding().portImage.setBackgroundResource(R.mipmap.port_copper_10m_mark);
                        if (portStatusBean.getPoeCurrent() > 0) {
                            holder.getBinding().portImage.setBackgroundResource(R.mipmap.port_poe_2_mark);
                        }
                    }
                }
            } else if (portStatusBean.getMedia().equals("fiber") || portStatusBean.getMedia().equals("com-fiber")) {
                holder.getBinding().portImage.setBackgroundResource(R.mipmap.port_fiber1_mark);
                if (portStatusBean.getLinkstatus() > 0) {
                    if (portStatusBean.getSpeed() == 1000) {
                        holder.getBinding().portImage.setBackgroundResource(R.mipmap.port_fiber2_mark);
                    } else {
                        holder.getBinding().portImage.setBackgroundResource(R.mipmap.port_fiber3_mark);
                    }
                }
            }
        } else {
            // Worked example for the plain set: a copper port with linkstatus 1, speed 1000 and
            // PoE current 3 is set to port_copper1, then port_1g, then port_poe_1. With speed 100
            // and no PoE, it ends on port_copper_10m.
            if (portStatusBean.getMedia().equals("copper") || portStatusBean.getMedia().equals("com-copper")) {
                holder.getBinding().portImage.setBackgroundResource(R.mipmap.port_copper1);
                if (portStatusBean.getLinkstatus() > 0) {
                    if (portStatusBean.getSpeed() >= 1000) {
                        holder.getBinding().portImage.setBackgroundResource(R.mipmap.port_1g);
                        if (portStatusBean.getPoeCurrent() > 0) {
                            holder.getBinding().portImage.setBackgroundResource(R.mipmap.port_poe_1);
                        }
                    } else {
                        holder.getBinding().portImage.setBackgroundResource(R.mipmap.port_copper_10m);
                        if (portStatusBean.getPoeCurrent() > 0) {
                            holder.getBinding().portImage.setBackgroundResource(R.mipmap.port_poe_2);
                        }
                    }
                }
            } else if (portStatusBean.getMedia().equals("fiber") || portStatusBean.getMedia().equals("com-fiber")) {
                holder.getBinding().portImage.setBackgroundResource(R.mipmap.port_fiber1);
                if (portStatusBean.getLinkstatus() > 0) {
                    if (portStatusBean.getSpeed() == 1000) {
                        holder.getBinding().portImage.setBackgroundResource(R.mipmap.port_fiber2);
                    } else {
                        holder.getBinding().portImage.setBackgroundResource(R.mipmap.port_fiber3);
                    }
                }
            }
        }

        // Alpha is set in both branches because holders are recycled, and a dimmed row reused for
        // an unchecked port would otherwise stay dimmed.
        if (portStatusBean.isChecked()) {
            // 设置透明度
            holder.getBinding().portImage.setAlpha(0.4f);
            holder.getBinding().portNumberText.setAlpha(0.4f);
        } else {
            // 恢复透明度
            holder.getBinding().portImage.setAlpha(1.0f);
            holder.getBinding().portNumberText.setAlpha(1.0f);
        }
        // 翻转Y轴
        holder.getBinding().portImage.setScaleX(-1);
        // The click handler is attached only if a listener was set at bind time; rows bound
        // earlier get one only when they are rebound.
        if (onItemClickListener != null) {
            holder.getBinding().rowLayout.setOnClickListener(v -> {
                if (portStatusBean.isChecked()) {
                    ToastUtils.showToast(context, context.getString(R.string.the_member_port_of_the_aggregation_group_does_not_support_configuration_changes));
                } else {
                    // getAdapterPosition is read at tap time instead of the bind-time pos, so it
                    // reflects moves since binding; it returns NO_POSITION (-1) if the item has
                    // been removed.
                    onItemClickListener.onItemClick(holder.getBinding().rowLayout, holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return portStatusList == null ? 0 : portStatusList.size();
    }

    public class PortItemViewHolder extends RecyclerView.ViewHolder {

        public PortItemBinding binding;

        public PortItemViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = PortItemBinding.bind(itemView);
        }

        public PortItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * Adds true entries only for ports whose isChecked is false, so checked rows get no entry and
     * keep their background. The clear call needs an existing map, so initSelection must have run
     * first. The adapter does not notify RecyclerView here.
     */
    public void selectAll() {
        isSelected.clear();
        isSelected = new HashMap<>();
        for (int i = 0; i < portStatusList.size(); i++) {
            if (!portStatusList.get(i).isChecked()) {
                isSelected.put(i, true);
            }
        }
    }

    /**
     * Marks every position false, so each row is drawn transparent on its next bind. Like
     * selectAll, it needs a non-null map and leaves the refresh to the caller.
     */
    public void resetSelection() {
        isSelected.clear();
        isSelected = new HashMap<>();
        for (int i = 0; i < portStatusList.size(); i++) {
            isSelected.put(i, false);
        }
    }

    /**
     * Unlike the two methods above, it does not call clear, so it works when isSelected is still
     * null; it is the one to call first.
     */
    public void initSelection() {
        isSelected = new HashMap<>();
        for (int i = 0; i < portStatusList.size(); i++) {
            isSelected.put(i, false);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
