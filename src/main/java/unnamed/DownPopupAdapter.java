/*
 * Shows a list of DownPopupListBean entries as popup rows, each with a name, an optional icon and
 * a checked state. A tap on a row reports its position to the listener set through
 * setItemClickListener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.DownPopupListBean;
import com.calravex.cloud.R;

import java.util.List;

public class DownPopupAdapter extends RecyclerView.Adapter<DownPopupAdapter.PopupHolder> {

    public final List<DownPopupListBean> items;
    public final Context context;
    public OnItemClickListener itemClickListener;

    public DownPopupAdapter(Context context, List<DownPopupListBean> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so onBindViewHolder is never asked for a position in it.
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(PopupHolder holder, int position) {
        DownPopupListBean bean = items.get(position);
        // An empty name clears the text view.
        if (!TextUtils.isEmpty(bean.getName())) {
            DownPopupAdapter.PopupHolder.getBinding(holder).nameView.setText(bean.getName());
        } else {
            DownPopupAdapter.PopupHolder.getBinding(holder).nameView.setText("");
        }

        // An icon value of 0 means no drawable, and the icon view is then removed from layout
        // rather than left with an old image from a recycled row.
        if (bean.getIcon() != 0) {
            DownPopupAdapter.PopupHolder.getBinding(holder).iconView.setVisibility(View.VISIBLE);
            DownPopupAdapter.PopupHolder.getBinding(holder).iconView.setImageResource(bean.getIcon());
        } else {
            DownPopupAdapter.PopupHolder.getBinding(holder).iconView.setVisibility(View.GONE);
        }

        // Both branches set the colour and the check mark, because recycled holders keep whatever
        // state the last bound bean gave them.
        if (bean.isCheck()) {
            DownPopupAdapter.PopupHolder.getBinding(holder).nameView.setTextColor(context.getColor(R.color.color_ff8217));
            DownPopupAdapter.PopupHolder.getBinding(holder).checkView.setVisibility(View.VISIBLE);
        } else {
            DownPopupAdapter.PopupHolder.getBinding(holder).nameView.setTextColor(context.getColor(R.color.color_3333));
            DownPopupAdapter.PopupHolder.getBinding(holder).checkView.setVisibility(View.GONE);
        }


        // Each bind replaces the listener. The tap reports the position captured when the row was
        // bound. setItemClickListener must be called before any row is tapped, because the lambda
        // calls the listener without checking it for null.
        DownPopupAdapter.PopupHolder.getBinding(holder).itemLayout.setOnClickListener(v -> {
            itemClickListener.onItemClick(position);

        });

    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The viewType is ignored, and every row uses the same item_down_popup_icon layout.
     */
    @Override
    public DownPopupAdapter.PopupHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent applies the item root's layout params.
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_down_popup_icon, parent, false);
        return new DownPopupAdapter.PopupHolder(contentView);
    }

    /**
     * Receives the adapter position of a tapped row.
     */
    public interface OnItemClickListener {

        public void onItemClick(int position);
    }

    /**
     * The binding is made once when the holder is created, so binding a row later does no view
     * lookups.
     */
    public static class PopupHolder extends RecyclerView.ViewHolder {

        public ItemDownPopupIconBinding binding;

        public PopupHolder(View itemView) {
            super(itemView);
            binding = ItemDownPopupIconBinding.bind(itemView);
        }

        /**
         * A static accessor that returns the holder's binding, which onBindViewHolder uses for
         * every view it sets.
         */
        public static ItemDownPopupIconBinding getBinding(PopupHolder holder) {
            return holder.binding;
        }

    }

}
