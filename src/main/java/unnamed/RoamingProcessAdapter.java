/*
 * Shows a fixed list of roaming steps, one row per entry in the order given, with no click
 * handling or selection.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.MacAddressListBean;
import com.calravex.cloud.R;

import java.util.List;

/**
 * The roaming process of a test, one row per AP the phone was on, in order: the AP's name and MAC,
 * the time the hand-over took (ms) and the packets lost during it.
 */
public class RoamingProcessAdapter extends RecyclerView.Adapter<RoamingProcessAdapter.StepViewHolder> {
    private final Context context;
    /**
     * Kept by reference; changes to the caller's list show only after a notify call on the
     * adapter.
     */
    private final List<MacAddressListBean> list;

    public RoamingProcessAdapter(Context context, List<MacAddressListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public StepViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StepViewHolder(LayoutInflater.from(context).inflate(R.layout.item_roaming_process, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StepViewHolder holder, int position) {
        MacAddressListBean bean = list.get(position);
        holder.name.setText(bean.getName());
        holder.mac.setText(bean.getMac_address());
        // The time is joined with the unit as text, so a value of 120 shows as 120ms.
        holder.time.setText(bean.getTime_consumed() + "ms");
        // String.valueOf turns the count into text first; an int passed straight to setText would
        // be read as a string resource id.
        holder.loss.setText(String.valueOf(bean.getPacket_loss()));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never reads it.
        return list == null ? 0 : list.size();
    }

    static class StepViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView mac;
        final TextView time;
        final TextView loss;

        StepViewHolder(View itemView) {
            super(itemView);
            // The four views are looked up once per holder, not on each bind.
            name = itemView.findViewById(R.id.tv_step_name);
            mac = itemView.findViewById(R.id.tv_step_mac);
            time = itemView.findViewById(R.id.tv_step_time);
            loss = itemView.findViewById(R.id.tv_step_loss);
        }
    }
}
