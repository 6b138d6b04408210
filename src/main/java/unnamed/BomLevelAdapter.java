/*
 * Shows one row per line of a recommended BOM level. Each line's product snapshot is a JSON string
 * that Gson parses into an AtUseProductBean; the row shows that product's model and the line's
 * quantity.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.AtUseProductBean;
import com.calravex.bean.OneBomWithOneKindProductBean;
import com.calravex.cloud.R;
import com.google.gson.Gson;

import java.util.List;

/**
 * One column per line of a recommended BOM level: the product model from its snapshot and the
 * quantity.
 */
public class BomLevelAdapter extends RecyclerView.Adapter<BomLevelAdapter.LevelViewHolder> {
    private final Context context;
    private final List<OneBomWithOneKindProductBean> boms;
    /**
     * One Gson instance is reused for every bind instead of a new one for each row.
     */
    private final Gson gson = new Gson();

    public BomLevelAdapter(Context context, List<OneBomWithOneKindProductBean> boms) {
        this.context = context;
        this.boms = boms;
    }

    @NonNull
    @Override
    public LevelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LevelViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bom_level_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LevelViewHolder holder, int position) {
        OneBomWithOneKindProductBean bom = boms.get(position);
        // Gson returns null for a null snapshot, which the next line shows as "--"; text that is
        // not valid JSON makes fromJson throw.
        AtUseProductBean product = gson.fromJson(bom.getProductSnapshoot(), AtUseProductBean.class);
        holder.model.setText(product == null ? "--" : product.getProductModel());
        // A missing quantity is shown as 0.
        holder.quantity.setText(String.valueOf(bom.getQuantity() == null ? 0 : bom.getQuantity()));
    }

    @Override
    public int getItemCount() {
        return boms.size();
    }

    public static class LevelViewHolder extends RecyclerView.ViewHolder {
        final TextView model;
        final TextView quantity;

        LevelViewHolder(View itemView) {
            super(itemView);
            model = itemView.findViewById(R.id.level_model);
            quantity = itemView.findViewById(R.id.level_quantity);
        }
    }
}
