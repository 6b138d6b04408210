/*
 * Binds each certification level to a row showing its logo, loaded from the level's URL, its name
 * and its message. The row also shows a lock overlay unless the lock status is 0. Taps go to an
 * optional listener as the row's current adapter position; what opening a locked level means is
 * left to that listener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.LevelListBean;
import com.calravex.cloud.R;

import java.util.List;

/**
 * The certification levels (courses) on the network certification screen: logo, name and
 * description, with a lock mark while lockStatus is not 0. A tap reports the level's position.
 */
public class CertifiedCourseAdapter extends RecyclerView.Adapter<CertifiedCourseAdapter.ViewHolder> {
    private final Context context;
    private final List<LevelListBean> levels;
    /**
     * Optional; while it is null, rows ignore taps.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public CertifiedCourseAdapter(Context context, List<LevelListBean> levels) {
        this.context = context;
        this.levels = levels;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_network_course, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LevelListBean level = levels.get(position);
        ImageLoader.loadImage(context, level.getLogoUrl(), holder.logo);
        holder.name.setText(level.getLevelName());
        // The level message goes into the view with id tv_title, not into the name view.
        holder.message.setText(level.getLevelMsg());
        // Any nonzero status shows the lock; for example both 1 and -1 show it, and only 0 hides
        // it.
        holder.lock.setVisibility(level.getLockStatus() == 0 ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at tap time, so it follows rows that moved after binding;
                // it can be NO_POSITION for a row being removed.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return levels == null ? 0 : levels.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView logo;
        final TextView name;
        final TextView message;
        final View lock;

        ViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.logo);
            name = itemView.findViewById(R.id.tv_name);
            message = itemView.findViewById(R.id.tv_title);
            lock = itemView.findViewById(R.id.rl_lock);
        }
    }
}
