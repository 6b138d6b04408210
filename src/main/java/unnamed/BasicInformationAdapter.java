/*
 * Lists a product's basic information as rows: each ProductBaseInfoBean in fields gives one row,
 * whose name and value views are filled from that bean's field name and field value.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.ProductBaseInfoBean;
import com.calravex.cloud.R;

import java.util.List;

/**
 * A product's basic information, one field name and value per row.
 */
public class BasicInformationAdapter extends RecyclerView.Adapter<BasicInformationAdapter.InfoViewHolder> {
    private final Context context;
    /**
     * Held by reference, so the count and rows follow this list; it must not be null, because
     * getItemCount reads its size.
     */
    private final List<ProductBaseInfoBean> fields;

    public BasicInformationAdapter(Context context, List<ProductBaseInfoBean> fields) {
        this.context = context;
        this.fields = fields;
    }

    @NonNull
    @Override
    public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent with attach false, so the parent supplies its
        // layout parameters while RecyclerView attaches the view itself.
        return new InfoViewHolder(ItemNameValueBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.item_basic_information, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
        // Both texts are set on every bind, because recycled holders keep the texts of the row
        // they showed before.
        holder.binding.name.setText(fields.get(position).getFieldName());
        holder.binding.value.setText(fields.get(position).getFieldValue());
    }

    @Override
    public int getItemCount() {
        return fields.size();
    }

    public static class InfoViewHolder extends RecyclerView.ViewHolder {
        final ItemNameValueBinding binding;

        InfoViewHolder(ItemNameValueBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
