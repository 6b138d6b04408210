/*
 * RecyclerView adapter listing upgrade log entries. Each row shows the serial, the old and new
 * version, and the created and updated times converted by DateUtils.isoToDateTime. It also shows a
 * status label whose text and color come from the status code.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.UpgradeLogBean;
import com.calravex.cloud.R;

import java.util.List;

public class UpgradeLogAdapter extends RecyclerView.Adapter<UpgradeLogAdapter.UpgradeLogViewHolder> {

    /**
     * Held as given; getItemCount and onBindViewHolder read it directly, so it must be non-null.
     */
    public List<UpgradeLogBean> logs;
    public Context context;

    public UpgradeLogAdapter(Context context, List<UpgradeLogBean> logs) {
        this.context = context;
        this.logs = logs;
    }

    @Override
    public UpgradeLogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upgrade_log_layout, parent, false);
        return new UpgradeLogViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UpgradeLogViewHolder holder, int position) {
        UpgradeLogBean bean = logs.get(position);
        // Each text view is reached through the holder's binding, created once when the row view
        // is inflated.
        UpgradeLogViewHolder.getBinding(holder).snText.setText(bean.getSn());
        UpgradeLogViewHolder.getBinding(holder).oldVersionText.setText(bean.getVersionold());
        UpgradeLogViewHolder.getBinding(holder).newVersionText.setText(bean.getVersionnew());
        // Both timestamps go through the same conversion, so created and updated times share one
        // display format.
        UpgradeLogViewHolder.getBinding(holder).createdAtText.setText(DateUtils.isoToDateTime(bean.getCreatedAt()));
        UpgradeLogViewHolder.getBinding(holder).updatedAtText.setText(DateUtils.isoToDateTime(bean.getUpdatedAt()));
        // 0 shows the success string, 1 the fail string, and any other value, such as 2 or -1, the
        // upgrading string, each with its own color resource.
        int status = bean.getStatus();
        if (status == 0) {
            UpgradeLogViewHolder.getBinding(holder).statusText.setText(context.getString(R.string.success));
            UpgradeLogViewHolder.getBinding(holder).statusText.setTextColor(ContextCompat.getColor(context, R.color.color_0ab20c));
        } else if (status == 1) {
            UpgradeLogViewHolder.getBinding(holder).statusText.setText(context.getString(R.string.fail));
            UpgradeLogViewHolder.getBinding(holder).statusText.setTextColor(ContextCompat.getColor(context, R.color.color_fe04));
        } else {
            UpgradeLogViewHolder.getBinding(holder).statusText.setText(context.getString(R.string.upgrading));
            UpgradeLogViewHolder.getBinding(holder).statusText.setTextColor(ContextCompat.getColor(context, R.color.color_085));
        }
    }

    @Override
    public int getItemCount() {
        return logs.size();
    }


    /**
     * Binds the row layout once so later binds reuse its views instead of looking them up again.
     */
    public static class UpgradeLogViewHolder extends RecyclerView.ViewHolder {

        public ItemUpgradeLogBinding binding;

        public UpgradeLogViewHolder(View view) {
            super(view);
            binding = ItemUpgradeLogBinding.bind(view);
        }

        public static ItemUpgradeLogBinding getBinding(UpgradeLogViewHolder holder) {
            return holder.binding;
        }
    }
}
