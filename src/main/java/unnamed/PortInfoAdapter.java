/*
 * Shows one row per PortStatusBean in a RecyclerView, formatting speed, PoE power, traffic, rate
 * and logical name. showDetails and mode together decide which columns are visible. Row taps and
 * PoE switch taps go to a single PortClickListener that is set after construction, and the port
 * list is kept by reference, not copied.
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

public class PortInfoAdapter extends RecyclerView.Adapter<PortInfoAdapter.PortViewHolder> {
    public Context context;
    public List<PortStatusBean> portList;
    /**
     * True shows the PoE power and switch columns and hides traffic; false does the reverse. It is
     * applied before mode, which can override it.
     */
    public boolean showDetails;
    /**
     * Compared with "POL" on every bind, so it must not be null or binding throws a
     * NullPointerException.
     */
    public String mode;

    public void setPortClickListener(PortInfoAdapter.PortClickListener l) {
        this.clickListener = l;
    }



    /**
     * Set through setPortClickListener; handlePoeClick skips the call when it is null.
     */
    public PortInfoAdapter.PortClickListener clickListener;

    /**
     * onPortClick receives the zero-based adapter position of a tapped row; onItemClick receives
     * that position plus one, from a PoE switch tap.
     */
    public interface PortClickListener {
        void onPortClick(int p);

        void onItemClick(int p);

    }

    public PortInfoAdapter(Context context, List<PortStatusBean> portList,boolean showDetails,String mode) {
        this.context = context;
        this.portList = portList;
        this.showDetails = showDetails;
        this.mode = mode;
    }

    public static class PortViewHolder extends RecyclerView.ViewHolder{
        public PortItemBinding binding;

        public PortViewHolder(View itemView) {
            super(itemView);
            this.binding = PortItemBinding.bind(itemView);
        }

        public static PortItemBinding getBinding(PortViewHolder vh) {
            return vh.binding;
        }
    }


    @Override
    public PortInfoAdapter.PortViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with attach false so that RecyclerView can add the view itself; the holder
        // binds PortItemBinding once and reuses it on later binds.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_port_info_list,parent,false);
        PortInfoAdapter.PortViewHolder portViewHolder = new PortInfoAdapter.PortViewHolder(view);
        return portViewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(PortInfoAdapter.PortViewHolder holder, int position) {

        // Every block below sets text or visibility in both of its branches, because a recycled
        // holder keeps whatever the previous row left behind.
        PortStatusBean portStatusBean = portList.get(position);
        PortInfoAdapter.PortViewHolder.getBinding(holder).portText.setText(portStatusBean.getPort()+"");


        if(portStatusBean.getSpeed()>0) {
            // A speed of 2500 is shown as a fixed two-speed label, any other positive speed as the
            // raw number, and zero or a negative speed as a dash.
            if (portStatusBean.getSpeed() == 2500) {
                PortInfoAdapter.PortViewHolder.getBinding(holder).speedText.setText("1.25Gbps/2.5Gbps");
            } else
                PortInfoAdapter.PortViewHolder.getBinding(holder).speedText.setText(portStatusBean.getSpeed() + "");

        }else{
            PortInfoAdapter.PortViewHolder.getBinding(holder).speedText.setText("-");

        }

        if (showDetails) {
            PortInfoAdapter.PortViewHolder.getBinding(holder).poePowerText.setVisibility(View.VISIBLE);
            PortInfoAdapter.PortViewHolder.getBinding(holder).poeSwitch.setVisibility(View.VISIBLE);
            PortInfoAdapter.PortViewHolder.getBinding(holder).trafficText.setVisibility(View.GONE);
        } else {
            PortInfoAdapter.PortViewHolder.getBinding(holder).poePowerText.setVisibility(View.GONE);
            PortInfoAdapter.PortViewHolder.getBinding(holder).poeSwitch.setVisibility(View.GONE);
            PortInfoAdapter.PortViewHolder.getBinding(holder).trafficText.setVisibility(View.VISIBLE);
        }

        // PoE power is divided by 1000 as a double, so 15400 shows as 15.4; zero or a negative
        // value shows a dash.
        double pow = portStatusBean.getPoePower() * 1.0;
        double power = pow / 1000;
        if (power > 0) {
            PortInfoAdapter.PortViewHolder.getBinding(holder).poePowerText.setText(power + "");
        } else {
            PortInfoAdapter.PortViewHolder.getBinding(holder).poePowerText.setText("-");
        }


        // Tx and rx bytes are each divided by 1000 twice and shown in MB only when both quotients
        // are nonzero; otherwise a dash is shown.
        if (Math.abs(portStatusBean.getTxbytes() / 1000 / 1000 ) > 0 && Math.abs(portStatusBean.getRxbytes() / 1000 / 1000 ) > 0) {

            PortInfoAdapter.PortViewHolder.getBinding(holder).trafficText.setText(Math.abs(portStatusBean.getTxbytes() / 1000 / 1000 ) + "MB/" + Math.abs(portStatusBean.getRxbytes() / 1000 / 1000 ) + "MB");

        } else {
            PortInfoAdapter.PortViewHolder.getBinding(holder).trafficText.setText("-");
        }


        // Shown when either rate is positive, as tx/rx followed by Kbps, for example 120/0Kbps.
        if (portStatusBean.getTxrate() > 0 || portStatusBean.getRxrate() > 0) {
            String spped = "";
            spped = portStatusBean.getTxrate() + "/" + portStatusBean.getRxrate() + "Kbps";

            PortInfoAdapter.PortViewHolder.getBinding(holder).rateText.setText(spped);
        } else {

            PortInfoAdapter.PortViewHolder.getBinding(holder).rateText.setText("-");
        }

        // The logical name is written when it is non-empty, otherwise the cell is cleared.
        if (!TextUtils.isEmpty(portStatusBean.getLogicname())) {
            PortInfoAdapter.PortViewHolder.getBinding(holder).logicNameText.setText(portStatusBean.getLogicname());

        } else {
            PortInfoAdapter.PortViewHolder.getBinding(holder).logicNameText.setText("");
        }


        // The click handler captures position at bind time, so it reports the position this row
        // had when it was last bound.
        PortInfoAdapter.PortViewHolder.getBinding(holder).portLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onPortClick(position);
            }
        });


        // A PoE current of zero shows the closed icon. Any other value shows the open icon and
        // lets a switch tap be forwarded.
        if (portStatusBean.getPoeCurrent() == 0) {
            PortInfoAdapter.PortViewHolder.getBinding(holder).poeSwitch.setImageResource(R.mipmap.im_poe_close);
        } else {
            PortInfoAdapter.PortViewHolder.getBinding(holder).poeSwitch.setImageResource(R.mipmap.im_poe_open);
        }

        PortInfoAdapter.PortViewHolder.getBinding(holder).poeSwitch.setOnClickListener(view -> handlePoeClick(portStatusBean, position, view));

        // In POL mode only the logical name column is shown
        if (mode.equals("POL")) {
            // Runs after the showDetails block, so POL mode overrides it and hides all three
            // detail columns whatever showDetails is.
            PortInfoAdapter.PortViewHolder.getBinding(holder).poePowerText.setVisibility(View.GONE);
            PortInfoAdapter.PortViewHolder.getBinding(holder).poeSwitch.setVisibility(View.GONE);
            PortInfoAdapter.PortViewHolder.getBinding(holder).trafficText.setVisibility(View.GONE);
            PortInfoAdapter.PortViewHolder.getBinding(holder).logicNameText.setVisibility(View.VISIBLE);
        } else {
            // Outside POL mode the logical name column is always hidden, even though its text was
            // set above.
            PortInfoAdapter.PortViewHolder.getBinding(holder).logicNameText.setVisibility(View.GONE);

        }

    }

    /**
     * Forwards only when a listener is set and the port's PoE current is nonzero. The position
     * passed is one-based, so the first row reports 1.
     */
    private void handlePoeClick(PortStatusBean portStatusBean, int position, View view) {
        if (clickListener != null){
            if (portStatusBean.getPoeCurrent() != 0){
                clickListener.onItemClick(position+1);
            }
        }
    }

    @Override
    public int getItemCount() {
        return portList == null ? 0 : portList.size();
    }
}
