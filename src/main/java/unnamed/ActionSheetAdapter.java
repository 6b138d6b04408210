/*
 * Shows a list of titles as tappable rows and reports the tapped title. Each bind sets the row's
 * text and attaches a click handler. When hasUpgrade is set, it also shows the upgrade mark, but
 * only on the row whose title equals the device_upgrade string.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.cloud.R;

import java.util.List;

/**
 * The project screen's tool buttons, one per title. When upgrades are waiting, the device upgrade
 * button carries a mark. A tap hands the button's title to the listener.
 */
public class ActionSheetAdapter extends RecyclerView.Adapter<ActionSheetAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held as passed. The row count and texts follow this list, so changes to it need the adapter
     * to be notified.
     */
    private final List<String> titles;
    private final boolean hasUpgrade;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(String title);
    }

    public ActionSheetAdapter(Context context, List<String> titles, boolean hasUpgrade) {
        this.context = context;
        this.titles = titles;
        this.hasUpgrade = hasUpgrade;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_action_sheet, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String title = titles.get(position);
        holder.name.setText(title);
        // The title is compared with the localized string, so the mark appears only if the caller
        // built the titles from the same resource.
        boolean marked = hasUpgrade && title.equals(context.getString(R.string.device_upgrade));
        holder.upgrade.setVisibility(marked ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // The listener is read when the tap happens, so one set after binding still gets taps.
            // With none set, taps do nothing.
            if (listener != null) {
                listener.onItemClick(title);
            }
        });
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView upgrade;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            upgrade = itemView.findViewById(R.id.iv_upgrade);
        }
    }
}
