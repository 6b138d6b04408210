/*
 * Shows Places AutocompletePrediction rows, with primary text above secondary text. Each tap goes,
 * with its adapter position, to an optional OnItemClickListener. The prediction list is read
 * directly on every bind and count, so a new result set needs a notify call.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.calravex.cloud.R;

import java.util.List;

/**
 * Address predictions for the company address search: primary and secondary text.
 */
public class SearchMapAdapter extends RecyclerView.Adapter<SearchMapAdapter.Holder> {
    public Context context;
    public List<AutocompletePrediction> list;
    /**
     * Null until set, and taps are ignored before then.
     */
    public OnItemClickListener onItemClickListener;

    public SearchMapAdapter(Context context, List<AutocompletePrediction> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView secondText;

        public Holder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name_text);
            // The secondary text goes into the view with id email_text.
            secondText = itemView.findViewById(R.id.email_text);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_map_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AutocompletePrediction bean = list.get(position);
        // A null CharacterStyle leaves the matched part of the text unstyled, so plain text is
        // shown.
        holder.nameText.setText(bean.getPrimaryText(null));
        holder.secondText.setText(bean.getSecondaryText(null));
        // Reset on every bind so a recycled row reports its current item.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at tap time. NO_POSITION (-1) during a removal is forwarded
                // unchanged.
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
