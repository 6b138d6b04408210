/*
 * Lists devices for a power calculation, and each row shows a name, a rated power and a count with
 * add and reduce buttons. Taps are passed to the listener with the row's current position, and the
 * caller changes the beans and refreshes the list. calculateTotalPower sums count times power over
 * the list and caches the result in totalPower.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.PoeOtherDeviceBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;

import java.util.List;

public class PoeOtherDeviceAdapter extends RecyclerView.Adapter<PoeOtherDeviceAdapter.ViewHolder> {

    public Context context;
    public List<PoeOtherDeviceBean> devices;
    /**
     * Holds the last result of calculateTotalPower; it does not update by itself when counts or
     * powers change.
     */
    public int totalPower = 0;

    public PoeOtherDeviceAdapter(Context context, List<PoeOtherDeviceBean> devices) {
        this.context = context;
        this.devices = devices;
    }


    /**
     * Must be set before any row is tapped, because the click handlers call it directly.
     */
    public OnItemActionListener listener;

    public interface OnItemActionListener {
        void onItemClick(View view, int position);

        void addClick(ViewHolder holder, int position);

        void reduceClick(ViewHolder holder, int position);
    }

    @Override
    public int getItemCount() {
        return devices == null ? 0 : devices.size();
    }

    public int calculateTotalPower() {
        totalPower = 0;
        for (int i = 0; i < devices.size(); i++) {
            // Example: 2 devices at 15 W and 1 device at 30 W give 2 * 15 + 1 * 30 = 60.
            totalPower += devices.get(i).getNum() * devices.get(i).getPower();
        }
        return totalPower;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public PowerItemBinding binding;
        public TextView numberView;

        public ViewHolder(View itemView) {
            super(itemView);
            numberView = itemView.findViewById(R.id.number);

            binding = PowerItemBinding.bind(itemView);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PoeOtherDeviceBean bean = devices.get(position);
        holder.binding.name.setText(bean.getName());
        double power = bean.getPower();
        // A zero power means none has been chosen yet, so the row shows the prompt and the arrow;
        // a power of 15 is shown as "15.0W" because it is concatenated as a double.
        if (0 == power) {
            holder.binding.power.setText(context.getString(R.string.select_rated_power));
            holder.binding.rightPower.setVisibility(View.VISIBLE);
        } else {
            holder.binding.power.setText(power + "W");
            holder.binding.rightPower.setVisibility(View.GONE);
        }
        holder.binding.number.setText(bean.getNum() + "");
        // Reduce is drawn in the darker colour only while the count is above zero, and greyed at
        // zero.
        holder.binding.reduce.setTextColor(bean.getNum() > 0 ? context.getResources().getColor(R.color.color_3333) : context.getResources().getColor(R.color.light_grey));

        holder.binding.power.setOnClickListener(view -> {
            // getAdapterPosition is read at click time, so the listener gets the row's current
            // position rather than the one from this bind.
            listener.onItemClick(view, holder.getAdapterPosition());
        });
        holder.binding.rightPower.setOnClickListener(view -> {
            listener.onItemClick(view, holder.getAdapterPosition());
        });
        holder.binding.add.setOnClickListener(view -> {
            listener.addClick(holder, holder.getAdapterPosition());
        });

        holder.binding.reduce.setOnClickListener(view -> {
            listener.reduceClick(holder, holder.getAdapterPosition());
        });

        if (ConfigServer.IS_ARABIC) {
            holder.binding.rightPower.setScaleX(-1);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poe_calculator_other, parent, false);
        return new ViewHolder(view);
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }
}
