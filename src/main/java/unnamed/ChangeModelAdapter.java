/*
 * Lists candidate replacement products with a check mark on the chosen ones, in one of two modes.
 * Single mode reads the checked flag from each product. Multiple mode reads checkedStates, which
 * maps list positions to booleans and is filled by markSelected or filled lazily during binding.
 * Taps only notify the listener; it must update the flags or the map and refresh the adapter for
 * the marks to change.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.AtUseProductBean;
import com.calravex.cloud.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Products that can replace a BOM line. In single mode a row shows its product's checked flag and
 * a tap goes to singleSelectItemClick; in multiple mode checks are kept by position in
 * checkedStates and a tap goes to multipleSelectItemClick.
 */
public class ChangeModelAdapter extends RecyclerView.Adapter<ChangeModelAdapter.ModelViewHolder> {

    public interface OnItemClickListener {
        void singleSelectItemClick(int position);

        void multipleSelectItemClick(int position);
    }

    private final Context context;
    private final List<AtUseProductBean> products;
    /**
     * Keys are positions, not product ids, so the map has to be rebuilt with markSelected whenever
     * the product list is reordered or changes size.
     */
    public Map<Integer, Boolean> checkedStates = new HashMap<>();
    /**
     * Defaults to false, so the adapter is in multiple mode until setSingle(true) is called.
     */
    private boolean single;
    private OnItemClickListener listener;

    public ChangeModelAdapter(Context context, List<AtUseProductBean> products) {
        this.context = context;
        this.products = products;
    }

    public void setSingle(boolean single) {
        this.single = single;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Checks every position whose product id is among the selected ones, unchecks the rest.
     */
    public void markSelected(List<AtUseProductBean> list, List<AtUseProductBean> selected) {
        // Cleared first, so positions from an earlier, longer list do not stay checked.
        checkedStates.clear();
        // The indexes stored are positions in list, which should be the list the adapter shows.
        // With list ids [5, 7, 9] and selected [7], the map becomes {0: false, 1: true, 2: false}.
        for (int i = 0; i < list.size(); i++) {
            boolean found = false;
            // Keeps scanning after a match; the result is the same with duplicates in selected. An
            // empty selected list leaves every position unchecked.
            for (AtUseProductBean s : selected) {
                if (s.getId() == list.get(i).getId()) {
                    found = true;
                }
            }
            checkedStates.put(i, found);
        }
    }

    @NonNull
    @Override
    public ModelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ModelViewHolder(LayoutInflater.from(context).inflate(R.layout.item_change_model_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ModelViewHolder holder, int position) {
        AtUseProductBean product = products.get(position);
        // Fills a missing position with false; otherwise the multiple-mode read below would unbox
        // a null Boolean and throw.
        if (!checkedStates.containsKey(position)) {
            checkedStates.put(position, false);
        }
        boolean checked = single ? product.isChecked() : checkedStates.get(position);
        holder.name.setText(product.getProductModel());
        holder.check.setSelected(checked);
        // INVISIBLE rather than GONE keeps the space of the check mark, so row text stays aligned
        // whether or not a row is checked.
        holder.check.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            if (single) {
                listener.singleSelectItemClick(holder.getAdapterPosition());
            } else {
                listener.multipleSelectItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public static class ModelViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView check;

        ModelViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.model_name);
            check = itemView.findViewById(R.id.model_check);
        }
    }
}
