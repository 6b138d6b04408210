/*
 * Backs a RecyclerView list of APListBean rows, each showing a name, a power value with a "W"
 * suffix and a count. getItemCount caps the visible rows at three until setShowAll(true) expands
 * the list, and setShowAll refreshes the whole list. Taps on the add and reduce buttons go to the
 * registered ClickListener with the row's current position. The adapter never changes a count
 * itself, so the listener must update the bean and notify. calculateTotalPower reads the same
 * shared list to sum power times count.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.APListBean;
import com.calravex.cloud.R;

import java.util.List;

public class CalculatorAdapter extends RecyclerView.Adapter<CalculatorAdapter.ViewHolder> {
    /**
     * The list is shared with the caller, not copied; getItemCount treats null as empty, but
     * calculateTotalPower requires it to be non-null.
     */
    public List<APListBean> items;
    public boolean showAll = false;
    public Context context;
    public ClickListener clickListener;

    /**
     * Cached result of the last calculateTotalPower call, reset to zero at the start of each call.
     */
    public int totalPower = 0;

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        int size = items.size();
        if (size <= 0) {
            return 0;
        }
        if (showAll) {
            return size;
        }
        // 未展开时最多显示3项
        if (size > 3) {
            return 3;
        }
        return size;
    }

    public CalculatorAdapter(Context context, List<APListBean> data) {
        this.context = context;
        this.items = data;
    }

    /**
     * Sums over the whole list, hidden rows included; for example counts 2 and 3 with powers "15"
     * and "10" give 30 + 30 = 60, while a row with an empty or non-numeric power adds nothing.
     */
    public int calculateTotalPower() {
        this.totalPower = 0;
        for (int i = 0; i < items.size(); i++) {
            if (!TextUtils.isEmpty(items.get(i).getPower()) && StringChecks.isNumeric(items.get(i).getPower())) {
                this.totalPower += items.get(i).getNum() * (Integer.parseInt(items.get(i).getPower()));
            }
        }
        return this.totalPower;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        APListBean APListsBean = items.get(position);
        viewHolder.getBinding().nameView.setText(APListsBean.productName);
        viewHolder.getBinding().powerView.setText(APListsBean.getPower() + "W");
        viewHolder.getBinding().numView.setText(APListsBean.getNum() + "");
        // A count of 0 greys out the reduce button, though the click still reaches the listener.
        viewHolder.getBinding().reduceView.setTextColor(APListsBean.getNum() > 0 ? context.getResources().getColor(R.color.color_3333) : context.getResources().getColor(R.color.light_grey));

        viewHolder.getBinding().addView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at click time because the bound position may be stale
                // after inserts or removals; a listener must be set before any tap.
                clickListener.addClick(viewHolder, v, viewHolder.getAdapterPosition());
            }
        });

        viewHolder.getBinding().reduceView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                clickListener.reduceClick(viewHolder, v, viewHolder.getAdapterPosition());
            }
        });

    }

    @Override
    public CalculatorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_poe_calculator_calravex, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public PowerPanelBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = PowerPanelBinding.bind(itemView);
        }

        public PowerPanelBinding getBinding() {
            return binding;
        }
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
        // A full refresh is needed because the item count changes between the capped three rows
        // and the full list.
        notifyDataSetChanged();
    }

    public interface ClickListener {
        void addClick(ViewHolder viewHolder, View view, int pos);
        void reduceClick(ViewHolder viewHolder, View view, int pos);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
