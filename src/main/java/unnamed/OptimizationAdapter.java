/*
 * Shows each PlanresultBean of a radio plan as one row with its SN, radio and channel. The adapter
 * keeps the caller's list by reference, so after changing that list the caller must send the
 * matching notify call before the rows update.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.PlanresultBean;
import com.calravex.cloud.R;

import java.util.List;

/**
 * One row per planned AP radio of a wireless optimisation: the AP's SN, the radio and the channel
 * the plan gives it. The list is the caller's own and is read as it changes.
 */
public class OptimizationAdapter extends RecyclerView.Adapter<OptimizationAdapter.PlanViewHolder> {
    private final Context context;
    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder is never reached with
     * a null list.
     */
    private final List<PlanresultBean> list;

    public OptimizationAdapter(Context context, List<PlanresultBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public PlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlanViewHolder(LayoutInflater.from(context).inflate(R.layout.item_optimization_result_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlanViewHolder holder, int position) {
        PlanresultBean bean = list.get(position);
        holder.sn.setText(bean.getSn());
        holder.radio.setText(bean.getRadio());
        // Passing the value through String.valueOf always selects the CharSequence overload.
        // Passed straight as an int, setText would treat 36 as a string resource id rather than
        // the text "36".
        holder.channel.setText(String.valueOf(bean.getChannel()));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class PlanViewHolder extends RecyclerView.ViewHolder {
        final TextView sn;
        final TextView radio;
        final TextView channel;

        PlanViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null when the row layout lacks an id, and the first setText in
            // onBindViewHolder would then throw.
            sn = itemView.findViewById(R.id.tv_plan_sn);
            radio = itemView.findViewById(R.id.tv_plan_radio);
            channel = itemView.findViewById(R.id.tv_plan_channel);
        }
    }
}
