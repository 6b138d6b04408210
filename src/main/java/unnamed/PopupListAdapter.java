/*
 * RecyclerView adapter that shows a list of strings as popup rows, each inflated from a layout and
 * reached through a DropdownItemBinding. On bind, the row at selectedPosition gets the highlight
 * colour and the other rows get the default colour. A tap recolours the tapped row and reports its
 * bind-time position to the listener set through setOnItemClickListener. The adapter does not
 * change selectedPosition on a tap, so after a rebind the highlight follows whatever value the
 * field holds.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.cloud.R;

import java.util.List;

public class PopupListAdapter extends RecyclerView.Adapter<PopupListAdapter.PopupItemViewHolder> {
    /**
     * May be null; getItemCount then reports 0, so no row is bound and getItem is never reached.
     */
    public List<String> items;
    public Context context;
    /**
     * Boxed so that null can mean that no row is highlighted.
     */
    public Integer selectedPosition;
    public OnPopupItemClickListener listener;

    public interface OnPopupItemClickListener {
        void onItemClick(int position);
    }

    public PopupListAdapter(Context context, List<String> items, Integer selectedPosition) {
        this.items = items;
        this.context = context;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public PopupItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with a null parent, which the lint suppression covers; as a result the layout_
        // attributes of the item's root element are not applied.
        @SuppressLint("InflateParams") View itemView = View.inflate(parent.getContext(), R.layout.item_down_popup, null);
        return new PopupItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PopupItemViewHolder holder, int position) {
        String item = getItem(position);
        holder.getBinding().itemText.setText(item);
        if (selectedPosition != null) {
            // Unboxes selectedPosition, which the check above guarantees is non-null; with
            // selectedPosition 2, only row 2 gets the highlight colour.
            if (selectedPosition == position) {
                holder.getBinding().itemText.setTextColor(context.getColor(R.color.color_ff8217));
            } else {
                holder.getBinding().itemText.setTextColor(context.getColor(R.color.color_3333));
            }
        } else {
            holder.getBinding().itemText.setTextColor(context.getColor(R.color.color_3333));
        }

        // The listener must be set before any row is tapped, because it is called without a null
        // check; the position passed is the one captured at bind time.
        holder.getBinding().itemText.setOnClickListener(view -> {
            holder.getBinding().itemText.setTextColor(context.getColor(R.color.color_ff8217));
            listener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Relies on RecyclerView passing only positions below getItemCount; it throws if items is null
     * or the index is out of range.
     */
    public final String getItem(int position) {
        return items.get(position);
    }

    public class PopupItemViewHolder extends RecyclerView.ViewHolder {

        public DropdownItemBinding binding;

        public PopupItemViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DropdownItemBinding.bind(itemView);
        }

        public DropdownItemBinding getBinding() {
            return binding;
        }
    }

    public void setOnItemClickListener(OnPopupItemClickListener listener) {
        this.listener = listener;
    }
}
