/*
 * Lists product models in a RecyclerView, one text row each, and reports a tapped row's model bean
 * to a listener set after construction. The list is read as given and may be null, in which case
 * the adapter shows no rows.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.TpcProductModelListBean;
import com.calravex.cloud.R;

import java.util.List;

/**
 * Product models found for a support request, each shown as "category > model"; a tap picks one.
 */
public class ProductModelAdapter extends RecyclerView.Adapter<ProductModelAdapter.ViewHolder> {
    private final Context context;
    private final List<TpcProductModelListBean> models;
    private Listener listener;

    public interface Listener {
        void onSelect(TpcProductModelListBean bean);
    }

    public ProductModelAdapter(Context context, List<TpcProductModelListBean> models) {
        this.context = context;
        this.models = models;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_product_model, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TpcProductModelListBean bean = models.get(position);
        // Joins the category name and model with " > "; string concatenation prints a null part as
        // "null".
        holder.model.setText(bean.getCategoryName() + " > " + bean.getProductModel());
        holder.itemView.setOnClickListener(v -> {
            // Checked at tap time, so a listener set after binding still receives taps; while none
            // is set, taps do nothing.
            if (listener != null) {
                // The lambda captures the bean bound at this position, and each rebind replaces
                // the click listener, so recycled rows report their current model.
                listener.onSelect(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return models == null ? 0 : models.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView model;

        ViewHolder(View view) {
            super(view);
            model = view.findViewById(R.id.tv_product_model);
        }
    }
}
