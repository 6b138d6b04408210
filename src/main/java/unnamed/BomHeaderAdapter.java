/*
 * A RecyclerView adapter that shows RecoBomHeaderBean items as rows of a name and a number.
 * onCreateViewHolder inflates item_bom_header_layout and the holder binds its views once.
 * onBindViewHolder then fills those views for each position and hides the divider on the first row
 * only.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.RecoBomHeaderBean;
import com.calravex.cloud.R;

import java.util.List;

public class BomHeaderAdapter extends RecyclerView.Adapter<BomHeaderAdapter.BomHeaderViewHolder> {

    public Context context;
    public List<RecoBomHeaderBean> items;

    public BomHeaderAdapter(Context context, List<RecoBomHeaderBean> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public void onBindViewHolder(BomHeaderViewHolder bomHeaderViewHolder, int i) {
        RecoBomHeaderBean recoBomHeaderBean = items.get(i);
        bomHeaderViewHolder.getBinding().nameView.setText(recoBomHeaderBean.getName());
        bomHeaderViewHolder.getBinding().numView.setText(recoBomHeaderBean.getNum());
        // Rows are recycled, so the divider is set in both branches. Otherwise a row reused from
        // position 0 would keep its divider hidden at a later position.
        if (i==0){
            bomHeaderViewHolder.getBinding().divider.setVisibility(View.GONE);
        } else {
            bomHeaderViewHolder.getBinding().divider.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public BomHeaderViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed for layout params but attach is false, because RecyclerView adds
        // the row itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_bom_header_layout, viewGroup, false);
        return new BomHeaderViewHolder(itemView);
    }

    public class BomHeaderViewHolder extends RecyclerView.ViewHolder {
        public ItemBomHeaderLayoutBinding binding;

        public BomHeaderViewHolder(View itemView) {
            super(itemView);
            // The binding is looked up once per holder and reused on every bind, which avoids
            // repeating view lookups.
            binding = ItemBomHeaderLayoutBinding.bind(itemView);
        }

        public ItemBomHeaderLayoutBinding getBinding() {
            return binding;
        }

    }
}
