/*
 * Binds a list of port status beans to RecyclerView rows, each showing the port number as text and
 * an icon chosen from the port's media, link state, speed, PoE current and label or extend flags.
 * onCreateViewHolder inflates one layout per row, and PortViewHolder binds its views once;
 * onBindViewHolder then reuses that binding on every rebind. Row taps go to the listener given
 * through setOnItemClickListener, which must be set before any row is tapped. The adapter reads
 * the list it was built with directly, so the row count and row contents come from that same list
 * object.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.PortStatusBean;
import com.calravex.cloud.R;

import java.util.List;

public class PortListAdapter3 extends RecyclerView.Adapter<PortListAdapter3.PortViewHolder> {

    public Context context;
    /**
     * Kept by reference rather than copied, and must be non-null because getItemCount calls size()
     * on it.
     */
    public List<PortStatusBean> ports;

    /**
     * Null until setOnItemClickListener is called, so a tap on a row before then calls onItemClick
     * on null and throws.
     */
    public OnItemClickListener listener;

    public PortListAdapter3(Context context, List<PortStatusBean> ports) {
        this.context = context;
        this.ports = ports;
    }


    @Override
    public int getItemCount() {
        return ports.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(PortViewHolder holder, int position) {

        PortStatusBean portStatusBean = ports.get(position);
        // String concatenation turns the port value into text, so setText receives a CharSequence
        // and not an int, which it would read as a resource id.
        PortViewHolder.getBinding(holder).portText.setText(portStatusBean.getPort() + "");

        // The lambda captures the position passed to this bind, so the listener gets the index the
        // row had when it was last bound.
        PortViewHolder.getBinding(holder).itemLayout.setOnClickListener(v -> {
            listener.onItemClick(position);
        });
        // With null or empty media, or media other than copper or fiber, no icon is shown for this
        // row.
        PortViewHolder.getBinding(holder).portIcon.setBackgroundResource(0);
        // Each branch below first sets a base icon and then overwrites it as further conditions
        // hold, so the last matching setBackgroundResource call decides what is shown.
        if (!TextUtils.isEmpty(portStatusBean.getMedia())) {
            // Rows with supportExtend 1 and a speed of exactly 10 use the extend icon set and skip
            // the label check; every other row goes on to the label or plain set.
            if (portStatusBean.getSupportExtend() == 1 && portStatusBean.getSpeed() == 10) {
                // Media is compared case-sensitively, and both copper and com-copper select the
                // copper icons.
                if (portStatusBean.getMedia().equals("copper") || portStatusBean.getMedia().equals("com-copper")) {
                    PortViewHolder.getBinding(holder).portIcon.setBackgroundResource(R.mipmap.port_copper1_extend);
                    if (portStatusBean.getLinkstatus() > 0) {
                        if (portStatusBean.getSpeed() >= 1000) {
                            PortViewHolder.getBinding(holder).portIcon.setBackgroundResource(R.mipmap.port_1g_extend);
                            if (portStatusBean.getPoeCurrent() > 0) {
                                PortViewHolder.getBinding(holder).portIcon.setBackgroundResource(R.mipmap.port_poe_1_extend);
                            }
                        } else {
                            PortViewHolder.getBinding(holder).portIcon.setBackgroundResource(R.mipmap.port_copper_10m_extend);
                            if (portStatusBean.getPoeCurrent() > 0) {
                                PortViewHolder.getBinding(holder).portIcon.setBackgroundResource(R.mipmap.port_poe_2_extend);
                            }
                        }
                    }
                } else if (portStatusBean.getMedia().equals("fiber") || portStatusBean.getMedia().equals("com-fiber")) {
                    PortViewHolder.getBinding(holder).portIcon.setBackgroundResource(R.mipmap.port_fiber1_extend);
                    if (portStatusBean.getLinkstatus() > 0) {
                        if (portStatusBean.getSpeed() == 1000) {
                            PortViewHolder.getBinding(holder).portIcon.setBackgroundResource(R.mipmap.port_fiber2_extend);
                        } else {
                            PortViewHolder.getBinding(holder).portIcon.setBackgroundResource(R.mipmap.port_fiber3_extend);
                        }
                    }
                }
            } else {
                // Labelled rows use the mark icon set; apart from the icon names, the copper and
                // fiber choices match the plain set further down.
                if (portStatusBean.isLabel()) {
                    if (portStatusBean.getMedia().equals("copper") || portStatusBean.getMedia().equals("com-copper")) {
                        PortViewHolder.getBinding(holder).portIcon.setBackgroundResource(R.mipmap.port_copper1_mark);
                        if (portStatusBean.getLinkstatus() > 0) {
                            // A linked copper port at 1000 or more shows the 1g icon, and at any
                            // lower speed the 10m icon; a positive PoE current then replaces
                            // either one with a PoE icon. For example, a labelled copper port
                            // linked at 1000 with PoE current 5 ends on port_poe_1_mark, and one
                            // at 100 with no current ends on port_copper_10m_mark.
                            if (portStatusBean.getSpeed() >= 1000) {
                                PortViewHolder.getBinding(holder).portIcon.setBackgroundResource(R.mipmap.port_1g_mark);
                                if (portStatusBean.getPoeCurrent() > 0) {
                                    PortViewHolder.getBinding(holder).portIcon.setBackgroundResource(R.mipmap.port_poe_1_mark);
                                }
                            } else {
                                PortViewHolder.getBinding(holder).portIcon.setBackgroundResource(R.mipmap.port_copper_10m_mark);
                                if (portStatusBean.getPoeCurrent() > 0) {
                                    PortViewHolder.getBinding(holder).portIcon.setBackgroundResource(R.mipmap.port_poe_2_mark);
                                }
                            }
                        }
                    } else if (portStatusBean.getMedia().equals("fiber") || portStatusBean.getMedia().equals("com-fiber")) {
                        PortViewHolder.getBinding(holder).portIcon.setBackgroundResource(R.mipmap.port_fiber1_mark);
                        if (portStatusBean.getLinkstatus() > 0) {
                            // Only a speed of exactly 1000 gives fiber2; any other speed on a
                            // linked fiber port, such as 10000 or 100, gives fiber3, and an
                            // unlinked port keeps fiber1.
                            if (portStatusBean.getSpeed() == 1000) {
                                PortViewHolder.getBinding(holder).portIcon.setBackgroundResource(R.mipmap.port_fiber2_mark);
                            } else {
                                PortViewHolder.getBinding(holder).portIcon.setBackgroundResource(R.mipmap.port_fiber3_mark);
                            }
                        }
                    }
                } else {
                    if (portStatusBean.getMedia().equals("copper") || portStatusBean.getMedia().equals("com-copper")) {
                        PortViewHolder.getBinding(holder).portIcon.setBackgroundResource(R.mipmap.port_copper1);
                        if (portStatusBean.getLinkstatus() > 0) {
                            if (portStatusBean.getSpeed() >= 1000) {
                                PortViewHolder.getBinding(holder).portIcon.setBackgroundResource(R.mipmap.port_1g);
                                if (portStatusBean.getPoeCurrent() > 0) {
                                    PortViewHolder.getBinding(holder).portIcon.setBackgroundResource(R.mipmap.port_poe_1);
                                }
                            } else {
                                PortViewHolder.getBinding(holder).portIcon.setBackgroundResource(R.mipmap.port_copper_10m);
                                if (portStatusBean.getPoeCurrent() > 0) {
                                    PortViewHolder.getBinding(holder).portIcon.setBackgroundResource(R.mipmap.port_poe_2);
                                }
                            }
                        }
                    } else if (portStatusBean.getMedia().equals("fiber") || portStatusBean.getMedia().equals("com-fiber")) {
                        PortViewHolder.getBinding(holder).portIcon.setBackgroundResource(R.mipmap.port_fiber1);
                        if (portStatusBean.getLinkstatus() > 0) {
                            if (portStatusBean.getSpeed() == 1000) {
                                PortViewHolder.getBinding(holder).portIcon.setBackgroundResource(R.mipmap.port_fiber2);
                            } else {
                                PortViewHolder.getBinding(holder).portIcon.setBackgroundResource(R.mipmap.port_fiber3);
                            }
                        }
                    }
                }
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public PortViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed so the layout's root parameters are still applied.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_u_port_list_layout, parent, false);
        return new PortViewHolder(inflate);
    }


    /**
     * Creates the view binding once per holder, so later rebinds reuse it and do not look the
     * views up again.
     */
    public static class PortViewHolder extends RecyclerView.ViewHolder {

        public ItemPortBinding binding;

        public static ItemPortBinding getBinding(PortViewHolder viewHolder) {
            return viewHolder.binding;
        }

        public PortViewHolder(View itemView) {
            super(itemView);
            binding = ItemPortBinding.bind(itemView);

        }
    }
}
