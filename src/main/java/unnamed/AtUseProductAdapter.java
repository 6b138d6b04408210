/*
 * Shows a list of products in a RecyclerView, one row per product, with each row's secondary text
 * set to that product's name. Rows are inflated once per holder and bound through a TwoTextBinding
 * kept on the holder, so binding a reused row only replaces its text.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.AtUseProductBean;
import com.calravex.cloud.R;

import java.util.List;

public class AtUseProductAdapter extends RecyclerView.Adapter<AtUseProductAdapter.ViewHolder> {

    public Context context;
    public List<AtUseProductBean> products;

    public AtUseProductAdapter(Context context, List<AtUseProductBean> products) {
        this.context = context;
        this.products = products;
    }
    
    
    @NonNull
    @Override
    public AtUseProductAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bom_rec_model, parent, false);
        return new AtUseProductAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AtUseProductAdapter.ViewHolder holder, int position) {
        TwoTextBinding binding = ViewHolder.getBinding(holder);
        binding.secondaryText.setText(products.get(position).getProductName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound; onBindViewHolder itself reads
        // products without a null check.
        return products == null ? 0 : products.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TwoTextBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = TwoTextBinding.bind(itemView);
        }

        public static TwoTextBinding getBinding(ViewHolder holder) {
            return holder.binding;
        }
    }
}
